/*
 * Contract for a step that checks and rewrites one ArticlePart.
 */
package app.filters

interface Transformer2 {
    fun transform(articlePart: ArticlePart): ArticlePart
    fun accepts(articlePart: ArticlePart): Boolean
}
