package lanmenia;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;

/** the backing store and the input state of one drawing window */
public class DrawingStuff
{
	// how long the wait calls wait for an event before they answer anyway, in ms
	private final static long WAIT = 20;

	/**
	 * Package-private: the panel paints from it and the tests read its pixels.
	 */
	final BufferedImage image;
	private final DrawingApplet panel;
	boolean verbose = false;

	private final ArrayDeque<Character> keys = new ArrayDeque<>();
	private java.awt.Point mouse = new java.awt.Point();
	private int modifiers;
	// down: the button now; clicked: a press not yet reported by waitClick
	private boolean down,clicked,buttonChanged,mouseChanged;

	DrawingStuff(DrawingApplet panel,int fullWidth,int fullHeight)
	{
		this.panel = panel;
		// A new image is all zero, so it stays black until reset fills it with white.
		image = new BufferedImage(fullWidth,fullHeight,BufferedImage.TYPE_INT_RGB);
	}

	/**
	 * Returns a new Graphics with its own state on each call; dispose it after use, as reset does.
	 */
	public Graphics getGraphics() { return image.createGraphics(); }

	// clear the backing store to white and drop pending keys and clicks
	public synchronized void reset()
	{
		Graphics g = getGraphics();
		g.setColor(Color.white);
		g.fillRect(0,0,image.getWidth(),image.getHeight());
		g.dispose();
		keys.clear();
		// down is left as it is, because the button may still be held.
		clicked = buttonChanged = false;
		panel.repaint();
	}

	public void trace_if_verbose(String s)
	{
		if (verbose) System.err.println(s);
	}

	// repaint the area from left,top up to (not including) right,bottom
	public void doExpose(int left,int top,int right,int bottom)
	{
		// Empty or inverted areas are skipped; for example, 10,10,30,20 repaints 20 by 10 pixels
		// at 10,10.
		if (right > left && bottom > top) panel.repaint(left,top,right - left,bottom - top);
	}

	// called by the panel for each of its mouse and key events
	synchronized void input(AWTEvent e)
	{
		// Key events update the modifiers too, so getButtonState reports the last input seen.
		if (e instanceof InputEvent) modifiers = ((InputEvent)e).getModifiers();
		if (e instanceof MouseEvent)
		{
			mouse = ((MouseEvent)e).getPoint();
			mouseChanged = true;
			// clicked stays set until waitClick reports it, so a press released before the wait is
			// not lost.
			if (e.getID() == MouseEvent.MOUSE_PRESSED) down = clicked = buttonChanged = true;
			else if (e.getID() == MouseEvent.MOUSE_RELEASED) { down = false; buttonChanged = true; }
		}
		else if (e.getID() == KeyEvent.KEY_TYPED) keys.add(((KeyEvent)e).getKeyChar());
		// Wakes any caller waiting in pause.
		notifyAll();
	}

	private void pause()
	{
		// wait releases the lock so input can run; an interrupt only ends the wait early, and the
		// caller answers as after a timeout.
		try { wait(WAIT); }
		catch (InterruptedException e) { }
	}

	public synchronized boolean getButton() { return down; }

	// wait briefly for the button to change; a press is reported even if the button is up again
	public synchronized boolean waitClick()
	{
		// At most one pause of WAIT ms, so the result may be unchanged.
		if (!buttonChanged) pause();
		// A press and a release both before the call leave down false and clicked true, so the
		// answer is true.
		boolean result = down || clicked;
		buttonChanged = clicked = false;
		return result;
	}

	public synchronized java.awt.Point getMouse() { return new java.awt.Point(mouse); }

	// wait briefly for the mouse to move or the button to change
	public synchronized java.awt.Point waitMouse()
	{
		if (!mouseChanged) pause();
		mouseChanged = false;
		return getMouse();
	}

	public synchronized int getButtonState() { return modifiers; }

	public synchronized char peekKey()
	{
		// 0 means no key is queued; peeking leaves the key in the queue.
		if (keys.isEmpty()) return (char)0;
		return keys.peek();
	}

	public synchronized char getKey()
	{
		while (keys.isEmpty()) pause();
		return keys.remove();
	}
}
