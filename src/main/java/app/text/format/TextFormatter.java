/*
 * Builds a string from a FormattedText's home flag, index, suffix and code. format casts its
 * argument, so input that is not a FormattedText throws ClassCastException.
 */
package app.text.format;

import app.util4.StringUtils;

import format.Formattable;
import format.Formatter;

public class TextFormatter implements Formatter {

	@Override
	public String format(Formattable formattable) {
		return formatText((FormattedText) formattable);
	}

	public String formatText(FormattedText formattable) {
		String participantCode;
		if (formattable.isHome()) {
			participantCode = "0";
		} else {
			participantCode = "1";
		}

		String position = StringUtils.padLeft(String.valueOf(formattable.getIndex() + 1), 3, "0");

		String gender = formattable.getCode();
		// A null code or one shorter than 3 characters gives the position followed by the
		// home/away digit; otherwise the result is the digit, position, suffix and code in that
		// order.
		if (gender == null || gender.length() < 3) {
			return position + participantCode;
		}

		return participantCode + position + formattable.getSuffix() + gender;
	}

}
