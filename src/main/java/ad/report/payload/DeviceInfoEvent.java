/*
 * Holds one snapshot of 43 nullable device, network, location and session values and writes them
 * into an Android Bundle. The full constructor stores each argument as given and hands BaseEvent a
 * fixed int. The mask constructor nulls chosen arguments and then delegates to it, so both paths
 * end in the same field assignments. populateBundle reads the fields as they are at call time,
 * skips nulls and empty strings, and uses a typed put for each value. Its keys come from
 * StringDecoder.decode calls, and one extra string from Build.BRAND is added that no field holds.
 */
package ad.report.payload;

import android.os.Build;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event payload whose fields are public and mutable, so code holding an instance may change any
 * value after construction; nothing here checks or normalizes the values, and the Bundle gets
 * whatever the fields hold when populateBundle runs.
 */
public final class DeviceInfoEvent extends BaseEvent {
    /**
     * Every string field goes through the same test in populateBundle: null and "" are both left
     * out, while a string of only spaces has length above zero and is written.
     */
    public String deviceId;
    public String appId;
    /**
     * Long fields such as this one are written whenever they are non-null, so a stored 0L or a
     * negative number still reaches the Bundle as a long.
     */
    public Long timestamp;
    public String language;
    public String timezone;
    public String osVersion;
    public String model;
    public String manufacturer;
    public String versionName;
    public String networkType;
    public String ipAddress;
    public String userAgent;
    public String locale;
    public String displayName;
    public String screenResolution;
    public String country;
    public String region;
    public String sdkName;
    /**
     * Double fields such as this one have no range or emptiness test; any non-null value, NaN and
     * infinities included, is written with putDouble.
     */
    public Double latitude;
    public Long sessionId;
    public Long lastUpdateTime;
    public String carrier;
    public String mccMnc;
    public String simState;
    public String referrer;
    public String buildId;
    public Long uptime;
    public String kernelVersion;
    public Double longitude;
    public String hardwareId;
    public String bootId;
    public String fingerprint;
    public String serial;
    /**
     * Altitude is the last value that only the first mask controls by position; it sits in
     * defaultsMask2 bit 2, as the second argument after fingerprint.
     */
    public Double altitude;
    public Long totalMemory;
    public String cpuAbi;
    public String board;
    public String product;
    public String device;
    public String hostname;
    public Double accuracy;
    public Long batteryLevel;
    /**
     * Last value written by populateBundle and the highest bit used by the mask constructor, 0x400
     * of defaultsMask2.
     */
    public Long freeMemory;

    // Each set bit in the two masks replaces the matching argument, in order, with null.
    public DeviceInfoEvent(String deviceId, String appId, Long timestamp, String language, String timezone, String osVersion, String model, String manufacturer, String versionName, String networkType, String ipAddress, String userAgent, String locale, String displayName, String screenResolution, String country, String region, String sdkName, Double latitude, Long sessionId, Long lastUpdateTime, String carrier, String mccMnc, String simState, String referrer, String buildId, Long uptime, String kernelVersion, Double longitude, String hardwareId, String bootId, String fingerprint, String serial, Double altitude, Long totalMemory, String cpuAbi, String board, String product, String device, String hostname, Double accuracy, Long batteryLevel, Long freeMemory, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Bit k of defaultsMask covers argument k+1 for the first 32 arguments, up to fingerprint
        // at 0x80000000, the sign bit. defaultsMask2 covers the remaining 11, serial at 1 up to
        // freeMemory at 0x400. For example, defaultsMask = 0x5 and defaultsMask2 = 0x400 give null
        // deviceId, timestamp and freeMemory and keep the rest. The marker argument is never read;
        // it only sets this signature apart from the full constructor.
        this((defaultsMask & 1) != 0 ? null : deviceId, (defaultsMask & 2) != 0 ? null : appId, (defaultsMask & 4) != 0 ? null : timestamp, (defaultsMask & 8) != 0 ? null : language, (defaultsMask & 0x10) != 0 ? null : timezone, (defaultsMask & 0x20) != 0 ? null : osVersion, (defaultsMask & 0x40) != 0 ? null : model, (defaultsMask & 0x80) != 0 ? null : manufacturer, (defaultsMask & 0x100) != 0 ? null : versionName, (defaultsMask & 0x200) != 0 ? null : networkType, (defaultsMask & 0x400) != 0 ? null : ipAddress, (defaultsMask & 0x800) != 0 ? null : userAgent, (defaultsMask & 0x1000) != 0 ? null : locale, (defaultsMask & 0x2000) != 0 ? null : displayName, (defaultsMask & 0x4000) != 0 ? null : screenResolution, (defaultsMask & 0x8000) != 0 ? null : country, (defaultsMask & 0x10000) != 0 ? null : region, (defaultsMask & 0x20000) != 0 ? null : sdkName, (defaultsMask & 0x40000) != 0 ? null : latitude, (defaultsMask & 0x80000) != 0 ? null : sessionId, (defaultsMask & 0x100000) != 0 ? null : lastUpdateTime, (defaultsMask & 0x200000) != 0 ? null : carrier, (defaultsMask & 0x400000) != 0 ? null : mccMnc, (defaultsMask & 0x800000) != 0 ? null : simState, (defaultsMask & 0x1000000) != 0 ? null : referrer, (defaultsMask & 0x2000000) != 0 ? null : buildId, (defaultsMask & 0x4000000) != 0 ? null : uptime, (defaultsMask & 0x8000000) != 0 ? null : kernelVersion, (defaultsMask & 0x10000000) != 0 ? null : longitude, (defaultsMask & 0x20000000) != 0 ? null : hardwareId, (defaultsMask & 0x40000000) != 0 ? null : bootId, (defaultsMask & 0x80000000) != 0 ? null : fingerprint, (defaultsMask2 & 1) != 0 ? null : serial, (defaultsMask2 & 2) != 0 ? null : altitude, (defaultsMask2 & 4) != 0 ? null : totalMemory, (defaultsMask2 & 8) != 0 ? null : cpuAbi, (defaultsMask2 & 0x10) != 0 ? null : board, (defaultsMask2 & 0x20) != 0 ? null : product, (defaultsMask2 & 0x40) != 0 ? null : device, (defaultsMask2 & 0x80) != 0 ? null : hostname, (defaultsMask2 & 0x100) != 0 ? null : accuracy, (defaultsMask2 & 0x200) != 0 ? null : batteryLevel, (defaultsMask2 & 0x400) != 0 ? null : freeMemory);
    }

