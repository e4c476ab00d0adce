// Stand-in for the Chaos IAP plugin's result status (outside code, not served).
package com.chaos.plugin.iap.model;

public enum IAPResultStatus {
    SUCCESS, FAIL, NOT_INSTALL, NOT_SUPPORT
}
