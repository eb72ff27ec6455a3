/*
 * Declares turning an overs count and a ball number into display text.
 */
package app.format;

public interface CountFormatter {

    String format(final int overs, final int ballNumber);
}
