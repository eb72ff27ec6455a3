/*
 * A sequence of string tokens; callers check hasNext before each nextToken.
 */
package text.tokens;

public interface TokenIterator {
    boolean hasNext();
    String nextToken();
}
