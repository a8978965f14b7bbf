/*
 * Offers a static drawing toolkit: point and rectangle helpers forward to methods on their Point
 * or Rect arguments, while drawing, pen, color, text and mouse or key calls forward to one shared
 * GrafPort held in a static field. Most operations can be called under a lower-case and a
 * capitalized name, and both run the same code. initQuickDraw, initQuickDraw(port) or setPort must
 * install a port before any call that uses it, and dispose tears it down again. An optional AWT
 * Frame set by setText is sized and shown separately, and the frame-only calls do nothing while no
 * frame is set. Timing, beep, word-splitting and a seeded 16-bit random generator work without
 * touching the port.
 */
package lanmenia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;

public class LanmeNia
{
  /**
   * Pen transfer modes copied from GrafPort, for passing to penMode.
   */
  public static final int patCopy  = GrafPort.PAT_COPY;
  public static final int patXor   = GrafPort.PAT_XOR;

  /**
   * Color codes copied from GrafPort, for the int overloads of foreColor and backColor.
   */
  public static final int blackColor   = GrafPort.BLACK_COLOR;
  public static final int whiteColor   = GrafPort.WHITE_COLOR;
  public static final int redColor     = GrafPort.RED_COLOR;
  public static final int greenColor   = GrafPort.GREEN_COLOR;
  public static final int blueColor    = GrafPort.BLUE_COLOR;
  public static final int cyanColor    = GrafPort.CYAN_COLOR;
  public static final int magentaColor = GrafPort.MAGENTA_COLOR;
  public static final int yellowColor  = GrafPort.YELLOW_COLOR;

  /**
   * AWT logical font family names, usable as the name given to textFont.
   */
  public static final String dialog         = Font.DIALOG;
  public static final String dialogInput    = Font.DIALOG_INPUT;
  public static final String sansSerif      = Font.SANS_SERIF;
  public static final String serif          = Font.SERIF;
  public static final String monospaced     = Font.MONOSPACED;

  /**
   * Style values are AWT bit flags, so bold | italic gives 3 for a bold italic face.
   */
  public static final int plain    = Font.PLAIN;    // 0
  public static final int bold     = Font.BOLD;     // 1
  public static final int italic   = Font.ITALIC;   // 2

  public static final int none     = GrafPort.NONE;
  public static final int shift    = GrafPort.SHIFT;
  public static final int control  = GrafPort.CONTROL;
  public static final int meta     = GrafPort.META;

  /**
   * State of random(): each call replaces it with the next seed, and initQuickDraw puts it back to
   * 1 so the same sequence starts over.
   */
  public static int randSeed = 1;

  /**
   * Current port shared by every forwarding method below; until one is installed those calls throw
   * NullPointerException.
   */
  private static GrafPort   drawing    = null;
  /**
   * Only read in dispose, which stops it and clears the reference.
   */
  private static Dispatcher dispatcher = null;
  /**
   * Optional text window; the frame methods check it for null before using it.
   */
  private static Frame      text       = null;

  /**
   * The Point and Rect helpers forward to the object that changes or answers, so results land in a
   * caller-owned object rather than a new one.
   */
  public static void setPt(Point p, int h, int v) { p.setPt(h, v); }

  public static void SetPt(Point p, int h, int v) { setPt(p, h, v); }

  /**
   * The second argument is the one changed: with src (3,4) and dst (10,10), dst becomes (13,14).
   */
  public static void addPt(Point src, Point dst)  { dst.addPt(src); }

  public static void AddPt(Point src, Point dst)  { addPt(src, dst); }

  /**
   * Subtracts src from dst in place: dst (10,10) minus src (3,4) leaves dst at (7,6).
   */
  public static void subPt(Point src, Point dst)  { dst.subPt(src); }

  public static void SubPt(Point src, Point dst)  { subPt(src, dst); }

  public static boolean equalPt(Point p1, Point p2) { return p1.equalPt(p2); }

  public static boolean EqualPt(Point p1, Point p2) { return equalPt(p1, p2); }

  /**
   * Every slot gets its own Point at (0,0), so callers can setPt each entry without creating it;
   * pCount 0 gives an empty array and a negative count throws NegativeArraySizeException.
   */
  public static Point[] newPointArray(int pCount)
  {
    Point[] points = new Point[pCount];

    for (int i = 0; i < pCount; i++)
      points[i] = new Point();

    return points;
  }

