package app.config

/**
 * The three footer panel texts.
 */
interface TextSource {
    fun getFirstText(): String
    fun getSecondText(): String
    fun getThirdText(): String
}
