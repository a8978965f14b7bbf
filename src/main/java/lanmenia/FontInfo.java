package lanmenia;

/** the metrics of the current font, as GrafPort.getFontInfo reports them */
public class FontInfo
{
	public short ascent,descent,widMax,leading;

	/**
	 * Keeps the given values as they are, with no range check.
	 */
	public FontInfo(short ascent,short descent,short widMax,short leading)
	{
		this.ascent = ascent;
		this.descent = descent;
		this.widMax = widMax;
		this.leading = leading;
	}
}
