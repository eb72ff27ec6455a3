/*
 * Accumulator producing a result; by default appendText discards its text.
 */
package app.tree.model

interface TextModelBuilder<out T> {
    fun build(): T
    fun appendText(sign: String) {
        // do nothing
    }
}