  public static void setRect(Rect r, int left, int top, int right, int bottom)
  {
    r.setRect(left, top, right, bottom);
  }

  public static void SetRect(Rect r, int left, int top, int right, int bottom)
  {
    setRect(r, left, top, right, bottom);
  }

  public static void pt2Rect(Point p1, Point p2, Rect dst)
  {
    dst.pt2Rect(p1, p2);
  }

  public static void Pt2Rect(Point p1, Point p2, Rect dst)
  {
    pt2Rect(p1, p2, dst);
  }

  public static void offsetRect(Rect r, int dh, int dv) { r.offsetRect(dh, dv); }

  public static void OffsetRect(Rect r, int dh, int dv) { offsetRect(r, dh, dv); }

  public static void insetRect(Rect r, int dh, int dv)  { r.insetRect(dh, dv); }

  public static void InsetRect(Rect r, int dh, int dv)  { insetRect(r, dh, dv); }

  public static void unionRect(Rect src1, Rect src2, Rect dst)  { dst.unionRect(src1, src2); }

  public static void UnionRect(Rect src1, Rect src2, Rect dst)  { unionRect(src1, src2, dst); }

  public static boolean equalRect(Rect r1, Rect r2) { return r1.equalRect(r2); }

  public static boolean EqualRect(Rect r1, Rect r2) { return equalRect(r1, r2); }

  public static boolean sectRect(Rect src1, Rect src2, Rect dst)  { return dst.sectRect(src1, src2); }

  public static boolean SectRect(Rect src1, Rect src2, Rect dst)  { return sectRect(src1, src2, dst); }

  public static boolean ptInRect(Point pt, Rect r) { return r.ptInRect(pt); }

  public static boolean PtInRect(Point pt, Rect r) { return ptInRect(pt, r); }

  public static boolean emptyRect(Rect r)  { return r.emptyRect(); }

  public static boolean EmptyRect(Rect r)  { return emptyRect(r); }

  protected LanmeNia()
  {
    System.err.println("new LanmeNia() !");
  }

  /**
   * Reuses an existing port by resetting it instead of building a new one, then restarts the
   * random sequence; after dispose, drawing is null, so this builds a fresh GrafPort.
   */
  public static void initQuickDraw()
  {
    if (drawing == null)
      drawing = new GrafPort();
    else
      drawing.reset();

    randSeed = 1;
  }

  public static void InitQuickDraw()
  {
    initQuickDraw();
  }

  /**
   * Installs the given port and then runs the no-argument form, which resets it; passing null
   * makes that form create a new GrafPort instead.
   */
  public static void initQuickDraw(GrafPort port)
  {
    drawing = port;
    initQuickDraw();
  }

  /**
   * Synchronized so two disposals cannot interleave; a port must be installed, because drawing is
   * dereferenced without a check. Afterwards the port and text frame references are null, so every
   * port call needs initQuickDraw again.
   */
  public static synchronized void dispose()
  {
    if (dispatcher != null)
    {
      // The running flag is cleared before the interrupt, so it already reads false when the
      // interrupted thread wakes.
      dispatcher.running = false;
      dispatcher.interrupt();
      dispatcher = null;  
    }

    drawing.dispose();
    drawing = null;
    text = null;
  }

  /**
   * Swaps the current port without resetting or disposing the old one, unlike initQuickDraw(port),
   * which resets the port it installs.
   */
  public static void setPort(GrafPort port)
  {
    drawing = port;
  }

  public static void SetPort(GrafPort port)
  {
    drawing = port;
  }

  public static GrafPort getPort()
  {
    return drawing;
  }

  public static GrafPort GetPort()
  {
    return drawing;
  }

  /**
   * Registers the window that setTextRect, getTextRect, showText and hideAll act on; null turns
   * those calls into no-ops, apart from the drawing part of hideAll.
   */
  public static void setText(Frame frame)
  {
    text = frame;
  }

  public static void setDrawingRect(Rect r)
  {
    drawing.setDrawingRect(r);
  }

  public static void SetDrawingRect(Rect r)
  {
    drawing.setDrawingRect(r);
  }