    // Null values and empty strings are left out of the bundle; the brand is always written.
    @Override
    public void populateBundle(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The same string block repeats for each string field: copy the field into value, test it,
        // and write it only if it is still non-null after the emptiness test.
        String value = this.deviceId;
        if (value != null) {
            // nonEmpty is 1 for a string with at least one char and null for "", so an empty
            // deviceId becomes null below and the put is skipped; for example "abc" gives 1 and is
            // written, "" gives null and nothing is written.
            Object nonEmpty = value.length() > 0 ? 1 : null;
            // The key stays null unless the value survives both tests, so StringDecoder.decode is
            // only called for values that are actually written.
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                // The key is computed fresh at each put rather than cached; each write calls
                // StringDecoder.decode once.
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // value is reused for each string field, so each block must assign it from its own field
        // first; a block that skipped that assignment would test and write the previous field's
        // value.
        value = this.appId;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Long values need no emptiness test; unboxing is done only inside the null check, so a
        // null timestamp never throws here.
        Long timestamp = this.timestamp;
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            // Bundle.putLong replaces any earlier entry under the same key, so if two decode calls
            // ever returned the same key, the later field's value would be the one kept.
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        value = this.language;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Timezone uses the same rule as the other strings: present and non-empty, or absent from
        // the Bundle.
        value = this.timezone;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.osVersion;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.model;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.manufacturer;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.versionName;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.networkType;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // The address string is copied as is, with no format check; only its length is tested.
        value = this.ipAddress;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.userAgent;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.locale;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.displayName;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.screenResolution;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.country;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.region;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.sdkName;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Latitude and the other Double fields (longitude, altitude, accuracy) are written on
        // their own, so one coordinate can be present without its pair.
        Double latitude = this.latitude;
        if (latitude != null) {
            double doubleValue = latitude.doubleValue();
            // The unboxed double is passed straight to putDouble; 0.0 is written like any other
            // value because only null is skipped.
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), doubleValue);
        }
        // The session value is written as a long whenever it is set, with no check that it is
        // positive or non-zero.
        Long sessionId = this.sessionId;
        if (sessionId != null) {
            long longValue = sessionId.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        // Same pattern as timestamp: a null Long is skipped and any other value is unboxed and
        // written.
        Long lastUpdateTime = this.lastUpdateTime;
        if (lastUpdateTime != null) {
            long longValue = lastUpdateTime.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        value = this.carrier;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Written as an unparsed string; an empty mccMnc is skipped like every other empty string.
        value = this.mccMnc;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.simState;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.referrer;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.buildId;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Uptime is only as fresh as the moment the caller filled in the field; populateBundle
        // reads the stored Long and does not sample anything itself.
        Long uptime = this.uptime;
        if (uptime != null) {
            long longValue = uptime.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        value = this.kernelVersion;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Unlike the latitude block, the value is unboxed inline inside the put call, which still
        // happens only after the null check.
        Double longitude = this.longitude;
        if (longitude != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), longitude.doubleValue());
        }
        value = this.hardwareId;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.bootId;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Fingerprint goes through the same non-empty string test; it is the field tied to the
        // sign bit of defaultsMask in the mask constructor.
        value = this.fingerprint;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Serial is the first field driven by defaultsMask2 (bit 1), but it is handled here
        // exactly like the earlier string fields.
        value = this.serial;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Altitude is added with no link to accuracy or the coordinates, so each of them can be
        // present or absent on its own.
        Double altitude = this.altitude;
        if (altitude != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), altitude.doubleValue());
        }
        // The brand is read from Build.BRAND at call time rather than from a field, so no
        // constructor argument or mask bit can change or remove it.
        value = Build.BRAND;
        // There is no null or empty check on this put, unlike the field blocks; Bundle.putString
        // accepts a null value, so the key is created even when the brand is null.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // Written as a long when non-null; the field itself holds whatever unit the caller stored.
        Long totalMemory = this.totalMemory;
        if (totalMemory != null) {
            long longValue = totalMemory.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        // The CPU ABI string follows the shared rule, so an empty string from the caller leaves
        // the key out entirely.
        value = this.cpuAbi;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.board;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.product;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        value = this.device;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Hostname uses the same null/empty test as the other string fields.
        value = this.hostname;
        if (value != null) {
            Object nonEmpty = value.length() > 0 ? 1 : null;
            String key = null;
            if (nonEmpty == null) {
                value = null;
            }
            if (value != null) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(key, value);
            }
        }
        // Accuracy is written as a double whenever set; there is no check that it is non-negative.
        Double accuracy = this.accuracy;
        if (accuracy != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), accuracy.doubleValue());
        }
        // The battery value is a Long and is written whenever it is non-null; no range is applied,
        // so values outside any expected scale pass through unchanged.
        Long batteryLevel = this.batteryLevel;
        if (batteryLevel != null) {
            long longValue = batteryLevel.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
        // Last write of the method; any key this block puts would replace an equal earlier key, as
        // with every other put here.
        Long freeMemory = this.freeMemory;
        if (freeMemory != null) {
            long longValue = freeMemory.longValue();
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
        }
    }

    /**
     * Field-by-field constructor that every instance goes through, directly or via the mask
     * constructor; it takes each argument as given, with no null, range or emptiness checks.
     */
    public DeviceInfoEvent(String deviceId, String appId, Long timestamp, String language, String timezone, String osVersion, String model, String manufacturer, String versionName, String networkType, String ipAddress, String userAgent, String locale, String displayName, String screenResolution, String country, String region, String sdkName, Double latitude, Long sessionId, Long lastUpdateTime, String carrier, String mccMnc, String simState, String referrer, String buildId, Long uptime, String kernelVersion, Double longitude, String hardwareId, String bootId, String fingerprint, String serial, Double altitude, Long totalMemory, String cpuAbi, String board, String product, String device, String hostname, Double accuracy, Long batteryLevel, Long freeMemory) {
        // Passes the same fixed int to BaseEvent for every DeviceInfoEvent, whatever the field
        // values; the superclass must be set up before any field is assigned.
        super(84029813);
        // Assignments copy references only; later changes to these public fields affect what
        // populateBundle writes.
        this.deviceId = deviceId;
        this.appId = appId;
        this.timestamp = timestamp;
        this.language = language;
        this.timezone = timezone;
        this.osVersion = osVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.versionName = versionName;
        this.networkType = networkType;
        this.ipAddress = ipAddress;
        this.userAgent = userAgent;
        this.locale = locale;
        this.displayName = displayName;
        this.screenResolution = screenResolution;
        this.country = country;
        this.region = region;
        this.sdkName = sdkName;
        this.latitude = latitude;
        this.sessionId = sessionId;
        this.lastUpdateTime = lastUpdateTime;
        this.carrier = carrier;
        this.mccMnc = mccMnc;
        this.simState = simState;
        this.referrer = referrer;
        this.buildId = buildId;
        this.uptime = uptime;
        this.kernelVersion = kernelVersion;
        this.longitude = longitude;
        this.hardwareId = hardwareId;
        this.bootId = bootId;
        this.fingerprint = fingerprint;
        this.serial = serial;
        this.altitude = altitude;
        this.totalMemory = totalMemory;
        this.cpuAbi = cpuAbi;
        this.board = board;
        this.product = product;
        this.device = device;
        this.hostname = hostname;
        this.accuracy = accuracy;
        this.batteryLevel = batteryLevel;
        // After this line every field holds its argument as given, null included; null values are
        // only filtered later, when populateBundle builds the Bundle.
        this.freeMemory = freeMemory;
    }
}
