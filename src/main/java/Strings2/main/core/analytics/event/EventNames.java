/*
 * Holds five decoded event names and provides factory methods that each pre-fill a screen, action
 * or error builder with one of those names plus two caller values. The names are assigned once in
 * the static initializer, so they are set before any factory can run. Builders are returned
 * unsent, and the caller must call send.
 */
package Strings2.main.core.analytics.event;

import java.util.HashMap;

import ad.loader.impl.StringDecoder;

public class EventNames {

    public static final String ERROR_EVENT_NAME;
    public static final String SCREEN_EVENT_NAME;
    public static final String ACTION_EVENT_NAME_2;
    public static final String ACTION_EVENT_NAME;
    public static final String SCREEN_EVENT_NAME_2;

    static {
        // Several decode results here are discarded and a HashMap is created and dropped; only the
        // values assigned to the five fields are kept.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ERROR_EVENT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SCREEN_EVENT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_EVENT_NAME_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_EVENT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SCREEN_EVENT_NAME_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new HashMap<>();
    }

    /**
     * Arguments come second-slot first, matching the with methods they fill, so swapping them at a
     * call site silently swaps the logged values.
     */
    public static AnalyticsEvents.BaseEventBuilder buildScreenEvent1(String secondParam, String firstParam) {
        AnalyticsEvents.ScreenEventBuilder builder = AnalyticsEvents.newScreenEvent();
        builder.withThirdParam(SCREEN_EVENT_NAME_2);
        builder.withSecondParam(secondParam);
        builder.withFirstParam(firstParam);
        return builder;
    }

    /**
     * Same as buildScreenEvent1 except that SCREEN_EVENT_NAME goes into the third slot.
     */
    public static AnalyticsEvents.BaseEventBuilder buildScreenEvent2(String secondParam, String firstParam) {
        AnalyticsEvents.ScreenEventBuilder builder = AnalyticsEvents.newScreenEvent();
        builder.withThirdParam(SCREEN_EVENT_NAME);
        builder.withSecondParam(secondParam);
        builder.withFirstParam(firstParam);
        return builder;
    }

    /**
     * Action builders also take the event name in their third slot, like the screen builders.
     */
    public static AnalyticsEvents.BaseEventBuilder buildActionEvent(String secondParam, String firstParam) {
        AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionEvent();
        builder.withThirdParam(ACTION_EVENT_NAME);
        builder.withSecondParam(secondParam);
        builder.withFirstParam(firstParam);
        return builder;
    }

    public static AnalyticsEvents.BaseEventBuilder buildActionEvent2(String secondParam, String firstParam) {
        AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionEvent();
        builder.withThirdParam(ACTION_EVENT_NAME_2);
        builder.withSecondParam(secondParam);
        builder.withFirstParam(firstParam);
        return builder;
    }

    /**
     * Fills the fifth, third and first slots only; the second and fourth stay unset in the
     * returned builder.
     */
    public static AnalyticsEvents.BaseEventBuilder buildErrorEvent(String thirdParam, String firstParam) {
        AnalyticsEvents.ErrorEventBuilder builder = AnalyticsEvents.newErrorEvent();
        builder.withFifthParam(ERROR_EVENT_NAME);
        builder.withThirdParam(thirdParam);
        builder.withFirstParam(firstParam);
        return builder;
    }
}
