/*
 * Renders a match notification header as a centred column: a spacer, the model's title, another
 * spacer, then a padded full-width row of participants. What the row holds depends on the model's
 * content type. Match content shows two equally weighted participants with a dash between them.
 * Participant content shows one participant at its natural width. Spacing comes from Dimensions,
 * and text styles come from LsTheme typography.
 */
package app.headers.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.dimens3.HeadersNotificationsParticipant
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersMatchNotificationComponentModel
import ui.theme.LsTheme

/**
 * The caller's modifier is applied only to the outer Column. Every inner element starts from a
 * fresh Modifier, so outside sizing never reaches the title or the participants.
 */
@Composable
internal fun HeadersMatchNotificationComponent(model: HeadersMatchNotificationComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Dp(Dimensions.DEFAULT_SIZE)))
        Text(text = model.title, style = LsTheme.typography.title.titleLarge())
        Spacer(modifier = Modifier.height(Dp(Dimensions.DEFAULT_SIZE)))
        // The top padding uses the small size and the other sides use the default, so participants
        // sit closer to the title than to the edges. fillMaxWidth gives the weighted children a
        // definite width to share.
        Row(
            modifier = Modifier
                .padding(
                    start = Dp(Dimensions.DEFAULT_SIZE),
                    top = Dp(Dimensions.SMALL_SIZE),
                    end = Dp(Dimensions.DEFAULT_SIZE),
                    bottom = Dp(Dimensions.DEFAULT_SIZE)
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Binding content to a local val lets each branch use the participant fields of its
            // smart-cast type.
            when (val content = model.content) {
                is HeadersMatchNotificationComponentModel.NotificationContent.Match -> {
                    // Both participants take weight 1f, so the room left after the divider's
                    // natural width is split evenly. For example, a 300-wide row with a 10-wide
                    // dash gives each side 145.
                    HeadersNotificationsParticipant(
                        componentModel = content.participantFirst,
                        modifier = Modifier.weight(1f)
                    )
                    ParticipantsDivider()
                    HeadersNotificationsParticipant(
                        componentModel = content.participantSecond,
                        modifier = Modifier.weight(1f)
                    )
                }

                is HeadersMatchNotificationComponentModel.NotificationContent.Participant -> HeadersNotificationsParticipant(
                    componentModel = content.participant
                )
            }
        }
    }
}

/**
 * The dash is measured by its own text and has no weight, so in the Match branch the weighted
 * participants share whatever width it leaves.
 */
@Composable
internal fun ParticipantsDivider() {
    Text(
        text = "-",
        style = LsTheme.typography.title.titleRegular()
    )
}
