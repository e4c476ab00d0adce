/*
 * Carries one ad event's optional device, session and price fields and writes them into an Android
 * Bundle under keys built by StringDecoder.decode. Callers either supply every field or use the
 * mask constructor, which nulls the masked ones. populateBundle reads the public fields when it
 * runs, so changes made after construction still reach the bundle. Strings are skipped when null
 * or empty and numbers when null. Build.BRAND is read from the platform and put on every call, and
 * deviceId goes in under two separate keys.
 */
package ad.report.payload;

import android.os.Build;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdEventPayload extends BaseEvent {
    /**
     * Every field is public, mutable and nullable, and none is checked when set; filtering happens
     * only in populateBundle.
     */
    public String deviceId;
    public String sessionId;
    public String oaid;
    public String androidId;
    public String macAddress;
    public Long timestamp;
    public String model;
    public String osVersion;
    public String sdkVersion;
    public String networkType;
    public String ipAddress;
    public String manufacturer;
    public String screenSize;
    public String carrier;
    public String appVersion;
    public String channel;
    public Double price;
    public Long sessionTime;

    public AdEventPayload(String deviceId, String sessionId, String oaid, String androidId, String macAddress, Long timestamp, String model, String osVersion, String sdkVersion, String networkType, String ipAddress, String manufacturer, String screenSize, String carrier, String appVersion, String channel, Double price, Long sessionTime) {
        // Every instance passes the same fixed integer to BaseEvent, whatever its field values
        // are.
        super(84024181);
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.oaid = oaid;
        this.androidId = androidId;
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.model = model;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.networkType = networkType;
        this.ipAddress = ipAddress;
        this.manufacturer = manufacturer;
        this.screenSize = screenSize;
        this.carrier = carrier;
        this.appVersion = appVersion;
        this.channel = channel;
        this.price = price;
        this.sessionTime = sessionTime;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null.
    public AdEventPayload(String deviceId, String sessionId, String oaid, String androidId, String macAddress, Long timestamp, String model, String osVersion, String sdkVersion, String networkType, String ipAddress, String manufacturer, String screenSize, String carrier, String appVersion, String channel, Double price, Long sessionTime, int mask, DefaultConstructorMarker markerObject) {
        // Bit i of mask, counting from 0 in argument order, nulls argument i. For example, mask 6
        // (2 | 4) nulls sessionId and oaid and keeps the rest, and mask 0 keeps everything. Bit 17
        // (131072) nulls sessionTime, and higher bits change nothing.
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? null : oaid, (mask & 8) != 0 ? null : androidId, (mask & 16) != 0 ? null : macAddress, (mask & 32) != 0 ? null : timestamp, (mask & 64) != 0 ? null : model, (mask & 128) != 0 ? null : osVersion, (mask & 256) != 0 ? null : sdkVersion, (mask & 512) != 0 ? null : networkType, (mask & 1024) != 0 ? null : ipAddress, (mask & 2048) != 0 ? null : manufacturer, (mask & 4096) != 0 ? null : screenSize, (mask & 8192) != 0 ? null : carrier, (mask & 16384) != 0 ? null : appVersion, (mask & 32768) != 0 ? null : channel, (mask & 65536) != 0 ? null : price, (mask & 131072) != 0 ? null : sessionTime);
    }

    // Puts every non-null, non-empty field into the bundle under its event key.
    @Override
    public void populateBundle(Bundle bundle) {
        // Each string field takes the same path: a null reference skips the block, an empty string
        // is turned into null and then skipped, and only text of length one or more is put. For
        // example, deviceId "" gives notEmpty 0, so the value becomes null and nothing is written.
        String deviceIdValue = deviceId;
        if (deviceIdValue != null) {
            // Mapping length() > 0 to 1 or 0 and testing for 0 amounts to an isEmpty() check.
            int notEmpty = deviceIdValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                deviceIdValue = null;
            }
            String value = deviceIdValue;
            if (value != null) {
                // The key is decoded only after the value passes both checks, so a skipped field
                // never calls the decoder.
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // deviceId is put a second time under the next key.
        String secondDeviceIdValue = deviceId;
        // The checks repeat on the same field, so both deviceId keys are either present together
        // or absent together.
        if (secondDeviceIdValue != null) {
            int notEmpty = secondDeviceIdValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                secondDeviceIdValue = null;
            }
            String value = secondDeviceIdValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String sessionIdValue = sessionId;
        if (sessionIdValue != null) {
            int notEmpty = sessionIdValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                sessionIdValue = null;
            }
            String value = sessionIdValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // The puts run in a fixed order that differs from the constructor's argument order. If any
        // two keys decoded to the same text, the later put would replace the earlier value,
        // because a Bundle keeps one value per key.
        String macAddressValue = macAddress;
        if (macAddressValue != null) {
            int notEmpty = macAddressValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                macAddressValue = null;
            }
            String value = macAddressValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String androidIdValue = androidId;
        if (androidIdValue != null) {
            int notEmpty = androidIdValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                androidIdValue = null;
            }
            String value = androidIdValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String oaidValue = oaid;
        if (oaidValue != null) {
            int notEmpty = oaidValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                oaidValue = null;
            }
            String value = oaidValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Numbers have no emptiness test: any non-null timestamp is unboxed and written, including
        // 0 or a negative value.
        Number timestampNumber = timestamp;
        if (timestampNumber != null) {
            long timestampValue = timestampNumber.longValue();
            // The value is stored with putLong, so a reader has to fetch it as a long.
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestampValue);
        }
        String modelValue = model;
        if (modelValue != null) {
            int notEmpty = modelValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                modelValue = null;
            }
            String value = modelValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String networkTypeValue = networkType;
        if (networkTypeValue != null) {
            int notEmpty = networkTypeValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                networkTypeValue = null;
            }
            String value = networkTypeValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String ipAddressValue = ipAddress;
        if (ipAddressValue != null) {
            int notEmpty = ipAddressValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                ipAddressValue = null;
            }
            String value = ipAddressValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String sdkVersionValue = sdkVersion;
        if (sdkVersionValue != null) {
            int notEmpty = sdkVersionValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                sdkVersionValue = null;
            }
            String value = sdkVersionValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Unlike the fields, this value comes from the platform at call time and is put with no
        // null or empty check, so this key appears on every call.
        String brand = Build.BRAND;
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);

        String manufacturerValue = manufacturer;
        if (manufacturerValue != null) {
            int notEmpty = manufacturerValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                manufacturerValue = null;
            }
            String value = manufacturerValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String screenSizeValue = screenSize;
        if (screenSizeValue != null) {
            int notEmpty = screenSizeValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                screenSizeValue = null;
            }
            String value = screenSizeValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String osVersionValue = osVersion;
        if (osVersionValue != null) {
            int notEmpty = osVersionValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                osVersionValue = null;
            }
            String value = osVersionValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String appVersionValue = appVersion;
        if (appVersionValue != null) {
            int notEmpty = appVersionValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                appVersionValue = null;
            }
            String value = appVersionValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        String channelValue = channel;
        if (channelValue != null) {
            int notEmpty = channelValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                channelValue = null;
            }
            String value = channelValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // A price of 0.0 is still written as a double; only a null price is left out.
        Number priceNumber = price;
        if (priceNumber != null) {
            double priceValue = priceNumber.doubleValue();
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), priceValue);
        }
        // sessionTime follows the same rule as timestamp: a non-null value is written with putLong
        // whatever its size.
        Number sessionTimeNumber = sessionTime;
        if (sessionTimeNumber != null) {
            long sessionTimeValue = sessionTimeNumber.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionTimeValue);
        }

        // carrier is a string field with the usual null and empty checks, but it is written last,
        // after the numeric fields.
        String carrierValue = carrier;
        if (carrierValue != null) {
            int notEmpty = carrierValue.length() > 0 ? 1 : 0;
            if (notEmpty == 0) {
                carrierValue = null;
            }
            String value = carrierValue;
            if (value != null) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
    }

}
