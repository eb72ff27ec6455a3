/*
 * Renders a standings score as a badge with horizontal theme padding and a model-based test tag;
 * the click handler receives the model's live event id and passes it to onScoreClick.
 */
package app.ui.standings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.table.standings.TableStandingsScoreComponentModel
import app.text.links.conditionalParamIsNotNull
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesScoreComponent
import ui.theme.LsTheme

@Composable
internal fun TableStandingsScoreComponent(
    model: TableStandingsScoreComponentModel,
    onScoreClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable in the chain, so the padded margin is outside the touch area.
    BadgesScoreComponent(
        model = model.badge,
        modifier = modifier
            .padding(horizontal = LsTheme.spacing.horizontalPadding)
            .withComponentTestTag(model)
            .conditionalParamIsNotNull(model.liveEventId) { liveEventId ->
                clickable(
                    onClick = { onScoreClick.invoke(liveEventId) },
                )
            },
    )
}
