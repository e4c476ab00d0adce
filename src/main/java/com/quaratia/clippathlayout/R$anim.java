package com.quaratia.clippathlayout;

/**
 * Anim resources.
 */
public final class R$anim {
}
