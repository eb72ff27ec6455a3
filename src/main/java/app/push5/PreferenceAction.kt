package app.push5

/**
 * What a recorded preference change asks the server to do; code is the number stored in the
 * change table's type column.
 */
enum class PreferenceAction(val code: Long) {
    SUBSCRIBE(0),
    UNSUBSCRIBE(1),
}
