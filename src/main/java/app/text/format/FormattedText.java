/*
 * Formattable data read by TextFormatter: a home flag, a code, a suffix and an index.
 */
package app.text.format;

import format.Formattable;

public interface FormattedText extends Formattable {

	boolean isHome();

	String getCode();

	String getSuffix();

	int getIndex();
}
