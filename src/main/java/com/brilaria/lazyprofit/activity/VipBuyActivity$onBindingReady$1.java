/*
 * Implements LayoutConfig by holding three boxed Integer values given at construction and
 * returning each one unboxed through its getter.
 */
package com.brilaria.lazyprofit.activity;

import com.vip.core.LayoutConfig;

public final class VipBuyActivity$onBindingReady$1 implements LayoutConfig {
    public final Integer windowBgColor;
    public final Integer expandIcon;
    public final Integer textColor;

    public VipBuyActivity$onBindingReady$1(Integer windowBgColor, Integer expandIcon, Integer textColor) {
        this.windowBgColor = windowBgColor;
        this.expandIcon = expandIcon;
        this.textColor = textColor;
    }

    /**
     * Each getter unboxes its field, so a null passed to the constructor makes that getter throw
     * NullPointerException.
     */
    @Override
    public int getExpandIcon() {
        return expandIcon;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getWindowBgColor() {
        return windowBgColor;
    }
}
