package app.analytics3

/**
 * Consent groups of the consent SDK. [id] is the group id the SDK reports consent for; the SDK
 * also broadcasts a group's changes with the id as the intent action ([category]).
 */
enum class ConsentGroup(val id: String) {
    PERFORMANCE("C0002"),
    TARGETING("C0004");

    val category: String
        get() = id
}
