package com.quaratia.clippathlayout;

/**
 * Bool resources.
 */
public final class R$bool {
}
