package ads.MivaRex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.MoreObjects;

import sdk.core.AppContextHolder;
import app.event.report.ConfigBuilder;
import app.core2.PropertyUtils;
import ad.loader.impl.StringDecoder;

/**
 * 根据本地配置、SDK 状态与同意状态判断是否放行，并在开关打开时上报判断结果。
 */
public final class ConsentGate {

    public static final String placement = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configFallback = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Nullable
    public static volatile ConsentProvider provider;

    public static boolean isEnabled() {
        return Boolean.parseBoolean(
                AppContextHolder.getAssetProperty(flagKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Boolean.TRUE.toString()));
    }

    @NonNull
    public static ConsentState resolveStatus() {
        int count = PropertyUtils.lookupInt(configKey, configFallback, 1);
        boolean local = count == 1;
        boolean inited = AppContextHolder.isReady();

        ConsentProvider current = provider;
        ConsentState out;
        boolean consent;
        String region;
        if (current == null) {
            region = StringDecoder.decode(new byte[]{}, new byte[]{});
            out = local && inited ? ConsentState.ALLOWED : ConsentState.DENIED;
        } else {
            consent = current.isConsented();
            region = consent ? StringDecoder.decode(new byte[]{0x0c, 0x6d, 0x69}, new byte[]{}) : StringDecoder.decode(new byte[]{(byte) 0xf6, (byte) 0x81, (byte) 0xa0}, new byte[]{});
            out = local && inited && consent ? ConsentState.ALLOWED : ConsentState.DENIED;
        }

        if (isEnabled()) {
            ConfigBuilder event = new ConfigBuilder();
            event.setDescription(placement);
            event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.setName(out.getLabel());
            event.setMaxCount(count);
            event.setSourceUrl(Boolean.toString(inited));
            event.setEndpoint(region);
            event.build().report();
        }
        return out;
    }

    public interface ConsentProvider {
        boolean isConsented();
    }

    public static final class ConsentState {
        public static final ConsentState ALLOWED = new ConsentState(StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final ConsentState DENIED = new ConsentState(StringDecoder.decode(new byte[]{}, new byte[]{}));

        public final @NonNull String label;

        public ConsentState(@NonNull String label) {
            this.label = label;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        @NonNull
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}), getLabel())
                    .toString();
        }
    }
}
