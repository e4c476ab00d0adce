/*
 * Builds and sends analytics events through TrackerHolder, each event being an integer id plus a
 * Bundle of values stored under decoded keys. Callers either use the static log methods, which
 * fill and send a Bundle in one step, or obtain a builder, chain its with methods and then call
 * send. Screen events use id 67251573 on both paths, while timing, action and error events each
 * have their own id.
 */
package Strings2.main.core.analytics.event;

import android.os.Bundle;

import Strings2.main.core.analytics.tracker.TrackerHolder;
import ad.loader.impl.StringDecoder;

public class AnalyticsEvents {

    static {
        // Decodes one string and discards the result; the block runs once, when the class is first
        // used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static ScreenEventBuilder newScreenEvent() {
        return new ScreenEventBuilder();
    }

    public static ActionEventBuilder newActionEvent() {
        return new ActionEventBuilder();
    }

    public static ErrorEventBuilder newErrorEvent() {
        return new ErrorEventBuilder();
    }

    /**
     * Sends four values in one step with the same id ScreenEventBuilder uses; a null argument is
     * stored in the Bundle as a null entry rather than skipped.
     */
    public static void logScreenEvent(String firstParam, String secondParam, String thirdParam, String fourthParam) {
        final Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), firstParam);
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondParam);
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdParam);
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthParam);
        TrackerHolder.getInstance().logEvent(67251573, params);
    }

    /**
     * Like logScreenEvent, but the third value is a long stored with putLong, and the event goes
     * out under its own id 67250805.
     */
    public static void logTimingEvent(String firstParam, String secondParam, long thirdParam) {
        final Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), firstParam);
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondParam);
        params.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdParam);
        TrackerHolder.getInstance().logEvent(67250805, params);
    }

    /**
     * Common state for the builders: the event id fixed at construction and the Bundle that the
     * subclasses' with methods fill.
     */
    public abstract static class BaseEventBuilder {

        /**
         * Public and not final, so outside code can add to or replace the Bundle before send is
         * called.
         */
        public Bundle params;
        public final int eventId;

        public BaseEventBuilder(int eventId) {
            params = new Bundle();
            this.eventId = eventId;
        }

        /**
         * Sends whatever has been set so far; a second call sends the same Bundle again, including
         * anything added in between.
         */
        public void send() {
            TrackerHolder.getInstance().logEvent(eventId, params);
        }

    }

    public static class ActionEventBuilder extends BaseEventBuilder {

        public ActionEventBuilder() {
            super(67240565);
        }

        /**
         * Each with method writes one value under its own decoded key and returns this so calls
         * can be chained.
         */
        public ActionEventBuilder withFirstParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ActionEventBuilder withSecondParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ActionEventBuilder withThirdParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

    }

    public static class ScreenEventBuilder extends BaseEventBuilder {

        /**
         * Same id as logScreenEvent, so both paths log the same event type.
         */
        public ScreenEventBuilder() {
            super(67251573);
        }

        public ScreenEventBuilder withFirstParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ScreenEventBuilder withSecondParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ScreenEventBuilder withThirdParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

    }

    public static class ErrorEventBuilder extends BaseEventBuilder {

        public ErrorEventBuilder() {
            // Error events take up to five values, two more than the screen and action builders
            // offer.
            super(67262581);
        }

        public ErrorEventBuilder withFirstParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ErrorEventBuilder withSecondParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ErrorEventBuilder withThirdParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ErrorEventBuilder withFourthParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

        public ErrorEventBuilder withFifthParam(String value) {
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return this;
        }

    }

}
