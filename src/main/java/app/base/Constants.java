/*
 * Final class with no members; it declares no constants at all.
 */
package app.base;

public final class Constants {
}