  /**
   * Treats r as the content area and grows it by the frame insets to get the outer bounds: with r
   * (10,20,110,220) and insets left 4, top 24, right 4, bottom 4, the frame is placed at (6,-4)
   * with size 108 by 228.
   */
  public static void setTextRect(Rect r)
  {
    if (text != null)
    {
      Insets in = text.getInsets();
      text.setBounds(r.left - in.left, r.top - in.top, 
        (r.right - r.left) + in.left + in.right, (r.bottom - r.top) + in.bottom + in.top);
      // validate lays out the frame's children again for the new size.
      text.validate();
    }
  }

  public static void SetTextRect(Rect r)
  {
    setTextRect(r);
  }

  public static void getDrawingRect(Rect r)
  {
    r.setRect(drawing.getDrawingRect());
  }

  public static void GetDrawingRect(Rect r)
  {
    r.setRect(drawing.getDrawingRect());
  }

  /**
   * Inverse of setTextRect: subtracting the insets from the outer bounds gives back the content
   * rectangle, e.g. (10,20,110,220) for the example there. r is left unchanged when no frame is
   * set.
   */
  public static void getTextRect(Rect r)
  {
    if (text != null)
    {
      Rectangle b = text.getBounds();
      Insets    in = text.getInsets(); 
      r.setRect(b.x + in.left, b.y + in.top, 
        (b.x + b.width) - in.right, (b.y + b.height) - in.bottom);
    }
  }

  public static void GetTextRect(Rect r)
  {
    getTextRect(r);
  }

  public static void showDrawing()
  {
    drawing.showDrawing();
  }

  public static void ShowDrawing()
  {
    drawing.showDrawing();
  }

  public static void showText()
  {
    if (text != null) text.setVisible(true);
  }

  public static void ShowText()
  {
    showText();
  }

  /**
   * Needs a port even when only the text frame should be hidden, since drawing is used before the
   * null check on text.
   */
  public static void hideAll()
  {
    drawing.hideDrawing();
    if (text != null) text.setVisible(false);
  }

  public static void HideAll()
  {
    hideAll();
  }

  public static boolean button()
  {
    return drawing.button();
  }

  public static boolean Button()
  {
    return drawing.button();
  }

  public static void waitClickDown()
  {
    drawing.waitClickDown();

  }

  public static void WaitClickDown()
  {
    drawing.waitClickDown();
  }

  public static void waitClickUp()
  {
    drawing.waitClickUp();
  }

  public static void WaitClickUp()
  {
    drawing.waitClickUp();
  }

  public static void getMouse(Point p)
  {
    p.setPt(drawing.getMouse());
  }

  public static void GetMouse(Point p)
  { 
    p.setPt(drawing.getMouse());
  }

  public static void getClick(Point p)
  {
    p.setPt(drawing.getClick());
  }

  public static void GetClick(Point p)
  { 
    p.setPt(drawing.getClick());
  }

  public static boolean trackMouse(Point p)
  {
    return drawing.trackMouse(p);
  }

  public static boolean TrackMouse(Point p)
  {
    return drawing.trackMouse(p);
  }

  public static int buttonState()
  {
    return drawing.buttonState();
  }

  public static int ButtonState()
  { 
    return drawing.buttonState();
  }

  public static boolean keyPressed()
  { 
    return drawing.keyPressed();
  }

  public static boolean KeyPressed()
  { 
    return drawing.keyPressed();
  }

  public static char getKey()
  { 
    return drawing.getKey();
  }

  public static char GetKey()
  { 
    return drawing.getKey();
  }

  public static void penMode(int mode)
  {
    drawing.penMode(mode);
  }

  public static void PenMode(int mode)
  {
    drawing.penMode(mode);
  }

  public static void penSize(int width, int height)
  {
    drawing.penSize(width, height);
  }

  public static void PenSize(int width, int height)
  {
    drawing.penSize(width, height);
  }

  public static void penNormal()
  {
    drawing.penNormal();
  }

  public static void PenNormal()
  {
    drawing.penNormal();
  }

  // +++ Color decl +++

  public static void foreColor(Color color)
  {
    // Takes any AWT Color directly; the int overloads take the color codes above.
    drawing.foreColor(color);
  }
  
  public static void foreColor(int color)
  {
    drawing.foreColor(color);
  }
  
  public static void ForeColor(int color)
  { 
    drawing.foreColor(color);
  }

