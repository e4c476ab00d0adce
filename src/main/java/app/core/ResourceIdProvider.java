/*
 * Supplies the icon, text and color resource ids that launchPage forwards to VipBuyLauncher.
 */
package app.core;

public interface ResourceIdProvider {
    int getIconRes();

    int getTextRes();

    int getColorRes();
}
