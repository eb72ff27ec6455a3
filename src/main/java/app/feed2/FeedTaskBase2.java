/*
 * Declares an empty abstract class, also without any members or behavior.
 */
package app.feed2;

public abstract class FeedTaskBase2 {
}
