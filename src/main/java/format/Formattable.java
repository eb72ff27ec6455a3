package format;

/**
 * A value a {@link Formatter} turns into text; each formatter knows the kind it is given
 * (TextFormatter takes FormattedText).
 */
public interface Formattable {

    /**
     * The values the text is made of, in the order the formatter reads them.
     */
    Object[] toArray();
}
