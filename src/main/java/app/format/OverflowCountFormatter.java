/*
 * Formats overs and balls as a count in parentheses with an "ov" suffix, or returns empty text
 * when both are zero.
 */
package app.format;

public final class OverflowCountFormatter implements CountFormatter {

    @Override
    public String format(final int overs, final int ballNumber) {
        if (overs == 0 && ballNumber == 0) {
            return "";
        }
        String theScore;
        // Example: 12 and 3 give "(12.3 ov)"; 12 and 0 give "(12 ov)", as does any ball number
        // below one.
        if (ballNumber > 0) {
            theScore = "(" + overs + "." + ballNumber + " ov)";
        } else {
            theScore = "(" + overs + " ov)";
        }
        return theScore;
    }
}
