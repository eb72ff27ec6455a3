/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package app.util5;

public abstract class EmptyBase {
}
