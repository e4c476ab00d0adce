package ads.sdk.core.common.util;

import ad.loader.impl.StringDecoder;

import java.util.List;
import java.util.UUID;

import sdk.core.AppContextHolder;

import org.bun.mittmdid.help.MiitHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ads.identity.provider.DeviceIdCollector;

/**
 * Provides device identifiers.
 */
public final class DeviceIds {

    public static final String getOaid() {
        Object oaid1;
        try {
            oaid1 = MiitHelper.getOAID();
        } catch (Throwable e) {
            oaid1 = ResultKt.createFailure(e);
        }
        String oaid = (String) (oaid1 instanceof Result.Failure ? null : oaid1);
        if(oaid != null){
            boolean b = (oaid.length() > 0);
            if(b) {
                b = !Intrinsics.areEqual(oaid, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if(b){
                return oaid;
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String getProviderId() {
        Object providerId;
        try {
            providerId = DeviceIdCollector.getDeviceIds(AppContextHolder.getApplication());
        } catch (Throwable e) {
            providerId = ResultKt.createFailure(e);
        }
        List ids = (List) (providerId instanceof Result.Failure ? null : providerId);
        return ids != null ? (String) CollectionsKt.firstOrNull(ids) : null;
    }

    /**
     * Generates a device id by hashing a random UUID, the current nano time and the provider id.
     */
    public static final String generateId() {
        String uuid = UUID.randomUUID().toString();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String id = HashUtils.hashHex(uuid + String.valueOf(System.nanoTime()) + getProviderId());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return id;
    }
}
