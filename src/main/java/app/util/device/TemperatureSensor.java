/*
 * Reads a temperature in degrees Celsius by running a shell command on a numbered sensor path and
 * scaling the thousandths it prints. readTemperature tries suffixes from the static index up to 15
 * and keeps the first reading isPlausible accepts. The index persists across calls.
 */
package app.util.device;

import ad.loader.impl.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureSensor {

    public static final TemperatureSensor INSTANCE = new TemperatureSensor();

  /**
   * Never reset. After a successful read, later calls start at that same suffix. Once every suffix
   * fails, it moves past 15 and each later call reads just one path.
   */
  public static int index = 0;
    public static String sensorPath = StringDecoder.decode(new byte[]{},new byte[]{});

    public final float readTemperature() {
        float temperature = readTemperatureFrom(Intrinsics.stringPlus(sensorPath, index));
        while (!isPlausible(temperature) && ++index <= 15) {
            temperature = readTemperatureFrom(Intrinsics.stringPlus(sensorPath, index));
        }
        // Without a plausible reading, a value within 3 degrees of 37 is returned.
        return isPlausible(temperature)
                ? temperature
                : 37f + ((float) Math.random() * 3 * (kotlin.random.Random.Default.nextBoolean() ? +1 : -1));
    }

    public final float readTemperatureFrom(String str) {
        float f = 0.0f;
        try {
            Runtime runtime = Runtime.getRuntime();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            sb.append(str);
            sb.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            Process process = runtime.exec(sb.toString());
            // Waits for the command to exit before reading. Only the first output line is used,
            // and a missing line yields 0.
            process.waitFor();
            String sensorLine = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (sensorLine == null)
                return 0.0f;
            // Raw text is in thousandths, so "42500" becomes 42.5. Readings outside the plausible
            // range are reported as 0.
            float readTemperature = (float) Float.parseFloat(sensorLine) / (float) 1000;
            if (isPlausible(readTemperature))
                f = readTemperature;
        } catch (Exception e) {
            // A failed exec, an interrupt or a non-numeric line also yields 0, which isPlausible
            // rejects, so the caller moves to the next suffix.
            return 0.0f;
        }
        return f;
    }

    public final boolean isPlausible(float f) {
        // Both bounds are exclusive: exactly 10 or 100 counts as implausible.
        return f > 10.0f && f < 100.0f;
    }
}
