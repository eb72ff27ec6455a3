/*
 * Declares a single conversion from a match result into a formatted score.
 */
package app.format;

import match.model.builder.Result;

public interface Converter {

    FormattedScore convert(final Result result);
}
