package lanmenia;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.image.ImageProducer;

/** a simple QuickDraw-like API on which to build applications.
	uses a dumb frame but allows full access to backing store through 
	familiar QuickDraw-like calls, without the need to ever call "paint"
*/

public final class GrafPort
{
	// these are just integers (which won't collide) to enable switch statements
	public final static int
		PAT_COPY = 8,
		PAT_XOR = 10,
		BLACK_COLOR = 33,
		WHITE_COLOR = 30,
		RED_COLOR = 205,
		GREEN_COLOR = 341,
		BLUE_COLOR = 409,
		CYAN_COLOR = 273,
		MAGENTA_COLOR = 137,
		YELLOW_COLOR = 69;

	// this is just for init convenience
	// actual font, style names are Java's
	public final static String
		DIALOG = "Dialog",
		DIALOG_INPUT = "DialogInput",
		SANS_SERIF = "SansSerif",
		SERIF = "Serif",
		MONOSPACED = "Monospaced";

	// styles for java.awt.Font
	public final static int
		PLAIN = Font.PLAIN,
		BOLD = Font.BOLD,
		ITALIC = Font.ITALIC;

	// modifier flags
	public final static int
		NONE = KeyEvent.VK_UNDEFINED,
		SHIFT = KeyEvent.SHIFT_MASK,
		CONTROL = KeyEvent.CTRL_MASK,
		META = KeyEvent.META_MASK;

	private int[]		x_points,y_points;
	private Rect		ovalRect;
	// the frame and stuff
	private DrawingFrame frame;
	private DrawingStuff stuff;
	// the current port
	private Graphics graphicsContext;
	// current pen position
	private short current_x,current_y;
	// pen transfer mode
	private int paint_mode;
	private short pen_w,pen_h;
	private Color fore_color,back_color;
	private String fontName;
	private short fontStyle,fontSize;
	private Font font;
	private FontMetrics metrics;


	/*****************
		a few setup 	methods
	******************/

	private void init_graf()
	{
		x_points = new int[6];
		y_points = new int[6];
		ovalRect = new Rect();
		// All drawing goes to this one backing-store context, not to paint(); dispose releases it.
		graphicsContext = stuff.getGraphics();
	}

	public GrafPort(String title,int width,int height,int fullWidth,int fullHeight)
	{
		frame = new DrawingFrame(this,title,width,height,fullWidth,fullHeight);
		stuff = frame.getStuff();
		init_graf();
		// reset needs graphicsContext from init_graf, so the order of these calls matters.
		reset();
	}

	/**
	 * The defaults give a 200x200 window over a 576x720 backing store.
	 */
	public GrafPort(String title,int width,int height) { this(title,width,height,576,720); }
	public GrafPort(String title) { this(title,200,200); }
	public GrafPort() { this("Drawing"); }

	// constructor for attaching GrafPort to existing DrawingApplet
	GrafPort(DrawingApplet drawingApplet)
	{
		frame = drawingApplet.getFrame();
		stuff = drawingApplet.getStuff();
		init_graf();
		reset();
	}

	// reset DrawingStuff & also all GrafPort state
	public void reset()
	{
		stuff.reset();
		current_x = current_y = 0;
		pen_w = pen_h = 1;
		paint_mode = PAT_COPY;
		fore_color = Color.black;
		back_color = Color.white;
		// Apply the mode to the graphics context now, because drawing calls rely on its current
		// color and mode rather than rereading the fields.
		setPaintMode(PAT_COPY,fore_color);

		fontName = SERIF;
		fontStyle = PLAIN;
		fontSize = 12;
		setFont(fontName,fontStyle,fontSize);
	}

	// full cleanup - close window etc
	public synchronized void dispose()
	{
		if (stuff != null)
		{
		stuff.trace_if_verbose("disposing GrafPort");
		// stuff is cleared first, so later calls that trace through stuff will fail after dispose.
		stuff = null;
		}
		metrics = null;
		if (frame != null)
		{
		frame.dispose();
		frame = null;
		}
		if (graphicsContext != null)
		{
		graphicsContext.dispose();
		graphicsContext = null;
		}
	}

