package eu.ralravik.RalraVik_cz.config.core

/**
 * The string parsers ConfigFactory gives its config values, named by the type each produces.
 */
internal object Parser {
    /**
     * Reads the "1"/"0" strings that flag resources and remote flags hold.
     */
    fun booleanTransformer(): (String) -> Boolean = ValueParsers.booleanDigitParser

    fun intTransformer(): (String) -> Int = ValueParsers.intParser

    fun floatTransformer(): (String) -> Float = ValueParsers.floatParser

    fun stringTransformer(): (String) -> String = ValueParsers.identityParser

    fun stringListTransformer(): (String) -> List<String> = ValueParsers.splitParser

    /**
     * An empty string means the value is not set.
     */
    fun optionalStringTransformer(): (String) -> String? = { value -> value.ifEmpty { null } }
}
