package richtext

/**
 * Keys that a link annotation adds to the tag's own attributes.
 */
enum class LinkParamKeys(val key: String) {
    LINK_TYPE("link-type"),
}
