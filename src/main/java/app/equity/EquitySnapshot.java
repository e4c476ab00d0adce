/*
 * Holds up to three equity records: one time-based, one count-based and one of type Equity, each
 * filled by Gson from the JSON key in its SerializedName. toString packs them into a JSONObject
 * with one string entry per record, and a null record becomes the text "null" through
 * String.valueOf. The fields are public and mutable, so both the setters and direct writes change
 * the snapshot.
 */
package app.equity;

import com.brilaria.lazyprofit.bean.Equity;

import ad.loader.impl.StringDecoder;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class EquitySnapshot  {

    /**
     * Mapped from JSON key mTimeBasedEquity; Gson leaves it null when the key is absent.
     */
    @SerializedName("mTimeBasedEquity")
    public TimeEquity timeEquity;

    /**
     * Mapped from JSON key mFrequencyBasedEquity; null when the key is missing.
     */
    @SerializedName("mFrequencyBasedEquity")
    public FrequencyEquity frequencyEquity;

    /**
     * Mapped from JSON key mWhiteBasedEquity; null when absent from the parsed input.
     */
    @SerializedName("mWhiteBasedEquity")
    public Equity whiteBasedEquity;

    // Decodes two strings when the class loads; the results are not used.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * @return the timeEquity
     */
    public final TimeEquity getTimeEquity() {
        return timeEquity;
    }

    /**
     * @param timeEquity the timeEquity to set
     */
    public final void setTimeEquity(TimeEquity timeEquity) {
        this.timeEquity = timeEquity;
    }

    public final FrequencyEquity getFrequencyEquity() {
        return frequencyEquity;
    }

    /**
     * @param frequencyEquity the frequencyEquity to set
     */
    public final void setFrequencyEquity(FrequencyEquity frequencyEquity) {
        this.frequencyEquity = frequencyEquity;
    }

    /**
     * @return the whiteBasedEquity
     */
    public final Equity getWhiteBasedEquity() {
        return whiteBasedEquity;
    }

    /**
     * @param whiteBasedEquity the whiteBasedEquity to set
     */
    public final void setWhiteBasedEquity(Equity whiteBasedEquity) {
        this.whiteBasedEquity = whiteBasedEquity;
    }

    @Override
    public String toString() {
        // JSONObject.put declares the checked JSONException; the catch hands any throwable to
        // rethrow, so toString needs no throws clause.
        try {
            JSONObject jsonObject = new JSONObject();
            // Each record is stored as its own toString text, not as nested JSON, so the output
            // holds quoted strings.
            jsonObject.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(timeEquity)
            );
            jsonObject.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(frequencyEquity)
            );
            jsonObject.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(whiteBasedEquity)
            );
            return jsonObject.toString();
        } catch (Throwable throwable) {
            // The throw only satisfies the compiler that the method ends; rethrow itself never
            // returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and at the call site T is inferred as
        // RuntimeException, so a checked exception escapes without being declared.
        throw (T) thrown;
    }
}
