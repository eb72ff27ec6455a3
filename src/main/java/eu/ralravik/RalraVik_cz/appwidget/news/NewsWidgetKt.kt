/*
 * Renders a Glance news widget: a top bar with the topic name and a refresh icon, then a spinner,
 * an error panel with a retry button, or a scrolling list of articles. NewsWidgetContent picks the
 * body, and the loading flag in NewsWidgetState wins over the WidgetState subtype. Each article
 * row starts loading its picture through Coil in a LaunchedEffect and shows a local drawable until
 * the bitmap arrives. Picture sizes come from the widget's current LocalSize compared with
 * wideSize, then are converted from dp to pixels with the screen density. Article clicks pass the
 * id and parentProjectId upward; the refresh icon and the retry button both lead to
 * onClickAutoUpdate.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.Button
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.itemsIndexed
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.repository.model.news.AppWidgetModel
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.WidgetResources

/**
 * Width threshold for the top article's title: widgets wider than 100dp show every line, and
 * narrower ones show at most three.
 */
private val smallSize = DpSize(100.dp, 100.dp)
/**
 * Threshold for picture sizes: 250dp of widget width selects the larger widths, and 100dp of
 * widget height selects the taller row picture.
 */
private val wideSize = DpSize(250.dp, 100.dp)

/**
 * Builds the whole widget body; the remembered coroutineScope is passed to TopBar, which launches
 * the refresh work there from a click handler that cannot suspend.
 */
@Composable
internal fun NewsWidgetContent(
    context: Context,
    newsWidgetState: NewsWidgetState,
    widgetState: WidgetState,
    onArticleClick: (String, Int) -> Unit,
    onClickAutoUpdate: () -> Unit,
    modifier: GlanceModifier = GlanceModifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background),
        verticalAlignment = Alignment.Top
    ) {
        TopBar(newsWidgetState.appWidgetTopicModel, coroutineScope, context, onClickAutoUpdate)

        // The flag is checked before widgetState, so the spinner replaces even a ready article
        // list while loading is true.
        if (newsWidgetState.loading) {
            LoadingScreen()
        } else {
            when (widgetState) {
                is WidgetState.Articles -> {
                    ScrollableArticles(articles = widgetState, onArticleClick = onArticleClick)
                }

                is WidgetState.ErrorState -> {
                    // Retry calls onClickAutoUpdate directly, while the refresh icon goes through
                    // AutoUpdateCoroutine.
                    WidgetErrorScreen(errorState = widgetState, onTryAgain = onClickAutoUpdate)
                }

                WidgetState.Loading -> {
                    LoadingScreen()
                }
            }
        }
    }
}

/**
 * Top bar with the topic title and the refresh button
 */
@Composable
private fun TopBar(
    appWidgetTopicModel: AppWidgetTopicModel?,
    coroutineScope: CoroutineScope,
    context: Context,
    onClickAutoUpdate: () -> Unit,
) {
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(end = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // defaultWeight lets the title row take all width left over, which pushes the 36dp refresh
        // icon to the end of the 48dp bar.
        Row(
            modifier = GlanceModifier.defaultWeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null topic model gives an empty title rather than a crash.
            Text(text = appWidgetTopicModel?.name.orEmpty())
        }

        // Refresh button
        Image(
            provider = ImageProvider(R.drawable.ic_refresh),
            contentDescription = LocalContext.current.getString(R.string.refresh),
            modifier = GlanceModifier
                .size(36.dp)
                .padding(8.dp)
                .clickable {
                    // The launch runs in the scope handed down from NewsWidgetContent, so the work
                    // can outlive this click callback.
                    coroutineScope.launch {
                        AutoUpdateCoroutine(
                            context,
                            onClickAutoUpdate
                        )
                    }
                },
            colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurface)
        )
    }
}

/**
 * Shared by both loading paths, the loading flag and WidgetState.Loading, and fills the space
 * under the top bar.
 */
