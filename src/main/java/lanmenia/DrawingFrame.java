package lanmenia;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** the window of a GrafPort: its DrawingApplet above a status line */
public class DrawingFrame extends Frame
{
	private final DrawingApplet panel;
	private final Label status = new Label();

	DrawingFrame(GrafPort port,String title,int width,int height,int fullWidth,int fullHeight)
	{
		super(title);
		panel = new DrawingApplet(this,width,height,fullWidth,fullHeight);
		add(panel,BorderLayout.CENTER);
		add(status,BorderLayout.SOUTH);
		// Closing the window only hides the drawing through the port; the frame is not disposed.
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e) { port.hideDrawing(); }
		});
		// makes the frame displayable, so createImage works before it is first shown
		pack();
	}

	public DrawingStuff getStuff() { return panel.getStuff(); }
	public DrawingApplet getPanel() { return panel; }

	public void showStatus(String s) { status.setText(s); }

	// the drawing area's bounds on the screen
	public Rectangle getPortBounds()
	{
		Rectangle r = panel.getBounds();
		// The panel's bounds are relative to the frame, so the frame's own position turns them
		// into screen coordinates.
		r.translate(getX(),getY());
		return r;
	}

	// move and size the window so that the drawing area has exactly these bounds
	public void setPortBounds(Rectangle r)
	{
		Rectangle p = panel.getBounds();
		// Example: panel at 4,30 and 200 by 220 in a 208 by 254 frame; for a 200 by 150 area at
		// 100,100 the frame gets 96,70,208,184.
		setBounds(r.x - p.x,r.y - p.y,r.width + getWidth() - p.width,r.height + getHeight() - p.height);
		// Lays out again, so the panel has its new size before the next getPortBounds.
		validate();
	}

	public void setPortSize(int width,int height)
	{
		// Keeps the drawing area's top left corner where it is on the screen.
		Rectangle r = getPortBounds();
		r.setSize(width,height);
		setPortBounds(r);
	}
}
