/*
 * Declares an empty final class with no fields or methods.
 */
package scanner.provider;

public final class ProviderConfig {

}
