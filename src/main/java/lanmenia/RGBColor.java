/*
 * Holds 16-bit red, green and blue channels and converts to AWT's 8-bit color by keeping each high
 * byte, so 0x8000 becomes 128.
 */
package lanmenia;

import java.awt.Color;

/**
 * 16 bit rgb => 24 bit color
 */
public class RGBColor
{
  public int red   = 0;
  public int green = 0;
  public int blue  = 0;

  public RGBColor()
  {
    red   = 0;
    green = 0;
    blue  = 0;
  }

  public RGBColor(int r, int g, int b)
  {
    // Masking keeps 16 bits, so -1 becomes 0xFFFF.
    red   = r & 0xFFFF;
    green = g & 0xFFFF;
    blue  = b & 0xFFFF;
  }
  
  public Color getColor()
  {
    return new Color((red >> 8) & 0xFF, (green >> 8) & 0xFF, (blue >> 8) & 0xFF);
  }

  public RGBColor setColor(Color color)
  {
    // Shifts the 8-bit AWT channels back up, so the low byte is always zero: 255 becomes 0xFF00.
    red   = color.getRed() << 8;
    green = color.getGreen() << 8;
    blue  = color.getBlue() << 8;
    return this;
  }

  @Override
  public String toString()
  {
    return "[red=" + red + ",green=" + green + ",blue=" + blue +" " + Integer.toHexString(hashCode()) + "]";
  }

  @Override
  public int hashCode()
  {
    // 24 bit rgb: 0xRRGGBB
    return((red & 0xFF00) << 8 | (green & 0xFF00) | ((blue & 0xFF00) >> 8));
  }
}
