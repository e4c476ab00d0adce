package analytics.events;

import Strings2.main.core.analytics.event.AnalyticsEvents;

/**
 * Action events as the screens send them: {@code actionEvent()}, then the target, label and value
 * of the action, then {@code send()}. They are the app's action event, its first, second and third
 * fields.
 */
public final class EventTracker {

    public static Builder actionEvent() {
        return new Builder();
    }

    public static class Builder extends AnalyticsEvents.ActionEventBuilder {

        public Builder withTarget(String target) {
            withFirstParam(target);
            return this;
        }

        public Builder withLabel(String label) {
            withSecondParam(label);
            return this;
        }

        public Builder withValue(String value) {
            withThirdParam(value);
            return this;
        }
    }
}
