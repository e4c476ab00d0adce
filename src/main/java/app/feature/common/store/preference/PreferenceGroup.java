package app.feature.common.store.preference;

import java.util.Map;

import app.core.base.settings.pref.ValueHolder;

/** The value of the preference that stands for all stored settings together (PreferenceStore.findAll). */
public final class PreferenceGroup implements ValueHolder<Map<String, ?>> {
}
