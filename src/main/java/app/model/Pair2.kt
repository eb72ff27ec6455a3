package app.model

/**
 * Pair of two strings: the LeagueName fragment. first is nameC, second is nameA.
 */
interface Pair2 {
    val nameA: String

    val nameC: String

    val first: String
        get() = nameC

    val second: String
        get() = nameA
    val primary: String
        get() = first
    val secondary: String
        get() = second
}
