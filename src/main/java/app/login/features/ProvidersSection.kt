/*
 * Lays out the benefits as one column, centered both by alignment and by text alignment, so
 * wrapped lines stay centered too. The heading string is chosen from the tab type, and a medium
 * theme spacer separates it from the feature lines.
 */
package app.login.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.login.core.R
import app.tabs4.TabType
import ui.theme.LsTheme

/**
 * The landing screen's benefits: a line saying what logging in gives for the feature the login was
 * opened from, then the benefit titles, one a line.
 */
@Composable
fun ProvidersSection(
    features: List<String>,
    benefitsDescription: TabType,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(
                when (benefitsDescription) {
                    // The when has no else branch, so every TabType value needs a string here or
                    // the expression does not compile.
                    TabType.PREVIEW -> R.string.login_benefits_preview
                    TabType.AUDIO_COMMENT -> R.string.login_benefits_audio_comment
                    TabType.MATCH_POLL -> R.string.login_benefits_match_poll
                    TabType.SETTINGS -> R.string.login_benefits_settings
                }
            ),
            color = LsTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.heading.medium,
        )
        Spacer(modifier = Modifier.height(LsTheme.spacing.medium))
        // Features are drawn in list order, with duplicates drawn again; an empty list leaves only
        // the heading and the spacer.
        features.forEach { feature ->
            Text(
                text = feature,
                color = LsTheme.colors.content.secondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.body.regular,
            )
        }
    }
}
