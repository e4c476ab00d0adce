package com.quaratia.clippathlayout;

/**
 * String resources.
 */
public final class R$string {
}
