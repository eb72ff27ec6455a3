/*
 * Builds the regular participant header body from a RegularComponentModel, reading the image,
 * detail text and optional timeline bar straight from the model. The placeholder callbacks pass
 * unchanged to HeadersMatchParticipantComponent. onTimelineBottomSheetOpen is only wired up when
 * the model carries a timeline bar, and then receives that same bar model when its info action
 * fires.
 */
package ui.headers.participantbody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import pritavex.progress.HeadersProgressBarComponent
import ui.headers.detail.HeadersMatchParticipantComponent
import ui.theme.LsTheme

/**
 * Renders the regular participant header: image and participant text in a row, then an optional
 * timeline progress bar below. The caller's modifier is applied to the column.
 */
@Composable
fun HeadersParticipantBodyRegularComponent(
    model: HeadersParticipantBodyComponentModel.RegularComponentModel,
    modifier: Modifier = Modifier,
    animated: Boolean = true,
    onPlaceholderClick: () -> Unit = {},
    onPlaceholderSecondaryClick: () -> Unit = {},
    onTimelineBottomSheetOpen: (HeadersProgressBarComponentModel) -> Unit,
) {
    // The column and everything in it are composed inside the LsTheme wrapper, which is where the
    // LsTheme.colors and LsTheme.spacings values read below are taken.
    LsTheme {
        // The column's bottom padding adds to the row's own extraLarge bottom padding. So with a
        // bar present the gap above it is extraLarge plus 8dp, and without one the header ends
        // with two extraLarge paddings.
        Column(
            modifier = modifier
                .background(LsTheme.colors.background.primary)
                .padding(
                    start = HeadersParticipantBodyRegularDimens.horizontalPadding,
                    end = HeadersParticipantBodyRegularDimens.horizontalPadding,
                    bottom = LsTheme.spacings.extraLarge,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row fills the column width so the participant text after the image and spacer
            // gets all remaining width, and the test tag is derived from the whole model.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LsTheme.colors.background.primary)
                    .padding(
                        bottom = LsTheme.spacings.extraLarge,
                    ).withComponentTestTag(model),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AssetsContainerComponent(model = model.participantImage)
                Spacer(modifier = Modifier.width(HeadersParticipantBodyRegularDimens.imageSpacing))
                // Up to two lines of participant text are allowed here, against one line in the
                // stacked variant.
                HeadersMatchParticipantComponent(
                    model.headersDetailModel,
                    onPlaceholderClick = onPlaceholderClick,
                    onPlaceholderSecondaryClick = onPlaceholderSecondaryClick,
                    maxLines = 2,
                )
            }
            // When the model has no timeline bar, nothing is drawn below the row and
            // onTimelineBottomSheetOpen is never called.
            model.timelineProgressBar?.let { timelineProgressBar ->
                val onInfoClick =
                    remember(onTimelineBottomSheetOpen, timelineProgressBar) {
                        {
                            onTimelineBottomSheetOpen(timelineProgressBar)
                        }
                    }

                HeadersProgressBarComponent(
                    model = timelineProgressBar,
                    modifier = Modifier.padding(top = 8.dp),
                    animated = animated,
                    onInfoClick = onInfoClick,
                )
            }
        }
    }
}