	// full cleanup - close window etc
	// if someone forgets to dispose the GrafPort this saves the system
	@Override
	public synchronized void finalize()
	{
		// stuff is null once dispose has run, so trace only while it is still there.
		if (stuff != null) stuff.trace_if_verbose("finalizing GrafPort");
		// Only call dispose if it has not already run, because dispose nulls graphicsContext.
		if (graphicsContext != null) dispose();
	}

	/**********************
		a few trivial little util methods
	***********************/

	private void exposeLine(int x1,int y1,int x2,int y2)
	{
		int min_x,max_x,min_y,max_y;
		// Order the endpoints so the exposed area is well formed for lines drawn in any direction.
		// The +1 covers the one-pixel-wide stroke at the far end; a line from (5,5) to (2,9)
		// exposes (2,5)-(6,10).
		if (x1 < x2) { min_x = x1; max_x = x2; } else { min_x = x2; max_x = x1; }
		if (y1 < y2) { min_y = y1; max_y = y2; } else { min_y = y2; max_y = y1; }
		stuff.doExpose(min_x,min_y,max_x+1,max_y+1);
	}

	private void exposePoints(int[] x,int[] y,int count)
	{
		int min_x,max_x,min_y,max_y;
		// Start from the extremes of the short range, since all pen coordinates are held as
		// shorts. With count 0 the exposed area stays inverted (min greater than max).
		min_x = min_y = Short.MAX_VALUE;
		max_x = max_y = Short.MIN_VALUE;
		for (int i = 0; i < count; i++)
		{
			if (x[i] < min_x) min_x = x[i];
			if (x[i] > max_x) max_x = x[i];
			if (y[i] < min_y) min_y = y[i];
			if (y[i] > max_y) max_y = y[i];
		}
		stuff.doExpose(min_x,min_y,max_x,max_y);
	}

	private void exposeRect(Rect r) { stuff.doExpose(r.left,r.top,r.right,r.bottom); }

	/*********************
		graphic state switches
	**********************/

	// colors are effects too - only paint color counts, 
	// and you can't draw an XOR'd color
	private void setPaintMode(int mode,Color color)
	{
		// In XOR mode the given color is ignored. Drawing black XOR white swaps black and white
		// pixels, so inverting twice restores the original.
		if (mode == PAT_XOR)
		{
			graphicsContext.setColor(Color.black);
			graphicsContext.setXORMode(Color.white);
		}
		else
		{
			graphicsContext.setPaintMode();
			graphicsContext.setColor(color);
		}
	}

	// translate QuickDraw color ID to Java
	private static Color switchColor(int color)
	{
		switch (color)
		{
			case BLACK_COLOR: return Color.black;
			case WHITE_COLOR: return Color.white;
			case RED_COLOR: return Color.red;
			case GREEN_COLOR: return Color.green;
			case BLUE_COLOR: return Color.blue;
			case CYAN_COLOR: return Color.cyan;
			case MAGENTA_COLOR: return Color.magenta;
			case YELLOW_COLOR: return Color.yellow;
			// Unknown IDs map to null, which foreColor and backColor turn into black and white
			// respectively.
			default: return null;
		}
	}

	// builds the font and caches its metrics
	private void setFont(String name,short style,short size)
	{
		font = new Font(name,style,size);
		stuff.trace_if_verbose("setFont : "+font+"  ");
		graphicsContext.setFont(font);
		// Metrics are cached here, so every text measurement in this class reflects the most
		// recent setFont call.
		metrics = graphicsContext.getFontMetrics();
	}

	/******************
		private drawing methods, all state-dependent
	*******************/