@Composable
private fun LoadingScreen() {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ScrollableArticles(
    articles: WidgetState.Articles,
    onArticleClick: (String, Int) -> Unit
) {
    // An empty article list renders nothing under the top bar, with no empty-state message.
    LazyColumn {
        itemsIndexed(articles.articles) { index, article ->
            // The first article is shown as the large top article
            if (index == 0) {
                WidgetTopArticle(
                    model = article,
                    onArticleClick = onArticleClick
                )
            } else {
                WidgetArticle(
                    model = article,
                    onArticleClick = onArticleClick
                )
            }
        }
    }
}

/**
 * One compact row: picture on the left, title on the right, and the whole surface clickable.
 */
@Composable
private fun WidgetArticle(
    model: AppWidgetModel,
    onArticleClick: (String, Int) -> Unit,
) {
    val context = LocalContext.current
    val widgetSize = LocalSize.current

    var imageBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // itemSize is the picture width. A 300dp wide widget gets 86dp, and a 200dp one gets 52dp.
    val itemSize = if (widgetSize.width >= wideSize.width) 86.dp else 52.dp
    // A widget at least 100dp tall gets 58dp picture height; shorter ones get 52dp.
    val imageSize = if (widgetSize.height >= wideSize.height) 58.dp else 52.dp
    // The request uses the same pixel size as the drawn picture. At density 2.0, 86dp by 58dp asks
    // Coil for 172 by 116 pixels.
    val widthPx = itemSize.toPixels().toInt()
    val heightPx = imageSize.toPixels().toInt()
    val radiusPx = 8.dp.toPixels()
    // Keyed on model, so a new model reloads the picture. The remembered bitmap is not keyed, so
    // the old picture stays until the new load finishes.
    LaunchedEffect(model) {
        // On a failed download loadBitmap returns the placeholder bitmap, so the row then shows
        // that placeholder rather than the bell.
        imageBitmap = loadBitmap(context, model.imageUrl, widthPx, heightPx, radiusPx)
    }
    Box(modifier = GlanceModifier.padding(horizontal = 10.dp, vertical = 5.dp)) {
        Row(
            modifier = GlanceModifier
                .background(GlanceTheme.colors.surface)
                .cornerRadius(12.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable {
                    // Both article composables report the same pair, the article id and its
                    // parentProjectId.
                    onArticleClick(model.id, model.parentProjectId)
                },
            horizontalAlignment = Alignment.Start,
        ) {
            // Image returns Unit, so the let block is non-null whenever it runs; the elvis branch
            // with the bell icon runs only while imageBitmap is still null.
            imageBitmap?.let {
                Image(
                    provider = ImageProvider(it),
                    contentDescription = model.title,
                    modifier = GlanceModifier
                        .padding(5.dp)
                        .size(itemSize, imageSize)
                        .cornerRadius(4.dp)
                )
            }
                ?: Image(
                    provider = ImageProvider(R.drawable.ic_bell),
                    contentDescription = model.title,
                    modifier = GlanceModifier
                        .padding(5.dp)
                        .size(itemSize, imageSize)
                        .cornerRadius(4.dp)
                )

            // No maxLines is set, so long titles wrap and make the row taller.
            Text(
                text = model.title,
                modifier = GlanceModifier
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                style = TextStyle(color = GlanceTheme.colors.onSurface)
            )
        }
    }
}

/**
 * Centers a bold title, a message and a retry button, all taken from string resources.
 */
@Composable
private fun WidgetErrorScreen(
    errorState: WidgetState.ErrorState,
    onTryAgain: () -> Unit
) {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = GlanceModifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current

            Text(
                text = context.getString(R.string.news_widget_error_title),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = context.getString(R.string.news_widget_error_message),
                style = TextStyle(textAlign = TextAlign.Center),
                modifier = GlanceModifier.padding(horizontal = 32.dp, vertical = 16.dp)
            )

            Button(
                text = context.getString(R.string.news_widget_error_button_retry),
                onClick = onTryAgain,
                modifier = GlanceModifier.padding(top = 8.dp)
            )
        }
    }
}

