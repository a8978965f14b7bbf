/*
 * Holds an axis-aligned rectangle as four short edge coordinates and offers in-place operations
 * that set, move, shrink, combine and test it, most returning this so calls can be chained. Left
 * and top are inclusive and right and bottom exclusive, as ptInRect tests. Conversions to and from
 * java.awt.Rectangle map between edges and origin-plus-size.
 */
package lanmenia;

public class Rect {

	public short left = 0;
	public short top = 0;
	public short right = 0;
	public short bottom = 0;
	
	public Rect() {}
	
	/**
	 * Each int is narrowed to short, so values outside -32768..32767 wrap rather than clamp.
	 */
	public Rect(int left, int top, int right, int bottom) {
		this.left = (short)(left);
		this.top = (short)(top);
		this.right = (short)(right);
		this.bottom = (short)(bottom);
	}
	
	/**
	 * Orders the corners, so any two opposite points give a normalized rectangle; e.g. (h 5, v 9)
	 * and (h 2, v 3) give left 2, top 3, right 5, bottom 9.
	 */
	public Rect(Point p1, Point p2) {
		left = (short)Math.min(p1.h, p2.h);
		top = (short)Math.min(p1.v, p2.v);
		right = (short)Math.max(p1.h, p2.h);
		bottom = (short)Math.max(p1.v, p2.v);
	}
	
	/**
	 * Builds the smallest rectangle enclosing both sources, even when either of them is empty.
	 */
	public Rect(Rect src1, Rect src2) {
		this.left = (short) Math.min(src1.left, src2.left);
		this.top = (short) Math.min(src1.top, src2.top);
		this.right = (short) Math.max(src1.right, src2.right);
		this.bottom = (short) Math.max(src1.bottom, src2.bottom);
	}
	
	public Point topLeft() {
		return new Point(left, top);
	}
	
	public Point botRight() {
		return new Point(right, bottom);
	}
	
	public java.awt.Rectangle getRectangle() {
		// Width and height come from edge differences; e.g. left 2 and right 5 give width 3.
		return new java.awt.Rectangle(left, top, right-left, bottom-top);
	}
	
	public Rect setRect(int left, int top, int right, int bottom) {
		this.left = (short)(left);
		this.top = (short)(top);
		this.right = (short)(right);
		this.bottom = (short)(bottom);
		return this;
	}
	
	public Rect setRect(Rect src) {
		this.left = src.left;
		this.top = src.top;
		this.right = src.right;
		this.bottom = src.bottom;
		return this;
	}
	
	/**
	 * Inverse of getRectangle: the far edges are the origin plus the size.
	 */
	public Rect setRect(java.awt.Rectangle rec) {
		this.left = (short) rec.x;
		this.top = (short) rec.y;
		this.right = (short) (rec.x + rec.width);
		this.bottom = (short) (rec.y + rec.height);
		return this;
	}
	
	public Rect pt2Rect(Point p1, Point p2) {
		this.left = (short) Math.min(p1.h, p2.h);
		this.top = (short) Math.min(p1.v, p2.v);
		this.right = (short) Math.max(p1.h, p2.h);
		this.bottom = (short) Math.max(p1.v, p2.v);
		return this;
	}
	
	/**
	 * Compound assignment narrows back to short implicitly, so large offsets wrap.
	 */
	public Rect offsetRect(int dh, int dv) {
		this.left += dh;
		this.top += dv;
		this.right += dh;
		this.bottom += dv;
		return this;
	}
	
	/**
	 * Positive values shrink the rectangle from both sides; e.g. left 0 and right 10 with dh 2
	 * give 2 and 8. Negative values grow it.
	 */
	public Rect insetRect(int dh, int dv) {
		this.left += dh;
		this.top += dv;
		this.right -= dh;
		this.bottom -= dv;
		return this;
	}
	
	public Rect unionRect(Rect src1, Rect src2) {
		this.left = (short) Math.min(src1.left, src2.left);
		this.top = (short) Math.min(src1.top, src2.top);
		this.right = (short) Math.max(src1.right, src2.right);
		this.bottom = (short) Math.max(src1.bottom, src2.bottom);
		return this;
	}
	
	public boolean equalRect(Rect r) {
		if(this.left == r.left && this.top == r.top && this.right == r.right && this.bottom == r.bottom)
			return true;
		else
			return false;
	}
	
	/**
	 * Overlap is the larger near edges and the smaller far edges, e.g. [0,0,10,10] and [5,5,20,20]
	 * give [5,5,10,10]; with no overlap this is zeroed and false returned.
	 */
	public boolean sectRect(Rect src1, Rect src2) {
		this.left = (short) Math.max(src1.left, src2.left);
		this.top = (short) Math.max(src1.top, src2.top);
		this.right = (short) Math.min(src1.right, src2.right);
		this.bottom = (short) Math.min(src1.bottom, src2.bottom);
		
		if(this.emptyRect() == true) {
			this.setRect(0,0,0,0);
			return false;
		}
		return true;
	}
	
	/**
	 * Far edges are exclusive, so a point lying on right or bottom is outside.
	 */
	public boolean ptInRect(Point pt) {
		if(this.left <= pt.h && this.right > pt.h && this.top <= pt.v && this.bottom > pt.v)
			return true;
		else
			return false;
	}
	
	/**
	 * Counts as empty when width or height is zero or negative, so inverted rectangles are empty
	 * too.
	 */
	public boolean emptyRect() {
		if(this.left < this.right && this.top < this.bottom)
			return false;
		else
			return true;
	}
	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("[");
		result.append("left=").append(this.left).append(",");
		result.append("top=").append(this.top).append(",");
		result.append("right=").append(this.right).append(",");
		result.append("bottom=").append(this.bottom);
		result.append("]");
		return result.toString();
	}
	
	@Override
	public int hashCode()
	{
		// Mixes the origin with width and height scaled by distinct factors, so rectangles with
		// equal edges hash alike.
		int result = this.left;
		result ^= this.top * 37;
		result ^= (this.right-this.left) * 43;
		result ^= (this.bottom-this.top) * 47;
		return result;
	}
	
}
