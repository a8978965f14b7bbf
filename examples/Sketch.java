/*
 * Paints a blue rectangle, a thick red line, a green oval, a magenta triangle and bold text
 * through the inherited static calls, then prints the point of a click, disposes the port and
 * exits.
 */
import lanmenia.LanmeNia;
import lanmenia.Point;
import lanmenia.Rect;

// Draws a few shapes and a line of text, then ends at the first click in the window.
public class Sketch extends LanmeNia
{
  public static void main(String[] args)
  {
    Sketch sketch = new Sketch();
    initQuickDraw();
    // Rect is left, top, right, bottom in screen pixels, so the drawing area is 400 by 300 at
    // 40,40.
    setDrawingRect(new Rect(40, 40, 440, 340));
    showDrawing();

    foreColor(blueColor);
    paintRect(new Rect(20, 20, 140, 100));

    foreColor(redColor);
    penSize(6, 6);
    drawLine(20, 140, 380, 120);
    penNormal();

    foreColor(greenColor);
    paintOval(new Rect(180, 20, 300, 100));

    Point[] triangle = newPointArray(3);
    setPt(triangle[0], 320, 160);
    setPt(triangle[1], 380, 260);
    setPt(triangle[2], 260, 260);
    foreColor(magentaColor);
    paintPolygon(triangle, 3);

    foreColor(blackColor);
    sketch.textSize(20);
    sketch.textFace(bold);
    moveTo(20, 220);
    drawString("Hello, lanmenia");

    getPort().showStatus("Click in the window to quit");
    Point click = new Point();
    getClick(click);
    System.out.println("Clicked at " + click);
    dispose();
    System.exit(0);
  }
}
