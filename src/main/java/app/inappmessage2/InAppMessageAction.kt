package app.inappmessage2

/**
 * A button of an in-app message: its label, the link it opens (blank for none) and what pressing
 * it reports.
 */
data class InAppMessageAction(
    val text: String,
    val url: String,
    val callback: Callback2,
) {
    fun onClick() {
        callback.invoke()
    }
}
