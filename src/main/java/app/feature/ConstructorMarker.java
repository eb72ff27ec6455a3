/*
 * Empty abstract class with no members, usable only as a type.
 */
package app.feature;

public abstract class ConstructorMarker {
}
