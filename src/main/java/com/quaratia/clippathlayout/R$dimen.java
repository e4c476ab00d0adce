package com.quaratia.clippathlayout;

/**
 * Dimen resources.
 */
public final class R$dimen {
}
