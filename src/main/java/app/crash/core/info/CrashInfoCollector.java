package app.crash.core.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import dradaRo.cysaTro.oioymmD.carrier.DeviceInfo;
import app.crash.core.ConfigUtils;
import dradaRo.mnyznod.oioymmD.CrashReport;

public class CrashInfoCollector extends app.crash.core.ReportCollector {

    public static interface ReportConfig {

        String getChannelId();

        String getAppKey();

        String getProductName();

        String getSessionId();

    }

    public Context context;
    public ReportConfig reportConfig;

    public static final String STACK_TRACE_KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public CrashInfoCollector(Context context, ReportConfig reportConfig) {
        this.context = context;
        this.reportConfig = reportConfig;
    }



    public final void collectRuntimeInfo(CrashReport report) {
        try {
            CrashReport.Fields fields = report.getFields();
            String sessionId = reportConfig.getSessionId();
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), sessionId);
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(crashreport.handler.CrashHandler.startTime));
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(crashreport.handler.CrashHandler.startUptime));
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(crashreport.handler.CrashHandler.hasPendingCrash
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(crashreport.handler.CrashPrefs.getTimestamp(context) / 1000));

            long pidDelta;
            try {
                long now = Long.parseLong(sessionId);
                pidDelta = (now > 1 && crashreport.handler.CrashHandler.startTime > 1) ? (now - crashreport.handler.CrashHandler.startTime) : -1;
            } catch (NumberFormatException e) {
                pidDelta = -2;
            }
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(pidDelta));
        } catch (Throwable e) {
        }
    }


    public final void collectPackageVersion(CrashReport.Fields fields) {
        try {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(
                        StringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                        0);
                String packageVerString = pi.versionName + StringDecoder
                        .decode(new byte[]{}, new byte[]{})
                        + pi.versionCode;
                fields.put(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), packageVerString);
            } catch (Throwable e) {
            }

            PackageInfo pi = pm.getPackageInfo(StringDecoder
                            .decode(new byte[]{},
                                    new byte[]{}),
                    0);
            String packageVerString =
                    pi.versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + pi.versionCode;
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageVerString);
        } catch (Throwable e) {
        }
    }

    @Override
    public void collectInfo(CrashReport report, Thread thread, Throwable systemTroubleLog) {

        final CrashReport.Fields fields = report.getFields();
        StringBuilder sb = new StringBuilder(400);
        String packageName = context.getPackageName();

        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), packageName);
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), ConfigUtils
                .getProcessInfo(reportConfig));
        //获取部分路径信息
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), context.getApplicationInfo().dataDir);
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), TimeZone
                .getDefault().getDisplayName());
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), support.util.SystemUtils
                .getBuildInfo());
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), crashreport.handler.CrashPrefs
                .getStringPref(context, StringDecoder.decode(
                        new byte[]{}, new byte[]{}))
                + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + crashreport.handler.CrashPrefs
                .getIntPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), support.util.SystemUtils
                .getBuildInfo());
        sb.append(StringDecoder.decode(
                new byte[]{}, new byte[]{})
                + support.util.SystemUtils
                .getBuildInfo());
        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), String
                .valueOf(crashreport.handler.CrashPrefs.getCounter(context)));
        try {
            String deviceId = DeviceInfo.getSecureId(context);
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), deviceId);
        } catch (Throwable e) {
        }

        try {
            //用printWriter输出异常栈
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            systemTroubleLog.printStackTrace(pw);
            Throwable mayRootLogCause = systemTroubleLog.getCause();
            while (mayRootLogCause != null) {
                //尝试输出嵌套的异常栈
                mayRootLogCause.printStackTrace(pw);
                mayRootLogCause = mayRootLogCause.getCause();
            }
            String stacktraceString = sw.toString();
            pw.close();
            fields.put(STACK_TRACE_KEY, stacktraceString);
        } catch (Throwable ex) {
            //如果出错直接输出异常栈
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            fields.put(STACK_TRACE_KEY, StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + sw
                    .toString());
            pw.close();
        }

        fields.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), String.valueOf(support.util.SystemUtils
                .isRooted(context)));
        String channelId = ConfigUtils.getExtraInfo(reportConfig);
        if(!TextUtils.isEmpty(channelId)){
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), channelId);
        }
        fields.put(StringDecoder
                .decode(new byte[]{}, new byte[]{}), reportConfig.getAppKey());

        sb.append(StringDecoder.decode(
                new byte[]{}, new byte[]{}) + channelId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + reportConfig
                .getAppKey());

        //Package Information from PackageManager and Platform
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo info =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{})
                    , pm.getInstallerPackageName(
                    packageName));

            if (info != null) {
                fields.put(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), String
                        .valueOf(
                                info.versionCode));
                sb.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + info.versionCode);

                boolean isSysApp = ((info.applicationInfo.flags & 1) == 1);
                fields.put(StringDecoder
                        .decode(new byte[]{}, new byte[]{}), String.valueOf(isSysApp));

                try {
                    String certHash = support.util.SystemUtils
                            .toHexString(support.util.SystemUtils.getSignatureBytes(info.signatures));
                    fields.put(StringDecoder
                            .decode(new byte[]{}, new byte[]{}), certHash);
                    sb.append(StringDecoder
                            .decode(new byte[]{}, new byte[]{}) + certHash);
                } catch (Throwable t) {
                }
                try {
                    String issuer = getCertIssuers(info.signatures);
                    String encodedIssuer = URLEncoder
                            .encode(String.valueOf(issuer), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fields.put(StringDecoder
                            .decode(new byte[]{}, new byte[]{}), encodedIssuer);
                } catch (Throwable t) {
                }

                boolean valid;
                if (TextUtils.isEmpty(info.applicationInfo.publicSourceDir)) {
                    fields.put(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                } else {
                    File sourceDir = new File(info.applicationInfo.publicSourceDir);
                    if (!sourceDir.isFile() || !sourceDir.canRead()) {
                        //文件访问异常
                        fields.put(StringDecoder
                                .decode(new byte[]{}, new byte[]{}), StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                    } else {
                        valid = support.util.SystemUtils.isIntact(sourceDir);
                        fields.put(StringDecoder
                                .decode(new byte[]{}, new byte[]{}), String.valueOf(valid));
                    }
                }
            }
        } catch (Throwable ex) {
            //NOT CRASH
        }
        collectDeviceInfo(report);
        collectPackageVersion(report.getFields());
        collectRuntimeInfo(report);
        Log.e(StringDecoder
                .decode(new byte[]{}, new byte[]{}), sb.toString());
    }

    public final String getCertIssuers(Signature[] signArray) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            StringBuilder sb = new StringBuilder();
            for (int i = 0, j = signArray.length; i < j; i++) {
                Signature sign = signArray[i];
                byte[] signByteArray = sign.toByteArray();
                ByteArrayInputStream bis = new ByteArrayInputStream(signByteArray);
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(bis);
                String issuer = cert.getIssuerDN().toString();
                sb.append(issuer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sb.toString().trim();
        } catch (Throwable t) {
        }
        return null;
    }


    /**
     * 手机设备信息
     */
    public final void collectDeviceInfo(CrashReport report) {
        // Device Model
        try {
            CrashReport.Fields fields = report.getFields();
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), String.valueOf(Build.VERSION.SDK_INT));
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), Build.MODEL);
            fields.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), String
                            .valueOf(
                                    Build.MANUFACTURER));
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.CPU_ABI);
        } catch (Throwable e) {
            // NOT CRASH
        }
    }

}
