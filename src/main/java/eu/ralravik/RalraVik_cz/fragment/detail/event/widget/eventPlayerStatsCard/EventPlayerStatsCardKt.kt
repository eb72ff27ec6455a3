package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import button.ButtonLabel
import button.LabelButton
import colors.colorResource
import app.eventstats.EventStatsListener
import app.feature.ResourceIds2
import ui.theme.LsTheme

/** Themed button that opens the player's profile. */
@Composable
internal fun ButtonContent(
    statsListener: EventStatsListener,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The button brings its own LsTheme, so it renders themed even outside a themed parent.
        LabelButton(
            ButtonLabel(
                stringResource(ResourceIds2.playerProfileButtonLabel),
            ),
            statsListener::navigateToPlayerProfile,
            modifier
                .defaultMinSize(minHeight = 64.dp)
                .fillMaxWidth()
                .background(
                    colorResource(AppConfigHolder.instance.config.colorRes),
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        )
    }
}

/** Maps a stats mode value onto its repository DI key. Unknown values fall back to the single-player key. */
internal fun repositoryKeyFor(modeValue: String): String =
    when (EventPlayerStatsCardFragment.StatsMode.entries.firstOrNull { it.value == modeValue }) {
        // The key strings must match the names used where the repositories are registered.
        EventPlayerStatsCardFragment.StatsMode.SINGLE_PLAYER -> "SINGLE_PLAYER_REPOSITORY"
        // Batch mode maps to the all-stats repository key, not a batch-specific one.
        EventPlayerStatsCardFragment.StatsMode.BATCH_STATS -> "ALL_STATS_REPOSITORY"
        // An unmatched mode value, including an empty string, falls back to the SINGLE_PLAYER key
        // above, so the fallback resolves the same binding as single-player mode.
        null -> "SINGLE_PLAYER_REPOSITORY"
    }
