/*
 * Lists SDK states, each pairing a numeric code with a readable message; UNDEFINED uses 0 and the
 * others use 1001 to 1003.
 */
package app.scan.core;

public enum SdkState {
	UNDEFINED(0, "undefined"),// 未定义
	SDK_NOT_INIT(1001, "sdk not init"), //未初始化
	SDK_SCANNING(1002, "sdk is scanning"),//正在扫描
	SDK_CLEANING(1003, "sdk is cleaning");//正在清理

	public final String message;
	public final int code;

	private SdkState(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public final String getMessage() {
		return message;
	}

	public final int getCode() {
		return code;
	}
}
