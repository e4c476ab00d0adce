/*
 * Turns a string key into text from the app's string resources. resolve switches on the key's
 * hashCode to reach at most one candidate case. It confirms that candidate with equals against the
 * string StringDecoder.decode returns for that case, and on a match reads the paired resource
 * through the given Context. A null context, an unknown hashCode or a failed equals all hand back
 * the key itself. KeyResolver keeps no fields, so the shared INSTANCE on the outer class is all
 * callers need, and no setup or call order is required.
 */
package app.util.common.files.labels;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.qqcleaning.R;

/**
 * Holder for the shared resolver; it declares no state or behaviour of its own, so all lookup
 * logic lives in the nested KeyResolver.
 */
public final class KeyLabels {
    /**
     * Built once, when KeyLabels is first loaded, through the marker constructor. resolve reads
     * only its arguments, so every caller can reuse this one object, and calls from different
     * threads share no mutable state.
     */
    public static final KeyResolver INSTANCE = new KeyResolver(null);

    /**
     * Stateless resolver. Each call works only from its two parameters and the generated R.string
     * ids, so a result depends on the key and the Context's resources, never on earlier calls.
     */
    public static final class KeyResolver {
        /**
         * Plain no-argument constructor. The marker constructor below delegates here, so any setup
         * added to this one also runs for INSTANCE.
         */
        public KeyResolver() {
        }

