/*
 * Shows the responsible-gambling notice under the match odds by choosing a renderer from the
 * model's subtype. France, Denmark and Colombia each have their own renderer, and Info becomes an
 * informative alert banner. Greece, MultipleTitles and Sentence share NoticeText, each filling in
 * different parts. navigateToUrl can open a link only through RenderFrance and the Greece notice,
 * because the other NoticeText cases pass no URL.
 */
package app.gamble

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jallanix.RenderColombia
import app.jallanix.RenderDenmark
import app.jallanix.RenderFrance
import banners.BannersAlertInformativeComponent
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import spacing.TopPadding
import ui.theme.LsTheme

/**
 * The responsible-gambling notice under the odds, in the form its country asks for. A notice with
 * a URL opens it through navigateToUrl when tapped.
 */
@Composable
fun matchOddsJallaNixComponent(
    model: MatchOddsJallaNixComponentModel,
    navigateToUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Greece supplies a title and a URL, MultipleTitles a title and a body, and Sentence only its
    // text. The NoticeText parameters a case lacks are passed as null.
    when (model) {
        is MatchOddsJallaNixComponentModel.France -> RenderFrance(model, navigateToUrl, modifier)
        is MatchOddsJallaNixComponentModel.Denmark -> RenderDenmark(model, modifier)
        is MatchOddsJallaNixComponentModel.Colombia -> RenderColombia(model, modifier)
        is MatchOddsJallaNixComponentModel.Info -> BannersAlertInformativeComponent(model.infoModel, modifier)
        is MatchOddsJallaNixComponentModel.Greece ->
            NoticeText(model.gamblingTitle, null, model.gamblingUrl, model.topPadding, navigateToUrl, modifier)
        is MatchOddsJallaNixComponentModel.MultipleTitles ->
            NoticeText(model.gamblingTitle, model.gamblingBody, null, model.topPadding, navigateToUrl, modifier)
        is MatchOddsJallaNixComponentModel.Sentence ->
            NoticeText(model.text, null, null, model.topPadding, navigateToUrl, modifier)
    }
}

@Composable
private fun NoticeText(
    title: String,
    body: String?,
    url: String?,
    topPadding: TopPadding,
    navigateToUrl: (String) -> Unit,
    modifier: Modifier,
) {
    // The click modifier comes before the padding, so the whole padded area responds to taps. When
    // url is null, the bare Modifier adds nothing and the column is not clickable. The top padding
    // is the model's topPadding value in dp, so a value of 8 gives 8.dp.
    Column(
        modifier = modifier
            .background(LsTheme.colors.backgrounds.component)
            .fillMaxWidth()
            .then(if (url != null) Modifier.clickable { navigateToUrl(url) } else Modifier)
            .padding(horizontal = LsTheme.spacings.contentPadding)
            .padding(top = topPadding.value.dp, bottom = LsTheme.spacings.contentPadding),
    ) {
        Text(text = title, color = LsTheme.colors.text.secondary, style = LsTheme.typography.body.extraSmall)
        // The second line appears only for a non-null body, and only MultipleTitles supplies one.
        // It uses the same color and style as the title.
        body?.let {
            Text(text = it, color = LsTheme.colors.text.secondary, style = LsTheme.typography.body.extraSmall)
        }
    }
}
