/*
 * Declares an empty final class with no constants in this category.
 */
package com.brilaria.lazyprofit;

public final class R$interpolator {
}
