/*
 * Collects a team's name and short name through chained setters and passes both to the factory. It
 * clears them after each build, so the builder can be reused.
 */
package transfer.builders

class TransferTeamBuilder(private val transferTeamFactory: TransferTeamFactory) {
    private var name: String? = null
    private var shortName: String? = null

    fun build(): TransferParticipant {
        val team = transferTeamFactory.create(name, shortName).also {
            name = null
            shortName = null
        }
        return team
    }

    fun setName(name: String?) = apply {
        this.name = name
    }

    fun setShortName(shortName: String?) = apply {
        this.shortName = shortName
    }
}
