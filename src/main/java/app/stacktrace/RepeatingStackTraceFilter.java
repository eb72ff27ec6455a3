/*
 * Shrinks stack traces by collapsing runs where the same sequence of frames repeats back to back.
 * isRepeat checks whether the frames since an element's previous occurrence recur right away.
 * collapseRepeats uses that check to keep each run a limited number of times, and filter returns
 * whichever array is shorter.
 */
package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatingStackTraceFilter implements StackTraceFilter {
    public final int maxRepeats;

    public RepeatingStackTraceFilter(final int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * True when the frames from first up to current (exclusive) occur again starting at current.
     * Example: for A B A B with first 0 and current 2, frameCount is 2 and both frames match, so
     * it returns true. A sequence that would run past the end returns false.
     */
    public static boolean isRepeat(final StackTraceElement[] stackTrace, final int first, final int current) {
        final int frameCount = current - first;
        final int repeat = current + frameCount;
        if (repeat > stackTrace.length) {
            return false;
        }

        for (int offset = 0; offset < frameCount; offset++) {
            if (!stackTrace[first+offset].equals(stackTrace[current+offset])) {
                return false;
            }
        }
        return true;
    }

    // Keeps at most maxRepeats copies of each directly repeated frame sequence
    public static StackTraceElement[] collapseRepeats(final StackTraceElement[] stackTrace, final int maxRepeats) {
        // Maps each frame to the index where it was last seen, so a repeat is noticed on the
        // frame's next appearance.
        final Map<StackTraceElement, Integer> lasts = new HashMap<StackTraceElement, Integer>();
        int count = 1;
        final StackTraceElement[] newStack = new StackTraceElement[stackTrace.length];
        int target = 0;
        for (int index = 0; index < stackTrace.length; index++) {
            final StackTraceElement current = stackTrace[index];
            Integer first = lasts.get(current);
            lasts.put(current, index);
            // A new or non-repeating frame is copied, and the run count resets to 1 because that
            // first copy already counts.
            if ((first == null) || !isRepeat(stackTrace, first, index)) {
                newStack[target] = stackTrace[index];
                target++;
                count = 1;
            }
            else {
                // A repeated block is copied only while count is below maxRepeats, and it is
                // always skipped, since the loop increment lands just past it. Example with
                // maxRepeats 2: A B A B A B becomes A B A B. With maxRepeats 1 or less, only the
                // first occurrence survives.
                final int repeatlength = index - first;
                if (count < maxRepeats) {
                    System.arraycopy(stackTrace, index, newStack, target, repeatlength);
                    target += repeatlength;
                    count++;
                }
                index += repeatlength - 1;
            }
        }
        final StackTraceElement[] result = new StackTraceElement[target];
        System.arraycopy(newStack, 0, result, 0, target);
        return result;
    }


    @Override
    public StackTraceElement[] filter(final StackTraceElement[] input) {
        final StackTraceElement[] result = collapseRepeats(input, maxRepeats);
        // Returns the input array itself when collapsing removed nothing.
        if (result.length < input.length) {
            return result;
        }
        else {
            return input;
        }
    }
}
