/*
 * Supplies a StandingsHeader for one participant: a fixed title, a share text that ends in an app
 * link to the participant's player page, and the PLAYER analytics section.
 */
package app.player4

import app.analytics2.AnalyticsEvent
import app.links.AppLinkUrlProvider as AppLinksResolver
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
     * Captured once at construction; later changes to the model's name do not reach it.
     */
    private val title: String = model.name

    override fun getTitle(): String = title

    /**
     * Unlike the title, this reads the model's name on each call; the result is the name, a blank
     * line, shareMoreInfoTrans, a space, then the built URL.
     */
    override fun getName(): String =
            model.name + "\n\n" +
                    shareMoreInfoTrans + " " +
                    appLinksResolver.buildUrl(
                        sharedDomain,
                        SportType.PLAYER.urlPath(),
                        model.getName()
                    )

    override fun getType(): AnalyticsEvent.Section = AnalyticsEvent.Section.PLAYER

}
