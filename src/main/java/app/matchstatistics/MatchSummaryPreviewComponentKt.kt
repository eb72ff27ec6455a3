/*
 * Renders a match summary preview as a header above a tappable area whose content is collapsed or
 * expanded according to model.isExpanded. MatchSummaryPreviewComponent picks the variant, both
 * variants pass the component list to Content, and Content hands each item to ContentItem, which
 * dispatches by model type to a concrete composable or to one of the three ArticleSlot factories.
 * The collapsed variant shows only the first item in a fixed-height box, faded by GradientBottom
 * and overlaid with the show-more button. While collapsed, a tap anywhere in the box calls
 * onClick; once expanded, that click is disabled and only link clicks reach onLinkClicked.
 */
package app.matchstatistics

import B.G_2
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import app.article.ArticleSlot
import app.matchstatistics.DimensionTokens
import app.news.ui.NewsParagraphComponent
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import app.ui.compose.toPxF
import app.ui.headers.HeadersListSectionDefaultComponent
import buttons.text.ButtonsTextLargeComponent
import embed.YouTubeEmbedComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventPreview.MatchSummaryPreviewComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import l0.i0_2
import news.components.news.NewsHighlightComponent
import ui.theme.LsTheme
import ui.tokens.DimensionTokens as TokenDimensions

/**
 * Component for showing content of already written match summary in a preview
 *
 * @property onLinkClicked handler for clicked links
 */
@Composable
fun MatchSummaryPreviewComponentExpanded(
    model: MatchSummaryPreviewComponentModel,
    onLinkClicked: (String) -> Unit,
    annotatedStringFactory: (String, Any) -> AnnotatedString,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
) {
    // Passing true renders every component with the caller's link handler. Content takes
    // annotatedStringFactory before onLinkClicked, so the arguments appear in a different order
    // than in this function's own signature.
    Content(
        model.components,
        true,
        annotatedStringFactory,
        onLinkClicked,
        newsInfographicComponentFactory,
        socialEmbedRequestComponentFactory,
        videoLoadingComponentFactory,
    )
}


/**
 * Lays out component models top to bottom at full width, with height following the content. With
 * showAll true, each item is rendered in list order; otherwise at most one item is rendered, so an
 * empty list draws nothing.
 */
@Composable
fun Content(
    list: List<UIComponentModel>,
    showAll: Boolean,
    annotatedStringFactory: (String, Any) -> AnnotatedString,
    onLinkClicked: (String) -> Unit,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
    modifier: Modifier = Modifier,
) {
    Column(modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ) {
        if (showAll) {
            // Every item gets expanded = true and the real link handler, so paragraphs render in
            // full and links are active.
            list.forEach {
                ContentItem(
                    it,
                    annotatedStringFactory,
                    onLinkClicked,
                    true,
                    newsInfographicComponentFactory,
                    socialEmbedRequestComponentFactory,
                    videoLoadingComponentFactory,
                )
            }
        } else {
            // firstOrNull makes an empty list a no-op rather than an exception.
            list.firstOrNull()?.let {
                // only the first item is shown and its links are not clickable
                ContentItem(
                    it,
                    annotatedStringFactory,
                    {},
                    false,
                    newsInfographicComponentFactory,
                    socialEmbedRequestComponentFactory,
                    videoLoadingComponentFactory,
                )
            }
        }
    }
}

/**
 * Chooses a composable by the runtime type of the model. Model types not listed fall to else and
 * render nothing, so a new component type stays invisible until a branch is added here.
 */
@Composable
fun ContentItem(
    component: UIComponentModel,
    annotatedStringFactory: (String, Any) -> AnnotatedString,
    onLinkClicked: (String) -> Unit,
    expanded: Boolean,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
) {
    when (component) {
        is EmbedsYouTubeComponentModel -> {
            // Padding is applied to start, end and bottom only, so the embed sits flush against
            // whatever is above it.
            YouTubeEmbedComponent(
                component,
                modifier = Modifier.padding(
                    start = LsTheme.spacings.embedPadding(),
                    end = LsTheme.spacings.embedPadding(),
                    bottom = LsTheme.spacings.embedPadding()
                )
            )
        }
        is NewsHighlightComponentModel -> {
            // Unlike paragraphs, highlights receive no expanded flag, so they render the same in
            // both states, apart from the no-op link handler used when collapsed.
            NewsHighlightComponent(component, onLinkClicked, annotatedStringFactory)
        }
        is NewsParagraphComponentModel -> {
            // expanded is false only on the collapsed path, where this paragraph is also the
            // single item shown.
            NewsParagraphComponent(
                component,
                onLinkClicked,
                annotatedStringFactory,
                expanded = expanded,
            )
        }
        is NewsInfographicComponentModel -> newsInfographicComponentFactory(component)
        is SocialEmbedRequestComponentModel -> socialEmbedRequestComponentFactory(component)
        is VideoLoadingComponentModel -> videoLoadingComponentFactory(component)
        else -> Unit
    }
}

/**
 * Draws a fade-out strip followed by a solid strip, both in the surface background color, so that
 * content underneath appears to dissolve into the background.
 */
