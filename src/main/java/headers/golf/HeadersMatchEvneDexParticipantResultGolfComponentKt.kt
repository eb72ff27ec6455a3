/*
 * Lays out a golf participant's result header as one row of labelled columns: rank, a result
 * column, hole, four numbered columns and a total. Each column stacks a 24dp header cell from
 * HeaderText over a 40dp slot where the model value draws itself through ResultValue. A
 * header-coloured spacer closes the row. The caller's modifier reaches only the outer Row.
 */
package headers.golf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchEvneDexParticipantResultGolfComponentModel
import resources.Strings
import ui.theme.LsTheme as AppTheme
import widgets.ResultValue

@Composable
fun HeadersMatchEvneDexParticipantResultGolfComponent(model: HeadersMatchEvneDexParticipantResultGolfComponentModel, modifier: Modifier = Modifier) {
    // The weighted columns take all the width left after the 16dp spacer, so SpaceBetween has no
    // free space to spread. For example, seven columns at weight 1 and the total at 1.2 sum to
    // 8.2, so the total gets about 14.6% of that width and each other column about 12.2%.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only this header comes from a string resource. The second column's header comes from
            // model.headerResultText, and each of the others uses its result's own title.
            HeaderText(stringResource(Strings.firstColumnHeader))
            // The fixed 40dp height sets the value slot. The wrapContentHeight after it lets the
            // value measure at its own height and centres it vertically within that slot, so
            // values of different heights stay level across the columns.
            model.results.rank.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.headerResultText)
            model.results.par.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }
        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.hole.title)
            model.results.hole.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.first.title)
            model.results.first.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.second.title)
            model.results.second.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.third.title)
            model.results.third.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.fourth.title)
            model.results.fourth.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }

        // Weight 1.2 makes this column 20% wider than each weight-1 column.
        Column(
            modifier = Modifier.weight(1.2F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderText(model.results.total.title)
            model.results.total.value.ResultValue(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentHeight(),
            )
        }
        // Its 24dp height matches HeaderText. With the Row's default top alignment, it carries the
        // header band on to the right edge of the row, and the space below it stays unpainted.
        Spacer(
            modifier = Modifier
                .width(16.dp)
                .height(24.dp)
                .background(
                    color = AppTheme.colors.background.headerCell,
                ),
        )
    }
}

@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) {
    // The background is applied before wrapContentHeight, so the colour fills the whole 24dp band
    // while the text sits centred inside it. If the order were swapped, only the text's own height
    // would be painted.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(AppTheme.colors.background.headerCell)
            .wrapContentHeight(Alignment.CenterVertically),
        color = AppTheme.colors.text.headerCell,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.header.cell,
    )
}
