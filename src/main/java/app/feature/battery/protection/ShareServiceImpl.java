/*
 * Implements Message2's share by opening BatteryProtectionActivity through its companion start
 * method, passing context, subject and content straight through; the static instance is what
 * RegistrationAction registers.
 */
package app.feature.battery.protection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.api.Message2;

import trade.battery.matrices.batteryprotection.ui.BatteryProtectionActivity;

/**
 * 分享服务实现
 */
public final class ShareServiceImpl implements Message2 {

    public static final ShareServiceImpl instance = new ShareServiceImpl();

    @Override
    public void share(@NonNull Context context, @Nullable String subject, @Nullable String content) {
        BatteryProtectionActivity.Companion.start(context, subject, content);
    }
}
