package com.renbezo.core.limit.prefs;

import android.content.SharedPreferences;

import ad.loader.impl.StringDecoder;

import dradaRo.cysaTro.oioymmD.carrier.ProcessNameResolver;

public class PrefsStore {

    public static SharedPreferences.Editor primaryEditor() {
        return app.common.storage.prefs.CachedPreferences.openDefault(com.renbezo.core.Sdk.getContext(),
                primaryName()).edit();
    }

    public static SharedPreferences secondaryPrefs() {
        return app.common.storage.prefs.CachedPreferences.openDefault(com.renbezo.core.Sdk.getContext(), secondaryName());
    }

    public static String secondaryName() {
        return ProcessNameResolver.getProcessName() +
                StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                )
                + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                );
    }

    public static SharedPreferences.Editor secondaryEditor() {
        return app.common.storage.prefs.CachedPreferences.openDefault(com.renbezo.core.Sdk.getContext(), secondaryName()).edit();
    }

    public static String primaryName() {
        return ProcessNameResolver.getProcessName() +
                StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                )
                + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                );
    }

    public static SharedPreferences primaryPrefs() {
        return app.common.storage.prefs.CachedPreferences.openDefault(com.renbezo.core.Sdk.getContext(),
                primaryName());
    }

}
