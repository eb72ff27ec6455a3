/*
 * Draws an infographic as a horizontally padded column: a zoomable network image sized from the
 * screen width, then its media metadata below it. The image height comes from the model's
 * heightForWidth for the current screen width in dp, truncated to an integer before it is passed
 * as the image size. A separate helper estimates a skeleton height as two thirds of the screen
 * extent minus 32 dp, using screen height in landscape and screen width otherwise.
 */
package news.components.news

import app.analytics2.AnalyticsLogger
import app.config.AppConfigHolder
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import ui.theme.LsTheme as AppTheme
import util.intToFloat
import zoom.ZoomDialogNetImage

@Composable
fun NewsInfographicComponent(
    model: NewsInfographicComponentModel,
    analytics: AnalyticsLogger,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.padding(horizontal = AppTheme.spacings.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val width = LocalConfiguration.current.screenWidthDp
        // Example: a 360 dp wide screen is passed as 360f, and a returned height such as 202.9 is
        // truncated toward zero to 202.
        val height = model.heightForWidth(width.intToFloat()).toInt()
        ZoomDialogNetImage(
            imageUrl = model.imageUrl,
            imageId = model.configuration,
            placeholder = AppConfigHolder.instance.colors.imagePlaceholder,
            size = height.intToFloat(),
            analytics = analytics
        )
        val mediaMetaDataModel = model.mediaMetaDataComponentModel
        NewsMediaMetaDataComponent(
            mediaMetaDataModel,
            modifier = Modifier.testTag("MEDIA_TEST_TAG")
        )
    }
}

@Composable
fun getSkeletonHeight(orientation: Int = LocalConfiguration.current.orientation): Dp {
    // Example: in portrait with screenWidthDp 392, 392 - 32 = 360, and 360 × 2/3 gives 240 dp.
    val width =
        (if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LocalConfiguration.current.screenHeightDp
        } else {
            LocalConfiguration.current.screenWidthDp
        }) - 32
    // Two thirds of the usable screen extent
    return (width * 0.6666667f).dp
}
