/*
 * Declares a builder that collects key-value pairs and produces one string.
 */
package text.template;

public interface TextBuilder {

    String build();

    void append(String key, String value);

    void clear();

}
