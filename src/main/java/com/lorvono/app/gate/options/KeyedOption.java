package com.lorvono.app.gate.options;

import app.core.base.settings.pref.Parser;
import app.core.base.settings.pref.Preference;
import app.core.base.settings.pref.ValueHolder;

import platform.host.api.SdkFacade;

public final class KeyedOption<ValueType extends ValueHolder<?>> extends Preference<ValueType> {

    public final String scope;

    public KeyedOption(String scope, String name, ValueType defaultValue,
               Parser<String, ValueType> valueParser) {
        super(name, defaultValue, valueParser);
        this.scope = scope;
    }

    @Override
    public String readString(String key) {
        return SdkFacade.getAssetProperty(scope, key, null);
    }

}
