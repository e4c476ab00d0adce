/*
 * Preference that reads its raw string from AppContextHolder's asset properties, using the stored
 * scope and the key with a null default; turning that string into ValueType is left to the
 * Preference base and the given parser.
 */
package com.lorvono.app.gate.options;

import app.core.base.settings.pref.DefaultMarker;
import app.core.base.settings.pref.Preference;
import app.core.base.settings.pref.ValueHolder;

import sdk.core.AppContextHolder;

public final class KeyedOption<ValueType extends ValueHolder<?>> extends Preference<ValueType> {

    public final String scope;

    public KeyedOption(String scope, String name, ValueType defaultValue,
               DefaultMarker<String, ValueType> valueParser) {
        super(name, defaultValue, valueParser);
        this.scope = scope;
    }

    @Override
    public String readString(String key) {
        return AppContextHolder.getAssetProperty(scope, key, null);
    }

}
