package dradaRo.vallaTo.deviceinfo;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

import ad.loader.impl.StringDecoder;

import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import sdk.http.FlagSet;
import sdk.http.RequestSpecs.DeviceSource;
import sdk.http.RequestSpecs.RequestConfig;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.ComponentHelper;
import dradaRo.cysaTro.oioymmD.carrier.DeviceChecks2;
import dradaRo.cysaTro.oioymmD.carrier.EnvironmentCheck;
import support.util.SystemUtils;
import dradaRo.cysaTro.oioymmD.carrier.IdServiceConnection;
import dradaRo.cysaTro.oioymmD.carrier.PackageHelper;
import sdk.env.context.network.NetworkUtils;

// Most values are only collected when the matching bit is set in the source's flags.
public class DeviceInfoCollector {
    public static RequestConfig.AppParams createAppParams(Context context, DeviceSource deviceSource, Properties props) {
        FlagSet flagSet = deviceSource.getFlags();

        String androidId = flagSet.hasFlag(2)
                ? DeviceInfoUtils.getAndroidId(context)
                : null;
        String deviceId2 = flagSet.hasFlag(131072)
                ? IdServiceConnection.deviceId
                : null;

        context.registerReceiver(null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String localeSync = deviceSource.getLocale();
        if (TextUtils.isEmpty(localeSync)) {
            localeSync = LocaleListCompat.getDefault().get(0).toString();
        }

        String osVersion = deviceSource.getOsVersion();
        long currentTimeMillis = System.currentTimeMillis();
        Calendar tz = Calendar.getInstance();
        short zoneOffset = (short) (tz.getTimeZone().getOffset(tz.getTimeInMillis()) / 1000 / 60);
        int sdkInt = Build.VERSION.SDK_INT;

        String release = (flagSet.hasFlag(8192) ? Build.VERSION.RELEASE : null);
        boolean intl = flagSet.hasFlag(262144) && DeviceChecks2.isAbroadEdition(context);
        long elapsedRealtime = (flagSet.hasFlag(64) ? SystemClock.elapsedRealtime() : -1);

        PackageManager packageManager = context.getPackageManager();
        String firstPackageVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (flagSet.hasFlag(128)) {
            try {
                firstPackageVersion = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).versionName;
            } catch (Throwable ignored) {
                // keep the default value
            }
        }

        String secondPackageVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (flagSet.hasFlag(256)) {
            try {
                secondPackageVersion = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).versionName;
            } catch (Throwable ignored) {
                // keep the default value
            }
        }

        return new RequestConfig.AppParams(
                context,
                androidId,
                deviceId2,
                false,
                (byte) -1,
                (byte) -1,
                null,
                localeSync,
                osVersion,
                currentTimeMillis,
                zoneOffset,
                -1,
                -1,
                sdkInt,
                release,
                intl,
                false,
                elapsedRealtime,
                firstPackageVersion,
                secondPackageVersion);
    }

    public static boolean isVpnActive(Context context, String ifName) {
        boolean res = false;
        ConnectivityManager cm = (ConnectivityManager) ComponentHelper.getSystemServiceByName(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities activeNetworkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (activeNetworkCapabilities != null) {
                    res = activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Network[] nets = cm.getAllNetworks();
            if (nets != null) {
                for (Network net : nets) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(net);
                    if (networkInfo != null) {
                        NetworkCapabilities activeNetworkCapabilities = null;
                        if (networkInfo.isConnected() && (activeNetworkCapabilities = cm.getNetworkCapabilities(net)) != null) {
                            res = activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(ifName)) {
                if (ifName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    res = true;
                }
            }
        }
        return res;
    }

    public static RequestConfig collectAllInfo(Context context, DeviceSource profileConfig) {
        RequestConfig.AppParams appParams = createAppParams(context, profileConfig, null);
        RequestConfig.DeviceInfo deviceInfo = createAppInfo(context, profileConfig, null);
        RequestConfig.FeatureFlags featureFlags = createNetworkFeatures(context, profileConfig, null);
        RequestConfig requestConfig = new RequestConfig(appParams, deviceInfo, featureFlags);
        return requestConfig;
    }

    public static RequestConfig.DeviceInfo createAppInfo(Context context,
                                                         DeviceSource deviceSource, Properties props) {

        FlagSet flagSet = deviceSource.getFlags();
        String carrier = deviceSource.getCarrier(context);
        String deviceId = deviceSource.getDeviceId(context);
        String manufacturer = deviceSource.getManufacturer();
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(
                    packageName,
                    0);
        } catch (Exception e) {
            // ignore
        }
        if (packageInfo == null) {
            return null;
        }
        int packageVersion = packageInfo.versionCode;

        String brand = deviceSource.getBrand();
        String signatureHex = null;
        if (flagSet.hasFlag(512)) {
            byte[] bs = deviceSource.getSignature();
            signatureHex = SystemUtils.toHexString(bs);
        }

        String installer = !EnvironmentCheck.isTrustedEnvironment()
                ? pm.getInstallerPackageName(packageName)
                : "";
        short appFlags = 0;
        if (flagSet.hasFlag(2048)) {
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                appFlags |= 0x1;
            }
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                appFlags |= 0x2;
            }
        }
        List<String> permissions = deviceSource.getPermissions(context);
        String appVersion = deviceSource.getAppVersion(context);
        String sdkVersion = AppContextHolder.getSdkVersion();

        String model = deviceSource.getModel();

        return new RequestConfig.DeviceInfo(carrier, deviceId, manufacturer, packageName,
                PackageHelper.getVersionCode(context), brand, signatureHex, installer,
                packageInfo.firstInstallTime, packageInfo.lastUpdateTime, appFlags,
                permissions, appVersion, sdkVersion, model);
    }

    public static RequestConfig.FeatureFlags createNetworkFeatures(Context context, DeviceSource deviceSource, Properties props) {
        FlagSet flagSet = deviceSource.getFlags();
        String ifName = deviceSource.getLocalIp();
        if (ifName == null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        ifName = activeNetworkInfo.getTypeName();
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
        boolean isVpnActive = false;
        if (flagSet.hasFlag(4)) {
            isVpnActive = isVpnActive(context, ifName);
        }
        boolean isProxySet = false;
        if (flagSet.hasFlag(8)) {
            String proxyHost = Proxy.getDefaultHost();
            if (!TextUtils.isEmpty(proxyHost)) {
                isProxySet = true;
            }
        }
        int networkType = -1;
        if (flagSet.hasFlag(16)) {
            networkType = deviceSource.getNetworkType();
            if (networkType == 0) {
                networkType = NetworkUtils.getNetworkType(context);
            }
        }
        RequestConfig.FeatureFlags result = new RequestConfig.FeatureFlags(null, isVpnActive, isProxySet, networkType);
        return result;
    }
}
