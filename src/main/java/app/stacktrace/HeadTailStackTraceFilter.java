/*
 * Cuts an overlong trace to exactly maxLength frames, keeping frames from both ends and dropping
 * the middle.
 */
package app.stacktrace;

public class HeadTailStackTraceFilter implements StackTraceFilter {

    public final int maxLength;

    public HeadTailStackTraceFilter(final int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public StackTraceElement[] filter(final StackTraceElement[] input) {
        if (input.length <= maxLength) {
            return input;
        }
        // Odd limits favour the head: maxLength 7 keeps the first 4 and last 3 frames.
        final int trailLength = maxLength / 2;
        final int leadLength = maxLength - trailLength;
        StackTraceElement[] result = new StackTraceElement[maxLength];
        System.arraycopy(input, 0, result, 0, leadLength);
        System.arraycopy(input, input.length - trailLength, result, leadLength, trailLength);
        return result;
    }
}
