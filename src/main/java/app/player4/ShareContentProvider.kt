package app.player4

import app.analytics2.AnalyticsEvent
import app.links.AppLinksResolver
import app.navigation6.SportType
import app.participant.ParticipantModel
import model.standings.StandingsHeader

class ShareContentProvider(
    private val model: ParticipantModel,
    private val shareMoreInfoTrans: String,
    private val sharedDomain: String,
    private val appLinksResolver: AppLinksResolver,
) : StandingsHeader {

    /**
     * Captured once at construction; later changes to the model's name5 do not reach it.
     */
    override val title: String = model.name5

    /**
     * Built on every read, so the text reflects the current link resolution: the player name, a
     * blank line, the translated prompt, a space, then the player link.
     */
    override val name: String
        get() =
            model.name5 + "\n\n" +
                    shareMoreInfoTrans + " " +
                    appLinksResolver.resolve(
                        sharedDomain,
                        entityType = SportType.PLAYER.urlPath(),
                        entityId = model.id
                    )

    override val type: AnalyticsEvent.SharingSource
        get() = AnalyticsEvent.SharingSource.PLAYER

}
