/*
 * Preference that reads its raw string from StorageFacade.dispatch with a null default, unlike
 * KeyedOption, which reads scoped asset properties; the base class and parser turn it into
 * ValueType.
 */
package com.lorvono.app.gate.options;

import app.core.base.settings.pref.DefaultMarker;
import app.core.base.settings.pref.Preference;
import app.core.base.settings.pref.ValueHolder;

import app.sync.StorageFacade;

public final class SimpleOption<ValueType extends ValueHolder<?>> extends Preference<ValueType> {

    public SimpleOption(String name, ValueType defaultValue, DefaultMarker<String, ValueType> valueParser) {
        super(name, defaultValue, valueParser);
    }

    @Override
    public String readString(String key) {
        return StorageFacade.INSTANCE.dispatch(key, null);
    }

}
