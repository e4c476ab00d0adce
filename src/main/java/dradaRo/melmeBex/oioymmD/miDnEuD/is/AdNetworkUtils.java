/*
 * Reads bid and network details from a mediation SDK load object, maps a network name plus an ad
 * type to a result string, ranks ad types, and delays work until the mediation SDK's config has
 * loaded. The class holds no state of its own; every value comes from the arguments or from
 * GMMediationAdSdk. The deferral path runs through whenConfigLoaded and ConfigCallback: when the
 * config is not yet loaded, a ConfigCallback is registered with the SDK, and it later unregisters
 * itself and runs the work on the UI thread. The returned Cancellable undoes that registration
 * through unregisterConfigCallback. resolveAdnName and rankOf both branch on AdType ordinals, so
 * they depend on the declaration order of that enum.
 */
package dradaRo.melmeBex.oioymmD.miDnEuD.is;

import ads.sdk.core.common.util.Cancellable;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AdNetworkUtils {
    /**
     * Returns the pre-ecpm value of the shown ad, parsed as a Double. It returns null when there
     * is no show-ecpm info, when that info has no pre-ecpm string, or when the string is not
     * numeric. For example, "12.5" gives 12.5, and "n/a" gives null.
     */
    public static final Double getEcpm(TTLoadBase ecpm) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        GMAdEcpmInfo showEcpm = ecpm.getShowEcpm();
        if (showEcpm != null) {
            String preEcpm = showEcpm.getPreEcpm();
            if (preEcpm != null) {
                return StringsKt.toDoubleOrNull(preEcpm);
            }
        }
        return null;
    }

    /**
     * Reads the network rit id from the same show-ecpm info as getEcpm, but returns it as a raw
     * string without parsing. The result is null when the load object has no show-ecpm info.
     */
    public static final String getAdNetworkRitId(TTLoadBase adNetworkRitId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        GMAdEcpmInfo showEcpm = adNetworkRitId.getShowEcpm();
        return showEcpm == null ? null : showEcpm.getAdNetworkRitId();
    }

    /**
     * Removes a listener that was registered with the SDK. The Cancellable built by
     * whenConfigLoaded calls this method, so cancelling a pending wait comes down to this one
     * call.
     */
    public static final void unregisterConfigCallback(ConfigCallback configCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    // The network name is matched case-insensitively; an unknown or empty name gives null.
    public static final String resolveAdnName(GMAdEcpmInfo ecpmInfo, AdType adType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String adnName = ecpmInfo.getAdnName();
        if (adnName == null || adnName.length() == 0) {
            return null;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Locale.ROOT makes the lowercasing the same on every device. Under a locale-sensitive
        // rule, such as the Turkish dotted and dotless i, the lowercased name could differ and
        // then match no case below.
        Locale locale = Locale.ROOT;
        String lowerCase = adnName.toLowerCase(locale);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The ad type is chosen by ordinal, so inserting or reordering AdType constants silently
        // changes which branch a type uses. Ordinals 0 through 7 are handled, and any other
        // ordinal throws NoWhenBranchMatchedException. Ordinals 1 and 5 give each of the six names
        // its own return. The other six ordinals send three of the names to one shared return
        // after the inner switch.
        switch (adType.ordinal()) {
            case 0:
                // The hash switch only picks a candidate name. The equals check then confirms it,
                // because two different strings can share a hash code. A name whose hash matches
                // none of the six cases, or that fails its equals check, gives null.
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        // This case and the next two break out of the inner switch on a match
                        // instead of returning here. All three names therefore reach the single
                        // return that follows the switch.
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                // Only the three break cases above reach this return; every other path in this
                // ordinal has already returned a value or null.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Unlike ordinal 0, every hash case here returns directly. No statement follows the
            // inner switch because every path inside it returns.
            case 1:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 102199:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 119733:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
            // Same layout as ordinal 0: three names share the return after the inner switch, and
            // the other three return from their own case.
            case 2:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        // A mismatch here returns null at once. Without that return, control would
                        // fall through to the shared return and map a name that does not match.
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Same layout as ordinal 0, with one shared return reached by the three break cases.
            case 3:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Same layout as ordinal 0. Any name that is not recognised returns null from the
            // default case.
            case 4:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Like ordinal 1, each of the six names returns from its own case, and nothing follows
            // the inner switch.
            case 5:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 102199:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 119733:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
            // Same layout as ordinal 0, with the three break cases sharing the return after the
            // switch.
            case 6:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Same layout as ordinal 0. This is the last ordinal handled before the outer default.
            case 7:
                switch (lowerCase.hashCode()) {
                    case -995541405:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 3432:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    case 87957:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 102199:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 119733:
                        if (!lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return null;
                        }
                        break;
                    case 93498907:
                        if (lowerCase.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return null;
                    default:
                        return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                // Only an AdType ordinal above 7 reaches this point. That happens only if the enum
                // gains constants that this switch has no branch for.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Runs the callback at once if the config is loaded, otherwise after it loads;
    // disposing the result drops the pending callback.
    public static final Cancellable whenConfigLoaded(Function0<Unit> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Cancellable disposable;
        // When the config is already loaded, the callback runs synchronously on the caller's
        // thread before this method returns. When it is not, ConfigCallback later runs the
        // callback on the UI thread. Callers must therefore not assume one particular thread.
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.invoke();
            // Nothing was registered in this branch, so the caller gets the no-op cancel action.
            // Disposing it has nothing to undo.
            disposable = Cancellable.NO_OP.getCancelAction();
        } else {
            ConfigCallback configCallback = new ConfigCallback(callback);
            GMMediationAdSdk.registerConfigCallback(configCallback);
            // The lambda captures the same ConfigCallback instance that was registered, so
            // cancelling removes exactly that listener. If the config loads first, ConfigCallback
            // has already unregistered itself, and cancelling afterwards only repeats the
            // unregister call.
            disposable = () -> unregisterConfigCallback(configCallback);
        }
        return disposable;
    }

    /**
     * Maps an ad type to a fixed rank by ordinal: ordinal 3 gives 5, ordinal 0 gives 4, ordinals
     * 1, 5 and 7 give 1, and ordinals 2, 4 and 6 give 0. For example, a type with ordinal 3
     * outranks one with ordinal 0. Two types that share a rank compare as equal.
     */
    public static final int rankOf(AdType type) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        switch (type.ordinal()) {
            case 1:
            case 5:
            case 7:
                return 1;
            case 2:
            case 4:
            case 6:
                return 0;
            case 3:
                return 5;
            case 0:
                return 4;
            default:
                // As in resolveAdnName, only an ordinal above 7 reaches this point, and it throws
                // instead of returning a default rank.
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
