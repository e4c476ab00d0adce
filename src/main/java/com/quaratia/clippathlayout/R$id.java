package com.quaratia.clippathlayout;

/**
 * Id resources.
 */
public final class R$id {
}
