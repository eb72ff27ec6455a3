/*
 * Adapts java.util.regex matchers to Kotlin match results and index ranges. Methods a to d only
 * forward to e to h, which do the work.
 */
package kotlin.text;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

public abstract class k_2 {

    public static final MatchResult a(Matcher matcher, int i, CharSequence input) {
        return e(matcher, i, input);
    }

    public static final MatchResult b(Matcher matcher, CharSequence input) {
        return f(matcher, input);
    }

    public static final IntRange c(java.util.regex.MatchResult matchResult) {
        return g(matchResult);
    }

    public static final IntRange d(java.util.regex.MatchResult matchResult, int groupIndex) {
        return h(matchResult, groupIndex);
    }

    /**
     * Searches from index i onward. On a hit it wraps the live matcher with the input, and it
     * returns null when nothing is found.
     */
    public static final MatchResult e(Matcher matcher, int i, CharSequence input) {
        int start = i;
        if (matcher.find(start)) {
            return new MatcherMatchResult(matcher, input);
        }
        return null;
    }

    /**
     * Unlike e, this requires the entire input to match, not just a substring, and it returns null
     * otherwise.
     */
    public static final MatchResult f(Matcher matcher, CharSequence input) {
        if (matcher.matches()) {
            return new MatcherMatchResult(matcher, input);
        }
        return null;
    }

    /**
     * Builds an end-exclusive range, so a match with start 3 and end 7 yields 3..6.
     */
    public static final IntRange g(java.util.regex.MatchResult matchResult) {
        return kotlin.ranges.RangesKt.until(matchResult.start(), matchResult.end());
    }

    /**
     * For a group that did not take part in the match, Java reports -1 for both start and end, so
     * until gives an empty range.
     */
    public static final IntRange h(java.util.regex.MatchResult matchResult, int groupIndex) {
        return kotlin.ranges.RangesKt.until(matchResult.start(groupIndex), matchResult.end(groupIndex));
    }
}