	// fills the hexagon swept by a pen_w x pen_h pen along the line
	private void thickLine(int dh,int dv)
	{
		int vertex_x,vertex_y;
		vertex_x = current_x;
		vertex_y = current_y;
		// Wrap the endpoint to 16 bits the same way thinLine and move do, then take the delta back
		// off, so a wrapped destination yields the matching shorter delta.
		dh = (short)(vertex_x + dh) - vertex_x;
		dv = (short)(vertex_y + dv) - vertex_y;

		// The six vertices trace the hexagon swept by a pen_w x pen_h rectangle from the start to
		// the end. When both deltas have the same sign, start at the top-right corner of the pen;
		// otherwise start at its top-left.
		if (((dh >= 0) && (dv >= 0)) || ((dh < 0) && (dv < 0))) vertex_x += pen_w;
		x_points[0] = vertex_x;
		y_points[0] = vertex_y;
		vertex_x += dh;
		vertex_y += dv;
		x_points[1] = vertex_x;
		y_points[1] = vertex_y;
		// Each of the remaining vertices steps one pen edge, picked by the direction of travel, so
		// the polygon stays convex for every octant.
		if (dv >= 0) vertex_y += pen_h;
		else if (dh >= 0) vertex_x += pen_w;
		else vertex_x -= pen_w;
		x_points[2] = vertex_x;
		y_points[2] = vertex_y;
		if (dv < 0) vertex_y += pen_h;
		else if (dh >= 0) vertex_x -= pen_w;
		else vertex_x += pen_w;
		x_points[3] = vertex_x;
		y_points[3] = vertex_y;
		vertex_x -= dh;
		vertex_y -= dv;
		x_points[4] = vertex_x;
		y_points[4] = vertex_y;
		if (dv >= 0) vertex_y -= pen_h;
		else if (dh >= 0) vertex_x -= pen_w;
		else vertex_x += pen_w;
		x_points[5] = vertex_x;
		y_points[5] = vertex_y;

		graphicsContext.fillPolygon(x_points,y_points,6);
		// exposePoints passes max_x and max_y unchanged, without the +1 that exposeLine adds, so
		// the exposed area stops at the last vertex.
		exposePoints(x_points,y_points,6);
	}

	private void thinLine(int dh,int dv)
	{
		short dest_x = (short)(current_x + dh);
		short dest_y = (short)(current_y + dv);
		graphicsContext.drawLine(current_x,current_y,dest_x,dest_y);
		exposeLine(current_x,current_y,dest_x,dest_y);
	}

	private void floodRect(Rect r)
	{
		graphicsContext.fillRect(r.left,r.top,r.right-r.left,r.bottom-r.top);
		exposeRect(r);
	}

	private void floodOval(Rect r)
	{
		// the oval is drawn one pixel narrower and shorter than the rect
		graphicsContext.fillArc(r.left,r.top,r.right-r.left-1,r.bottom-r.top-1,0,360);
		exposeRect(r);
	}

	private void floodRoundRect(Rect r,int arcWidth,int arcHeight)
	{
		graphicsContext.fillRoundRect(r.left,r.top,r.right-r.left,r.bottom-r.top,arcWidth,arcHeight);
		exposeRect(r);
	}

	private void floodArc(Rect r,int startAngle,int arcAngle)
	{
		// angled differently
		// Java doesn't use same coords for angles...
		graphicsContext.fillArc(r.left,r.top,r.right-r.left-1,r.bottom-r.top-1,90-startAngle,-arcAngle);
		exposeRect(r);
	}

	private void floodPoly(Point[] points,int pCount)
	{
		int[] xPoints = new int[pCount];
		int[] yPoints = new int [pCount];
		for (int i = 0; i < pCount; i++)
		{
			xPoints[i] = points[i].h;
			yPoints[i] = points[i].v;
		}
		graphicsContext.fillPolygon(xPoints,yPoints,pCount);
		exposePoints(xPoints,yPoints,pCount);
	}

	/******************
		API calls begin here
	******************/

	public void setDrawingRect(Rect r) { frame.setPortBounds(r.getRectangle()); }
	public void resize(int width,int height) { frame.setPortSize(width,height); }
	public Rect getDrawingRect() { return new Rect().setRect(frame.getPortBounds()); }

	// show or hide the drawing window
	public void showDrawing()
	{ frame.setVisible(true); }
	public void hideDrawing()
	{ frame.setVisible(false); }

	// get current state of mouse button
	public boolean button()
	{
		Thread.yield();
		return stuff.getButton();
	}

	// wait for click start, busy-wait if needed. Let other threads run in busy-wait.
	public void waitClickDown()
	{
		// Yield on every spin so the event thread can update the button state this loop polls.
		do Thread.yield();
		while (!stuff.waitClick());
	}

	// wait for click end, busy-wait if needed
	public void waitClickUp()
	{
		do Thread.yield();
		while (stuff.waitClick());
	}

	// current mouse location
	public Point getMouse()
	{
		Thread.yield();
		return new Point().setPt(stuff.getMouse());
    }

	// get location of click end, busy-wait for start as needed
	public Point getClick()
	{
		// Wait for the press and then the release, so the returned point is where the button came
		// up.
		waitClickDown();
		waitClickUp();
		return new Point().setPt(stuff.getMouse());
    }

