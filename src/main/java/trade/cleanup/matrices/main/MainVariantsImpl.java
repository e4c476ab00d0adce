/*
 * Supplies one app variant's answers to the MainVariants hooks that cover lifecycle events, screen
 * navigation and feature switches. Almost every method forwards to the matching static helper in
 * MainVariants.DefaultImpls. Each call passes this as the receiver, so a default that consults
 * other members reaches this class's overrides. Only three methods give fixed answers of their
 * own: supportAutoClean and shouldShowPennyPurchaseDialog return false, and isUsualPhoneApp
 * returns true. The class keeps no state, so nothing here depends on the order of calls.
 */
package trade.cleanup.matrices.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.lifecycle.module.AttributionKind;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.main.spi.MainVariants;

/**
 * Final and field-free. To change this variant's behavior, replace a forwarding body with a fixed
 * return, as the three constant methods do. Any method left forwarding inherits whatever the
 * shared default decides.
 */
public final class MainVariantsImpl implements MainVariants {

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return MainVariants.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override
    public void appInit(Application application) {
        MainVariants.DefaultImpls.appInit(this, application);
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean aBoolean) {
        MainVariants.DefaultImpls.onAttributionComplete(this, application, kind, aBoolean);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean aBoolean, boolean aBoolean1) {
        MainVariants.DefaultImpls.onBaseContextAttached(this, application, aBoolean, aBoolean1);
    }

    @Override
    public void onCreate(Application application, boolean aBoolean, boolean aBoolean1) {
        MainVariants.DefaultImpls.onCreate(this, application, aBoolean, aBoolean1);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean aBoolean) {
        MainVariants.DefaultImpls.onPrivacyAgreementAgreed(this, application, aBoolean);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean aBoolean) {
        MainVariants.DefaultImpls.onPrivacyAgreementDisagreedWhenApplicationOnCreate(this, application, aBoolean);
    }

    @Override
    public boolean shouldDefaultAddPayHomeFragment() {
        return MainVariants.DefaultImpls.shouldDefaultAddPayHomeFragment(this);
    }

    @Override
    public boolean supportAutoClean() {
        return false;
    }

    @Override
    public Boolean isBootProcessCompleted(Context context) {
        return MainVariants.DefaultImpls.isBootProcessCompleted(this, context);
    }

    @Override
    public boolean shouldShowPennyPurchaseDialog() {
        return false;
    }

    @Override
    public void enterZnCleanBaseActivity(Activity activity) {
        MainVariants.DefaultImpls.enterZnCleanBaseActivity(this, activity);
    }

    @Override
    public void enterZnRepeatPictureActivity(Activity activity) {
        MainVariants.DefaultImpls.enterZnRepeatPictureActivity(this, activity);
    }

    @Override
    public void enterZnPhoneDownCoolActivity(Activity activity) {
        MainVariants.DefaultImpls.enterZnPhoneDownCoolActivity(this, activity);
    }

    @Override
    public void enterWallSettingsActivity(Activity activity) {
        MainVariants.DefaultImpls.enterWallSettingsActivity(this, activity);
    }

    @Override
    public void wallpaperLauncher(Activity activity) {
        MainVariants.DefaultImpls.wallpaperLauncher(this, activity);
    }

    @Override
    public void enterZnPowerSaveActivity(Activity activity) {
        MainVariants.DefaultImpls.enterZnPowerSaveActivity(this, activity);
    }

    @Override
    public boolean isUsualPhoneApp() {
        return true;
    }

    @Override
    public void enterZnWxActivity(Activity activity) {
        MainVariants.DefaultImpls.enterZnWxActivity(this, activity);
    }

    @Override
    public boolean isEnabled() {
        return MainVariants.DefaultImpls.isEnabled(this);
    }

    @Override
    public void showFeaturePageBackAd(Function1<? super Boolean, Unit> callback) {
        MainVariants.DefaultImpls.showFeaturePageBackAd(this, callback);
    }

    @Override
    public String getStringByAxJumpActivityInfo() {
        return MainVariants.DefaultImpls.getStringByAxJumpActivityInfo(this);
    }

    @Override
    public boolean isPhoneCleanEnable() {
        return MainVariants.DefaultImpls.isPhoneCleanEnable(this);
    }

