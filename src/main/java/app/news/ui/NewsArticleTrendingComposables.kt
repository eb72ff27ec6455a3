/*
 * Holds Compose lambdas for the trending article card: one skeleton body and two previews.
 * trendingCardContent stacks a spacer and then three placeholder bars at 80%, full and 50% width.
 * Each bar gets the small spacing on its top and sides and a fixed medium height.
 * trendingPreviewContent shows the skeleton component, and trendingEmptyPreview shows the real
 * component with placeholder data.
 */
package app.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.ui.skeleton.ItemSkeleton
import ui.theme.LsTheme

object NewsArticleTrendingComposables {

	/**
	 * The ColumnScope receiver means this must be called inside a column scope, and it then lays
	 * out its own inner Column.
	 */
	val trendingCardContent: @Composable ColumnScope.() -> Unit = {
		Column {
			Spacer(modifier = Modifier.height(NewsArticleTrendingDimens.spacerSize))
			// requiredHeight keeps each bar at the medium spacing height even when the parent
			// offers a different height.
			ItemSkeleton(
				modifier = Modifier
					.padding(top = LsTheme.spacings.small, start = LsTheme.spacings.small, end = LsTheme.spacings.small)
					.requiredHeight(LsTheme.spacings.medium)
					.fillMaxWidth(0.8f)
			)
			ItemSkeleton(
				modifier = Modifier
					.padding(top = LsTheme.spacings.small, start = LsTheme.spacings.small, end = LsTheme.spacings.small)
					.requiredHeight(LsTheme.spacings.medium)
					.fillMaxWidth()
			)
			ItemSkeleton(
				modifier = Modifier
					.padding(top = LsTheme.spacings.small, start = LsTheme.spacings.small, end = LsTheme.spacings.small)
					.requiredHeight(LsTheme.spacings.medium)
					.fillMaxWidth(0.5f)
			)
		}
	}

	val trendingPreviewContent: @Composable () -> Unit = {
		NewsArticleTrendingComponentSkeleton()
	}

	/**
	 * The image comes from a builder with nothing set, and the click handler does nothing.
	 */
	val trendingEmptyPreview: @Composable () -> Unit = {
		NewsArticleTrendingComponent(
			model = NewsArticleTrendingComponentModel(
				articleId = "1",
				title = "Title",
				image = ImageSource.Network(
					image = MultiResolutionImage.Builder().build()
				),
				commercialBadge = BadgesNewsMetaComponentModel(
					text = "Commercial",
					kind = BadgesNewsMetaComponentModel.Kind.CONTENT
				)
			),
			onClick = {},
		)
	}
}
