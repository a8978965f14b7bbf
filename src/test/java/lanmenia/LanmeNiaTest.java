/*
 * Runs the facade that LanmeNia subclasses call against the current port. It covers point and
 * rectangle arithmetic, colors, the pen, shapes, text, images, timing, random numbers, the windows
 * and mouse and keyboard input. Most tests check results by reading pixels straight from the
 * backing store. Input goes through the same AWT paths DrawingApplet uses, so it reaches
 * DrawingStuff.input as real events would, and window tests poll the screen with Robot.
 */
package lanmenia;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the library the way a program does: the test extends LanmeNia and calls the facade. Pixels
 * are read from the backing store, input events are posted to the drawing panel.
 */
public class LanmeNiaTest extends LanmeNia
{
  private static final int BLACK = 0x000000, WHITE = 0xFFFFFF, RED = 0xFF0000;

  @Before
  public void init()
  {
    // Runs before every test; portLifecycle shows a second call keeps the port but clears it to
    // white, drops keys and restarts the random sequence.
    initQuickDraw();
  }

  @AfterClass
  public static void end()
  {
    // getPort can be null here, as portLifecycle shows after its dispose, so dispose runs only
    // when a port is current.
    if (getPort() != null) dispose();
  }

  private static int pixel(int x, int y)
  {
    // Reading the backing store needs no wait for a repaint; getRGB puts an alpha byte on top,
    // which the mask drops.
    return getPort().getPanel().getStuff().image.getRGB(x, y) & 0xFFFFFF;
  }

