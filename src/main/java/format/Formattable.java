package format;

/**
 * A value a {@link Formatter} turns into text; each formatter knows the kind it is given
 * (TextFormatter takes FormattedText).
 */
public interface Formattable {
}
