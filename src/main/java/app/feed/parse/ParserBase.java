/*
 * Declares an empty abstract base class with no members.
 */
package app.feed.parse;

public abstract class ParserBase {}
