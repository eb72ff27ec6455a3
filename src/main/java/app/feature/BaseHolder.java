/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package app.feature;

public abstract class BaseHolder {
}
