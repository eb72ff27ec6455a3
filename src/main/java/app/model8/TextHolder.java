/*
 * Labeled holder whose label is a public field, null until assigned.
 */
package app.model8;

public final class TextHolder implements Labeled {
    public String label;

    @Override
    public String getLabel() {
        return label;
    }
}
