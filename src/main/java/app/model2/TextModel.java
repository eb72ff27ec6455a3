/*
 * Holds a text value with a color; the text may be null. The Builder rejects a null or empty
 * color, but the public constructor does not check it. equals and hashCode treat a null text as a
 * valid value.
 */
package app.model2;

import android.text.TextUtils;

/**
 * Model for a text value and its color; the text may be missing.
 */
public class TextModel {

    public final String text;
    public final String color;

    public TextModel(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }


    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TextModel)) {
            return false;
        }

        TextModel that = (TextModel) other;

        // Models that are equal always have equal hashes, so a hash mismatch ends the comparison
        // early.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        // Two null texts match, and a null text never matches a non-null one.
        if ((this.text == null && that.text != null) || (this.text != null && !this.text.equals(that.text))) {
            return false;
        }

        return this.color.equals(that.color);
    }

    @Override
    public int hashCode() {
        // With null text the hash is the color's hash alone; this matches equals, where a null
        // text equals only another null text.
        return text != null ? text.hashCode() + color.hashCode() : color.hashCode();
    }


    public static class Builder {

        public String text;
        public String color;


        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public TextModel build() {
            // TextUtils.isEmpty is true for both null and "", so a built model always has a
            // non-empty color.
            if (TextUtils.isEmpty(color)) {
                throw new IllegalArgumentException("Text model must have a color");
            }
            return new TextModel(text, color);
        }

    }

}
