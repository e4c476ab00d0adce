package com.quaratia.clippathlayout;

/**
 * Styleable resources.
 */
public final class R$styleable {
}
