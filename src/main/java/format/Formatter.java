package format;

/**
 * Turns a {@link Formattable} into its text.
 */
public interface Formatter {
    String format(Formattable formattable);
}
