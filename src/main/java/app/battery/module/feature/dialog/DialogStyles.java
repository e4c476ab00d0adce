package app.battery.module.feature.dialog;

/**
 * Window style of the battery permission dialog: the dim behind it. PERMISSION names the same
 * style as INSTANCE.
 */
public final class DialogStyles {
    public static final DialogStyles INSTANCE = new DialogStyles(0.6f);
    public static final DialogStyles PERMISSION = INSTANCE;

    public final float dimAmount;

    public DialogStyles(float dimAmount) {
        this.dimAmount = dimAmount;
    }
}