// Loads the image at the given url as a Bitmap with rounded corners
private suspend fun loadBitmap(
    context: Context,
    url: String,
    width: Int,
    height: Int,
    cornerRadius: Float
): Bitmap {
    // size() asks Coil to produce a bitmap at about the requested pixel size. The corner
    // transformation then rounds it with a radius in pixels, and error() supplies the placeholder
    // for failed loads.
    val request = ImageRequest.Builder(context)
        .transformations(
            listOf(
                RoundedCornersTransformation(
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = cornerRadius
                )
            )
        )
        .size(width, height)
        .error(WidgetResources.newsPlaceholder.drawableId)
        .data(url)
        .build()

    // Coil's execute returns an ErrorResult instead of throwing; its drawable is the configured
    // error image, which is returned in place of the failed image. Only when that is missing is
    // the error rethrown.
    return when (val result = context.imageLoader.execute(request)) {
        is ErrorResult -> result.drawable?.toBitmap() ?: throw result.throwable
        is SuccessResult -> result.drawable.toBitmap()
    }
}

// Convert dp to pixels
@Composable
private fun Dp.toPixels(): Float {
    // Scales by the display density. At 2.75, 12dp becomes 33 pixels; the callers truncate results
    // with toInt().
    val density = LocalContext.current.resources.displayMetrics.density
    return this.value * density
}

/**
 * Large first article: a full-width picture with the bold title below it.
 */
@Composable
private fun WidgetTopArticle(
    model: AppWidgetModel,
    onArticleClick: (String, Int) -> Unit,
) {
    val context = LocalContext.current

    var imageBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // A widget at least 250dp wide gets a 120dp tall picture; narrower ones get 80dp.
    val imageHeight = if (LocalSize.current.width >= wideSize.width) 120.dp else 80.dp
    val heightPx = imageHeight.toPixels().toInt()
    // Requests a 2:1 bitmap. At density 2.0 and 120dp height this is 480 by 240 pixels, with a
    // 24-pixel corner radius.
    val widthPx = (imageHeight * 2).toPixels().toInt()
    val radiusPx = 12.dp.toPixels()
    // Same loading pattern as WidgetArticle: the placeholder shows until the bitmap is set, and a
    // new model starts a new load.
    LaunchedEffect(model) {
        imageBitmap = loadBitmap(context, model.imageUrl, widthPx, heightPx, radiusPx)
    }
    Column(
        modifier = GlanceModifier
            .padding(start = 10.dp, end = 10.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable {
                onArticleClick(model.id, model.parentProjectId)
            }
    ) {
        // Remembered once and shared by the Box and the Image, so both take the same width, height
        // and corners.
        val imageModifier = remember {
            GlanceModifier
                .fillMaxWidth()
                .height(imageHeight)
                .cornerRadius(8.dp)
        }

        // BottomStart alignment places the image in the Box's lower-left corner.
        imageBitmap?.let { bitmap ->
            Box(
                modifier = imageModifier,
                contentAlignment = Alignment.BottomStart
            ) {
                Image(
                    provider = ImageProvider(bitmap),
                    contentDescription = model.title,
                    modifier = imageModifier
                )
            }
        }
            ?: Image(
                provider = ImageProvider(WidgetResources.newsPlaceholder.drawableId),
                contentDescription = "News",
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .cornerRadius(8.dp)
            )

        // The maxLines check uses a strict greater-than, so a widget exactly 100dp wide still cuts
        // the title at three lines.
        Text(
            text = model.title,
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(start = 5.dp, top = 2.5.dp, end = 5.dp)
                .wrapContentHeight(),
            style = TextStyle(
                color = GlanceTheme.colors.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
            // Wider widgets show the whole title
            maxLines = if (LocalSize.current.width > smallSize.width) Int.MAX_VALUE else 3
        )
    }
}
