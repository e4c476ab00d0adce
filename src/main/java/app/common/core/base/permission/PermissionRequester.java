/*
 * Requests one runtime permission, chosen by whether the device is a tablet, through the host
 * PermissionRequester library and turns the answer into an onGranted or onDenied call. The result
 * listener ignores the reported allGranted flag. Instead it checks a single permission against the
 * application context before choosing which callback to run.
 */
package app.common.core.base.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.base.core.util.common.DimensionUtils;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.permission.ChainedListener;
import sdk.core.AppContextHolder;

public final class PermissionRequester {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}

        public final void requestPermissions(Activity activity, Function0<Unit> onGranted, Function0<Unit> onDenied){
            List<String> permits = new ArrayList<>();
            if (DimensionUtils.INSTANCE.isTablet()) {
                // 平板
                permits.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 手机
                permits.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Either callback may be null and is then skipped.
            ChainedListener resultListener = new ChainedListener() {
                @Override
                public void onResult(boolean allGranted, String... permissions) {
                    super.onResult(allGranted, permissions);
                    // The host class is written with its full name because this class has the same
                    // simple name, PermissionRequester.
                    if (app.permission.host.PermissionRequester.isGranted(AppContextHolder.getContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if(onGranted!=null){
                            onGranted.invoke();
                        }
                    } else {
                        if(onDenied!=null){
                            onDenied.invoke();
                        }
                    }
                }
            };
            app.permission.host.PermissionRequester.requestPermissions(activity, resultListener, permits.toArray(new String[0]));
        }
    }
}
