/*
 * Supplies a boolean result; implementations may throw any checked Exception.
 */
package app.functional;

public interface ThrowingBooleanSupplier {
    boolean call() throws Exception;
}
