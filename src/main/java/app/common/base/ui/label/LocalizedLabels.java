/*
 * Maps string keys to Android string resources so callers can show a translated label, and falls
 * back to the key when there is no mapping or no context. Callers use the shared Resolver held in
 * the static field, and each lookup is a pure function of the context's resources and the key,
 * with no stored state. Resolution first switches on the key's hash code to pick a candidate arm,
 * then confirms with an exact string comparison before reading the resource. Any key that matches
 * no arm comes back unchanged, so the method never returns null for a non-null key.
 */
package app.common.base.ui.label;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * Holder class that is never meant to be instantiated or subclassed; its only member of interest
 * is the shared resolver below.
 */
public final class LocalizedLabels {
    /**
     * Shared resolver used by callers instead of constructing their own; the null argument selects
     * the marker constructor, which ignores it, so this is the same as calling the no-argument
     * constructor.
     */
    public static final Resolver instance = new Resolver(null);

    /**
     * Stateless lookup object: it has no fields, so one instance can serve every caller and every
     * thread, and results depend only on the context and key passed in.
     */
    public static final class Resolver {
        public Resolver() {
        }

        /**
         * The marker parameter is never read; this constructor only delegates to the no-argument
         * one so both paths build an identical resolver.
         */
        public Resolver(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the localized label for a known key, or the key itself when there is none.
        public final String resolve(Context context, String key) {
            // Assigned by every path through the switch, either to a resource string on a match or
            // to null in the default arm, so it is always set before the return.
            String str;
            // Checked before the key is touched because resource lookup needs a context; as a
            // result a null key with a null context returns null rather than throwing.
            if (context == null) {
                return key;
            }
            // The key must be non-null here, since hashCode is called on it directly. The hash
            // only narrows the search to one arm; the equals test inside that arm makes the final
            // decision, because unrelated strings can share a hash code. Each new key needs its
            // own hashCode as a new case label, and Java rejects duplicate labels at compile time.
            switch (key.hashCode()) {
                // No arm breaks when its equals test fails, so control drops into the next textual
                // case and tests that constant too, continuing down until one matches or the
                // default arm sets null. Example: a key whose hash is -2120675329 but whose text
                // differs from this arm's constant is compared here, then at the -2038615522 arm,
                // and so on; if none match it reaches default and the key itself is returned.
                case -2120675329:
                    // The string comparison guards against a key that only shares the hash code;
                    // without it, any colliding key would be given this label.
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // getString returns the text for the context's current locale and
                        // configuration, so the same key can yield different labels on different
                        // devices.
                        str = context.getString(R.string.ogdnE);
                        break;
                    }
                case -2038615522:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.uEzsmn);
                        break;
                    }
                case -1915149847:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.nwgoiayE);
                        break;
                    }
                case -1908562493:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.Doogiso);
                        break;
                    }
                case -1891145135:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.wEE);
                        break;
                    }
                case -1811685190:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.ogzasyamn);
                        break;
                    }
                case -1754663749:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.adnsonzn);
                        break;
                    }
                // The labels are not in ascending order here; the switch picks its entry arm by
                // value regardless of order, but the fall-through chain after a failed comparison
                // follows the textual order, so moving arms changes which later comparisons run.
                case -1755907144:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.Edwo);
                        break;
                    }
                case -1700047207:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.Eolog);
                        break;
                    }
                // This arm and the one at hash 1727614557 both read the same resource, so two
                // distinct keys resolve to one label; changing that resource changes both.
                case -1669110557:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.woogEoln);
                        break;
                    }
                case -1483956085:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.vallaTo);
                        break;
                    }
                case -1343238371:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.dlooooiod);
                        break;
                    }
                case -1020867756:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.zlEola);
                        break;
                    }
                case -846336950:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.ooz);
                        break;
                    }
                case -823447921:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.mnyznod);
                        break;
                    }
                case -813237949:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.oszo);
                        break;
                    }
                case -810275024:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.is);
                        break;
                    }
                case -809692330:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.cysaTro);
                        break;
                    }
                case -809561566:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.dssE);
                        break;
                    }
                case -449530899:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.lnDaays);
                        break;
                    }
                case -448647272:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.nyowoou);
                        break;
                    }
                case -285965560:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.nllsm);
                        break;
                    }
                case -281739383:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.MivaRex);
                        break;
                    }
                case -279051337:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.quadaNix);
                        break;
                    }
                case -244196304:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.wzEni);
                        break;
                    }
                case -166766955:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.miDnEuD);
                        break;
                    }
                case -166089302:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.ymuEooEnn);
                        break;
                    }
                case -153571307:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.adnz);
                        break;
                    }
                case -152509819:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.dalbebex);
                        break;
                    }
                case -133473494:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.lsin);
                        break;
                    }
                // Hash codes are signed ints, so keys can land in negative or positive arms; the
                // label must be the exact value String.hashCode gives for the key.
                case 97772937:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.lDEy);
                        break;
                    }
                case 117450501:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.Dwnowom);
                        break;
                    }
                case 181630330:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.sn);
                        break;
                    }
                case 541284364:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.sEoiy);
                        break;
                    }
                case 624412687:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.dinoanE);
                        break;
                    }
                case 757332242:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.oioymmD);
                        break;
                    }
                case 757601913:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.zon);
                        break;
                    }
                case 764748798:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.iwoE);
                        break;
                    }
                case 776638238:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.ydiozlol);
                        break;
                    }
                case 1056668679:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.melmeBex);
                        break;
                    }
                case 1125198671:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.mouEn);
                        break;
                    }
                case 1193342910:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.oia);
                        break;
                    }
                case 1199283497:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.zzno);
                        break;
                    }
                case 1205232350:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.gnDEE);
                        break;
                    }
                case 1242143981:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.aony);
                        break;
                    }
                case 1308528162:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.ozaEi);
                        break;
                    }
                case 1327564487:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.mwiEzysgn);
                        break;
                    }
                case 1432927599:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.mdd);
                        break;
                    }
                case 1472023453:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.gwa);
                        break;
                    }
                case 1487570293:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.szw);
                        break;
                    }
                case 1557988616:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.dradaRo);
                        break;
                    }
                case 1714691271:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.oyEozwwoa);
                        break;
                    }
                // Reads the same resource as the arm at hash -1669110557, so both keys show
                // identical text.
                case 1727614557:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.woogEoln);
                        break;
                    }
                case 1774829608:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.nsnsDd);
                        break;
                    }
                case 1916975694:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.li);
                        break;
                    }
                case 1945591845:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.da);
                        break;
                    }
                // As the last explicit arm, a failed comparison here falls straight into default,
                // which ends every unmatched chain.
                case 2016438951:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        str = context.getString(R.string.sl);
                        break;
                    }
                // Reached either directly, when no case label equals the key's hash, or by
                // fall-through after every later comparison failed; null here signals that no
                // mapping applies.
                default:
                    str = null;
                    break;
            }
            // Turns the null from the default arm into the original key, so callers always get
            // displayable text. Example: resolve(ctx, k) for a k with no arm returns k itself,
            // while a matching k returns the looked-up resource string.
            return str != null ? str : key;
        }
    }
}
