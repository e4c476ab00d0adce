package com.quaratia.clippathlayout;

/**
 * Integer resources.
 */
public final class R$integer {
}
