/*
 * Contract pairing a test, accepts, with transform, which maps one ArticlePart to another.
 */
package app.filters;

public interface Transformer2 {
    ArticlePart transform(ArticlePart articlePart);

    boolean accepts(ArticlePart articlePart);
}
