/*
 * Turns a participant name into display text. It cuts off a parenthesized suffix and puts it back
 * only when addNational is set. A draw winner gets " *" appended, and a null name becomes "".
 */
package app.evlevan.format

class DefaultParticipantNameFormatter : ParticipantNameFormatter {

    override fun execute(model: ParticipantNameFormatterModel): String? {
        return formatName(model)
    }

    fun formatName(model: ParticipantNameFormatterModel): String? {
        var name: String? = null
        if (model.name != null) {
            // Without addNational, "Ann Lee (USA)" is shown as just "Ann Lee".
            var (first, second) = splitNameAndSuffix(model.name)
            name = first
            // if nationality in name
            if (model.addNational && second != null) {
                // add nationality
                name = "$name ${second}"
            }
            // participant is a draw winner
            if (model.drawWinner) {
                name += " *"
            }
            // prevent null name
            name = name ?: ""
        } else {
            name = ""
        }
        return name
    }

    fun splitNameAndSuffix(name: String): Pair<String, String?> {
        // "Ann Lee (USA)" splits into "Ann Lee" and "USA)", giving the suffix "(USA)". For "A (B)
        // (C)", only the second piece is kept, so the suffix is "(B)" and "(C)" is dropped.
        val splittedName = name.split(" (")
        var suffix: String? = null
        if (splittedName.size > 1) {
            suffix = "(" + splittedName[1]
        }
        return Pair(splittedName[0], suffix)
    }
}
