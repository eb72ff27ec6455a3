/*
 * An abstract class with no members; it can't be instantiated and carries no state.
 */
package app.feature3;

public abstract class FeatureHolder {
}
