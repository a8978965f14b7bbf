package lanmenia;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseEvent;

/** the drawing area of a DrawingFrame: shows the backing store and passes its input on */
public class DrawingApplet extends Applet
{
	private final DrawingFrame frame;
	private final DrawingStuff stuff;

	DrawingApplet(DrawingFrame frame,int width,int height,int fullWidth,int fullHeight)
	{
		this.frame = frame;
		// The backing store is fullWidth by fullHeight whatever size the panel has, and it is
		// never reallocated when the window is resized.
		stuff = new DrawingStuff(this,fullWidth,fullHeight);
		setPreferredSize(new Dimension(width,height));
		// Without enableEvents, processEvent gets these events only when listeners are registered;
		// the hierarchy events let the panel take the focus when it is shown.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
			| AWTEvent.KEY_EVENT_MASK | AWTEvent.HIERARCHY_EVENT_MASK);
	}

	public DrawingFrame getFrame() { return frame; }
	public DrawingStuff getStuff() { return stuff; }

	// take the focus when clicked or shown, so that typed keys come here
	@Override
	protected void processEvent(AWTEvent e)
	{
		if (e.getID() == MouseEvent.MOUSE_PRESSED
			|| (e instanceof HierarchyEvent && isShowing())) requestFocus();
		// Every event reaches stuff.input before the listeners that super.processEvent calls.
		stuff.input(e);
		super.processEvent(e);
	}

	@Override
	public void paint(Graphics g) { g.drawImage(stuff.image,0,0,this); }

	// the backing store covers the whole area, so there is nothing to clear first
	@Override
	public void update(Graphics g) { paint(g); }
}
