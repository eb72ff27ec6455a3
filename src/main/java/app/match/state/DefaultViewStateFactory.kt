/*
 * Turns the poll screen's content into a component list that holds one poll widget, or into an
 * empty list. The data method picks the poll for the base event and sums its counts. It then
 * builds each tip's row with the local row and logo helpers, reading the current user vote and the
 * total from the enclosing scope. Titles are translated through the injected Config.
 */
package app.match.state

import components.ComponentList
import config.DrawPossibility
import duel.detail.EventParticipant
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.poll.RenleRenRowComponentModel
import eu.ralravik.multiplatform.components.match.poll.RenleRenWidgetComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * The match poll widget: a header and one row per tip ("1" home, "X" draw where the sport has
 * draws, "2" away). Until the user has voted the rows are clickable and show no result; once
 * the poll holds the user's vote, each row shows its share of the votes and the voted row a check.
 */
class DefaultViewStateFactory : RenleRenScreenContract, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Koin context that provides Config must be
     * started before data is first called.
     */
    private val config: Config by inject()

    override fun data(model: RenleRenScreenContract.ScreenContent, data: ComponentList): ComponentList {
        // Any content other than NonEmpty gives an empty list, so no widget is drawn.
        if (model !is RenleRenScreenContract.ScreenContent.NonEmpty) {
            return ComponentList(emptyList())
        }
        val strings = config.strings()
        // Prefers the poll for the base event and falls back to the first poll. When votes is
        // empty, poll is null, every count reads as 0 and there is no user vote.
        val poll = model.renleRen.votes.firstOrNull { it.eventId == model.baseModel.eventId }
            ?: model.renleRen.votes.firstOrNull()
        val counts = poll?.countModel
        val userVote = poll?.vote
        // Missing counts add as 0. For example, home 3, draw 1 and away 4 give a total of 8.
        val total = (counts?.home ?: 0) + (counts?.draw ?: 0) + (counts?.away ?: 0)

        fun row(tipType: String, title: String, teamLogo: RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo?, count: Int?): RenleRenRowComponentModel {
            // Integer division truncates. With the total of 8, home gets 300/8 = 37, draw 12 and
            // away 50, so the shares can add up to less than 100. A total of 0 yields 0 instead of
            // dividing by zero.
            val percentage = if (total > 0) (count ?: 0) * 100 / total else 0
            return RenleRenRowComponentModel(
                leftContent = RenleRenRowComponentModel.LeftContentComponentModel(teamLogo, title, userVote == tipType),
                result = if (userVote != null) "$percentage%" else null,
                tipContainerText = tipType,
                tipLine = if (userVote != null) RenleRenRowComponentModel.PercentageFill(percentage) else null,
                configuration = RenleRenRowComponentModel.Configuration(tipType, userVote == null),
            )
        }

        // The logo is the image of the participant's first entry. It is null when the participant,
        // its list or the image is missing.
        fun logo(participant: EventParticipant?) = participant?.participants?.firstOrNull()?.image
            ?.let { RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo.Image(ImageSource.Network(it)) }

        val home = model.baseModel.homeParticipant
        val away = model.baseModel.awayParticipant
        // listOfNotNull drops the null draw entry, so a sport without draws gets only rows 1 and
        // 2, in that order.
        val rows = listOfNotNull(
            row("1", home?.name.orEmpty(), logo(home), counts?.home),
            if (model.drawPossibility != DrawPossibility.IMPOSSIBLE) {
                row("X", strings.translate(R.string.match_poll_draw),
                    RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo.Draw("X"), counts?.draw)
            } else null,
            row("2", away?.name.orEmpty(), logo(away), counts?.away),
        )
        return ComponentList(
            listOf(
                RenleRenWidgetComponentModel(
                    HeadersListSectionDefaultComponentModel(strings.translate(R.string.match_poll_title)),
                    rows,
                )
            )
        )
    }
}
