package json

/**
 * Supplies the JSON nodes of a named section.
 */
interface JsonSource {
    fun load(name: String): List<JsonNode>
}
