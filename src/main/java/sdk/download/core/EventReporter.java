package sdk.download.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ad.loader.impl.StringDecoder;
import sdk.core.api.SdkFacade;
import dradaRo.cysaTro.oioymmD.carrier.RolloutBucket;

public class EventReporter {
    public static void reportResponse(Context context, long loadId, int adSource, String adType, String adId, String fromPkgName, long costMillis, long errorMessage, int isVideo) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(adSource));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromPkgName);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), costMillis);
        if (adSource != 200) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), isVideo == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendEvent(context, bundle);
        updateRecordedIds(context, loadId, false);
    }

    public static void reportClick(Context context, long loadId, String tag, String bucketId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        sendEvent(context, bundle);
    }

    public static boolean isRecorded(Context context, long loadId) {
        String adIds = SharedPrefs.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        List<Long> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(adIds)) {
            String[] idStrings = adIds.split(StringDecoder.decode(new byte[]{34}, new byte[]{}));
            if (idStrings != null) {
                for (int i = 0; i < idStrings.length; i++) {
                    if (!TextUtils.isEmpty(idStrings[i])) {
                        idList.add(Long.parseLong(idStrings[i]));
                    }
                }
            }
        }
        return idList.contains(loadId);
    }

    public static void reportIfRecorded(Context context, long loadId, String tag, long isCrash, long width, double dimensionRatio, int orientation, int width2, String bucketId, String axis, int loadingTime) {
        if (!isRecorded(context, loadId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), isCrash);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(width2));
        bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), dimensionRatio);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), orientation);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), axis);
        String sceneStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadingTime == 1) {
            sceneStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneStr);
        sendEvent(context, bundle);
        updateRecordedIds(context, loadId, false);
    }

    // Ids are kept in preferences as one delimited string.
    public static void updateRecordedIds(Context context, long loadId, boolean isRecord) {
        String adIds = SharedPrefs.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        List<Long> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(adIds)) {
            String[] idStrings = adIds.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (idStrings != null) {
                for (int i = 0; i < idStrings.length; i++) {
                    if (!TextUtils.isEmpty(idStrings[i])) {
                        idList.add(Long.parseLong(idStrings[i]));
                    }
                }
            }
        }
        if (isRecord) {
            idList.add(loadId);
        } else {
            idList.remove(loadId);
        }
        String newAdIds = "";
        for (int i = 0; i < idList.size(); i++) {
            newAdIds = newAdIds + idList.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        SharedPrefs.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), newAdIds);
    }

    public static void sendEvent(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        String eventTelecomOperatorStr = DeviceInfo.getOperator(context);
        if (!RolloutBucket.isInRollout(context, eventTelecomOperatorStr)) {
            return;
        }
        SdkFacade.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67240821, bundle);
    }

    public static void reportImpression(Context context, long loadId, String tag, long isCrash, long width, double dimensionRatio, int orientation, int loadingTime, String bucketId, String axis) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), isCrash);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), dimensionRatio);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), orientation);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), axis);
        String impressionTypeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadingTime == 1) {
            impressionTypeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), impressionTypeStr);
        sendEvent(context, bundle);
        updateRecordedIds(context, loadId, false);
    }

    public static void reportPlayback(Context context, long loadId, String tag, String bucketId, long isCrash, int loadingTime) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), isCrash);
        String sceneStr2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadingTime == 1) {
            sceneStr2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneStr2);
        sendEvent(context, bundle);
    }

    public static void reportAction(Context context, long loadId, int eventCode, String tag, String bucketId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(eventCode));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        sendEvent(context, bundle);
        updateRecordedIds(context, loadId, false);
    }

    public static void reportView(Context context, long loadId, String tag, String bucketId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        sendEvent(context, bundle);
    }

    public static void reportSubscribe(Context context, long loadId, String tag, String bucketId, String adId, int loadingTime, long isCrash) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bucketId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), isCrash);
        String sceneStr3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadingTime == 1) {
            sceneStr3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneStr3);
        sendEvent(context, bundle);
        updateRecordedIds(context, loadId, true);
    }

    public static void reportTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        SdkFacade.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67247477, bundle);
    }
}
