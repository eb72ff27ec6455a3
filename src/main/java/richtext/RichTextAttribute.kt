package richtext

/**
 * Attribute names with a meaning of their own inside a BB tag.
 */
enum class RichTextAttribute(private val attributeName: String) {
    /** With the value "true" the tag is dropped together with its content. */
    IGNORE_CONTENT_ATTR_NAME("ignore-content");

    fun value(): String = attributeName
}
