package ads.sdk.core.common.util;

import ad.loader.impl.text.StringDecoder;

import java.util.List;
import java.util.UUID;

import base.app.context.holder.AppHolder;

import org.bun.mittmdid.help.MiitHelper;

import Log2.ResultChecker;
import Log2.ResultFactory;
import Log2.util.ListUtils;
import Log2.CacheEntryLog.validation.Checks;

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
            oaid1 = ResultFactory.failure(e);
            ResultChecker.wrap(oaid1);
        }
        String oaid = (String) (ResultChecker.isFailure(oaid1) ? null : oaid1);
        if(oaid != null){
            boolean b = (oaid.length() > 0);
            if(b) {
                b = !Checks.isEqual(oaid, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            providerId = ResultFactory.failure(e);
            ResultChecker.wrap(providerId);
        }
        List ids = (List) (ResultChecker.isFailure(providerId) ? null : providerId);
        return ids != null ? (String) ListUtils.firstOrNull(ids) : null;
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
