package com.lorvono.app.base.service;

/**
 * Whether the device environment the gate module checks is ready; registered by
 * {@code app.gate.ServiceRegistrar}.
 */
public interface ServiceKey {
    boolean isEnabled();
}