	// set point to the mouse position; return whether the button is still down
	public boolean trackMouse(Point p)
	{
		Thread.yield();
		p.setPt(stuff.waitMouse());
		return stuff.getButton();
	}

	// return all modifier bits
	public int buttonState()
	{
		Thread.yield();
		return stuff.getButtonState();
	}

	// check for a pending keypress without consuming it
	public boolean keyPressed()
	{
		Thread.yield();
		// A zero char means no key is pending.
		if (stuff.peekKey() != 0) return true;
		else return false;
	}

	// get the next typed character
	public char getKey()
	{
		Thread.yield();
		return stuff.getKey();
	}

	// set the pen transfer mode (PAT_COPY or PAT_XOR)
	public void penMode(int mode)
	{ paint_mode = mode; setPaintMode(paint_mode,fore_color); }

	/**
	 * Sizes are stored as shorts, so values beyond the short range wrap.
	 */
	public void penSize(int width,int height)
	{
		pen_w = (short)width;
		pen_h = (short)height;
	}

	public void penNormal()
	{ penMode(PAT_COPY); penSize(1,1); }

	// defaults to black
	public void foreColor(Color color)
	{
		if (color == null) fore_color = Color.black;
		else fore_color = color;
		setPaintMode(paint_mode,fore_color);
	}

	// define these for convenience
	public void foreColor(int color) { foreColor(switchColor(color)); }

	// defaults to white
	public void backColor(Color color)
	{
		if (color == null) back_color = Color.white;
		else back_color = color;
		// The back color only affects the erase calls, but the current mode is reapplied here
		// anyway.
		setPaintMode(paint_mode,fore_color);
	}

	// define these for convenience
	public void backColor(int color) { backColor(switchColor(color)); }

	public Point getPen() { return new Point(current_x,current_y); }

	// set the pen position all new drawing starts from
	public void moveTo(int h,int v)
	{
		current_x = (short)h;
		current_y = (short)v;
	}

	// move the pen relative to its current position
	public void move(int dh,int dv)
	{
		// The += on a short wraps silently at the 16-bit boundary, like the casts in moveTo.
		current_x += dh;
		current_y += dv;
	}

	public void textFont(String name)
	{
		// Rebuild the font only when the value actually changes; this also applies to textSize and
		// textFace.
		if (!name.equals(fontName))
		{
			fontName = name;
			setFont(fontName,fontStyle,fontSize);
		}
	}

	public void textSize(int size)
	{
		if (size != fontSize)
		{
			fontSize = (short)size;
			setFont(fontName,fontStyle,fontSize);
		}
	}

	public void textFace(int face)
	{
		if (face != fontStyle)
		{
			fontStyle = (short)face;
			setFont(fontName,fontStyle,fontSize);
		}
	}

	public FontInfo getFontInfo()
	{   return new FontInfo(
			(short)metrics.getAscent(),
			(short)metrics.getDescent(),
			(short)metrics.getMaxAdvance(),
			(short)metrics.getLeading());
	}

	// make a line
	public void line(int dh,int dv)
	{
		// A 1x1 pen uses Graphics.drawLine; any other size is drawn as a filled hexagon.
		if ((pen_w == 1) && (pen_h == 1)) thinLine(dh,dv);
		else thickLine(dh,dv);
		// The pen always ends at the line's end point, whichever way it was drawn.
		move(dh,dv);
	}

	// make a line to a point
	public void lineTo(int h,int v)
	{
		// Cast the target to short before subtracting, so it wraps like current_x and current_y
		// do.
		line((short)h - current_x,(short)v - current_y);
	}

	// make a line between two points
	public void drawLine(int x1,int y1,int x2,int y2)
	{
		moveTo(x1,y1);
		lineTo(x2,y2);
	}

