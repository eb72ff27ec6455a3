/*
 * Draws a match's home and away scores in a centred column, with the home score on top.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import extensions.testTag
import app.attributed.AttributedText

@Composable
fun MatchResultScoreComponent(model: MatchResultScoreComponentModel2, modifier: Modifier = Modifier) {
    // Padding comes before sizeIn, so the minimums apply inside it: the 44dp minimum content
    // height plus 8dp top and bottom padding gives at least 60dp. Only winners get a 24dp minimum
    // width; other scores size to their text.
    Column(
        modifier = modifier
            .testTag(model)
            .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
            .sizeIn(
                minWidth = if (model.isWinner()) 24.dp else Dp.Unspecified,
                minHeight = 44.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        AttributedText(model.homeScore())
        Spacer(modifier = Modifier.height(4.dp))
        AttributedText(model.awayScore())
    }
}
