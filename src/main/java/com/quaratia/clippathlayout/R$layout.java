package com.quaratia.clippathlayout;

/**
 * Layout resources.
 */
public final class R$layout {
}
