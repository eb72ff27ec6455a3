/*
 * Holds fixed composable lambdas for the developer news test page: a white title, a white back
 * chevron, an article-id label and a full rendering of the page itself. Because they are
 * properties of a singleton object, each lambda is built once and the same instance reaches every
 * caller.
 */
package app.developer

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.language.StaticLanguageRepository
import app.config.AppConfigHolder
import icons.ChevronIcon
import ui.theme.LsTheme as AppTheme

internal object FsNewsTestArticleSingletons {

    val titleLambda: @Composable () -> Unit = @Composable {
        Text(
            text = "Fs News Test Page",
            color = Color.White
        )
    }

    /**
     * The icon resource is read from the app config each time this lambda composes, not when the
     * object is created.
     */
    val backIconLambda: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(
                ChevronIcon.resolve(AppConfigHolder.get().backIcon())
            ),
            contentDescription = "backIcon",
            tint = Color.White
        )
    }

    val idLabelLambda: @Composable () -> Unit = @Composable {
        Text(
            text = "FS News Article Id",
            style = AppTheme.typography.label.regular
        )
    }

    /**
     * Opening an article or pressing back does nothing in this rendering, since both callbacks are
     * empty.
     */
    val searchFieldLambda: @Composable () -> Unit = @Composable {
        ShowFsNewsArticleTestPage(
            languageRepository = StaticLanguageRepository(),
            projectId = 601,
            onOpenArticle = {},
            onBackClick = {}
        )
    }
}
