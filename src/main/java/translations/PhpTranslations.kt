package translations

/**
 * Translated texts of the server's translation table, looked up by their TRANS_* key.
 */
interface PhpTranslations {
    fun translate(key: String): String
}
