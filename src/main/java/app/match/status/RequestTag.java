/*
 * Marker interface with no members; implementing it only adds the type.
 */
package app.match.status;

public interface RequestTag {
}