  // posts a mouse event to the panel through the event queue, as the window system does, and
  // waits until it is handled
  private static void mouse(int id, int x, int y, int modifiers) throws Exception
  {
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(getPort().getPanel(),
      id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1));
    // The system event queue dispatches in order, so this empty task runs only after the posted
    // event has reached DrawingApplet.processEvent and DrawingStuff.input.
    EventQueue.invokeAndWait(() -> { });
  }

  // the screen's pixel at x,y, once it is the expected one or after two seconds
  private static int screen(int x, int y, int expected) throws Exception
  {
    Robot robot = new Robot();
    // Up to 100 polls 20 ms apart, about two seconds; the last reading is returned even if it
    // never matched, so the assertion reports the color actually seen.
    for (int i = 0; i < 100 && (robot.getPixelColor(x, y).getRGB() & 0xFFFFFF) != expected; i++)
      Thread.sleep(20);
    return robot.getPixelColor(x, y).getRGB() & 0xFFFFFF;
  }

  // keys come only to a window that is showing
  private static void type(char c)
  {
    showDrawing();
    // dispatchEvent delivers on the calling thread, so the character is already in DrawingStuff's
    // key queue when type returns.
    getPort().getPanel().dispatchEvent(new KeyEvent(getPort().getPanel(), KeyEvent.KEY_TYPED,
      System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
  }

  @Test
  public void pointAndRectArithmetic()
  {
    Point p = new Point();
    Point q = new Point();
    setPt(p, 3, 4);
    setPt(q, 10, 20);
    // addPt adds p into q: 10+3, 20+4 gives 13,24; subPt then takes p away again.
    addPt(p, q);
    assertTrue(equalPt(q, new Point(13, 24)));
    subPt(p, q);
    assertTrue(equalPt(q, new Point(10, 20)));
    assertEquals(0, newPointArray(3)[2].h);

    Rect r = new Rect();
    Rect s = new Rect();
    Rect d = new Rect();
    setRect(r, 0, 0, 10, 10);
    // The corners given as 15,15 then 5,5 still give 5,5,15,15, whose union with 0,0,10,10 is
    // 0,0,15,15 and whose intersection is 5,5,10,10.
    pt2Rect(new Point(15, 15), new Point(5, 5), s);
    unionRect(r, s, d);
    assertTrue(equalRect(d, new Rect(0, 0, 15, 15)));
    assertTrue(sectRect(r, s, d));
    assertTrue(equalRect(d, new Rect(5, 5, 10, 10)));
    offsetRect(d, 1, 2);
    insetRect(d, 2, 2);
    // Offset by 1,2 gives 6,7,11,12; inset by 2 on each side gives 8,9,9,10, one pixel wide, and
    // since right and bottom are excluded only 8,9 lies inside.
    assertTrue(equalRect(d, new Rect(8, 9, 9, 10)));
    assertTrue(ptInRect(new Point(8, 9), d));
    assertFalse(ptInRect(new Point(9, 9), d));
    assertFalse(emptyRect(d));
    insetRect(d, 1, 1);
    assertTrue(emptyRect(d));
    assertFalse(sectRect(r, new Rect(20, 20, 30, 30), d));
    assertTrue(equalRect(d, new Rect(0, 0, 0, 0)));
  }

  @Test
  public void rgbColors()
  {
    RGBColor orange = new RGBColor(0xFFFF, 0x8000, 0);
    // 16-bit components map to 8 bits: 0xFFFF to 255 and 0x8000 to 128.
    assertEquals(new Color(255, 128, 0), orange.getColor());
    assertEquals(0xFF00, new RGBColor().setColor(Color.red).red);
    RGBForeColor(orange);
    paintRect(new Rect(0, 0, 10, 10));
    assertEquals(0xFF8000, pixel(5, 5));
    RGBBackColor(new RGBColor(0, 0, 0xFFFF));
    eraseRect(new Rect(0, 0, 10, 10));
    assertEquals(0x0000FF, pixel(5, 5));
  }

  @Test
  public void portLifecycle()
  {
    GrafPort first = getPort();
    short r1 = random();
    paintRect(new Rect(0, 0, 10, 10));
    type('x');
    initQuickDraw();
    assertSame(first, getPort());
    assertEquals(WHITE, pixel(5, 5));
    assertFalse(keyPressed());
    // r1 was the first random value after initQuickDraw, so getting it again means the seed was
    // restarted.
    assertEquals(r1, random());

    GrafPort other = new GrafPort("other");
    initQuickDraw(other);
    assertSame(other, getPort());
    setPort(first);
    assertSame(first, getPort());
    dispose();
    assertNull(getPort());
    other.dispose();
    other.finalize();
  }

  @Test
  public void drawingWindow() throws Exception
  {
    // the window settles after each move: without a window manager, a late move event from the
    // window system can leave the Java side with the bounds from before the move
    Robot robot = new Robot();
    showDrawing();
    robot.waitForIdle();
    setDrawingRect(new Rect(30, 40, 230, 190));
    robot.waitForIdle();
    Rect r = new Rect();
    getDrawingRect(r);
    assertTrue(r.toString(), equalRect(r, new Rect(30, 40, 230, 190)));
    // resize keeps the top-left corner at 30,40, so the drawing area becomes 30,40,150,140 for 120
    // by 100.
    getPort().resize(120, 100);
    robot.waitForIdle();
    getDrawingRect(r);
    assertTrue(r.toString(), equalRect(r, new Rect(30, 40, 150, 140)));

    // once the window is on the screen, what is drawn reaches it without a call to paint
    assertEquals(WHITE, screen(45, 55, WHITE));
    // The drawing area starts at screen 30,40, so the square 10..20 lands on screen 40..50 across
    // and 50..60 down, with 45,55 at its middle.
    foreColor(redColor);
    paintRect(new Rect(10, 10, 20, 20));
    assertEquals(RED, screen(45, 55, RED));

    getPort().showStatus("status");
    Frame frame = getPort().getPanel().getFrame();
    String shown = null;
    for (Component c : frame.getComponents())
      if (c instanceof Label) shown = ((Label) c).getText();
    assertEquals("status", shown);
    hideAll();
    assertFalse(frame.isVisible());
  }

  @Test
  public void textWindow()
  {
    Frame frame = new Frame("text");
    setText(frame);
    setTextRect(new Rect(10, 20, 110, 220));
    Rect r = new Rect();
    getTextRect(r);
    assertTrue(r.toString(), equalRect(r, new Rect(10, 20, 110, 220)));
    showText();
    assertTrue(frame.isVisible());
    hideAll();
    assertFalse(frame.isVisible());
    setText(null);
    frame.dispose();
  }

  @Test(timeout = 5000)
  public void mouse() throws Exception
  {
    mouse(MouseEvent.MOUSE_PRESSED, 10, 20, InputEvent.SHIFT_DOWN_MASK | InputEvent.BUTTON1_DOWN_MASK);
    waitClickDown();
    assertTrue(button());
    assertEquals(shift, buttonState() & (shift | control | meta));

    mouse(MouseEvent.MOUSE_DRAGGED, 30, 40, InputEvent.BUTTON1_DOWN_MASK);
    Point p = new Point();
    // Each trackMouse call must see the button still down; the loop ends once the dragged-to point
    // 30,40 is read.
    do assertTrue(trackMouse(p));
    while (!equalPt(p, new Point(30, 40)));

    mouse(MouseEvent.MOUSE_RELEASED, 50, 60, 0);
    waitClickUp();
    assertFalse(button());
    getMouse(p);
    assertTrue(equalPt(p, new Point(50, 60)));

    // a quick click, pressed and released before the call, is not lost
    mouse(MouseEvent.MOUSE_PRESSED, 1, 2, InputEvent.BUTTON1_DOWN_MASK);
    mouse(MouseEvent.MOUSE_RELEASED, 3, 4, 0);
    // Both events were handled before this call; DrawingStuff's clicked flag keeps the press
    // though the button is up, and the point is the last mouse position, 3,4.
    getClick(p);
    assertTrue(p.toString(), equalPt(p, new Point(3, 4)));
  }

  @Test
  public void keyboard()
  {
    assertFalse(keyPressed());
    type('a');
    type('b');
    assertTrue(keyPressed());
    assertEquals('a', getKey());
    assertEquals('b', getKey());
    assertFalse(keyPressed());
  }

  @Test
  public void pen()
  {
    moveTo(5, 6);
    move(10, -1);
    Point p = new Point();
    getPen(p);
    assertTrue(equalPt(p, new Point(15, 5)));

    penSize(3, 2);
    moveTo(10, 10);
    line(20, 0);
    // A 3 wide, 2 high pen hangs right of and below the path: the line from 10,10 to 30,10 covers
    // x 10..32 and y 10..11.
    assertEquals(BLACK, pixel(32, 11));
    assertEquals(WHITE, pixel(20, 12));
    penNormal();
    line(0, 10);
    assertEquals(BLACK, pixel(30, 15));
    assertEquals(WHITE, pixel(31, 15));

    penMode(patXor);
    // In patXor mode painting inverts: the black 32,11 turns white and the white 20,20 turns
    // black.
    paintRect(new Rect(0, 0, 40, 40));
    assertEquals(WHITE, pixel(32, 11));
    assertEquals(BLACK, pixel(20, 20));
  }

  @Test
  public void colors()
  {
    Rect r = new Rect(0, 0, 10, 10);
    foreColor(redColor);
    paintRect(r);
    assertEquals(RED, pixel(5, 5));
    foreColor(Color.cyan);
    paintRect(r);
    assertEquals(0x00FFFF, pixel(5, 5));
    backColor(blueColor);
    eraseRect(r);
    assertEquals(0x0000FF, pixel(5, 5));
    backColor(Color.yellow);
    eraseRect(r);
    assertEquals(0xFFFF00, pixel(5, 5));
  }

  @Test
  public void lines()
  {
    moveTo(10, 10);
    line(10, 0);
    lineTo(20, 20);
    drawLine(30, 30, 40, 40);
    assertEquals(BLACK, pixel(15, 10));
    assertEquals(BLACK, pixel(20, 15));
    assertEquals(BLACK, pixel(35, 35));
    assertEquals(WHITE, pixel(15, 11));

    penSize(4, 4);
    drawLine(50, 50, 70, 50);
    // A 4-high pen on a line at y 50 covers rows 50..53, so row 54 stays white.
    assertEquals(BLACK, pixel(60, 53));
    assertEquals(WHITE, pixel(60, 54));
  }

  @Test
  public void shapes()
  {
    Rect r = new Rect(10, 10, 50, 50);
    frameRect(r);
    assertEquals(BLACK, pixel(10, 30));
    assertEquals(WHITE, pixel(30, 30));
    invertRect(r);
    assertEquals(WHITE, pixel(10, 30));
    assertEquals(BLACK, pixel(30, 30));
    eraseRect(r);
    assertEquals(WHITE, pixel(30, 30));

    frameOval(r);
    assertEquals(BLACK, pixel(10, 30));
    assertEquals(WHITE, pixel(30, 30));
    paintOval(r);
    assertEquals(BLACK, pixel(30, 30));
    assertEquals(WHITE, pixel(11, 11));
    invertOval(r);
    assertEquals(WHITE, pixel(30, 30));
    paintOval(r);
    eraseOval(r);
    assertEquals(WHITE, pixel(30, 30));

    frameRoundRect(r, 10, 10);
    assertEquals(BLACK, pixel(10, 30));
    assertEquals(WHITE, pixel(30, 30));
    paintRoundRect(r, 10, 10);
    assertEquals(BLACK, pixel(30, 30));
    assertEquals(WHITE, pixel(10, 10));
    invertRoundRect(r, 10, 10);
    assertEquals(WHITE, pixel(30, 30));
    paintRoundRect(r, 10, 10);
    eraseRoundRect(r, 10, 10);
    assertEquals(WHITE, pixel(30, 30));

    // 0 degrees is up and angles run clockwise: the arc from 0 to 90 is the upper right quarter
    frameArc(r, 0, 90);
    assertEquals(BLACK, pixel(49, 29));
    assertEquals(WHITE, pixel(10, 29));
    paintArc(r, 0, 90);
    assertEquals(BLACK, pixel(35, 25));
    assertEquals(WHITE, pixel(25, 35));
    invertArc(r, 0, 90);
    assertEquals(WHITE, pixel(35, 25));
    paintArc(r, 0, 90);
    eraseArc(r, 0, 90);
    assertEquals(WHITE, pixel(35, 25));

    Point[] triangle = newPointArray(3);
    setPt(triangle[0], 10, 10);
    setPt(triangle[1], 50, 10);
    setPt(triangle[2], 10, 50);
    framePolygon(triangle, 3);
    assertEquals(BLACK, pixel(30, 10));
    // 30,30 lies on the edge from 50,10 to 10,50, where x+y is 60; 40,40 lies beyond it.
    assertEquals(BLACK, pixel(30, 30));
    assertEquals(WHITE, pixel(20, 20));
    paintPolygon(triangle, 3);
    assertEquals(BLACK, pixel(20, 20));
    assertEquals(WHITE, pixel(40, 40));
    invertPolygon(triangle, 3);
    assertEquals(WHITE, pixel(20, 20));
    paintPolygon(triangle, 3);
    erasePolygon(triangle, 3);
    assertEquals(WHITE, pixel(20, 20));

    paintCircle(100, 100, 10);
    assertEquals(BLACK, pixel(100, 100));
    // paintCircle takes a center and a radius: 108,108 is about 11.3 from 100,100, outside the
    // radius of 10.
    assertEquals(WHITE, pixel(108, 108));
    invertCircle(100, 100, 10);
    assertEquals(WHITE, pixel(100, 100));
  }

  @Test
  public void text()
  {
    textFont(monospaced);
    textSize(20);
    textFace(bold);
    FontInfo info = getFontInfo();
    assertTrue(info.ascent > 10);
    assertTrue(info.descent > 0);
    assertTrue(info.widMax >= charWidth('W'));
    assertTrue(info.leading >= 0);
    // In a monospaced font every character has the same width, so three letters take three widths;
    // textWidth with offset 1 and count 2 measures bc.
    assertEquals(3 * charWidth('a'), stringWidth("abc"));
    assertEquals(stringWidth("bc"), textWidth("abcd".toCharArray(), 1, 2));

    moveTo(10, 50);
    drawString("ab");
    drawText("xabcd".toCharArray(), 1, 2);
    drawChar('W');
    Point p = new Point();
    getPen(p);
    // Each call advances the pen by what it drew: ab, then ab again taken from xabcd at 1 for 2,
    // then W.
    assertTrue(equalPt(p, new Point(10 + 2 * stringWidth("ab") + charWidth('W'), 50)));
    int black = 0;
    for (int x = 10; x < p.h; x++)
      for (int y = 50 - info.ascent; y < 50; y++)
        if (pixel(x, y) == BLACK) black++;
    assertTrue(black > 50);
  }

  @Test
  public void images()
  {
    Image img = getPort().createImage(20, 20);
    Graphics g = img.getGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 20, 20);
    g.dispose();
    // The image is drawn at the pen, here 0,0, so the red covers 0..19 and 20,20 stays white.
    assertTrue(drawImage(img));
    assertEquals(RED, pixel(19, 19));
    assertEquals(WHITE, pixel(20, 20));
  }

  @Test
  public void utilities()
  {
    long start = tickCount();
    delay(6);
    long ticks = tickCount() - start;
    assertTrue("ticks " + ticks, ticks >= 5 && ticks < 60);
    sysBeep(1);
    assertEquals(0x1234, hiWord(0x12345678));
    assertEquals(-1, hiWord(0xFFFF0000));
    assertEquals(0x5678, loWord(0x12345678));
    assertEquals(-1, loWord(0x0001FFFF));

    // Park-Miller: each seed is 16807 times the last, modulo 2^31 - 1
    long seed = 1;
    for (int i = 0; i < 1000; i++)
    {
      seed = seed * 16807 % Integer.MAX_VALUE;
      // random returns the low 16 bits of the new seed as a short and leaves the seed in randSeed;
      // from seed 1 the first value is 16807.
      assertEquals((short) seed, random());
      assertEquals(seed, randSeed);
    }
  }

  @Test
  public void secondPortOnTheSameWindow()
  {
    GrafPort first = getPort();
    // A second port on the same panel draws into the same backing store but keeps its own color
    // and pen, so the first port stays black with its pen at 0,0.
    GrafPort second = new GrafPort(first.getPanel());
    second.foreColor(redColor);
    second.moveTo(40, 40);
    second.paintRect(new Rect(0, 0, 10, 10));
    paintRect(new Rect(10, 0, 20, 10));
    assertEquals(RED, pixel(5, 5));
    assertEquals(BLACK, pixel(15, 5));
    Point p = new Point();
    getPen(p);
    assertTrue(equalPt(p, new Point(0, 0)));
  }

  // rules the drawing calls rest on

  @Test
  public void xorTwiceRestoresAndFramesPaintCornersOnce()
  {
    paintRect(new Rect(0, 0, 20, 40));
    Rect r = new Rect(10, 10, 30, 30);
    invertRect(r);
    assertEquals(WHITE, pixel(15, 15));
    assertEquals(BLACK, pixel(25, 15));
    invertRect(r);
    assertEquals(BLACK, pixel(15, 15));
    assertEquals(WHITE, pixel(25, 15));

    penMode(patXor);
    Rect frame = new Rect(50, 50, 80, 70);
    for (int pen = 1; pen <= 3; pen++)
    {
      penSize(pen, pen);
      frameRect(frame);
      // With xor, a corner drawn by two sides would cancel to white, so black corners at every pen
      // size show each is drawn once; the second frame clears them.
      assertEquals(BLACK, pixel(50, 50));
      assertEquals(BLACK, pixel(79, 50));
      assertEquals(BLACK, pixel(79, 69));
      assertEquals(BLACK, pixel(50, 69));
      assertEquals(WHITE, pixel(65, 60));
      frameRect(frame);
      assertEquals(WHITE, pixel(50, 50));
      assertEquals(WHITE, pixel(79, 69));
    }
  }

  @Test
  public void unknownColorsFallBackToBlackAndWhite()
  {
    Rect r = new Rect(0, 0, 10, 10);
    foreColor(redColor);
    foreColor(12345);
    paintRect(r);
    // An unknown color code does not keep the previous red but falls back to black for the
    // foreground and white for the background.
    assertEquals(BLACK, pixel(5, 5));
    backColor(redColor);
    backColor(12345);
    eraseRect(r);
    assertEquals(WHITE, pixel(5, 5));
  }

  @Test
  public void frameTooSmallForThePenIsPaintedSolid()
  {
    penSize(5, 5);
    frameRect(new Rect(10, 10, 20, 40));
    frameOval(new Rect(50, 10, 90, 20));
    // A 10-wide rect and a 10-high oval with a 5 by 5 pen leave no gap inside; a zero-width rect
    // draws nothing.
    assertEquals(BLACK, pixel(15, 25));
    assertEquals(BLACK, pixel(70, 15));
    frameRect(new Rect(100, 10, 100, 40));
    assertEquals(WHITE, pixel(100, 20));
  }

  @Test
  public void thickLinesCoverBothEndsInEveryDirection()
  {
    penSize(4, 3);
    int[][] ends = { { 40, 30 }, { -40, 30 }, { 40, -30 }, { -40, -30 }, { 0, -30 } };
    for (int[] d : ends)
    {
      eraseRect(new Rect(0, 0, 200, 200));
      moveTo(100, 100);
      line(d[0], d[1]);
      for (int[] corner : new int[][] { { 0, 0 }, { 3, 0 }, { 0, 2 }, { 3, 2 } })
      {
        // For each direction, the 4 by 3 pen must cover its full block at both the start 100,100
        // and the end.
        assertEquals(BLACK, pixel(100 + corner[0], 100 + corner[1]));
        assertEquals(BLACK, pixel(100 + d[0] + corner[0], 100 + d[1] + corner[1]));
      }
    }
  }
}
