/*
 * An empty abstract base type with no members.
 */
package app.participant;

public abstract class SportBase {
}
