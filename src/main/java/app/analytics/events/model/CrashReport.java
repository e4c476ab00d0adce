package app.analytics.events.model;

import android.os.Build;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import ad.report.payload.BaseEvent;

/**
 * Event whose non-empty string values and non-null numeric values are written to a {@link Bundle};
 * the device brand is always added.
 */
public final class CrashReport extends BaseEvent {
    public String deviceId;
    public String reportId;
    public Long timestamp;
    public String appName;
    public String appVersion;
    public String osVersion;
    public String model;
    public String locale;
    public String manufacturer;
    public String region;
    public String countryCode;
    public String buildId;
    public String language;
    public String threadId;
    public String screenResolution;
    public String timezone;
    public String osName;
    public Double batteryLevel;
    public Long freeStorage;
    public Long freeMemory;
    public String sdkVersion;
    public String kernelName;
    public String buildType;
    public String buildTags;
    public String sessionTag;
    public Long uptime;
    public String threadName;
    public Double cpuUsage;
    public String exceptionClass;
    public String exceptionMessage;
    public String threadState;
    public String processName;
    public Double diskUsage;
    public Long maxHeap;
    public String deviceName;
    public Long sessionDuration;
    public String crashType;
    public String crashReason;
    public String orientation;
    public String foregroundState;
    public String buildFingerprint;
    public Long sessionStart;
    public Long sessionEnd;
    public Long totalStorage;
    public Long threadCount;
    public Double latency;
    public Long heapSize;
    public Long pid;
    public String networkType;
    public String logMessage;
    public String extraData;

    public CrashReport(
            String deviceId,
            String reportId,
            Long timestamp,
            String appName,
            String appVersion,
            String osVersion,
            String model,
            String locale,
            String manufacturer,
            String region,
            String countryCode,
            String buildId,
            String language,
            String threadId,
            String screenResolution,
            String timezone,
            String osName,
            Double batteryLevel,
            Long freeStorage,
            Long freeMemory,
            String sdkVersion,
            String kernelName,
            String buildType,
            String buildTags,
            String sessionTag,
            Long uptime,
            String threadName,
            Double cpuUsage,
            String exceptionClass,
            String exceptionMessage,
            String threadState,
            String processName,
            Double diskUsage,
            Long maxHeap,
            String deviceName,
            Long sessionDuration,
            String crashType,
            String crashReason,
            String orientation,
            String foregroundState,
            String buildFingerprint,
            Long sessionStart,
            Long sessionEnd,
            Long totalStorage,
            Long threadCount,
            Double latency,
            Long heapSize,
            Long pid,
            String networkType,
            String logMessage,
            String extraData
    ) {
        super(84029557);
        this.deviceId = deviceId;
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.appName = appName;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.model = model;
        this.locale = locale;
        this.manufacturer = manufacturer;
        this.region = region;
        this.countryCode = countryCode;
        this.buildId = buildId;
        this.language = language;
        this.threadId = threadId;
        this.screenResolution = screenResolution;
        this.timezone = timezone;
        this.osName = osName;
        this.batteryLevel = batteryLevel;
        this.freeStorage = freeStorage;
        this.freeMemory = freeMemory;
        this.sdkVersion = sdkVersion;
        this.kernelName = kernelName;
        this.buildType = buildType;
        this.buildTags = buildTags;
        this.sessionTag = sessionTag;
        this.uptime = uptime;
        this.threadName = threadName;
        this.cpuUsage = cpuUsage;
        this.exceptionClass = exceptionClass;
        this.exceptionMessage = exceptionMessage;
        this.threadState = threadState;
        this.processName = processName;
        this.diskUsage = diskUsage;
        this.maxHeap = maxHeap;
        this.deviceName = deviceName;
        this.sessionDuration = sessionDuration;
        this.crashType = crashType;
        this.crashReason = crashReason;
        this.orientation = orientation;
        this.foregroundState = foregroundState;
        this.buildFingerprint = buildFingerprint;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.totalStorage = totalStorage;
        this.threadCount = threadCount;
        this.latency = latency;
        this.heapSize = heapSize;
        this.pid = pid;
        this.networkType = networkType;
        this.logMessage = logMessage;
        this.extraData = extraData;
    }

