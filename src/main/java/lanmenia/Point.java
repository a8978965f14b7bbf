/*
 * A mutable point with 16-bit short coordinates h and v; int inputs are narrowed by a cast, so
 * 40000 becomes -25536. Mutators change the receiver and return it for chaining.
 */
package lanmenia;

public class Point
{
  public short h;
  public short v;

  public Point()
  {
    h = 0;
    v = 0;
  }

  public Point(int h, int v)
  {
    this.h = (short) h;
    this.v = (short) v;
  }

  public java.awt.Point getPoint()
  {
    return new java.awt.Point(h, v);
  }

  public Point setPt(int h, int v)
  {
    this.h = (short) h;
    this.v = (short) v;
    return this;
  }

  public Point setPt(Point pt)
  {
    this.h = pt.h;
    this.v = pt.v;
    return this;
  }

  public Point setPt(java.awt.Point pt)
  {
    this.h = (short) pt.x;
    this.v = (short) pt.y;
    return this;
  }

  public Point addPt(Point p)
  { 
    // Compound assignment narrows silently, so 32767 + 1 wraps to -32768.
    h += p.h;
    v += p.v;
    return this;
  }

  public Point subPt(Point p)
  { 
    h -= p.h;
    v -= p.v;
    return this;
  }

  public boolean equalPt(Point pt)
  { 
    if ((h ==  pt.h) && (v == pt.v)) { return true; }
    else { return false; }
  }

  public boolean equalPt(java.awt.Point pt)
  { 
    if ((h == pt.x) && (v == pt.y)) { return true; }
    else { return false; }
  }

  public boolean inRect(Rect r)
  { 
    return r.ptInRect(this);
  }

  @Override
  public String toString()
  {
    return "[h=" + h + ",v=" + v + "]";
  }

  @Override
  public int hashCode()
  {
    // For example, h = 1 and v = 2 give 1 ^ 62 = 63.
    return(h ^ (v * 31));
  }
}
