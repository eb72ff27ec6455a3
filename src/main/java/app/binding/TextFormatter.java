/*
 * Turns an array of name parts into one display string.
 */
package app.binding;

public interface TextFormatter {
    String format(String[] name);
}
