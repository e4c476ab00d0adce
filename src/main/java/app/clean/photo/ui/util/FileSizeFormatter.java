/*
 * Formats byte counts as short strings. formatSize picks a unit band from the size, divides by the
 * matching power of 1024, and rounds with formatNumber to 0, 1 or 2 decimals. It then appends a
 * suffix chosen by useAltSuffix. The one-argument overload passes false.
 */
package app.clean.photo.ui.util;

import android.os.Build;

import ad.loader.impl.StringDecoder;

public class FileSizeFormatter
{
  private static final float GB = 1024 * 1024 * 1024;
  private static final float MB = 1024 * 1024;
  private static final float KB = 1024;
    
  public static float toGigabytes(long size)
  {
    final int sdkVersion = Build.VERSION.SDK_INT;
    return (size / GB);
  }
  
  public static float toMegabytes(long size)
  {
    final int sdkVersion = Build.VERSION.SDK_INT;
    return (size / MB);
  }
  
  public static final float toKilobytes(long size)
  {
    final int sdkVersion = Build.VERSION.SDK_INT;
    return (size / KB);
  }
  
  public static String formatNumber(float number)
  {
    String s;
    // Traces: 123.7 truncates to "123", 12.34 gives round(123.4)/10 = "12.3", and 3.14159 gives
    // round(314.159)/100 = "3.14". Whole values keep ".0", so 12.0 gives "12.0", and negatives
    // fall to the last branch.
    if (number >= 100)
    {
      s = String.valueOf((int) number);
    } else	if (number >= 10)
    {
      number = Math.round((number * 10)) / 10.0f;	// Keep first decimal place
      s = String.valueOf(number);
    } else
    {
      number = Math.round((number * 100)) / 100.0f;	// Keep two decimal places
      s = String.valueOf(number);
    }
    
    return s;
  }
  
  public static String formatSize(long size, boolean useAltSuffix)
  {
    String s;
    final String unitSuffix;
    String fs;
    float fn;
    
    // Below 10, including negative sizes, the raw count is printed without scaling.
    if (size < 10)
    {
      // Use bytes as it is
      unitSuffix = (useAltSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
      s = size + unitSuffix;
      
    } else	if (size < 10240L)
    {
      // Use Kb and format
      fn = toKilobytes(size);
      // The KB band covers 10 to 10239, so 5000 / 1024 = 4.8828 prints as 4.88, and even 10 bytes
      // prints as 0.01.
      fs = formatNumber(fn);
      unitSuffix = (useAltSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
      s = fs + unitSuffix;
      
    } else	if (size < 1048576000L)
    {
      // Use Mb
      fn = toMegabytes(size);
      // The MB band ends at 1048576000, which is 1000 MB, so 2,000,000 bytes gives 1.907 and
      // prints as 1.91.
      fs = formatNumber(fn);
      unitSuffix = (useAltSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
      s = fs + unitSuffix;
      
    } else
    {
      // Use Gb
      fn = toGigabytes(size);
      // From 1000 MB up, GB is used, so 1048576000 bytes gives 0.9765625 and prints as 0.98.
      fs = formatNumber(fn);
      unitSuffix = (useAltSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
      s = fs + unitSuffix;
    }
    return s;
  }
  
  public static String formatSize(long size)
  {
    return formatSize(size, false);
  }
}
