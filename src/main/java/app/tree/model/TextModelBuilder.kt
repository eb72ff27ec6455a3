package app.tree.model

interface TextModelBuilder {
    fun build(): Any
    /**
     * Builders that do not collect text may leave this as is.
     */
    fun appendText(sign: String) {
        // do nothing
    }
}
