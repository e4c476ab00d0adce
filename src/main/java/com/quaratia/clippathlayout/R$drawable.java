package com.quaratia.clippathlayout;

/**
 * Drawable resources.
 */
public final class R$drawable {
}