	// outline current pen_w x pen_h using color
	public void frameRect(Rect r)
	{
		if (r.emptyRect()) return;
		// When the frame is no wider or taller than two pen widths, its edges would overlap, so it
		// is filled solid instead.
		if ((r.right - r.left) <= 2*pen_w || (r.bottom - r.top) <= 2*pen_h) paintRect(r);
		else
		{
			short save_x,save_y;
			save_x = current_x;
			save_y = current_y;
			// The four pen strokes run clockwise. Each is shortened by the pen size so the corners
			// are not painted twice, which matters in XOR mode.
			drawLine(r.left,r.top,r.right - 2*pen_w,r.top);
			drawLine(r.right - pen_w,r.top,r.right - pen_w,r.bottom - 2*pen_h);
			drawLine(r.right - pen_w,r.bottom - pen_h,r.left + pen_w,r.bottom - pen_h);
			drawLine(r.left,r.bottom - pen_h,r.left,r.top + pen_h);
			// drawLine moves the pen, so restore it; framing a rect leaves the pen where it was.
			moveTo(save_x,save_y);
		}
	}

	// fill with current fore_color
	public void paintRect(Rect r)
	{ floodRect(r); }

	// fill with current back_color
	public void eraseRect(Rect r)
	{
		// Erase and invert calls temporarily switch mode and color, then restore the current pen
		// mode and fore color.
		setPaintMode(PAT_COPY,back_color);
		floodRect(r);
		setPaintMode(paint_mode,fore_color);
	}

	// xor inverse
	public void invertRect(Rect r)
	{
		setPaintMode(PAT_XOR,fore_color);
		floodRect(r);
		setPaintMode(paint_mode,fore_color);
	}

	// outline, for both thick lines and bullets (automatically known from frame size)
	public void frameOval(Rect r)
	{
		if (r.emptyRect()) return;
		if ((r.right - r.left) <= 2*pen_w || (r.bottom - r.top) <= 2*pen_h) paintOval(r);
		else
		{
			graphicsContext.drawArc(r.left,r.top,r.right-r.left-1,r.bottom-r.top-1,0,360);
			exposeRect(r);
		}
	}

	// fill with current fore_color
	public void paintOval(Rect r)
	{ floodOval(r); }

	// fill with current back_color
	public void eraseOval(Rect r)
	{
		setPaintMode(PAT_COPY,back_color);
		floodOval(r);
		setPaintMode(paint_mode,fore_color);
	}

	// xor inverse
	public void invertOval(Rect r)
	{
		setPaintMode(PAT_XOR,fore_color);
		floodOval(r);
		setPaintMode(paint_mode,fore_color);
	}

	// make a convenience function to directly paint a circle
	public void paintCircle(int x,int y,int r)
	{
		// The rect spans x-r to x+r; floodOval then shrinks it by one pixel, so the drawn diameter
		// is 2r-1.
		ovalRect.setRect(x-r,y-r,x+r,y+r);
		floodOval(ovalRect);
	}

	// make a convenience function to directly xor-paint a circle
	public void invertCircle(int x,int y,int r)
	{
		ovalRect.setRect(x-r,y-r,x+r,y+r);
		setPaintMode(PAT_XOR,fore_color);
		floodOval(ovalRect);
		setPaintMode(paint_mode,fore_color);
	}

	// outline a rounded rect
	public void frameRoundRect(Rect r,int arcWidth,int arcHeight)
	{
		if (r.emptyRect()) return;
		if ((r.right - r.left) <= 2*pen_w || (r.bottom - r.top) <= 2*pen_h) paintRoundRect(r,arcWidth,arcHeight);
		else
		{
			graphicsContext.drawRoundRect(r.left,r.top,r.right - r.left,r.bottom - r.top,arcWidth,arcHeight);
			exposeRect(r);
		}
	}

	// single-colored fill
	public void paintRoundRect(Rect r,int arcWidth,int arcHeight)
	{
		floodRoundRect(r,arcWidth,arcHeight);
	}

	// flood back
	public void eraseRoundRect(Rect r,int arcWidth,int arcHeight)
	{
		setPaintMode(PAT_COPY,back_color);
		floodRoundRect(r,arcWidth,arcHeight);
		setPaintMode(paint_mode,fore_color);
	}

	// reverse-video
	public void invertRoundRect(Rect r,int arcWidth,int arcHeight)
	{
		setPaintMode(PAT_XOR,fore_color);
		floodRoundRect(r,arcWidth,arcHeight);
		setPaintMode(paint_mode,fore_color);
	}

