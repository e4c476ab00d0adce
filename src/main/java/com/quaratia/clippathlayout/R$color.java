package com.quaratia.clippathlayout;

/**
 * Color resources.
 */
public final class R$color {
}
