/*
 * Supplies two Compose lambdas for the trending news list: an item body that is only a
 * medium-height spacer, and a preview that shows the skeleton component.
 */
package app.news.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.LsTheme

object NewsTrendingComposables {

	/**
	 * The LazyItemScope receiver limits this to use as a lazy list item.
	 */
	val newsTrendingContent: @Composable LazyItemScope.() -> Unit = {
		Spacer(modifier = Modifier.height(LsTheme.spacings.medium))
	}

	val newsTrendingPreview: @Composable () -> Unit = {
		NewsTrendingComponentSkeleton()
	}
}
