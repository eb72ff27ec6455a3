/*
 * Renders a player's match stats into a ComposeView. A ViewStateFactory maps the MatchModel to a
 * ComponentList; by default that factory is a LorreLixMapper built from the sport's settings and
 * the rating scale. fill then draws the list's match-stage and incident-participant components top
 * to bottom in a column inside the app theme.
 */
package app.stats.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ads.analytics.ColorScale
import matchmodel.MatchModel
import lorrelix.LorreLixMapper
import config.ConfigRegistry
import config.Settings2
import app.incident.ui.IncidentParticipantsMatchComponent
import eu.ralravik.multiplatform.components.incident.IncidentParticipantsMatchComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import ui.components.match.MatchStageComponent
import ui.theme.LsTheme as AppTheme
import viewstate.ViewStateFactory
import components.ComponentList

/**
 * By default stats are mapped by an LorreLixMapper using the sport's settings; tests can pass
 * their own factory.
 */
class PlayerMatchesStatsFiller @JvmOverloads constructor(
    badgesRatingScale: ColorScale,
    sportId: Int,
    private val viewStateFactory: ViewStateFactory<MatchModel, Any, ComponentList> =
        LorreLixMapper(
            ConfigRegistry.createFor(Settings2.forSport(sportId)),
            badgesRatingScale
        )
) {

    companion object {

        /**
         * Passed to the column's width modifier in fill.
         */
        private val maxWidth: Dp = 100.dp
    }

    fun fill(
        composeView: ComposeView,
        stats: MatchModel
    ) {

        // The factory's second argument is a fresh placeholder object, so no extra state reaches
        // the mapping; the result is cast to ComponentList before rendering.
        val data = viewStateFactory.data(
            stats,
            Any()
        ) as ComponentList
        // setContent replaces whatever the view showed before, so calling fill again on a reused
        // view redraws it from the new stats only.
        composeView.setContent {
            AppTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(maxWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    data.components.forEach {
                        // The when has no else branch, so component models of any other type are
                        // skipped and draw nothing.
                        when (it) {
                            is MatchStageComponentModel -> MatchStageComponent(it)
                            is IncidentParticipantsMatchComponentModel ->
                                IncidentParticipantsMatchComponent(
                                    it,
                                    modifier = Modifier.fillMaxWidth()
                                )
                        }
                    }
                }
            }
        }
    }
}
