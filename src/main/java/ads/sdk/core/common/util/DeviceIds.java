package ads.sdk.core.common.util;

import ad.loader.impl.StringDecoder;

import java.util.List;
import java.util.UUID;

import base.app.context.holder.AppHolder;

import org.bun.mittmdid.help.MiitHelper;

import Log2.ResultChecker;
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
            ResultChecker.wrap(oaid1);
        } catch (Throwable e) {
            oaid1 = ResultKt.createFailure(e);
            ResultChecker.wrap(oaid1);
        }
        String oaid = (String) (ResultChecker.isFailure(oaid1) ? null : oaid1);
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
            providerId = DeviceIdCollector.getDeviceIds(AppHolder.getApplication());
            ResultChecker.wrap(providerId);
        } catch (Throwable e) {
            providerId = ResultKt.createFailure(e);
            ResultChecker.wrap(providerId);
        }
        List ids = (List) (ResultChecker.isFailure(providerId) ? null : providerId);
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
