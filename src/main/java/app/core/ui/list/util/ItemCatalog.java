/*
 * Builds the fixed lists of FeatureItem rows for a list screen, each row holding an int id, a
 * title, a description and an optional status value. Titles and descriptions are resolved from
 * string resources through the passed Context. Rows tied to a system setting get their status from
 * PowerModule.api.queryStatus at build time, and the rest carry null. Each call returns a new
 * list, so the statuses are those at the moment of the call.
 */
package app.core.ui.list.util;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import powerkit.settings.PowerModule;
import app.power.ScreenTarget;

import app.feature.battery.saver.model.FeatureItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.battery.matrices.batterysave.R;

public final class ItemCatalog {
    /**
     * Shared Provider through which callers reach the builders, as
     * ItemCatalog.Companion.buildFeatureItems(context).
     */
    public static final Provider Companion = new Provider(null);

    public static final class Provider {
        public Provider() {
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Provider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Ids run 9 through 16 in order. Item 9 takes its text from StringDecoder.decode rather
         * than resources and has a null status, so it triggers no status query.
         */
        public final List<FeatureItem> buildFeatureItems(Context context) {
            List<FeatureItem> list = new ArrayList<>();
            list.add(new FeatureItem(9, StringDecoder.decode((new byte[] { }), (new byte[] { })), StringDecoder.decode((new byte[] { }), (new byte[] { })), null));
            list.add(new FeatureItem(10, context.getString(R.string.voice_assistant_title), context.getString(R.string.voice_assistant_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.VOICE_ASSISTANT, null, 2, null)));
            list.add(new FeatureItem(11, context.getString(R.string.nfc_title), context.getString(R.string.nfc_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.NFC, null, 2, null)));
            list.add(new FeatureItem(12, context.getString(R.string.location_server_title), context.getString(R.string.location_server_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.LOCATION_SERVER, null, 2, null)));
            list.add(new FeatureItem(13, context.getString(R.string.refresh_rate_title), context.getString(R.string.refresh_rate_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.REFRESH_RATE, null, 2, null)));
            list.add(new FeatureItem(14, context.getString(R.string.sounds_title), context.getString(R.string.sounds_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.SOUNDS, null, 2, null)));
            // Items 14 and 15 both query ScreenTarget.SOUNDS, so they report the same status.
            list.add(new FeatureItem(15, context.getString(R.string.sound_effects_title), context.getString(R.string.sound_effects_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.SOUNDS, null, 2, null)));
            list.add(new FeatureItem(16, context.getString(R.string.dark_mode_title), context.getString(R.string.dark_mode_desc), PowerModule.api.queryStatus(PowerModule.api, ScreenTarget.DARK_MODE, null, 2, null)));
            return list;
        }

        /**
         * Ids 1 to 5, all with a null status, so building this list makes no queryStatus call.
         */
        public final List<FeatureItem> buildBasicItems(Context context) {
            ArrayList<FeatureItem> arrayList = new ArrayList<>();
            arrayList.add(new FeatureItem(1, context.getString(R.string.screen_brightness_title), context.getString(R.string.screen_brightness_desc), null));
            arrayList.add(new FeatureItem(2, context.getString(R.string.bluetooth_title), context.getString(R.string.bluetooth_desc), null));
            arrayList.add(new FeatureItem(3, context.getString(R.string.alarm_clock_title), context.getString(R.string.alarm_clock_desc), null));
            arrayList.add(new FeatureItem(4, context.getString(R.string.calculator_title), context.getString(R.string.calculator_desc), null));
            arrayList.add(new FeatureItem(5, context.getString(R.string.flashlight_title), context.getString(R.string.flashlight_desc), null));
            return arrayList;
        }
    }
}
