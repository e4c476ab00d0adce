/*
 * Turns a fixed set of source strings into localized text from the app's string resources, and
 * passes any other string through untouched. A single shared Resolver is exposed through a static
 * field. Callers hand it an Android Context plus the source string. resolve picks a candidate by
 * switching on the string's hash, confirms the match with equals against a string from
 * StringDecoder.decode, and reads the text with Context.getString. No state is kept between calls,
 * so calls need no particular order.
 */
package app.recycle.ui;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * Serves only as a holder for the shared Resolver; it declares no constructor, so Java supplies a
 * public default one, and nothing here depends on creating an instance.
 */
public final class LocalizedLabels {

    /**
     * Created once when LocalizedLabels is initialized; since Resolver has no fields, every caller
     * sharing it gets the same behavior and no call leaves anything behind for the next.
     */
    public static final Resolver instance = new Resolver();

    /**
     * Declared as a static nested class, so it needs no LocalizedLabels instance; callers may use
     * the shared field or construct their own and get identical results.
     */
    public static final class Resolver {

        /**
         * Takes no arguments and sets up nothing, since each lookup reads only its parameters and
         * the R.string ids.
         */
        public Resolver() {
        }

        // Maps a known key to its localized label; any other key is returned unchanged.
        public String resolve(Context context, String source) {
            // Without a Context no resource can be read, so the input comes back as it was; a null
            // source is also returned as null here instead of reaching hashCode below.
            if (context == null) {
                return source;
            }

            // Stays null unless a case both matches the hash and passes the equals check; the
            // final return relies on that null to fall back to source.
            String result = null;

            // Uses String.hashCode, s[0]*31^(n-1)+...+s[n-1] in int arithmetic, to jump straight
            // to one candidate key. For example, "ab" hashes to 97*31+98 = 3105, which no label
            // below carries, so it lands in default and resolve returns "ab". Because source is
            // dereferenced here, it must be non-null whenever a Context was given.
            switch (source.hashCode()) {
                // Every case follows the same pattern: the label holds one key's hash, and the
                // equals check inside guards against a different string that happens to share that
                // hash; on a mismatch result stays null and the break leaves the switch.
                case -2120675329:
                    // StringDecoder.decode is called afresh each time this branch is reached, so
                    // the comparison string is produced on every call rather than stored in a
                    // field.
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Context.getString reads the resource for the Context's current
                        // configuration, so the same key can yield different text after a locale
                        // change.
                        result = context.getString(R.string.stringResId01);
                    }
                    break;
                case -2038615522:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId02);
                    }
                    break;
                case -1915149847:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId03);
                    }
                    break;
                case -1908562493:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId04);
                    }
                    break;
                case -1891145135:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId05);
                    }
                    break;
                case -1811685190:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId06);
                    }
                    break;
                case -1755907144:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId07);
                    }
                    break;
                case -1754663749:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId08);
                    }
                    break;
                case -1700047207:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId09);
                    }
                    break;
                case -1669110557:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId10);
                    }
                    break;
                case -1483956085:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId11);
                    }
                    break;
                case -1343238371:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId12);
                    }
                    break;
                case -1020867756:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId13);
                    }
                    break;
                case -846336950:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId14);
                    }
                    break;
                case -823447921:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId15);
                    }
                    break;
                case -813237949:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId16);
                    }
                    break;
                case -810275024:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId17);
                    }
                    break;
                // The labels -809692330 and -809561566 sit close together but are distinct int
                // values, and a switch matches only exact values, so nearby hashes never select
                // each other's branch.
                case -809692330:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId18);
                    }
                    break;
                case -809561566:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId19);
                    }
                    break;
                case -449530899:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId20);
                    }
                    break;
                case -448647272:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId21);
                    }
                    break;
                case -285965560:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId22);
                    }
                    break;
                case -281739383:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId23);
                    }
                    break;
                case -279051337:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId24);
                    }
                    break;
                case -244196304:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId25);
                    }
                    break;
                case -166766955:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId26);
                    }
                    break;
                case -153571307:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId27);
                    }
                    break;
                case -152509819:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId28);
                    }
                    break;
                case -133473494:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId29);
                    }
                    break;
                // Positive hashes start here; the labels run in ascending order, which is only the
                // layout of the switch and plays no part in which case is taken.
                case 97772937:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId30);
                    }
                    break;
                case 117450501:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId31);
                    }
                    break;
                case 181630330:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId32);
                    }
                    break;
                case 541284364:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId33);
                    }
                    break;
                case 624412687:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId34);
                    }
                    break;
                case 757332242:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId35);
                    }
                    break;
                // This label and the previous one differ by only 269671, yet each selects its own
                // resource. A new key whose hash equals an existing label cannot become a second
                // case, because duplicate case labels do not compile; it would need another equals
                // check inside that existing case.
                case 757601913:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId36);
                    }
                    break;
                case 764748798:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId37);
                    }
                    break;
                case 776638238:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId38);
                    }
                    break;
                case 1125198671:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId39);
                    }
                    break;
                case 1193342910:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId40);
                    }
                    break;
                case 1199283497:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId41);
                    }
                    break;
                case 1205232350:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId42);
                    }
                    break;
                case 1242143981:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId43);
                    }
                    break;
                case 1308528162:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId44);
                    }
                    break;
                case 1327564487:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId45);
                    }
                    break;
                case 1432927599:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId46);
                    }
                    break;
                case 1472023453:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId47);
                    }
                    break;
                case 1487570293:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId48);
                    }
                    break;
                case 1557988616:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId49);
                    }
                    break;
                case 1714691271:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId50);
                    }
                    break;
                case 1727614557:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId51);
                    }
                    break;
                case 1774829608:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId52);
                    }
                    break;
                case 1916975694:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId53);
                    }
                    break;
                case 1945591845:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId54);
                    }
                    break;
                // Last of the 55 mapped keys. Adding a key means a new case with that key's hash
                // and a matching string resource, with the equals check comparing against the same
                // string the hash was taken from.
                case 2016438951:
                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = context.getString(R.string.stringResId55);
                    }
                    break;
                // Hashes with no label, such as 3105 from the example above, end here with result
                // still null.
                default:
                    break;
            }

            // A resource lookup replaces the input only when a key matched. Otherwise the caller
            // gets back the same string reference it passed, so unknown keys appear in the UI
            // unchanged rather than raising an error.
            return result != null ? result : source;
        }
    }
}
