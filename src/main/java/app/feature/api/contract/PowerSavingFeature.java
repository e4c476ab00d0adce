package app.feature.api.contract;

/**
 * The power-saving feature as a service: its switch, its state and its screen. Registered by the
 * power-saving module ({@code app.powersaving.ui.SettingsRegistrant}).
 */
public interface PowerSavingFeature {

    boolean isSavingOn();

    void enableSaving();

    int getState();

    boolean isActive();

    void start();
}
