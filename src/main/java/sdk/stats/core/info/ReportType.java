package sdk.stats.core.info;

/**
 * How a stored event is uploaded: at once when a network is there (else kept for the retry), or
 * only kept until the next upload round.
 */
public enum ReportType {
    IMMEDIATE,
    DEFERRED
}
