/*
 * Renders the contact form landing page as a vertical lazy list with content padding above and
 * below. The rows come first, one for each entry of viewState.components in order, and each is
 * drawn by the composable that matches its model type. A single FAQ text item always follows them.
 * A row click reaches onSubjectClick only through a navigation configuration. Taps on the FAQ text
 * are resolved by the TaggedTextBuilder that built the text.
 */
package app.contactform2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.config.AppConfig
import app.contact.component.ContactFormInfoComponent
import app.listrow.ListRowSettingsComponent
import app.navigation6.NavigationPage
import app.text.links.TaggedTextBuilder
import app.ui.listrow2.ContactFormNavigation
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.multiplatform.components.settings.ContactFormInfoModel
import factory.ContactFormLandingViewState
import ui.theme.LsTheme

@Composable
fun ContactFormLandingScreen(
    viewState: ContactFormLandingViewState,
    config: AppConfig,
    resourceTextAnnotator: TaggedTextBuilder,
    onSubjectClick: (NavigationPage) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LsTheme.spacings.contentPadding),
        content = {
            buildLazyContent(viewState, onSubjectClick, resourceTextAnnotator, config, this)
        }
    )
}

/**
 * Fills the given LazyListScope. It is called from the LazyColumn content lambda, which passes its
 * own receiver in as lazyListScope.
 */
private fun buildLazyContent(
    viewState: ContactFormLandingViewState,
    onSubjectClick: (NavigationPage) -> Unit,
    resourceTextAnnotator: TaggedTextBuilder,
    config: AppConfig,
    lazyListScope: LazyListScope,
) {
    // Items have no key, so Compose tracks them by position. A model that matches none of the
    // three branches emits nothing for its slot.
    lazyListScope.items(viewState.components) { item ->
        when (item) {
            is ContactFormInfoModel -> {
                ContactFormInfoComponent(
                    model = item,
                    modifier = Modifier
                        .padding(horizontal = LsTheme.spacings.contentPadding)
                        .padding(bottom = LsTheme.spacings.sectionPadding)
                )
            }

            is ListRowSettingsComponentModel -> {
                // A click does nothing unless the row's configuration is a
                // ContactFormNavigation.Navigate with a non-null page.
                ListRowSettingsComponent(
                    model = item,
                    modifier = Modifier.padding(vertical = LsTheme.spacings.verticalPadding),
                    onClick = { (item.configuration as? ContactFormNavigation.Navigate)?.page?.let {
                        onSubjectClick(it)
                    } },
                )
            }

            is DividersSeparatorComponentModel -> DividersSeparatorComponent(
                model = item,
            )
        }
    }

    // This item is added after the components, so the FAQ text is last even when the component
    // list is empty.
    lazyListScope.item {
        // Text tagged FAQ_LINK becomes a link to a WebViewPage for the configured FAQ URL, with
        // showUrl set to false. The span style removes any underline. The text is rebuilt on every
        // recomposition of this item because nothing remembers it.
        val annotatedString = resourceTextAnnotator.buildAnnotatedText(
            text = viewState.faq,
            taggedDestinations = listOf(
                "FAQ_LINK" to NavigationPage.WebViewPage(
                    url = config.contactForm.links.faqUrl,
                    showUrl = false
                )
            ),
            spanFactory = { SpanStyle(textDecoration = TextDecoration.None) },
        )

        // The click offset is a character index into annotatedString. The same instance is passed
        // back so that handleClick can find the tag at that index.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.padding(LsTheme.spacings.contentPadding),
            style = LsTheme.typography.body.regular.copy(color = LsTheme.colors.text.primary),
            onClick = { offset -> resourceTextAnnotator.handleClick(annotatedString, offset) },
        )
    }
}
