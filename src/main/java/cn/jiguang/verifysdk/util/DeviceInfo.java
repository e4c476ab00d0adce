/*
 * Static helpers that read telephony, connectivity, package, resource and WebView state for the
 * rest of the SDK. Many of them catch Throwable and turn failures into fallbacks such as 0, -1,
 * null, "" or a value the caller passes in. The longest chain is getNetworkCode. It checks a
 * permission, gets an index from getSubscriptionId, maps it through getSimSlotSubId and
 * getSimSubscriptionId, and converts the result with convertNetworkTypeCode. When that yields 0 it
 * tries getCarrierCode and then getNetworkType2. Class, method, service and property names are
 * built by StringDecoder at call time, so a lookup that fails shows up as a caught exception and a
 * fallback value.
 */
package cn.jiguang.verifysdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.SdkType;
import cn.jiguang.internal.JConstants;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Holds only static methods and two constant key arrays; the only shared state is those arrays,
 * which setAllowUniversalAccess alone reads. The three get*ResId helpers are the ones that
 * deliberately throw, raising Resources.NotFoundException when a lookup yields 0.
 */
public class DeviceInfo {
    /**
     * Passed as the first StringDecoder.decode argument when building the class name that
     * setAllowUniversalAccess loads by reflection.
     */
    public static final byte[] SETTINGS_CLASS_KEY = new byte[]{};
    /**
     * Passed as the first StringDecoder.decode argument when building the method name that
     * setAllowUniversalAccess looks up on that class.
     */
    public static final byte[] SETTINGS_METHOD_KEY = new byte[]{};

