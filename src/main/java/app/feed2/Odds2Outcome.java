/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package app.feed2;

public abstract class Odds2Outcome {

}
