/*
 * Builds and starts the intent for VipBuyActivity. buildVipBuyIntent packs the arguments into
 * extras, and startVipBuy launches the result with the given options bundle. Callers that need the
 * intent itself can use the builder alone.
 */
package melmeBex.iwoE.oioymmD.oia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.brilaria.lazyprofit.activity.VipBuyActivity;

import app.core.ResourceIdProvider;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;

public final class VipBuyLauncher {
    public static final void startVipBuy(Context context, String str, String str2, String str3, int i, String str4, @DrawableRes Integer num, ResourceIdProvider downloadConfig, Float f, @StyleRes Integer num2, HashMap<String, String> hashMap, String str5, Bundle bundle) {
        Intent buildVipBuyIntent = buildVipBuyIntent(context, str, str2, str3, i, str4, num, downloadConfig, f, num2, hashMap, str5);
        context.startActivity(buildVipBuyIntent, bundle);
    }

    public static final Intent buildVipBuyIntent(Context context, String str, String str2, String str3, int i, String str4, @DrawableRes Integer num, ResourceIdProvider downloadConfig, Float f, @StyleRes Integer num2, HashMap<String, String> hashMap, String str5) {
        Intent intent = new Intent(context, VipBuyActivity.class);
        // Extra keys come from StringDecoder; the receiving activity has to read each value back
        // under the same key.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        // Nullable Integer and Float values match putExtra's Serializable overload, so a null is
        // stored as a null extra instead of failing on unboxing.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), f);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), num2);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        // downloadConfig expands into three resource-id extras (icon, text, color); when it is
        // null, all three are put as null.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadConfig != null ? Integer.valueOf(downloadConfig.getIconRes()) : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadConfig != null ? Integer.valueOf(downloadConfig.getTextRes()) : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadConfig != null ? Integer.valueOf(downloadConfig.getColorRes()) : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str5);
        // The map is put only when present, so a missing map leaves no key at all rather than a
        // null extra.
        if (hashMap != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
        }
        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
