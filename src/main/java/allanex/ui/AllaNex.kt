/*
 * Draws one 50dp-tall, full-width table row and a loading skeleton of the same height. In the row,
 * ConstraintLayout places optional left content at the start and right content at the end. The
 * participant area stretches between them, and a divider sits along the bottom edge. A click
 * reports the model's rowId, so one onClick can serve a whole list of rows.
 */
package allanex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.soltaren.AllaNexComponentModel
import app.table.participant.TableParticipantComponent as TableParticipantGeneralComponent
import components.divider.DividerComponent
import divider.PaddingStyle
import app.ui.skeleton2.SkeletonBox
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag
import match.MatchLeftContent
import match.ParticipantSkeleton

@Composable
fun AllaNexComponent(
    model: AllaNexComponentModel,
    onClick: (rowId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .testTag(model)
            .fillMaxWidth()
            .height(50.dp)
            .conditionalParamIsNotNull(model.configuration) {
                clickable { onClick(model.rowId) }
            }
    ) {
        // All three references are created up front, but leftContentRef is only attached to a
        // composable when leftContent is non-null.
        val (leftContentRef, participantRef, rightContentRef) = createRefs()

        model.leftContent?.let { component ->
            MatchLeftContent(
                model = component,
                modifier = Modifier.constrainAs(leftContentRef) {
                    start.linkTo(parent.start)
                    // matchParent makes each child span the full fixed 50dp height.
                    height = Dimension.matchParent
                }
            )
        }
        TableParticipantGeneralComponent(
            model = model.participantGeneral,
            modifier = Modifier.constrainAs(participantRef) {
                // Without left content the participant keeps its own start padding
                if (model.leftContent != null) {
                    // This anchor is used only when MatchLeftContent was actually placed;
                    // otherwise leftContentRef would have no composable behind it.
                    start.linkTo(leftContentRef.end)
                } else {
                    start.linkTo(parent.start, margin = 14.dp)
                }
                end.linkTo(rightContentRef.start)
                // fillToConstraints sizes the participant to the gap between its start anchor and
                // the right content's start, so the right content keeps its natural width and the
                // participant absorbs any shortage.
                width = Dimension.fillToConstraints
                height = Dimension.matchParent
            }
        )
        AllaNexRightContentComponent(
            model.rightContent,
            Modifier.constrainAs(rightContentRef) {
                end.linkTo(parent.end)
                height = Dimension.matchParent
            }
        )
        val dividerRef = createRef()
        DividerComponent(
            PaddingStyle(PaddingStyle.PaddingType.PRIMARY_NO_PADDING),
            Modifier.constrainAs(dividerRef) {
                // The divider has only a bottom constraint and the row height is fixed, so it
                // overlays the bottom of the row instead of adding height.
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
            }
        )
    }
}

@Composable
fun AllaNexComponentLoadingSkeleton(
        modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(
            Modifier
                .padding(horizontal = 14.dp)
                .size(32.dp, 12.dp)
        )
        // weight(1f) gives the participant placeholder whatever width the fixed boxes leave: the
        // first box takes 32 + 2×14 = 60dp and the five trailing boxes take 5 × (22 + 2×4) =
        // 150dp, so on a 400dp row it gets 190dp.
        ParticipantSkeleton(Modifier.weight(1f), 32, 24)
        repeat(5) {
            SkeletonBox(
                Modifier
                    .padding(horizontal = 4.dp)
                    .size(22.dp, 12.dp)
            )
        }
    }
}
