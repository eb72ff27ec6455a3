/*
 * Formats overs and balls as a count in parentheses with no unit, or returns empty text when both
 * are zero.
 */
package app.format;

public final class PlainCountFormatter implements CountFormatter {

    @Override
    public String format(final int overs, final int ballNumber) {
        if (overs == 0 && ballNumber == 0) {
            return "";
        }
        String theScore;
        // Example: 12 and 3 give "(12.3)"; a ball number of zero or below gives "(12)".
        if (ballNumber > 0) {
            theScore = "(" + overs + "." + ballNumber + ")";
        } else {
            theScore = "(" + overs + ")";
        }
        return theScore;
    }
}
