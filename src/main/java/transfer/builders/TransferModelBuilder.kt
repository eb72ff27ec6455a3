/*
 * Collects the optional fields of one transfer through chained setters and passes them to the
 * factory in a fixed order. A field that is never set reaches the factory as null.
 */
package transfer.builders

class TransferModelBuilder(private val transferModelFactory: TransferModelFactory) {
    private var homeParticipant: TransferParticipant? = null
    private var awayParticipant: TransferParticipant? = null
    private var label: String? = null
    private var subLabel: String? = null
    private var description: String? = null

    /**
     * The transfer is created before the reset runs, so it gets the current values. Every field is
     * then cleared, so a reused builder never carries values into the next build.
     */
    fun build(): Transfer {
        val transfer = transferModelFactory
            .create(homeParticipant, awayParticipant, label, subLabel, description)
            .also {
            homeParticipant = null
            awayParticipant = null
            label = null
            subLabel = null
            description = null
        }
        return transfer
    }

    fun setHomeParticipant(homeParticipant: TransferParticipant?) = apply {
        this.homeParticipant = homeParticipant
    }

    fun setAwayParticipant(awayParticipant: TransferParticipant?) = apply {
        this.awayParticipant = awayParticipant
    }

    fun setLabel(label: String?) = apply {
        this.label = label
    }

    fun setSubLabel(subLabel: String?) = apply {
        this.subLabel = subLabel
    }

    fun setDescription(description: String?) = apply {
        this.description = description
    }
}