    /**
     * Collapses a raw network-type integer into a code from 0 to 5 by fixed grouping: 1, 2, 4, 7,
     * 11 and 16 give 2; 3, 5, 6, 8, 9, 10, 12, 14, 15 and 17 give 3; 13, 18 and 19 give 4; 20
     * gives 5. Anything else gives 0, including the -1 that getNetworkType2 returns on failure.
     * getNetworkCode treats 0 as "no answer" and moves on to another source.
     */
    public static int convertNetworkTypeCode(int networkType) {
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + networkType);
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 2;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 3;
            case 13:
            case 19:
                return 4;
            case 20:
                return 5;
            default:
                // Values 16, 17 and 18 are handled here, outside the case labels, but they map
                // exactly as case labels would: 16 to 2, 17 to 3, 18 to 4.
                if (networkType == 16) {
                    return 2;
                } else if (networkType == 17) {
                    return 3;
                } else {
                    return networkType == 18 ? 4 : 0;
                }
        }
    }

    /**
     * Picks a BitmapFactory inSampleSize so the longer side is cut towards 960 pixels (wider
     * images) or 1280 pixels (taller images), using integer division. For 2000x1000, 2000/960 = 2.
     * For 1000x3000, 3000/1280 = 2. A square image, an image inside the limits, or a failed bounds
     * decode that leaves both sizes at -1 gives 1.
     */
    public static int calculateSampleSize(int originWidth, int originHeight) {
        if (originWidth > originHeight && originWidth > 960) {
            return originWidth / 960;
        } else {
            return originWidth < originHeight && originHeight > 1280 ? originHeight / 1280 : 1;
        }
    }

    // Falls back to the default slot when no subscription id is found for the slot.
    public static int getSimSlotSubId(Context context, int slotId) {
        // The reflected static method takes the slot index and returns an int array, and the first
        // entry is used. For slot 0 returning [3, 5], the result is 3. A negative slot, an empty
        // array or any exception (including a null array) leaves -1, and -1 sends the call on to
        // getDefaultSimSlot.
        int subId;
        if (slotId >= 0) {
            subId = -1;

            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE});
                method.setAccessible(true);
                int[] subIds = (int[]) method.invoke(null, new Object[]{Integer.valueOf(slotId)});
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(subIds));
                // An empty array means the slot has no id; -1 is the sentinel the return statement
                // checks before falling back.
                if (subIds.length > 0) {
                    subId = subIds[0];
                } else {
                    subId = -1;
                }

                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + subId);
            } catch (Throwable e) {
                Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }
        } else {
            subId = -1;
        }

        return subId == -1 ? getDefaultSimSlot(context) : subId;
    }

    /**
     * Looks up a resource by name and type in the app's own package. A result of 0 means not
     * found, and 0 is also returned if the lookup throws. The get*ResId wrappers turn that 0 into
     * an exception.
     */
    public static int getResourceId(Context context, String resName, String resType) {
        try {
            return context.getResources().getIdentifier(resName, resType, context.getPackageName());
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Returns null on a null context, an empty package name, negative flags, any exception, or a
     * non-PackageInfo answer. When JConstants.SDK_VERSION_INT is at least 332, the query goes
     * through JCoreManager.onEvent with the JVERIFICATION sdk type, event code 99, the package
     * name and the boxed flags. Below 332 it asks PackageManager directly.
     */
    public static PackageInfo getPackageInfoSafe(Context context, String packageName, int flags) {
        try {
            if (context != null && !TextUtils.isEmpty(packageName) && flags >= 0) {
                if (JConstants.SDK_VERSION_INT >= 332) {
                    Object result = JCoreManager.onEvent(context, SdkType.JVERIFICATION.name(), 99, null, null, packageName, Integer.valueOf(flags));
                    // On the 332+ branch, a result of any other type falls through to the final
                    // return null without being logged.
                    if (result instanceof PackageInfo) {
                        return (PackageInfo) result;
                    }
                } else {
                    return context.getPackageManager().getPackageInfo(packageName, flags);
                }
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return null;
    }

    /**
     * Decodes in two passes. The first pass sets inJustDecodeBounds to learn the size without
     * allocating pixels. The second decodes for real, downsampled by calculateSampleSize. An empty
     * path, or one without File.separator, returns null without touching the file system.
     */
    public static Drawable loadDrawable(String iconPath) {
        if (!TextUtils.isEmpty(iconPath) && iconPath.contains(File.separator)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(iconPath, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            options.inSampleSize = calculateSampleSize(outWidth, outHeight);
            // inJustDecodeBounds must be reset here, otherwise the second decode would again
            // return only the bounds.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(iconPath, options);
            return new BitmapDrawable(null, bitmap);
        } else {
            return null;
        }
    }

    /**
     * Reads a file whose path is decoded at runtime, one byte at a time, and decodes the collected
     * bytes with a charset name also decoded at runtime. Reading stops at the first 0 byte, at end
     * of stream (-1), or after 256 bytes. It returns null if nothing was collected or on any
     * error, and the finally block closes the stream on every path.
     */
    public static String getProcessName() {
        FileInputStream stream = null;

        String result;
        try {
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            stream = new FileInputStream(path);
            byte[] buffer = new byte[256];

            int length;
            int read;
            // read() is evaluated before the length check. When the buffer already holds 256
            // bytes, one further byte is consumed and dropped, so the index never goes past 255.
            for (length = 0; (read = stream.read()) > 0 && length < 256; ++length) {
                buffer[length] = (byte) read;
            }

            if (length <= 0) {
                return null;
            }

            result = new String(buffer, 0, length, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Tries two sources in order. First, if getSubscriptionId(context, false) gives an index other
     * than -1, a reflected int-argument method on a runtime-named class is invoked on the service
     * object with that index. If that gives null, an empty string or an exception, the code falls
     * back to TelephonyManager.getNetworkOperator. defValue is returned when the service is
     * missing, when both sources are empty, or when the fallback throws.
     */
    public static String getOperatorName(Context context, String defValue) {
        String operator = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Integer subId = getSubscriptionId(context, false);
            // With checkSubscriptionInfo false, getSubscriptionId skips its SubscriptionInfo
            // lookup and uses only its second reflected method.
            if (tm != null && subId != -1) {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE});
                method.setAccessible(true);
                operator = (String) method.invoke(tm, new Object[]{subId});
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + operator);
            }
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        if (TextUtils.isEmpty(operator)) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (telephonyManager == null) {
                    return defValue;
                }

                operator = telephonyManager.getNetworkOperator();

                // This inner try only guards the log call; both of its exits return the same
                // operator-or-default value.
                try {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + operator);
                    return TextUtils.isEmpty(operator) ? defValue : operator;
                } catch (Throwable e) {
                    return TextUtils.isEmpty(operator) ? defValue : operator;
                }
            } catch (Throwable e) {
                return defValue;
            }
        }

        // Reached only when the first source produced a non-empty name, so in practice this
        // returns operator.
        return TextUtils.isEmpty(operator) ? defValue : operator;
    }

    /**
     * Formats each byte as two uppercase hex digits, joined by ':' with no trailing separator.
     * Integer.toHexString sign-extends negative bytes, so (byte)0xAB becomes "ffffffab" and only
     * the last two characters are kept. For example, {0x1F, (byte)0xAB} gives "1F:AB". A null
     * array throws NullPointerException at the length read.
     */
    public static String bytesToColonHex(byte[] digestBytes) {
        StringBuilder builder = new StringBuilder(digestBytes.length * 2);

        for (int index = 0; index < digestBytes.length; ++index) {
            String hex = Integer.toHexString(digestBytes[index]);
            int length = hex.length();
            // length is captured before any prefix is added, so the truncation check below still
            // uses the original length, and a padded one-character value is never cut.
            if (length == 1) {
                hex = StringDecoder.decode(new byte[]{}, new byte[]{}) + hex;
            }

            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }

            builder.append(hex.toUpperCase());
            if (index < digestBytes.length - 1) {
                builder.append(':');
            }
        }

        return builder.toString();
    }

    /**
     * Looks up a public method that takes one boolean, using class and method names decoded from
     * the two key arrays, and invokes it on the given settings with true. Any failure, including a
     * missing class or method, is only logged, so configureWebSettings can call this
     * unconditionally.
     */
    public static void setAllowUniversalAccess(WebSettings settings) {
        try {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> settingsClass = Class.forName(StringDecoder.decode(SETTINGS_CLASS_KEY, new byte[]{}));
            Method method = settingsClass.getMethod(StringDecoder.decode(SETTINGS_METHOD_KEY, new byte[]{}), new Class[]{Boolean.TYPE});
            method.invoke(settings, new Object[]{Boolean.TRUE});
        } catch (Throwable e) {
            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

    }

    /**
     * On API 11 and above, removes three JavaScript interfaces whose names are decoded at runtime.
     * On API 21 and above, it also sets mixed content to MIXED_CONTENT_NEVER_ALLOW. Any exception,
     * including one from a null webView, is logged and ignored.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (Build.VERSION.SDK_INT >= 21) {
                WebSettings settings = webView.getSettings();
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

    }

    /**
     * Returns true when the active NetworkInfo reports connected, or when isUnmeteredNetwork says
     * the active network has capability 12. Either source is enough. Any exception lands in the
     * empty catch and yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;

        try {
            boolean connected = false;
            boolean result = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The permission check only logs; it does not skip the query that follows.
            if (!hasPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})))
                Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
            }

            boolean hasCapability = isUnmeteredNetwork(context);
            if (connected || hasCapability) {
                result = true;
            }

            available = result;
        } catch (Throwable e) {
        }

        return available;
    }

    /**
     * Resolves an explicit Intent for the class against this app's package manager. A non-null
     * ResolveInfo means an activity for that class can be resolved. Any exception returns false.
     */
    public static boolean isActivityRegistered(Context context, Class<?> cls) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(context, cls);
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            return resolveInfo != null;
        } catch (Throwable e) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    /**
     * Combines a reflected no-argument ConnectivityManager getter with isMobileDataOn. When
     * isSubscription is true, the result also requires isSimReady. On any exception the method
     * returns !isSubscription: false for callers that want the stricter subscription check, true
     * for the others.
     */
    public static boolean isMobileDataEnabled(Context context, boolean isSubscription) {
        boolean isResult = true;

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMobileDataEnabledMethod.setAccessible(true);
            boolean originalState = (Boolean) getMobileDataEnabledMethod.invoke(manager);
            // isSubscription is passed on as isMobileDataOn's devicePermission, so a failure
            // inside that call yields !isSubscription rather than an exception here.
            boolean isEnabled = isMobileDataOn(manager, context, isSubscription);
            // OR-ing the two means either source reporting enabled is enough before the SIM check
            // is applied.
            boolean Flag = (originalState || isEnabled);
            Logger.errorStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + originalState + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled);
            if (isSubscription) {
                // isSimReady receives isSubscription, which is true on this branch, as its
                // defValue, so an exception inside it yields false.
                boolean isSimState = isSimReady(context, isSubscription);
                isResult = (Flag && isSimState);
            } else {
                isResult = Flag;
            }
        } catch (Throwable throwable) {
            Logger.errorWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage(), throwable);
            return !isSubscription;
        }
        return isResult;
    }

    /**
     * Returns a reflected no-argument ConnectivityManager getter's value. On API 26 and above it
     * also asks TelephonyManager.isDataEnabled for the default subscription, but that answer only
     * picks which line is logged and never changes the return value. A null TelephonyManager
     * returns the getter's value early. An exception returns !devicePermission.
     */
    public static boolean isMobileDataOn(ConnectivityManager con, Context context, boolean devicePermission) {
        try {
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMobileDataEnabledMethod.setAccessible(true);
            boolean result = (Boolean) getMobileDataEnabledMethod.invoke(con);
            Logger.errorStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (telManager == null)
                    return result;
                int subId = SubscriptionManager.getDefaultSubscriptionId();
                TelephonyManager subscriberTelManager = telManager.createForSubscriptionId(subId);
                if (subscriberTelManager.isDataEnabled()) {
                    Logger.errorStub(StringDecoder.decode(new byte[]{10, 67, 47, 95, 36, 68, 47, 120, 63, 68, 39, 94}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.errorStub(StringDecoder.decode(new byte[]{-52, 73, -23, 85, -30, 78, -23, 114, -7, 78, -31, 84}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger.errorStub(StringDecoder.decode(new byte[]{16, -53, 53, -41, 62, -52, 53, -16, 37, -52, 61, -42}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception exception) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return !devicePermission;
        }
    }

    /**
     * Reads two system properties through getSystemProperty, joins them with a decoded separator
     * when the second is non-empty, splits the text with a decoded pattern, and classifies the
     * entry at index simState with getCarrierType. A negative simState returns 0 before any
     * lookup. If the split yields two entries, simState 1 uses the second one; simState 2
     * classifies null, which gives 0.
     */
    public static int getCarrierCode(Context context, int simState) {
        if (simState < 0) {
            return 0;
        }
        try {
            String operators = getSystemProperty(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String secondOperators = getSystemProperty(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getSystemProperty returns "" on failure, so an empty second value leaves the first
            // one alone.
            if (!TextUtils.isEmpty(secondOperators)) {
                operators = operators + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondOperators;
            }

            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + operators + StringDecoder.decode(new byte[]{}, new byte[]{}) + simState);
            String[] parts;
            if (TextUtils.isEmpty(operators)) {
                parts = null;
            } else {
                parts = operators.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (parts != null && parts.length > simState) {
                return getCarrierType(parts[simState]);
            } else {
                return getCarrierType(null);
            }

        } catch (Throwable e) {
            Logger.errorWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), e);
            return 0;
        }
    }

    /**
     * On API 22 and above, when checkSubscriptionInfo is true, a reflected no-argument
     * SubscriptionManager method may return a SubscriptionInfo, and its slot index is used. If
     * that step is skipped or leaves a negative index, a second no-argument method's Integer
     * result is unboxed instead. The result is -1 below API 22 or when the lookups fail. An error
     * on the second path keeps whatever index the first path set.
     */
    public static Integer getSubscriptionId(Context context, boolean checkSubscriptionInfo) {
        int slotIndex = -1;

        try {
            if (Build.VERSION.SDK_INT >= 22) {
                SubscriptionManager manager = SubscriptionManager.from(context.getApplicationContext());
                if (checkSubscriptionInfo) {
                    try {
                        Class<?> managerClass = manager.getClass();
                        Method method = managerClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
                        Object info = method.invoke(manager, new Object[0]);
                        if (info != null) {
                            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) info;
                            slotIndex = subscriptionInfo.getSimSlotIndex();
                        } else {
                            slotIndex = -1;
                        }
                    } catch (Throwable e) {
                        Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                        slotIndex = -1;
                    }
                }

                if (slotIndex < 0) {
                    Method method = manager.getClass().getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
                    if (method != null) {
                        slotIndex = ((Integer) method.invoke(manager, new Object[0])).intValue();
                        // The log argument invokes the method a second time instead of reusing
                        // slotIndex.
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((Integer) method.invoke(manager, new Object[0])).intValue());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotIndex);
        return Integer.valueOf(slotIndex);
    }

    /**
     * Maps an operator string by prefix to one of three decoded canonical values. It checks a
     * group of six prefixes first, then a group of four, then another group of four. A string
     * matching none is returned unchanged, and null or empty returns null. If a string matches
     * prefixes in more than one group, the earliest group decides.
     */
    public static String normalizeOperatorName(String operator) {
        if (TextUtils.isEmpty(operator)) {
            return null;
        } else {
            if (operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !operator.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? operator : StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Calls setAllowUniversalAccess first; because that call swallows its own errors, the direct
     * setters below always run. The rest enables JavaScript, DOM storage, wide viewport and zoom.
     * It hides the on-screen zoom controls on API 11 and above, sets cache mode 2, turns off form
     * and password saving, and uses a text encoding name decoded at runtime.
     */
    public static void configureWebSettings(WebSettings webSettings) {
        setAllowUniversalAccess(webSettings);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }

        webSettings.setCacheMode(2);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
    }

    /**
     * Compares Build.BRAND, ignoring case, against a name decoded at runtime; a null BRAND gives
     * false.
     */
    public static boolean isTargetBrand() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND);
    }

    /**
     * The active Network is only read on API 23 and above; below that it stays null and the method
     * returns false. Otherwise it reports whether the network's capabilities include capability
     * 12. Null capabilities or any exception give false.
     */
    public static boolean isUnmeteredNetwork(Context context) {
        boolean result = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network network = null;
            if (Build.VERSION.SDK_INT >= 23) {
                network = connectivityManager.getActiveNetwork();
            }

            if (network == null) {
                return result;
            }

            if (Build.VERSION.SDK_INT >= 21) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities == null) {
                    return false;
                }

                return networkCapabilities.hasCapability(12);
            }
        } catch (Throwable e) {
            result = false;
        }

        return result;
    }

    /**
     * Checks the permission against this app's own package, where 0 is
     * PackageManager.PERMISSION_GRANTED. This reads the granted state and requests nothing. Errors
     * are logged and return false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
        } catch (Throwable throwable) {
            Logger.warnWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + permission + StringDecoder.decode(new byte[]{}, new byte[]{}), throwable);
            return false;
        }
    }

    /**
     * Invokes a reflected int-argument method of a runtime-named class on the telephony service,
     * passing the id from getSimSlotSubId. getNetworkCode feeds the returned value to
     * convertNetworkTypeCode. An input of -1 returns -1 without any lookup, and exceptions also
     * return -1.
     */
    public static int getSimSubscriptionId(Context context, int simSlotSubId) {
        int result = -1;
        if (simSlotSubId != -1) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                method.setAccessible(true);
                result = (Integer) method.invoke(telephonyManager, simSlotSubId);
                return result;
            } catch (Throwable e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                return result;
            }
        } else {
            return -1;
        }
    }

    /**
     * Resolves a resource with a type name decoded at runtime. Unlike getResourceId, a result of 0
     * throws Resources.NotFoundException carrying the name, so callers must be ready for it.
     */
    public static int getLayoutResId(Context context, String name) {
        int resId = getResourceId(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId == 0) {
            throw new Resources.NotFoundException(name);
        } else {
            return resId;
        }
    }

    /**
     * Lowercases the name and classifies it by substring checks, where the first match wins. Two
     * substrings give 4; failing those, one gives 5; another gives 0; any of a group of five gives
     * 2; any of a group of seven gives 3; no match gives 0. Null or empty input returns 0 before
     * any check. getCarrierCode passes null when its index is out of range.
     */
    public static int getCarrierType(String operator) {
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + operator);
        if (TextUtils.isEmpty(operator)) {
            return 0;
        } else {
            String lowerOperator = operator.toLowerCase();
            if (!lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return 5;
                } else if (lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return 0;
                } else if (!lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (!lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !lowerOperator.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return 0;
                    else return 3;
                } else return 2;
            } else return 4;
        }
    }

    public static boolean isEmulatorDevice(Context context) {
        return false;
    }

    /**
     * The result starts as true and becomes false only when the service exists, getSimState() is
     * 5, and a setting read from Settings.Global (API 17+) or Settings.Secure (older) is not 1. A
     * missing setting reads as 0. A null service or any other SIM state therefore counts as ready.
     * An exception returns !defValue.
     */
    public static boolean isSimReady(Context context, boolean defValue) {
        boolean ready = true;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null && telephonyManager.getSimState() == 5 && (Build.VERSION.SDK_INT >= 17
                    ? Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 1
                    : Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 1)) {
                ready = false;
            }
        } catch (Throwable e) {
            Logger.errorWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e, e);
            return !defValue;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ready);
        return ready;

    }

    /**
     * Invokes a reflected int-argument TelephonyManager method for the slot. Any error returns 1,
     * and hasSimCard treats 1 for both slots as the case that needs further checks.
     */
    public static int getSimStateBySlot(Context context, int simSlotSubId) {
        int simState;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.setAccessible(true);
            simState = (Integer) method.invoke(telephonyManager, simSlotSubId);
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            simState = 1;
        }

        return simState;
    }

    /**
     * Same pattern as getLayoutResId but with a different decoded type name; a result of 0 throws
     * Resources.NotFoundException.
     */
    public static int getDrawableResId(Context context, String name) {
        int resId = getResourceId(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId == 0) {
            throw new Resources.NotFoundException(name);
        } else {
            return resId;
        }
    }

    /**
     * Passes null as the default, so an empty operator stays empty, and normalizeOperatorName then
     * turns it into null.
     */
    public static String getNormalizedOperator(Context context) {
        try {
            String operator = getOperatorName(context, (String) null);
            return normalizeOperatorName(operator);
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return null;
        }
    }

    /**
     * Loads a class by decoded name through the context's class loader and calls its one-String
     * method with the key. The Class object is passed as the receiver, which a static method
     * ignores. Any failure, including a null key making new String throw, returns "", so callers
     * test the result with TextUtils.isEmpty.
     */
    public static String getSystemProperty(Context context, String key) {
        try {
            Class<?> propertiesClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class[] paramTypes = new Class[]{String.class};
            Method method = propertiesClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), paramTypes);
            Object[] args = new Object[]{new String(key)};
            return (String) method.invoke(propertiesClass, args);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Returns true only when an active NetworkInfo exists and its type is 0. No active network, a
     * null service or an error gives false.
     */
    public static boolean isMobileNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * Same pattern as the other get*ResId helpers, with its own decoded type name; a result of 0
     * throws Resources.NotFoundException.
     */
    public static int getStringResId(Context context, String name) {
        int resId = getResourceId(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId == 0) {
            throw new Resources.NotFoundException(name);
        } else {
            return resId;
        }
    }

    /**
     * Same shape as isMobileNetwork but tests for type 1.
     */
    public static boolean isWifiNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * Fetches this package's info with flags 64 through getPackageInfoSafe and digests the first
     * signature with an algorithm named at runtime. The digest is formatted with bytesToColonHex,
     * a decoded substring is removed, and the result is lowercased. Any failure, including
     * getPackageInfoSafe returning null, leaves "".
     */
    public static String getAppSignature(Context context) {
        String signatureHex = "";

        try {
            PackageInfo packageInfo = getPackageInfoSafe(context, context.getPackageName(), 64);
            Signature signature = packageInfo.signatures[0];
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] signatureBytes = signature.toByteArray();
            byte[] digestBytes = digest.digest(signatureBytes);
            String hex = bytesToColonHex(digestBytes);
            signatureHex = hex.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").toLowerCase();
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        return signatureHex;
    }

    /**
     * Tries three sources until one gives a non-zero code. With the permission (its name depends
     * on API level 30), the subscription index goes through getSimSlotSubId and
     * getSimSubscriptionId; a raw value of 13, for example, converts to 4 and is returned. Next,
     * for a non-negative index, getCarrierCode's 0-5 code is returned as is, without
     * convertNetworkTypeCode. Last, getNetworkType2 is converted, so its -1 failure becomes 0.
     */
    public static int getNetworkCode(Context context) {
        boolean hasPermission = hasPermission(context, Build.VERSION.SDK_INT >= 30 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The permission result also decides whether getSubscriptionId tries its SubscriptionInfo
        // path.
        int subId = getSubscriptionId(context, hasPermission);
        try {
            int networkCode = 0;
            if (hasPermission) {
                int realSubId = getSimSlotSubId(context, subId);
                networkCode = convertNetworkTypeCode(getSimSubscriptionId(context, realSubId));
            }
            if (networkCode == 0 && subId >= 0) {
                networkCode = getCarrierCode(context, subId);
            }
            if (networkCode == 0) {
                networkCode = getNetworkType2(context);
                return convertNetworkTypeCode(networkCode);
            }
            return networkCode;
        } catch (Throwable e) {
            Logger.errorWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), e);
            return 0;
        }
    }

    /**
     * synchronized on the class, so concurrent callers run one at a time. The lookup uses the
     * application context's package manager, and any failure returns null.
     */
    public static synchronized Drawable getAppIcon(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return packageManager.getApplicationIcon(applicationInfo);
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return null;
        }
    }

    /**
     * First reads two system properties, joined and split as in getCarrierCode; any entry that
     * matches neither of two decoded markers (ignoring case) returns true. Next, if slot 0 or slot
     * 1 reports a state other than 1, it returns true. When both report 1, a getSimState other
     * than 1 returns true; otherwise a null or empty subscriber id returns false. Any exception
     * returns false.
     */
    public static boolean hasSimCard(Context context) {
        try {
            String simSlot = getSystemProperty(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String simSlot2 = getSystemProperty(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(simSlot2)) {
                simSlot = simSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + simSlot2;
            }
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + simSlot);
            String[] split = TextUtils.isEmpty(simSlot) ? null : simSlot.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split != null) {
                for (String t : split) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(t) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(t)) {
                        return true;
                    }
                }
            }
            int simStateBySlot = getSimStateBySlot(context, 0);
            int simStateBySlot2 = getSimStateBySlot(context, 1);
            // getSimStateBySlot also returns 1 on error, so failed slot lookups lead into this
            // fallback too.
            if (simStateBySlot == 1 && simStateBySlot2 == 1) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int simState = telephonyManager.getSimState();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + simState);
                if (simState != 1) {
                    return true;
                }
                String subscriberId = telephonyManager.getSubscriberId();
                if (subscriberId == null || subscriberId.length() <= 0) {
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
            return false;
        }
    }

    /**
     * Reads a Settings.System integer whose name is decoded at runtime. A missing value reads as
     * 0, so only a stored 1 gives true. Errors return false.
     */
    public static boolean isAirplaneModeOn(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        } catch (Throwable th) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
            return false;
        }
    }

    /**
     * Returns -1 on any error, including a null service. convertNetworkTypeCode maps -1 to 0.
     */
    public static int getNetworkType2(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getNetworkType();
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return -1;
        }
    }

    /**
     * Makes two attempts. First it calls a static no-argument method of a runtime-named class.
     * Then, on API 22 and above, it calls a no-argument SubscriptionManager method, whose result
     * is used only if the first attempt left -1. Returns -1 when both fail.
     */
    public static int getDefaultSimSlot(Context context) {
        int slot = -1;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            slot = (Integer) declaredMethod.invoke(null);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slot);
        } catch (Throwable th) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th);
        }
        try {
            if (Build.VERSION.SDK_INT >= 22) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(context.getApplicationContext());
                Method method = subscriptionManager.getClass().getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SubscriptionManager method is invoked for this log line even when the first
                // attempt already succeeded.
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method.invoke(subscriptionManager));
                if (slot == -1) {
                    slot = (Integer) method.invoke(subscriptionManager);
                }
            }
        } catch (Throwable th2) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th2);
        }
        return slot;
    }
}
