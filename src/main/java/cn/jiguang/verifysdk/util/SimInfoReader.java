/*
 * Resolves a subscriber id string by trying several sources in an order set by API level and
 * device brand, falling back to a caller-supplied default. On API 22 and above, getIdByApi picks
 * one of two chains built from three sources: a content-provider query filtered by the current
 * subscription id, fallbackId, and a value from DeviceInfo.getSimSlotSubId.
 * DeviceInfo.isTargetBrand decides which chain runs. Each chain moves to the next source only when
 * the current one returns null or the default. Below API 22 only fallbackId runs. The final id is
 * logged, and an empty result is replaced by the default.
 */
package cn.jiguang.verifysdk.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

/**
 * Read sim card info, trying several sources in turn
 */
public class SimInfoReader {

    /**
     * @param context Context
     * @return id, or the built-in default
     * Recommended using {@link SimInfoReader#getSubscriberIdOrDefault(Context, String) }
     */
    @Deprecated
    public static String getSubscriberId(Context context) {
        // A decoded built-in string is passed as the default, so callers of this overload cannot
        // choose their own.
        return getSubscriberIdOrDefault(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * @param context   Context
     * @param defaultId default result
     * @return id, or defaultId if none was found
     */
    public static String getSubscriberIdOrDefault(Context context, String defaultId) {
        // Subscription ids are an API 22 feature, so older devices take the legacy path.
        String id = Build.VERSION.SDK_INT >= 22
                ? getIdByApi(context, defaultId)
                : getIdLegacy(context, defaultId);
        byte[] tagBytes = new byte[] {
        };
        byte[] tagKey = new byte[] {
        };
        byte[] msgBytes = new byte[] {
        };
        byte[] msgKey = new byte[] {
        };
        Logger.debug(StringDecoder.decode(tagBytes, tagKey),
                StringDecoder.decode(msgBytes, msgKey) + id);

        // An empty or null id from either path is replaced by defaultId here.
        return !TextUtils.isEmpty(id) ? id : defaultId;
    }

    public static String queryFromProvider(Context context, String defaultId) {
        String id = null;
        Cursor cursor = null;
        Integer subId = DeviceInfo.getSubscriptionId(context, false);
        try {
            // A null or -1 subscription id skips the query entirely, so the method returns
            // defaultId.
            if (subId != null && -1 != subId.intValue()) {
                byte[] uriBytes = new byte[] {
                };
                byte[] uriKey = new byte[] {
                };
                Uri uri = Uri.parse(StringDecoder.decode(uriBytes, uriKey));
                // The one selection argument is the subscription id in decimal; for example, 2
                // becomes "2".
                cursor = context.getContentResolver().query(uri, new String[] {},
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        new String[] {String.valueOf(subId)}, null);
                if (cursor != null) {
                    // the last matching row wins
                    while (cursor.moveToNext()) {
                        id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
                        byte[] logTagBytes = new byte[] {
                        };
                        byte[] logTag = new byte[] {
                        };
                        byte[] prefixBytes = new byte[] {
                        };
                        byte[] prefixKey = new byte[] {
                        };
                        byte[] separatorBytes = new byte[] {
                        };
                        byte[] separatorKey = new byte[] {
                        };
                        Logger.debug(StringDecoder.decode(logTagBytes, logTag),
                                StringDecoder.decode(prefixBytes, prefixKey) + id
                                        + StringDecoder.decode(separatorBytes, separatorKey) + subId);
                    }
                }

            }
        } catch (Throwable e) {
            // Any failure is logged with its message, and id keeps the value from the last row
            // read before the failure, if any.
            byte[] errorTagBytes = new byte[] {
            };
            byte[] errorTag = new byte[] {
            };
            byte[] errorMsgBytes = new byte[] {
            };
            byte[] errorMsg = new byte[] {
            };
            Logger.warnUnconditional(StringDecoder.decode(errorTagBytes, errorTag),
                    StringDecoder.decode(errorMsgBytes, errorMsg) + e.getMessage());
        } finally {
            // Closing in finally releases the cursor on both the normal and the failed path.
            if (cursor != null) {
                cursor.close();
            }
        }

        // A null or empty id collapses to defaultId, which the chains below treat as no result.
        return TextUtils.isEmpty(id) ? defaultId : id;
    }

    public static String fallbackId(Context context, String defaultId) {
        return !TextUtils.isEmpty(null) ? null : defaultId;
    }

    public static String getIdByApi(Context context, String defaultId) {
        // isTargetBrand alone decides which of the two source orders is used.
        if (DeviceInfo.isTargetBrand()) {
            return getIdPrimaryFirst(context, defaultId);
        }
        return getIdProviderFirst(context, defaultId);

    }

    public static String getIdPrimaryFirst(Context context, String defaultId) {
        String result = getIdFromProvider(context, defaultId);
        // A result equal to defaultId counts as not found, so the next source is tried.
        if (result != null && !result.equals(defaultId)) {
            return result;
        }

        result = fallbackId(context, defaultId);
        if (result != null && !result.equals(defaultId)) {
            return result;
        }

        // The last source's result is returned as is, with no further check.
        return getIdFromManager(context, defaultId);
    }

    public static String getIdProviderFirst(Context context, String defaultId) {
        String result = getIdFromManager(context, defaultId);
        if (result != null && !result.equals(defaultId)) {
            return result;
        }

        result = getIdFromProvider(context, defaultId);
        if (result != null && !result.equals(defaultId)) {
            return result;
        }

        // The last source's result is returned without comparing it to defaultId.
        return fallbackId(context, defaultId);
    }

    public static String getIdFromProvider(Context context, String defaultId) {
        return queryFromProvider(context, defaultId);
    }

    public static String getIdFromManager(Context context, String defaultId) {
        Integer defSubId = DeviceInfo.getSubscriptionId(context, false);
        // The current subscription id is passed to getSimSlotSubId; a non-negative result is
        // returned in decimal, for example 3 becomes "3", and a negative one gives defaultId.
        int subId = DeviceInfo.getSimSlotSubId(context, defSubId.intValue());
        if (subId >= 0) {
            return String.valueOf(subId);
        }

        return defaultId;
    }

    public static String getIdLegacy(Context context, String defaultId) {
        return fallbackId(context, defaultId);
    }
}
