/*
 * Declares an empty final class; it has no fields to reference.
 */
package test.target.com.sdk;

public final class R$style {
}
