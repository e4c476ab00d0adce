package app.stats.event.types;

import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

public class StatEventBuilder extends BaseStatEvent {

    public StatEventBuilder(String eventName, int eventType, boolean deferrable,
            boolean postImmediately) {
        super(eventName, eventType, deferrable, postImmediately);
    }

    public static StatEventBuilder create(String key, boolean deferrable, boolean postImmediately) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new StatEventBuilder(key, app.stats.sdk.model.Kind.BASIC.ordinal(), deferrable,
                postImmediately);
    }

    public static StatEventBuilder createSimple(String key) {
        return create(key, false, true);
    }

    public static StatEventBuilder createDefault() {
        return create(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
    }

    public TimedStatEvent toTimed() {
        return new TimedStatEvent(eventName, eventType, persistent, urgent);
    }

    // The forms the callers use for toTimed() and sendWithExtras(int, Bundle).
    public TimedStatEvent createTimed() {
        return toTimed();
    }

    public TimedStatEvent createTimedEvent() {
        return toTimed();
    }

    public TimedStatEvent startTimedEvent() {
        return toTimed();
    }

    public StatEventBuilder sendEvent(int code, Bundle extras) {
        return sendWithExtras(code, extras);
    }

    public StatEventBuilder sendWithExtras(int code, Bundle extras) {
        send(code, extras, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public StatEventBuilder sendCode(int code) {
        send(code, null, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public void cancelTaskAsync(final String taskKey) {
        if (taskKey != null && !"".equals(taskKey) && !StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(taskKey) && !StringDecoder
                .decode(new byte[]{},
                        new byte[]{})
                .equals(taskKey)) {
            sdk.analytics.WorkerPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    app.analytics.Analytics.getInstance().cancelTask(taskKey);
                }
            });
        }
    }

}
