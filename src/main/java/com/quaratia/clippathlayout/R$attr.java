package com.quaratia.clippathlayout;

/**
 * Attr resources.
 */
public final class R$attr {
}
