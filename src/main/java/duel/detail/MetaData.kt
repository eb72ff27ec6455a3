/*
 * Wraps an optional sign, built through a mutable Builder or taken from the shared EMPTY instance.
 */
package duel.detail

data class MetaData(
    val sign: String?
) {

    class Builder(
        var sign: String? = null
    ) {

        fun build() = MetaData(sign = sign)

        fun withSign(actualSign: String) = apply {
            sign = actualSign
        }
    }

    companion object {

        val EMPTY = MetaData("")

        fun empty(): MetaData {
            return EMPTY
        }
    }
}
