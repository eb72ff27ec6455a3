/*
 * Draws the trending news section as a header followed by a horizontally scrolling lazy row of
 * trending article cards, plus a static skeleton for the same layout. NewsTrendingComponent draws
 * only for the Data variant and hands the row contents to populateTrendingItems. That function
 * reports each card's tap together with the card's position in the list. The skeleton mimics the
 * section with a divider, a skeleton header and two placeholder cards.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import app.headers.HeadersListNewsDefaultComponent
import app.headers.HeadersListNewsDefaultComponentSkeleton
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import ui.theme.LsTheme
import divider.DividerStyle
import dividers.DividersSeparatorComponent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed

@Composable
fun NewsTrendingComponent(
    item: NewsTrendingComponentModel,
    navigateToDetail: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any other model variant renders nothing at all, not even the background or the test tag.
    if (item is NewsTrendingComponentModel.Data) {
        Column(
            modifier
                .background(LsTheme.colors.background.section)
                .withComponentTestTag(item),
            horizontalAlignment = Alignment.Start,
        ) {
            HeadersListNewsDefaultComponent(item.headerModel)
            // The height is fixed from CardDimens.extraLargeSpacing, and the start gap comes from
            // a leading spacer item rather than from padding.
            LazyRow(
                Modifier
                    .padding(
                        top = LsTheme.spacings.contentSpacing,
                        bottom = LsTheme.spacings.bottomPadding,
                    )
                    .height(Dp(CardDimens.extraLargeSpacing)),
                ) {
                populateTrendingItems(item, navigateToDetail)
            }
        }
    }
}

private fun LazyListScope.populateTrendingItems(
    model: NewsTrendingComponentModel.Data,
    navigateToDetail: (String, Int) -> Unit,
) {
    // Leading gap before the first article
    item {
        Spacer(modifier = Modifier.width(LsTheme.spacings.contentSpacing))
    }
    // The index counts articles only, not the leading spacer, so the first article reports 0 to
    // navigateToDetail and is tagged NEWS_ARTICLE_TRENDING_TAG_0. Every item must be a
    // NewsArticleTrendingComponentModel, or the cast throws.
    itemsIndexed(model.items) { index, article ->
        NewsArticleTrendingComponent(
            article as NewsArticleTrendingComponentModel,
            { navigateToDetail(it, index) },
            Modifier
                .withTestTag("NEWS_ARTICLE_TRENDING_TAG_$index")
        )
    }
}

@Composable
fun NewsTrendingComponentSkeleton(
   modifier: Modifier = Modifier,
) {
    Column(
        modifier.background(LsTheme.colors.background.section),
    ) {
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(
                DividerStyle.PRIMARY_NO_PADDING
            )
        )
        HeadersListNewsDefaultComponentSkeleton(true)
        // Unlike the real row, this row applies its start gap as padding and is a non-lazy
        // scrolled Row holding exactly two placeholders.
        Row(
            Modifier
                .padding(
                    start = LsTheme.spacings.contentSpacing,
                    top = LsTheme.spacings.contentSpacing,
                    bottom = LsTheme.spacings.bottomPadding,
                )
                .height(Dp(CardDimens.extraLargeSpacing))
                .horizontalScroll(rememberScrollState())
        ) {
            NewsArticleTrendingComponentSkeleton()
            Spacer(modifier = Modifier.width(LsTheme.spacings.contentSpacing))
            NewsArticleTrendingComponentSkeleton()
        }
    }
}
