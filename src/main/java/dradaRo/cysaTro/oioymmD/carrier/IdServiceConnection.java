package dradaRo.cysaTro.oioymmD.carrier;

/** The device id the device-id service last answered (null until it has answered). */
public final class IdServiceConnection {
    public static volatile String deviceId;

    private IdServiceConnection() {
    }
}
