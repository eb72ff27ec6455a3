/*
 * Shortens a stack trace to at most maxLength frames. It runs the given filters in order until one
 * brings the trace within the limit, then applies a head-and-tail cut if it is still too long.
 */
package app.stacktrace;

public class CompositeStackTraceFilter implements StackTraceFilter {
    public final int maxLength;
    public final StackTraceFilter[] filters;
    public final HeadTailStackTraceFilter headTailFilter;

    public CompositeStackTraceFilter(int maxLength, StackTraceFilter ... filters) {
        this.maxLength = maxLength;
        this.filters = filters;
        this.headTailFilter = new HeadTailStackTraceFilter(maxLength);
    }

    @Override
    public StackTraceElement[] filter(final StackTraceElement[] input) {
        if (input.length <= maxLength) {
            return input;
        }
        StackTraceElement[] result = input;
        // Stops once the trace fits, so later filters never see it.
        for (final StackTraceFilter filter : filters) {
            if (result.length <= maxLength) {
                break;
            }
            result = filter.filter(result);
        }
        // Example: with maxLength 10, a trace the filters left at 25 frames keeps its first 5 and
        // last 5.
        if (result.length > maxLength) {
            result = headTailFilter.filter(result);
        }
        return result;
    }
}