  /**
   * The 16-bit channels are narrowed to their high bytes first, so RGBColor(0xFFFF, 0x8000, 0)
   * draws as AWT Color(255, 128, 0).
   */
  public static void RGBForeColor(RGBColor color)
  { 
    drawing.foreColor(color.getColor());
  }

  public static void backColor(Color color)
  {
    drawing.backColor(color);
  }
  
  public static void backColor(int color)
  {
    drawing.backColor(color);
  }

  public static void BackColor(int color)
  { 
    drawing.backColor(color);
  }

  public static void RGBBackColor(RGBColor color)
  { 
    drawing.backColor(color.getColor());
  } 

  // +++ Color end +++

  public static void getPen(Point p)
  {
    p.setPt(drawing.getPen());
  }

  public static void GetPen(Point p)
  {
    p.setPt(drawing.getPen());
  }

  public static void moveTo(int h, int v)
  {
    drawing.moveTo(h, v);
  }

  public static void MoveTo(int h, int v)
  { 
    drawing.moveTo(h, v);
  }

  public static void move(int dh, int dv)
  {
    drawing.move(dh, dv);
  }

  public static void Move(int dh, int dv)
  { 
    drawing.move(dh, dv);
  }

  public void textFont(String name)
  {
    drawing.textFont(name);
  }

  public void TextFont(String name)
  { 
    drawing.textFont(name);
  }

  public void textSize(int size)
  {
    drawing.textSize(size);
  }

  public void TextSize(int size)
  { 
    drawing.textSize(size);
  }

  public void textFace(int face)
  {
    drawing.textFace(face);
  }

  public void TextFace(int face)
  { 
    drawing.textFace(face);
  }

  public FontInfo getFontInfo()
  {
    return drawing.getFontInfo();
  }

  public FontInfo GetFontInfo()
  {
    return drawing.getFontInfo();
  }

  public static void line(int dh, int dv)
  {
    drawing.line(dh, dv);
  }

  public static void Line(int dh, int dv)
  {
    drawing.line(dh, dv);
  }

  public static void lineTo(int h, int v)
  {
    drawing.lineTo(h, v);
  }

  public static void LineTo(int h, int v)
  {
    drawing.lineTo(h, v);
  }

  public static void drawLine(int x1, int y1, int x2, int y2)
  {
    drawing.drawLine(x1, y1, x2, y2);
  }

  public static void DrawLine(int x1, int y1, int x2, int y2)
  {
    drawing.drawLine(x1, y1, x2, y2);
  }

  public static void frameRect(Rect r)
  {
    drawing.frameRect(r);
  }

  public static void FrameRect(Rect r)
  { 
    drawing.frameRect(r);
  }

  public static void paintRect(Rect r)
  {
    drawing.paintRect(r);
  }

  public static void PaintRect(Rect r)
  { 
    drawing.paintRect(r);
  }
  
  public static void eraseRect(Rect r)
  {
    drawing.eraseRect(r);
  }

  public static void EraseRect(Rect r)
  { 
    drawing.eraseRect(r);
  }

  public static void invertRect(Rect r)
  {
    drawing.invertRect(r);
  }

  public static void InvertRect(Rect r)
  { 
    drawing.invertRect(r);
  }

  public static void frameOval(Rect r)
  {
    drawing.frameOval(r);
  }

  public static void FrameOval(Rect r)
  { 
    drawing.frameOval(r);
  }

  public static void paintOval(Rect r)
  {
    drawing.paintOval(r);
  }

  public static void PaintOval(Rect r)
  { 
    drawing.paintOval(r);
  }

  public static void eraseOval(Rect r)
  {
    drawing.eraseOval(r);
  }

  public static void EraseOval(Rect r)
  { 
    drawing.eraseOval(r);
  }

  public static void invertOval(Rect r)
  {
    drawing.invertOval(r);
  }

  public static void InvertOval(Rect r)
  { 
    drawing.invertOval(r);
  }
  
  public static void paintCircle(int x, int y, int r)
  {
    drawing.paintCircle(x, y, r);
  }

  public static void PaintCircle(int x, int y, int r)
  { 
    drawing.paintCircle(x, y, r);
  }

  public static void invertCircle(int x, int y, int r)
  {
    drawing.invertCircle(x, y, r);
  }

