/*
 * Final class with no fields or methods, so it holds no state.
 */
package util.holder;

public final class KeyIdFactory {
}
