/*
 * Declares an abstract class with no fields, methods or constants in it.
 */
package app.feed.parse;

public abstract class EventConstants {
}