  public static void InvertCircle(int x, int y, int r)
  { 
    drawing.invertCircle(x, y, r);
  }

  public static void frameRoundRect(Rect r, int arcWidth, int arcHeight)
  {
    drawing.frameRoundRect(r, arcWidth, arcHeight);
  }

  public static void FrameRoundRect(Rect r, int arcWidth, int arcHeight)
  {
    drawing.frameRoundRect(r, arcWidth, arcHeight);
  }

  public static void paintRoundRect(Rect r, int arcWidth, int arcHeight)
  {
    drawing.paintRoundRect(r, arcWidth, arcHeight);
  }

  public static void PaintRoundRect(Rect r, int arcWidth, int arcHeight)
  { 
    drawing.paintRoundRect(r, arcWidth, arcHeight);
  }

  public static void eraseRoundRect(Rect r, int arcWidth, int arcHeight)
  {
    drawing.eraseRoundRect(r, arcWidth, arcHeight);
  }

  public static void EraseRoundRect(Rect r, int arcWidth, int arcHeight)
  { 
    drawing.eraseRoundRect(r, arcWidth, arcHeight);
  }

  public static void invertRoundRect(Rect r, int arcWidth, int arcHeight)
  {
    drawing.invertRoundRect(r, arcWidth, arcHeight);
  }

  public static void InvertRoundRect(Rect r, int arcWidth, int arcHeight)
  { 
    drawing.invertRoundRect(r, arcWidth, arcHeight);
  }

  public static void frameArc(Rect r, int startAngle, int arcAngle)
  {
    drawing.frameArc(r, startAngle, arcAngle);
  }

  public static void FrameArc(Rect r, int startAngle, int arcAngle)
  {
    drawing.frameArc(r, startAngle, arcAngle);
  }

  public static void paintArc(Rect r, int startAngle, int arcAngle)
  {
    drawing.paintArc(r, startAngle, arcAngle);
  }

  public static void PaintArc(Rect r, int startAngle, int arcAngle)
  { 
    drawing.paintArc(r, startAngle, arcAngle);
  }

  public static void eraseArc(Rect r, int startAngle, int arcAngle)
  {
    drawing.eraseArc(r, startAngle, arcAngle);
  }

  public static void EraseArc(Rect r, int startAngle, int arcAngle)
  { 
    drawing.eraseArc(r, startAngle, arcAngle);
  }

  public static void invertArc(Rect r, int startAngle, int arcAngle)
  {
    drawing.invertArc(r, startAngle, arcAngle);
  }

  public static void InvertArc(Rect r, int startAngle, int arcAngle)
  { 
    drawing.invertArc(r, startAngle, arcAngle);
  }

  public static void framePolygon(Point[] points, int pCount)
  {
    drawing.framePolygon(points, pCount);
  }

  public static void FramePolygon(Point[] points, int pCount)
  {
    drawing.framePolygon(points, pCount);
  }

  public static void paintPolygon(Point[] points, int pCount)
  {
    drawing.paintPolygon(points, pCount);
  }

  public static void PaintPolygon(Point[] points, int pCount)
  { 
    drawing.paintPolygon(points, pCount);
  }

  public static void erasePolygon(Point[] points, int pCount)
  {
    drawing.erasePolygon(points, pCount);
  }

  public static void ErasePolygon(Point[] points, int pCount)
  { 
    drawing.erasePolygon(points, pCount);
  }

  public static void invertPolygon(Point[] points, int pCount)
  {
    drawing.invertPolygon(points, pCount);
  }

  public static void InvertPolygon(Point[] points, int pCount)
  { 
    drawing.invertPolygon(points, pCount);
  }

  public static int stringWidth(String s)
  {
    return drawing.stringWidth(s);
  }

  public static int StringWidth(String s)
  {
    return drawing.stringWidth(s); 
  }

  public static int textWidth(char[] textBuf, int firstByte, int byteCount)
  {
    return drawing.textWidth(textBuf, firstByte, byteCount);
  }

  public static int TextWidth(char[] textBuf, int firstByte, int byteCount)
  {
    return drawing.textWidth(textBuf, firstByte, byteCount);
  }

  public static int charWidth(char c)
  {
    return drawing.charWidth(c);
  }

