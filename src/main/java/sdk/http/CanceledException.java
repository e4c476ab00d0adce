package sdk.http;

import java.io.IOException;

/**
 * Indicates that an operation was canceled
 */
@SuppressWarnings("serial")
public class CanceledException extends IOException {
}
