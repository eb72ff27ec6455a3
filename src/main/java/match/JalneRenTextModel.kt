package match

/**
 * The stage text of a match row: a live stage (one or two lines, each optionally followed by the
 * blinking time indicator), or a primary, secondary or additional stage name.
 */
sealed class JalneRenTextModel {

    data class Live(
        val firstText: Text,
        val secondText: Text?
    ) : JalneRenTextModel() {

        data class Text(
            val text: String,
            val hasTimeIndicator: Boolean
        )
    }

    data class Primary(val text: String) : JalneRenTextModel()

    data class Secondary(val text: String) : JalneRenTextModel()

    data class Additional(val text: String) : JalneRenTextModel()
}
