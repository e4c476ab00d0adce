/*
 * Keeps the package version code and MD5 hex digests of the app's signatures and APK file in
 * static fields. refresh updates versionCode synchronously on each successful package lookup. The
 * digests are computed on a background thread only while either one is still null, and a new
 * computation starts at most once per 20-minute window measured from lastRefreshTime.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;

import java.io.File;
import java.security.MessageDigest;

public class AppInfoCache {
	public static int versionCode;
	public static String apkMd5 = null;
	public static String signatureMd5 = null;
	public static long lastRefreshTime;

	public static synchronized void refresh(final Context context, PackageInfo pkgInfo) {
		try {
			if (pkgInfo == null) {
				pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			}
			versionCode = pkgInfo.versionCode;
			if (apkMd5 == null || signatureMd5 == null) {
				long diffTime = System.currentTimeMillis() - lastRefreshTime;
				// A negative difference, such as after the clock moved backwards, does not block a
				// new attempt; 20 * 60 * 1000 is 1,200,000 ms, so a call 5 minutes after the last
				// start returns early.
				if (diffTime < 20 * 60 * 1000 && diffTime >= 0)
					return;
				lastRefreshTime = System.currentTimeMillis();

				final PackageInfo packageInfoFin = pkgInfo;
				new Thread(new Runnable() {
					public void run() {
						MessageDigest messageDigest;
						Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
						if (packageInfoFin != null) {
							if (signatureMd5 == null && packageInfoFin.signatures != null) {
								try {
									messageDigest = MessageDigest.getInstance("MD5");
									for (Signature signature : packageInfoFin.signatures) {
										messageDigest.update(signature.toByteArray());
									}
									signatureMd5 = HexUtils.toHex(messageDigest.digest());
								} catch (Exception e) {
									signatureMd5 = null;
								}
							}
							if (apkMd5 == null && packageInfoFin.applicationInfo != null) {
								apkMd5 = HexUtils.toHex(FileHasher.digestFile("MD5",
										new File(packageInfoFin.applicationInfo.publicSourceDir)));
							}
						}
					}
				}).start();
			}
		} catch (Exception e) {
		}
	}
}