        /**
         * Returns the localized label for the given key, or the key itself when
         * there is no context or the key is not known.
         */
        public final String resolve(Context context, String key) {
            // Checked before key is touched, so a null context returns the key as given even when
            // that key is null. Past this point a null key throws NullPointerException at
            // key.hashCode().
            if (context == null) {
                return key;
            }
            // Left unassigned until the labeled block below sets it. Java's definite-assignment
            // rule is met because every path out of the block either sets it in a matching case
            // and leaves with break found, or reaches the null assignment at the block's end.
            String string;
            // The label lets a successful match jump past the whole block with break found, which
            // skips the null assignment. A plain break inside a case only leaves the switch and
            // lands on that null assignment.
            found: {
                // hashCode sends control straight to the one case whose label equals it, if any.
                // Java requires distinct case labels, so no hash value can appear twice here. Keys
                // that share a hash would have to be tested one after another inside a single
                // case.
                switch (key.hashCode()) {
                    // Case values run in ascending order from the most negative upward. Order does
                    // not change which case is chosen, but keeping it makes a new entry easy to
                    // place. Each resource name repeats its case value, written with n where the
                    // value has a minus sign, so this case pairs with label_key_n2120675329.
                    case -2120675329:
                        // A matching hashCode does not prove the text is the same, since different
                        // strings can share a hash, so equals settles it. Only one case runs per
                        // call, so decode is called at most once per resolve.
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            // The resource id is fixed at build time. Renaming or removing the
                            // string resource breaks compilation here rather than failing at run
                            // time.
                            string = context.getString(R.string.label_key_n2120675329);
                            break found;
                        }
                        // Reached when the hash matched but the text did not. For example, a key
                        // whose hashCode is -2120675329 but whose content differs ends here,
                        // leaves the switch, and resolves to itself.
                        break;
                    case -2038615522:
                        // Every case repeats the same three steps: compare, read the resource,
                        // break found. Adding a key means a new case label, an equals test and a
                        // matching string resource. Without break found, control would reach the
                        // plain break, leave the switch, and the null assignment would overwrite
                        // the text just read.
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n2038615522);
                            break found;
                        }
                        break;
                    case -1915149847:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1915149847);
                            break found;
                        }
                        break;
                    case -1908562493:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1908562493);
                            break found;
                        }
                        break;
                    case -1891145135:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1891145135);
                            break found;
                        }
                        break;
                    case -1811685190:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1811685190);
                            break found;
                        }
                        break;
                    case -1755907144:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1755907144);
                            break found;
                        }
                        break;
                    case -1754663749:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1754663749);
                            break found;
                        }
                        break;
                    case -1700047207:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1700047207);
                            break found;
                        }
                        break;
                    case -1669110557:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1669110557);
                            break found;
                        }
                        break;
                    case -1483956085:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1483956085);
                            break found;
                        }
                        break;
                    case -1343238371:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1343238371);
                            break found;
                        }
                        break;
                    case -1020867756:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n1020867756);
                            break found;
                        }
                        break;
                    case -846336950:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n846336950);
                            break found;
                        }
                        break;
                    case -823447921:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n823447921);
                            break found;
                        }
                        break;
                    case -813237949:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n813237949);
                            break found;
                        }
                        break;
                    case -810275024:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n810275024);
                            break found;
                        }
                        break;
                    case -809692330:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n809692330);
                            break found;
                        }
                        break;
                    case -809561566:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n809561566);
                            break found;
                        }
                        break;
                    case -449530899:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n449530899);
                            break found;
                        }
                        break;
                    case -448647272:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n448647272);
                            break found;
                        }
                        break;
                    case -285965560:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n285965560);
                            break found;
                        }
                        break;
                    case -281739383:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n281739383);
                            break found;
                        }
                        break;
                    case -279051337:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n279051337);
                            break found;
                        }
                        break;
                    case -244196304:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n244196304);
                            break found;
                        }
                        break;
                    case -166766955:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n166766955);
                            break found;
                        }
                        break;
                    case -166089302:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n166089302);
                            break found;
                        }
                        break;
                    case -153571307:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n153571307);
                            break found;
                        }
                        break;
                    case -152509819:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n152509819);
                            break found;
                        }
                        break;
                    case -133473494:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_n133473494);
                            break found;
                        }
                        break;
                    // First non-negative case. The thirty cases above cover negative values and
                    // this run covers the remaining twenty-seven, fifty-seven entries in all. A
                    // key with hashCode 97772937 that passes equals returns
                    // getString(R.string.label_key_97772937).
                    case 97772937:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            // getString reads through the passed context's resources. The same key
                            // can therefore give different text for contexts with different
                            // locales or configurations.
                            string = context.getString(R.string.label_key_97772937);
                            break found;
                        }
                        break;
                    case 117450501:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_117450501);
                            break found;
                        }
                        break;
                    case 181630330:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_181630330);
                            break found;
                        }
                        break;
                    case 541284364:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_541284364);
                            break found;
                        }
                        break;
                    case 624412687:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_624412687);
                            break found;
                        }
                        break;
                    case 757332242:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_757332242);
                            break found;
                        }
                        break;
                    case 757601913:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_757601913);
                            break found;
                        }
                        break;
                    case 764748798:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_764748798);
                            break found;
                        }
                        break;
                    case 776638238:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_776638238);
                            break found;
                        }
                        break;
                    case 1056668679:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1056668679);
                            break found;
                        }
                        break;
                    case 1125198671:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1125198671);
                            break found;
                        }
                        break;
                    case 1193342910:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1193342910);
                            break found;
                        }
                        break;
                    case 1199283497:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1199283497);
                            break found;
                        }
                        break;
                    case 1205232350:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1205232350);
                            break found;
                        }
                        break;
                    case 1242143981:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1242143981);
                            break found;
                        }
                        break;
                    case 1308528162:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1308528162);
                            break found;
                        }
                        break;
                    case 1327564487:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1327564487);
                            break found;
                        }
                        break;
                    case 1432927599:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1432927599);
                            break found;
                        }
                        break;
                    case 1472023453:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1472023453);
                            break found;
                        }
                        break;
                    case 1487570293:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1487570293);
                            break found;
                        }
                        break;
                    case 1557988616:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1557988616);
                            break found;
                        }
                        break;
                    case 1714691271:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1714691271);
                            break found;
                        }
                        break;
                    case 1727614557:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1727614557);
                            break found;
                        }
                        break;
                    case 1774829608:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1774829608);
                            break found;
                        }
                        break;
                    case 1916975694:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1916975694);
                            break found;
                        }
                        break;
                    case 1945591845:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_1945591845);
                            break found;
                        }
                        break;
                    // Last and largest case value. A key whose hashCode matches no label, for
                    // example 5, enters no case, and the switch ends without any break found. The
                    // block then falls to the null assignment below.
                    case 2016438951:
                        if (key.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            string = context.getString(R.string.label_key_2016438951);
                            break found;
                        }
                        break;
                }
                // Shared end point for every miss: either no case for the hash, or a case whose
                // equals failed. Setting null here is what makes the fallback in the return take
                // effect.
                string = null;
            }
            // Null means no resource was chosen, so the caller gets its own key back; a match
            // returns the resource text instead. A caller cannot tell a miss from a resource whose
            // text happens to equal the key.
            return string == null ? key : string;
        }

        /**
         * Takes a Kotlin DefaultConstructorMarker only to give a distinct signature. The argument
         * is ignored, and INSTANCE passes null, so the object built is the same as from the
         * no-argument constructor.
         */
        public KeyResolver(DefaultConstructorMarker marker) {
            // Delegating keeps construction logic in one place that both constructors share.
            this();
        }
    }
}