	// make an arc frame
	public void frameArc(Rect r,int startAngle,int arcAngle)
	{
		if (r.emptyRect()) return;
		if ((r.right - r.left) <= 2*pen_w || (r.bottom - r.top) <= 2*pen_h) paintArc(r,startAngle,arcAngle);
		else
		{
			// angled differently
			// Java doesn't use same coords for angles...
			graphicsContext.drawArc(r.left,r.top,r.right-r.left-1,r.bottom-r.top-1,90-startAngle,-arcAngle);
			exposeRect(r);
		}
	}

	// fill an arc
	public void paintArc(Rect r,int startAngle,int arcAngle)
	{
		floodArc(r,startAngle,arcAngle);
	}

	// alt method for arc - erase
	public void eraseArc(Rect r,int startAngle,int arcAngle)
	{
		setPaintMode(PAT_COPY,back_color);
		floodArc(r,startAngle,arcAngle);
		setPaintMode(paint_mode,fore_color);
	}

	// alt method for arc - invert
	public void invertArc(Rect r,int startAngle,int arcAngle)
	{
		setPaintMode(PAT_XOR,fore_color);
		floodArc(r,startAngle,arcAngle);
		setPaintMode(paint_mode,fore_color);
	}

	// outline a closed polygon
	public void framePolygon(Point[] points,int pCount)
	{
		// Requires at least one point; pCount 1 draws a zero-length line back to the start.
		moveTo(points[0].h,points[0].v);
		for (int i = 1; i < pCount; i++)
		{
			lineTo(points[i].h,points[i].v);
		}
		// The pen ends at the first point.
		lineTo(points[0].h,points[0].v); // this closes the polygon
	}

	// hand off to private single-exit drawing point
	public void paintPolygon(Point[] points,int pCount)
	{
		floodPoly(points,pCount);
	}

	// alt method for a polygon - erase
	public void erasePolygon(Point[] points,int pCount)
	{
		setPaintMode(PAT_COPY,back_color);
		floodPoly(points,pCount);
		setPaintMode(paint_mode,fore_color);
	}

	// alt method for polygon - invert
	public void invertPolygon(Point[] points,int pCount)
	{
		setPaintMode(PAT_XOR,fore_color);
		floodPoly(points,pCount);
		setPaintMode(paint_mode,fore_color);
	}

	/***************************** 
		text
	******************************/

	public int stringWidth(String s)
	{ if (s != null) return metrics.stringWidth(s); else return 0;
	}

	// width of part of a char buffer, mimicking QuickDraw's text model
	public int textWidth(char[] textBuf,int firstByte,int byteCount)
	{ return metrics.charsWidth(textBuf,firstByte,byteCount); }

	// width of a single character
	public int charWidth(char c)
	{ return metrics.charWidth(c); }

	// draw a string at the pen and advance the pen past it
	public void drawString(String s)
	{
		if (s != null)
		{
			short start_x = current_x;
			// Text is always drawn in copy mode, so XOR never applies to text.
			setPaintMode(PAT_COPY,fore_color);
			graphicsContext.drawString(s,current_x,current_y);
			setPaintMode(paint_mode,fore_color);
			move(metrics.stringWidth(s),0);
			// Expose from the old pen x to the advanced one, spanning the font's maximum ascent
			// and descent around the baseline.
			stuff.doExpose(start_x,
				current_y - metrics.getMaxAscent(),
				current_x,
				current_y + metrics.getMaxDescent()
				);
		}
	}

	public void drawText(char[] textBuf,int firstByte,int byteCount)
	{ drawString(new String(textBuf,firstByte,byteCount)); }

	public void drawChar(char c) { drawString(""+c); }

	// create an image for offscreen drawing
	public Image createImage(ImageProducer producer)
	{ return frame.createImage(producer); }

	public Image createImage(int width,int height)
	{ return frame.createImage(width,height);	}

    public DrawingApplet getPanel()
    { return frame.getPanel(); }

	// draw the given image at 0,0
	public boolean drawImage(Image img)
	{ 
		// drawImage may return false if the image is not fully loaded yet; the panel is used as
		// the observer so a later repaint can finish the job.
		boolean done = graphicsContext.drawImage(img,0,0,frame.getPanel()); 
		frame.getPanel().repaint();
		return done;
	}

	/****************************
		misc and stuff
	****************************/

	// show a message in the frame's status line
	public void showStatus(String s) { frame.showStatus(s); }

	@Override
	public String toString() { return getClass().getName()+"{frame="+frame+"}"; }
}
