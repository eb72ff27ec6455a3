package jallanix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gamble.matchOddsJallaNixComponent
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel

/**
 * The one-sentence responsible-gambling notice under a widget (the match streaming widget's info
 * row). A sentence carries no link, so a tap opens nothing.
 */
@Composable
fun ShowSentenceComponent(
    model: MatchOddsJallaNixComponentModel.Sentence,
    modifier: Modifier = Modifier,
) = matchOddsJallaNixComponent(model, {}, modifier)
