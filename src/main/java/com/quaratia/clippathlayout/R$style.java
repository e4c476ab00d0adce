package com.quaratia.clippathlayout;

/**
 * Style resources.
 */
public final class R$style {
}
