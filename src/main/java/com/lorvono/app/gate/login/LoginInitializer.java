/*
 * Sets up the JVerification SDK at app start: init with debug mode off, then pre-login from the
 * init callback, then on pre-login set preLoginDone and refresh the VIP service. isReady() only
 * reports that static flag.
 */
package com.lorvono.app.gate.login;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import app.base.core.util.common.AppInitializer;
import app.feature.api.VipService;
import ad.loader.impl.StringDecoder;

import sdk.core.AppContextHolder;

public final class LoginInitializer extends AppInitializer {

    public static final LoginInitializer INSTANCE = new LoginInitializer();

    public static boolean preLoginDone = false;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void configure() {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(AppContextHolder.getContext(), LoginInitializer::onInit);
    }

    /**
     * The init code and message are not checked; pre-login runs after any init callback, with 5000
     * as its timeout argument.
     */
    public static final void onInit(int code, String message) {
        JVerificationInterface.preLogin(
                AppContextHolder.getContext(),
                5000,
                LoginInitializer::onPreLogin
        );
    }

    public static final void onPreLogin(int code, String message) {
        // Set whatever the pre-login result code was.
        preLoginDone = true;
        VipService.Companion.get().refresh(AppContextHolder.getContext());
    }

    public final boolean isReady() {
        return preLoginDone;
    }

    @Override
    public void onInitialize(Application application) {
        this.configure();
    }

}
