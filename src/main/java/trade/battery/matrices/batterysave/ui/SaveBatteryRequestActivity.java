/*
 * Relays a battery-saving request by reading the source and mode from the launching Intent,
 * choosing an authorization flag and a remaining time from VipService by mode, and then opening
 * the result screen directly or asking PermissionHelper first. handleRequest runs once from
 * onBindingCreated, and every path through it ends by finishing this page. After a permission
 * flow, onActivityResult or a later onResume opens SaveBatteryActivity when the grant is present
 * and closes the page either way. pendingResume is shared between onBindingCreated and onResume so
 * that the first resume does nothing.
 */
package trade.battery.matrices.batterysave.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import app.feature.api.VipService;
import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import app.feature.battery.saver.FeatureFlags;
import app.ui.main.screen.databinding.FrameBinding;
import base.shared.app.support.permission.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import common.kit.core.util.ActivityHelper;

/**
 * 省电请求中转页。
 *
 * 流程：
 * - 剩余时长大于 0 且已授权 => 直接跳转 SaveBatterResultActivity
 * - 其他情况 => 通过 PermissionHelper 发起请求
 * - 请求成功后跳转至 SaveBatteryActivity
 * - 请求取消/失败则关闭
 */

public final class SaveBatteryRequestActivity extends BaseBindingActivity<FrameBinding> {

    /**
     * Single shared instance used by callers to build the launch Intent.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Default value, replaced only when the Intent carries the matching extra; passed on to every
     * screen launched from here.
     */
    public String sourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String batteryMode = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set only by onBindingCreated and cleared by the first onResume that sees it.
     */
    public boolean pendingResume;

    @Override
    public FrameBinding inflateBinding(LayoutInflater layoutInflater) {
        return FrameBinding.inflate(getLayoutInflater());
    }

    public final void handleRequest() {

        // A missing extra returns null and keeps the current field value rather than clearing it.
        String mode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mode != null) {
            sourceId = mode;
        }
        String acquireMode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (acquireMode != null) {
            batteryMode = acquireMode;
        }

        VipService session = VipService.Companion.get();

        // One mode value selects isVerified and getRemainTime; any other mode uses isLoggedIn and
        // getLastCheckTime.
        boolean isAuthorized = Intrinsics.areEqual(batteryMode, StringDecoder.decode(new byte[]{}, new byte[]{})) ? session.isVerified() : session.isLoggedIn();
        long remainTime = Intrinsics.areEqual(batteryMode, StringDecoder.decode(new byte[]{}, new byte[]{})) ? session.getRemainTime() : session.getLastCheckTime();

        if (FeatureFlags.INSTANCE.isEnabled()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAuthorized + StringDecoder.decode(new byte[]{}, new byte[]{}) + remainTime);
        }

        // Any remainTime of zero or less goes to the request, even when isAuthorized is true; for
        // example, remainTime 0 with isAuthorized true still asks.
        if (remainTime <= 0) {
        PermissionHelper.INSTANCE.checkAndRequest(
                this,
                batteryMode,
                () -> {
                    SaveBatteryActivity.Companion.launch(this, sourceId, batteryMode);
                    finish();
                    // The callbacks are Kotlin functions returning Unit, so each lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                () -> {
                    if (FeatureFlags.INSTANCE.isEnabled()) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    finish();
                    return Unit.INSTANCE;
                }
            );
        } else if (remainTime > 0 && isAuthorized) {
            // Finishing right after the launch keeps this relay page off the back stack.
            SaveBatterResultActivity.Launcher.startWithDefaults(SaveBatterResultActivity.companion, this, sourceId, batteryMode, 0, true, false, null, 96, null);
            finish();
        } else {
            // Reached when remainTime is positive but isAuthorized is false; runs the same request
            // as the first branch.
            PermissionHelper.INSTANCE.checkAndRequest(
                this,
                batteryMode,
                () -> {
                    SaveBatteryActivity.Companion.launch(this, sourceId, batteryMode);
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    if (FeatureFlags.INSTANCE.isEnabled()) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    finish();
                    return Unit.INSTANCE;
                }
            );
        }

    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The grant is checked on every result, but only request code 14 acts on it; other codes
        // leave the page open.
        boolean alreadyLogin = PermissionHelper.INSTANCE.isGranted(this);
        // 请求码 14 返回后，按授权状态决定是否跳转
        if (i == 14) {

            if (alreadyLogin) {
                SaveBatteryActivity.Companion.launch(this, sourceId, batteryMode);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次 onResume 紧随 onBindingCreated，跳过一次；之后回到本页时关闭
        if (pendingResume) {
            pendingResume = false;
            return;
        }

        if (FeatureFlags.INSTANCE.isEnabled()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        boolean alreadyLogin = PermissionHelper.INSTANCE.isGranted(this);

        // On any later resume, the page opens SaveBatteryActivity if the grant is present and
        // always finishes.
        if (alreadyLogin) {
            SaveBatteryActivity.Companion.launch(this, sourceId, batteryMode);
        }

        finish();
    }

    @Override
    public void onBindingCreated(FrameBinding frameBinding, Bundle bundle) {
        ActivityHelper.applyEdgeToEdge(this);
        ActivityHelper.lockOrientation(this);
        handleRequest();
        // Set after handleRequest so that the resume that follows creation is skipped instead of
        // closing the page early.
        pendingResume = true;
    }

    /**
     * Companion 用于创建启动本页面的 Intent。
     */
    public static final class Companion {

        public Companion() {
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent();
            // No extras are added, so a page started this way keeps its default sourceId and
            // batteryMode.
            intent.setClass(context, SaveBatteryRequestActivity.class);
            return intent;
        }

        /**
         * Kotlin-style synthetic constructor that only delegates, used for the companion field
         * with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