@Composable
fun GradientBottom(modifier: Modifier = Modifier) {
    Column(modifier) {
        // Both gradient stops come from this one color and differ only in alpha, so the fade
        // matches the surface exactly.
        val color = LsTheme.colors.backgrounds().surface()
        // The gradient runs from fully transparent to 0.96 alpha, ending at
        // DimensionTokens.gradientEnd converted to pixels; past that point the last color is held
        // across the rest of the footerHeight box. footerHeight comes from the ui.tokens
        // DimensionTokens, imported as TokenDimensions, while gradientEnd comes from the local
        // DimensionTokens.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(TokenDimensions.footerHeight)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            color.copy(alpha = 0f),
                            color.copy(alpha = 0.96f)
                        ), endY = DimensionTokens.gradientEnd.toPxF()
                    )
                )
                .semantics { contentDescription = "Gradient bottom" },
            contentAlignment = Alignment.Center
        ) {
        }

        // An opaque strip of DimensionTokens.padding height below the gradient fully covers the
        // bottom edge, behind the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DimensionTokens.padding)
                .background(color = LsTheme.colors.backgrounds().surface()),
            contentAlignment = Alignment.Center
        ) {

        }
    }
}


/**
 * Component for showing content of already written match summary in a preview
 *
 * @property onClick click handler for whole component
 * @property annotatedStringFactory AnnotatedString is factory used for displaying formatted text
 * @property onLinkClicked handler for clicked links
 * @property newsInfographicComponentFactory Lambda function to create ui component for news infographic.
 * @property socialEmbedRequestComponentFactory Lambda function to create ui component for social embed request.
 * @property videoLoadingComponentFactory Lambda function to create ui component for video loading.
 */
@Composable
fun MatchSummaryPreviewComponent(
    model: MatchSummaryPreviewComponentModel,
    annotatedStringFactory: (String, Any) -> AnnotatedString,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates height changes over 500 ms when the content switches between the
    // collapsed and expanded variants.
    Column(modifier
        .animateContentSize(tween(500, easing = G_2.e()))
        .withComponentTestTag(model)
    ) {
        // The header is drawn in both states and lies outside the clickable box, so tapping it
        // does not call onClick.
        HeadersListSectionDefaultComponent(model.header)

        // remember keeps the same interaction source across recompositions, so ripple state is not
        // lost when the model changes.
        val interactionSource = remember { MutableInteractionSource() }
        // The click is enabled only while collapsed, so an expanded summary cannot be collapsed
        // again by tapping. The indication radius is the screen height in dp; on a screen 800 dp
        // tall it is Dp(800f).
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = i0_2.c(
                        radius = Dp(LocalConfiguration.current.screenHeightDp.toFloat()),
                        color = LsTheme.colors.interaction().ripple()
                    ),
                    enabled = !model.isExpanded,
                    onClick = onClick
                )
                .padding(top = LsTheme.spacings.contentTopPadding())
                .withTestTag("CLICKABLE_BOX"),
            contentAlignment = Alignment.Center
        ) {
            // The expanded variant gets the real onLinkClicked, while the collapsed variant takes
            // no link handler at all.
            if (model.isExpanded) {
                MatchSummaryPreviewComponentExpanded(
                    model,
                    onLinkClicked,
                    annotatedStringFactory,
                    newsInfographicComponentFactory,
                    socialEmbedRequestComponentFactory,
                    videoLoadingComponentFactory,
                )
            } else {
                MatchSummaryPreviewComponentCollapsed(
                    model,
                    annotatedStringFactory,
                    newsInfographicComponentFactory,
                    socialEmbedRequestComponentFactory,
                    videoLoadingComponentFactory,
                )
            }
        }
    }
}


/**
 * Shows a clipped teaser. The Box has a fixed height, DimensionTokens.height, so the first item is
 * cut off at that height however long it is.
 */
@Composable
fun MatchSummaryPreviewComponentCollapsed(
    model: MatchSummaryPreviewComponentModel,
    annotatedStringFactory: (String, Any) -> AnnotatedString,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
    modifier: Modifier = Modifier,
) {
    // The content description and test tag identify the collapsed state for accessibility services
    // and UI tests.
    Box(modifier
        .fillMaxWidth()
        .height(DimensionTokens.height)
        .semantics { contentDescription = "Collapsed view" }
        .withTestTag("COLLAPSED_CONTENT"),
        contentAlignment = Alignment.Center
    ) {
        // showAll false restricts rendering to the first component, and the empty link handler
        // keeps taps from opening links, so they fall through to the enclosing box click.
        Content(
            model.components,
            false,
            annotatedStringFactory,
            onLinkClicked = {},
            newsInfographicComponentFactory,
            socialEmbedRequestComponentFactory,
            videoLoadingComponentFactory,
        )

        // Box children are drawn in declaration order, so the gradient covers the bottom of the
        // content and the button is drawn on top of the gradient, both aligned to the bottom edge.
        GradientBottom(Modifier
            .align(Alignment.BottomCenter)
        )
        // the button does nothing itself, clicks are handled by the enclosing clickable box
        ButtonsTextLargeComponent(
            model.showMoreBtn,
            {},
            Modifier
                .align(Alignment.BottomCenter)
        )
    }
}
