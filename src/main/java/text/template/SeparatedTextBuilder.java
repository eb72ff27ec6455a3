/*
 * Accumulates entries in one buffer, writing key, key-value separator, value and entry separator
 * for each, so every entry, including the last, ends with the entry separator.
 */
package text.template;

public class SeparatedTextBuilder implements TextBuilder {

    public final StringBuilder buffer = new StringBuilder();
    public final String keyValueSeparator;
    public final String entrySeparator;
    public final String suffix;

    public SeparatedTextBuilder(String keyValueSeparator, String entrySeparator, String suffix) {
        this.keyValueSeparator = keyValueSeparator;
        this.entrySeparator = entrySeparator;
        this.suffix = suffix;
    }

    @Override
    public String build() {
        // Appends the suffix to the buffer itself, so each build call without clear adds it again;
        // with separators "=" and ";" and suffix ".", entry a/1 builds "a=1;.".
        return this.buffer.append(this.suffix).toString();
    }

    @Override
    public void append(String key, String value) {
        this.buffer.append(key);
        this.buffer.append(keyValueSeparator);
        this.buffer.append(value);
        this.buffer.append(entrySeparator);
    }

    @Override
    public void clear() {
        this.buffer.setLength(0);
    }

}
