package hashing

/**
 * Turns a string into its digest text, used where a value (the push identity, request
 * parameters) is sent hashed rather than in clear.
 */
interface HashProvider {
    fun hash(string: String): String
}