    @Override
    public boolean isCleanUpInTimeEnable() {
        return MainVariants.DefaultImpls.isCleanUpInTimeEnable(this);
    }

    @Override
    public boolean isYouYangClean() {
        return MainVariants.DefaultImpls.isYouYangClean(this);
    }

    @Override
    public boolean isStepClean() {
        return MainVariants.DefaultImpls.isStepClean(this);
    }

    @Override
    public boolean isYingXueCooling() {
        return MainVariants.DefaultImpls.isYingXueCooling(this);
    }

    @Override
    public boolean isFastAiCoolingEnable() {
        return MainVariants.DefaultImpls.isFastAiCoolingEnable(this);
    }

    @Override
    public boolean isWindSpeed() {
        return MainVariants.DefaultImpls.isWindSpeed(this);
    }

    @Override
    public boolean isStarlightCoolDown() {
        return MainVariants.DefaultImpls.isStarlightCoolDown(this);
    }

    @Override
    public boolean getAutoLoopState() {
        return MainVariants.DefaultImpls.getAutoLoopState(this);
    }

    @Override
    public boolean isInstantCoolingBox() {
        return MainVariants.DefaultImpls.isInstantCoolingBox(this);
    }

    @Override
    public boolean isQianchenClean() {
        return MainVariants.DefaultImpls.isQianchenClean(this);
    }

    @Override
    public boolean isLinglongClean() {
        return MainVariants.DefaultImpls.isLinglongClean(this);
    }

    @Override
    public boolean isIceCrystalCooling() {
        return MainVariants.DefaultImpls.isIceCrystalCooling(this);
    }

    @Override
    public boolean isPhoneCoolingKing() {
        return MainVariants.DefaultImpls.isPhoneCoolingKing(this);
    }

    @Override
    public boolean isCaiqiCleanupMaster() {
        return MainVariants.DefaultImpls.isCaiqiCleanupMaster(this);
    }

    @Override
    public boolean isYemaCleanupButler() {
        return MainVariants.DefaultImpls.isYemaCleanupButler(this);
    }

    @Override
    public boolean isUniversalCoolingBox() {
        return MainVariants.DefaultImpls.isUniversalCoolingBox(this);
    }

    @Override
    public boolean isSuperGuardEnable() {
        return MainVariants.DefaultImpls.isSuperGuardEnable(this);
    }

    @Override
    public boolean isPhoneUpKeepEnable() {
        return MainVariants.DefaultImpls.isPhoneUpKeepEnable(this);
    }

    @Override
    public boolean isCloudCleanEnable() {
        return MainVariants.DefaultImpls.isCloudCleanEnable(this);
    }

    @Override
    public void setLauncherVipState(int isVip) {
        MainVariants.DefaultImpls.setLauncherVipState(this, isVip);
    }

    @Override
    public boolean isWechatComponentEnable() {
        return MainVariants.DefaultImpls.isWechatComponentEnable(this);
    }

    @Override
    public boolean isFromWidgetIntent(Intent intent) {
        return MainVariants.DefaultImpls.isFromWidgetIntent(this, intent);
    }

    @Override
    public boolean isQingkuaiApp() {
        return MainVariants.DefaultImpls.isQingkuaiApp(this);
    }

    @Override
    public boolean isTtVariant() {
        return MainVariants.DefaultImpls.isTtVariant(this);
    }

    @Override
    public boolean isAnXinVariant() {
        return MainVariants.DefaultImpls.isAnXinVariant(this);
    }

    @Override
    public boolean isZhiNengVariant() {
        return MainVariants.DefaultImpls.isZhiNengVariant(this);
    }

    @Override
    public boolean isShowRewardedAdButton() {
        return MainVariants.DefaultImpls.isShowRewardedAdButton(this);
    }

    @Override
    public boolean doVipOneStepLogin() {
        return MainVariants.DefaultImpls.doVipOneStepLogin(this);
    }

    @Override
    public boolean checkWallPaperSettingsState() {
        return MainVariants.DefaultImpls.checkWallPaperSettingsState(this);
    }

    @Override
    public boolean shouldShowHornAudio() {
        return MainVariants.DefaultImpls.shouldShowHornAudio(this);
    }
}
