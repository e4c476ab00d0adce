/*
 * Immutable record of a failed clean that ties a ScanType to a numeric code and message; toString
 * puts the message in quotes.
 */
package app.scan.core;

public final class CleanError {
	public final ScanType scanType;
	public final int code;
	public final String message;

	public CleanError(ScanType scanType, int code, String message) {
		this.scanType = scanType;
		this.code = code;
		this.message = message;
	}

	public final int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "CleanError(scanType=" + scanType + ", code=" + code + ", message='" + message + "')";
	}
}