    public static final class ReportBuilder {

        public ReportBuilder() {}

        public final CrashReport createDefault() {
            CrashReport crashReport = new CrashReport(
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null
            );

            crashReport.setNetworkType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return crashReport;
        }


        public final CrashReport createWithMessages(String logMessage, String extraData) {
            CrashReport crashReport = new CrashReport(
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null
            );

            crashReport.setNetworkType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            crashReport.setLogMessage(logMessage);
            crashReport.setExtraData(extraData);
            return crashReport;
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final ReportBuilder emptyBuilder = new ReportBuilder();

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setDiskUsage(Double diskUsage) {
        this.diskUsage = diskUsage;
    }

    public final void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public final void setLatency(Double latency) {
        this.latency = latency;
    }

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public final void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public final void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public void populateBundle(Bundle bundle) {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (deviceId != null) {
            String value = deviceId;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (reportId != null) {
            String value = reportId;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (timestamp != null) {
            long i = timestamp.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (appName != null) {
            String value = appName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (appVersion != null) {
            String value = appVersion;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (osVersion != null) {
            String value = osVersion;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (model != null) {
            String value = model;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (locale != null) {
            String value = locale;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (manufacturer != null) {
            String value = manufacturer;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (region != null) {
            String value = region;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (countryCode != null) {
            String value = countryCode;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (buildId != null) {
            String value = buildId;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (language != null) {
            String value = language;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (threadId != null) {
            String value = threadId;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (screenResolution != null) {
            String value = screenResolution;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (timezone != null) {
            String value = timezone;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (osName != null) {
            String value = osName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (batteryLevel != null) {
            double i = batteryLevel.doubleValue();
            bundle.putDouble(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (freeStorage != null) {
            long i = freeStorage.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (freeMemory != null) {
            long i = freeMemory.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (sdkVersion != null) {
            String value = sdkVersion;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (kernelName != null) {
            String value = kernelName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (buildType != null) {
            String value = buildType;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (buildTags != null) {
            String value = buildTags;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (sessionTag != null) {
            String value = sessionTag;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (uptime != null) {
            long i = uptime.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (threadName != null) {
            String value = threadName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (cpuUsage != null) {
            double i = cpuUsage.doubleValue();
            bundle.putDouble(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (exceptionClass != null) {
            String value = exceptionClass;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (exceptionMessage != null) {
            String value = exceptionMessage;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (threadState != null) {
            String value = threadState;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (processName != null) {
            String value = processName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (diskUsage != null) {
            double i = diskUsage.doubleValue();
            bundle.putDouble(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        String brand = Build.BRAND;
        bundle.putString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}

                ),
                brand
        );
        if (maxHeap != null) {
            long i = maxHeap.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (deviceName != null) {
            String value = deviceName;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (sessionDuration != null) {
            long i = sessionDuration.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (crashType != null) {
            String value = crashType;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (crashReason != null) {
            String value = crashReason;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (orientation != null) {
            String value = orientation;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (foregroundState != null) {
            String value = foregroundState;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (buildFingerprint != null) {
            String value = buildFingerprint;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (sessionStart != null) {
            long i = sessionStart.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (sessionEnd != null) {
            long i = sessionEnd.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (totalStorage != null) {
            long i = totalStorage.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (threadCount != null) {
            long i = threadCount.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (latency != null) {
            double i = latency.doubleValue();
            bundle.putDouble(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (heapSize != null) {
            long i = heapSize.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (pid != null) {
            long i = pid.longValue();
            bundle.putLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}

                    ),
                    i
            );
        }
        if (networkType != null) {
            String value = networkType;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (logMessage != null) {
            String value = logMessage;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
        if (extraData != null) {
            String value = extraData;
            if ((value != null ? Integer.valueOf(value.length()) : null) == null || value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                bundle.putString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}

                        ),
                        value
                );
            }
        }
    }
}
