/*
 * Holds one static, mutable instance field, null until something assigns it.
 */
package shared;

/**
 * The shared helper instance that readers make sure exists before use.
 */
public final class SharedHelper {
    public static SharedHelper instance;
}
