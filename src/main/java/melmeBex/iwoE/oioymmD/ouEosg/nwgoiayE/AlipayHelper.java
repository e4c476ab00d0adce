/*
 * Launches Alipay payments and related intents and turns their outcome into callbacks. payAsync
 * runs payOrder on a background thread, because PayTask.payV2 blocks until the payment ends. It
 * then handles the returned map in handlePayResult on the UI thread, where PayResult extracts the
 * status and memo and one of three callbacks is chosen. isPackageInstalled and openExternalUri
 * share no state with the payment path.
 */
package melmeBex.iwoE.oioymmD.ouEosg.nwgoiayE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import java.util.Map;

import bolts.Task;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlipayHelper {
	public static final AlipayHelper INSTANCE = new AlipayHelper();

	/**
	 * Reports whether a fixed package is installed by asking PackageManager for its info;
	 * NameNotFoundException means the package is absent.
	 */
	public final boolean isPackageInstalled(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		try {
			pm.getPackageInfo(
					StringDecoder.decode(new byte[] {}, new byte[] {}),
					0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * onSuccess means only that an activity was started for the built URI, not that any payment
	 * finished. Any exception during launch, such as no matching activity, goes to onError
	 * instead.
	 */
	public final void openExternalUri(
			Activity activity,
			String uriBody,
			Function0<Unit> onSuccess,
			Function1<? super String, Unit> onError) {
		String url =
				StringDecoder.decode(new byte[] {}, new byte[] {}) + uriBody;
		try {
			Intent intent =
					new Intent(
							StringDecoder.decode(new byte[] {}, new byte[] {}));
			intent.setData(Uri.parse(url));
			activity.startActivity(intent);
			if (onSuccess != null) {
				onSuccess.invoke();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (onError != null) {
				onError.invoke(
						StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
	}

	public final void payAsync(
			Activity activity,
			String orderInfo,
			Function0<Unit> onFinish,
			Function1<? super String, Unit> onError,
			Function0<Unit> onSuccess) {
		// Pays in the background and handles the result on the executor given below.
		Task.callInBackground(() -> payOrder(orderInfo, activity))
				.continueWith(
						result -> handlePayResult(onError, onSuccess, onFinish, result),
						Task.UI_THREAD_EXECUTOR);
	}

	/**
	 * An empty or null orderInfo makes parseKeyValues return null, so the lookup throws and the
	 * catch returns an empty map; any SDK failure also returns an empty map.
	 */
	public static final Map payOrder(String orderInfo, Activity act) {
		try {
			Map<String, String> paramMap = PayResultParser.parseKeyValues(orderInfo);
			// The loading flag is on only when one parsed field holds one specific value; a
			// missing field leaves it false.
			boolean showLoading =
					Intrinsics.areEqual(
							paramMap.get(
									StringDecoder.decode(new byte[] {}, new byte[] {})),
							StringDecoder.decode(new byte[] {}, new byte[] {}));
			Map result = new PayTask(act).payV2(orderInfo, showLoading);
			return result;
		} catch (Exception e) {
			return MapsKt.emptyMap();
		}
	}

	public static final Unit handlePayResult(
			Function1 onError,
			Function0 onSuccess,
			Function0 onFinish,
			Task result) {
		// An empty map is the failure marker that payOrder returns.
		if (((Map) result.getResult()).isEmpty()) {
			if (onError != null) {
				onError.invoke(
						StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
		PayResult pr = new PayResult((Map) result.getResult());
		LogUtils.logDebug(
				StringDecoder.decode(new byte[] {}, new byte[] {}) + pr
						+ StringDecoder.decode(new byte[] {}, new byte[] {}) + pr.getMemo(), null, 2, null);
		String status = pr.getResultStatus();
		if (status != null) {
			// Each hash code narrows the status to one candidate and equals confirms it, the same
			// pattern Java uses for a switch on strings. Each of the three known statuses goes to
			// its own callback.
			switch (status.hashCode()) {
				case 1626587:
					if (status.equals(
							StringDecoder.decode(new byte[] {}, new byte[] {}))) {
						if (onError != null) {
							onError.invoke(
									StringDecoder.decode(new byte[] {}, new byte[] {}));
							// Returns Unit when a callback ran and null when that callback was
							// absent; payAsync discards the continuation's value either way.
							return Unit.INSTANCE;
						}
						return null;
					}
					break;
				case 1656379:
					if (status.equals(
							StringDecoder.decode(new byte[] {}, new byte[] {}))) {
						if (onSuccess != null) {
							onSuccess.invoke();
							return Unit.INSTANCE;
						}
						return null;
					}
					break;
				case 1745751:
					if (status.equals(
							StringDecoder.decode(new byte[] {}, new byte[] {}))) {
						if (onFinish != null) {
							onFinish.invoke();
							return Unit.INSTANCE;
						}
						return null;
					}
					break;
			}
		}

		// Any other status, or a null one, reaches here and passes the status and memo to onError.
		if (onError != null) {
			onError.invoke(
					StringDecoder.decode(new byte[] {}, new byte[] {})
							+ pr.getResultStatus()
							+ StringDecoder.decode(new byte[] {}, new byte[] {})
							+ pr.getMemo());
			return Unit.INSTANCE;
		}
		return null;
	}
}
