/*
 * Walks a String array in order. hasNext compares the cursor with the length taken at
 * construction. nextToken returns the entry at the cursor and moves past it.
 */
package text.tokens;

public class ArrayTokenIterator implements TokenIterator {

    public final int length;
    public final String[] tokens;
    public int index = 0;

    public ArrayTokenIterator(String[] tokens) {
        this.length = tokens.length;
        this.tokens = tokens;
    }

    @Override
    public String nextToken() {
        // index is incremented before the access, so a call past the end throws
        // ArrayIndexOutOfBoundsException and still advances index.
        int i = index++;
        return tokens[i];
    }

    @Override
    public boolean hasNext() {
        return index < length;
    }
}