  public static int CharWidth(char c)
  { 
    return drawing.charWidth(c);
  }

  public static void drawString(String s)
  {
    drawing.drawString(s);
  }

  public static void DrawString(String s)
  { 
    drawing.drawString(s);
  }

  public static void drawText(char[] textBuf, int firstByte, int byteCount)
  {
    drawing.drawText(textBuf, firstByte, byteCount);
  }

  public static void DrawText(char[] textBuf, int firstByte, int byteCount)
  {
    drawing.drawText(textBuf, firstByte, byteCount);
  }

  public static void drawChar(char c)
  {
    drawing.drawChar(c);
  }

  public static void DrawChar(char c)
  { 
    drawing.drawChar(c);
  }

  public boolean drawImage(Image img)
  {
  	return drawing.drawImage(img);
  }

  /**
   * Converts wall-clock milliseconds to sixtieths of a second: 1000 ms gives 60 ticks. The count
   * runs from the epoch, so only differences between two calls are meaningful.
   */
  public static long tickCount()
  {
    return(System.currentTimeMillis() * 60L / 1000L);
  }

  public static long TickCount()
  {
    return(tickCount());
  }

  /**
   * Turns ticks back into milliseconds with integer division: 30 ticks sleep 500 ms, 1 tick sleeps
   * 16 ms. An interrupt ends the sleep early; the stack trace is printed and the method returns
   * normally, with the interrupt flag already cleared by sleep.
   */
  public static void delay(long numTicks)
  {
    try { Thread.sleep((numTicks * 1000) / 60); }
    catch (InterruptedException e) { e.printStackTrace(); }  
  }
 
  public static void Delay(long numTicks)
  { 
    delay(numTicks);
  }

  /**
   * Plays the platform's default beep through AWT.
   */
  public static void sysBeep(int duration)
  {
    Toolkit.getDefaultToolkit().beep();
  }

  public static void SysBeep(int duration)
  { 
    sysBeep(duration);
  }

  /**
   * Arithmetic shift then mask keeps bits 16 to 31 and reads them as signed: 0x12345678 gives
   * 0x1234, 0xFFFF0000 gives -1.
   */
  public static short hiWord(int value)
  {
    return((short)((value >> 16) & 0xFFFF));
  }

  public static short HiWord(int value)
  { 
    return(hiWord(value));
  }

  /**
   * Keeps the low 16 bits as a signed short: 0x00018000 gives -32768, and 0x1234 stays 0x1234.
   */
  public static short loWord(int value)
  {
    return((short)(value & 0xFFFF));
  }

  public static short LoWord(int value)
  { 
    return(loWord(value));
  }

  // Park-Miller generator: randSeed = (16807 * randSeed) mod (2^31 - 1), split into 16 bit halves
  public static short random()
  {
    // With the starting seed 1, hiRand is 0 and loRand is 16807. The middle steps leave randSeed
    // at 0, and adding loRand makes it 16807, which is also the returned value.
    int hiRand;
    int loRand;

    // Multiplying each 16-bit half separately keeps the products inside int: the largest, 65535 *
    // 16807, is 1,101,446,745.
    hiRand  = 16807 * ((randSeed >> 16) & 0xFFFF);
    loRand  = 16807 * ( randSeed        & 0xFFFF);
    // The high product is moved into the upper half, where bits past 31 drop off, and twice its
    // own upper 16 bits are added back.
    randSeed = (hiRand << 16) + (2 * ((hiRand >> 16) & 0xFFFF)); 

    // A negative result means bit 31 is set; since 2^31 is one more than the modulus 2^31 - 1,
    // dropping that bit and adding 1 gives a congruent non-negative value.
    if (randSeed < 0)
    {
      randSeed = (randSeed & 0x7FFFFFFF) + 1; 
    }

    // Integer.MAX_VALUE is the modulus itself; subtracting it first when the sum would reach it
    // keeps the following addition from overflowing.
    if (randSeed >= (Integer.MAX_VALUE - loRand))
    {
      randSeed -= Integer.MAX_VALUE;
    }

    randSeed += loRand;
    // Only the low 16 bits are returned, as a signed short, so results run from -32768 to 32767
    // while randSeed keeps the full value.
    return((short)(randSeed & 0xFFFF));
  }

  public static short Random()
  {
    return random();
  }
}
