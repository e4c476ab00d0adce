package ad.identity.sdk.device.report;

public interface Reporter {
    void report();
}
