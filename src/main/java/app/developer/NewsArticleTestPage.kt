/*
 * Builds a developer screen for opening news articles by ID, with a back arrow in the top bar.
 * ShowFsNewsArticleTestPage looks up the given project's language once, then stacks a free-text
 * entry row and a list of fixed articles in one scrolling column. Both kinds of row pass the
 * chosen article ID to the same onOpenArticle callback and do no navigation themselves. A fixed
 * row's button is enabled only when its project's language equals the current one, while the
 * free-text row is always enabled and relies on the warning shown above it.
 */
package app.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.language.LanguageRepository
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import app.ui.compose.PrimaryButtonMedium
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import ui.theme.LsTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowFsNewsArticleTestPage(
    languageRepository: LanguageRepository,
    projectId: Int,
    onOpenArticle: (articleId: String) -> Unit,
    onBackClick: () -> Unit,
) {
    // The !! throws if the repository returns null for projectId, so the page needs a project with
    // a known language; this value is compared against each fixed row below.
    val appLanguage = languageRepository.getLanguageForParentProjectId(projectId)!!
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                },
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        // The back control is a text arrow, not an icon; tapping it only calls
                        // onBackClick.
                        Text(
                            text = "←",
                            style = LsTheme.typography.heading.regular,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LsTheme.colors.surface.toolbar,
                ),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            // Free-text entry comes first, above the fixed list; whatever is typed is passed on
            // unchanged, including an empty string.
            ShowOpenNewsArticleRow(onOpenArticle)

            Text(
                text = "Predefined Articles",
                modifier = Modifier.padding(top = 48.dp, start = 16.dp, end = 16.dp),
                style = LsTheme.typography.heading.regular,
            )
            // Rule under the heading; each fixed row adds its own rule beneath itself, so every
            // entry is separated.
            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_NO_PADDING,
                ),
            )

            // Opening is only enabled when the selected project matches the article's project
            ShowPredefinedArticleRow(onOpenArticle, PredefinedArticleRow(
                articleId = "GSQNwvdM",
                description = "Sportportal.cz",
                clickEnabled = appLanguage == languageRepository.getLanguageForParentProjectId(601),
            ))

            // Enablement compares languages, not project IDs: if projectId resolves to the same
            // language as project 632, this button is enabled even when projectId itself differs.
            ShowPredefinedArticleRow(onOpenArticle, PredefinedArticleRow(
                articleId = "bNpQgIzK",
                description = "Matchcenter.com.br",
                clickEnabled = appLanguage == languageRepository.getLanguageForParentProjectId(632),
            ))

            // Same check against project 602.
            ShowPredefinedArticleRow(onOpenArticle, PredefinedArticleRow(
                articleId = "baO0RGAT",
                description = "Matchcenter.com",
                clickEnabled = appLanguage == languageRepository.getLanguageForParentProjectId(602),
            ))

        }
    }
}

@Composable
private fun ShowOpenNewsArticleRow(
    onOpenArticle: (articleId: String) -> Unit,
) {
    // Held with remember, so the typed text survives recomposition but starts empty again once
    // this row leaves the composition.
    var articleIdField by remember { mutableStateOf(TextFieldValue("")) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Spacer(modifier = Modifier.height(8.dp))

            // Warning box: a 2 dp border in the warning colour over the same colour at 20% alpha,
            // with 6 dp inner padding.
            Box(
                modifier = Modifier
                    .border(2.dp, LsTheme.colors.status.warning, RoundedCornerShape(4.dp))
                    .background(LsTheme.colors.status.warning.copy(alpha = 0.2f))
                    .padding(6.dp),
            ) {
                Text(
                    text = "\u26A0\uFE0F WARNING: Make sure that selected project (language) matches the project of the article. Otherwise it will not load. For example this article: https://www.matchcenter.example/news/sample-article/hA9eSIRG/ is served on Matchcenter.com, thus the language of the project must be set to English (International).",
                    style = LsTheme.typography.body.regular,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                TextField(
                    modifier = Modifier.weight(1f),
                    value = articleIdField,
                    onValueChange = { articleIdField = it },
                    textStyle = LsTheme.typography.body.regular,
                    placeholder = { Text("Article ID") },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Reads articleIdField at click time, so the latest typed text is sent with no
                // trimming or checks.
                PrimaryButtonMedium(
                    onClick = {
                        onOpenArticle(articleIdField.text)
                    },
                    text = "Open",
                )
            }
        }
    }
    // This spacer sits outside the Row, so it goes into the caller's Column and adds 8 dp below
    // the whole entry row.
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun ShowPredefinedArticleRow(
    onOpenArticle: (articleId: String) -> Unit,
    predefinedRow: PredefinedArticleRow,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        // For a row with description D and ID X the label reads "D: X"; weight 1 pushes the button
        // to the right edge.
        Text(
            text = "${predefinedRow.description}: ${predefinedRow.articleId}",
            modifier = Modifier.weight(1f),
            style = LsTheme.typography.heading.regular,
        )
        // When clickEnabled is false the button is disabled and its onClick never runs, so the
        // callback is reached only for matching languages.
        PrimaryButtonMedium(
            onClick = {
                onOpenArticle(predefinedRow.articleId)
            },
            text = "Open",
            enabled = predefinedRow.clickEnabled,
        )
    }
    DividersSeparatorComponent(
        model = DividersSeparatorComponentModel(
            style = DividerStyle.PRIMARY_NO_PADDING,
        ),
    )
}
