package text.tokens;

import java.util.List;

/**
 * Yields delimiter-separated tokens from a list of strings, where a token may run across string
 * boundaries and is joined.
 */
public class SplitTokenIterator implements TokenIterator {

    public final List<String> parts;
    public String delimiter;
    public int partIndex = 0;
    public int charIndex = 0;
    public boolean hasMore;

    public SplitTokenIterator(List<String> parts, String delimiter) {
        this.parts = parts;
        this.delimiter = delimiter;
        // An empty list, or one whose first string is empty, starts with no tokens.
        hasMore = (parts.size() > 0) && !parts.get(0).isEmpty();
    }

    @Override
    public String nextToken() {
        StringBuilder builder = new StringBuilder();
        int i = charIndex;
        int j = partIndex;
        int stringCount = parts.size();
        while (j < stringCount) {
            String str = parts.get(j);
            // The start offset applies only to the first string scanned; later strings are
            // searched from 0.
            int newIndex = str.indexOf(delimiter, charIndex);
            charIndex = 0;
            if (newIndex == -1) {
                // Token extends to next string
                builder.append(str, i, str.length());
                i = 0;
                ++j;
            }
            else {
                // Token doesn't extend to next string
                int endIndex = newIndex + 1; // skip delimiter
                // Reports the end when the delimiter ends the last string; this checks j,
                // the part holding the delimiter.
                if (endIndex == str.length() && j + 1 == stringCount) {
                    hasMore = false;
                }
                builder.append(str, i, newIndex);
                charIndex = endIndex;
                partIndex = j;
                return builder.toString();
            }
        }
        // Ran out of input; return the collected text
        hasMore = false;
        return builder.toString();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }
}
