/*
 * Declares an empty abstract base class that cannot be instantiated directly.
 */
package app.base3;

public abstract class BaseEntry {
}
