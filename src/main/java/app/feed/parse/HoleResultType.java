package app.feed.parse;

/**
 * The base TabPageParser extends; the parser uses nothing of it.
 */
public abstract class HoleResultType {

}
