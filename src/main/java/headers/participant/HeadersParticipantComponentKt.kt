/*
 * Renders a participant header as a vertical column over the model's background color, tagged for
 * tests from the model. The column holds an optional subheader, then the body, which receives the
 * primary and secondary click callbacks, then an optional info row. Clicking the info row sends
 * the model's configuration action through onAction. The skeleton function lays out placeholders
 * for the same sections while data loads.
 */
package headers.participant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.participantinfo.loadingSkeleton
import app.participantinfo.participantInfoComponent
import components.utils.extensions.background
import components.utils.extensions.testTag
import app.config.AppConfigHolder
import valvano.components.model.colorResource
import headers.HeadersParticipantSubheader
import headers.HeadersParticipantSubheaderLoadingSkeleton
import headers.participant.body.HeadersParticipantBodyComponent
import headers.participant.body.HeadersParticipantBodyComponentLoadingSkeleton

@Composable
public fun HeadersParticipantComponent(
    model: HeadersParticipantComponentModel,
    modifier: Modifier = Modifier,
    onAction: (HeadersParticipantComponentModel.Action) -> Unit = {},
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
) {
    // The model's background and test tag are appended to whatever modifier the caller passed, so
    // caller modifiers apply first.
    val modifier2 = modifier
        .background(model.backgroundColor.colorResource())
        .testTag(model)
    Column(modifier = modifier2) {
        val subheader = model.subheader
        // A null subheader skips the section entirely, leaving the body as the first child of the
        // column.
        if (subheader != null) {
            HeadersParticipantSubheader(
                model = subheader,
            )
        }
        // The body is always drawn, and both click callbacks pass straight through, defaulting to
        // no-ops.
        HeadersParticipantBodyComponent(
            model = model.body,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
        val info = model.info
        if (info != null) {
            // The info click is only available when a configuration action is set
            val onClick: (() -> Unit)? = model.configuration?.let { configAction ->
                { onAction(configAction) }
            }
            // With configuration OnTeamClicked("7"), a click calls onAction(OnTeamClicked("7"));
            // with no configuration, onClick is null.
            participantInfoComponent(info, onClick = onClick)
        }
    }
}

@Composable
internal fun HeadersParticipantComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
) {
    // There is no model while loading, so the background comes from the global app colors.
    val modifier2 =
        modifier.background(AppConfigHolder.instance.colors().backgroundColor())
    Column(modifier = modifier2) {
        // The placeholders follow the loaded layout's order: subheader, body, info.
        HeadersParticipantSubheaderLoadingSkeleton()
        HeadersParticipantBodyComponentLoadingSkeleton()
        loadingSkeleton()
    }
}
