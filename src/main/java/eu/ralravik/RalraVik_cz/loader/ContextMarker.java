/*
 * Declares an empty abstract class that has no members and no behaviour.
 */
package eu.ralravik.RalraVik_cz.loader;

public abstract class ContextMarker {
}
