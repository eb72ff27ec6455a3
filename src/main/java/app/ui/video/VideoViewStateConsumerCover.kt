@file:JvmName("VideoViewStateConsumerCover")

package app.ui.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.netstate.NetworkStateManager
import app.pritedex.PriteDexManager
import app.text.links.withTestTag
import coil.compose.AsyncImage
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import news.components.news.NewsMediaMetaDataComponent

/**
 * A video of an article in the form the article detail calls it: the video's thumbnail (16:9,
 * cropped) over its description and credit. The playable form, which loads the video through
 * VideoViewModel and draws news.components.news.VideoComponent, is the VideoViewStateConsumer
 * taking `model`; this one keeps the article readable while that one is out of the build.
 * [networkStateManager], [priteDexManager] and [onRefresh] are what that form takes for loading,
 * infographics and retry.
 */
@Composable
fun VideoViewStateConsumer(
    networkStateManager: NetworkStateManager,
    videoComponentModel: VideoLoadingComponentModel,
    priteDexManager: PriteDexManager,
    onRefresh: (() -> Unit)?,
) {
    Column(modifier = Modifier.fillMaxWidth().withTestTag("VIDEO_" + videoComponentModel.videoId)) {
        AsyncImage(
            model = videoComponentModel.mediaMetaData.thumbnail,
            contentDescription = videoComponentModel.mediaMetaData.description,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
        )
        NewsMediaMetaDataComponent(model = videoComponentModel.mediaMetaData)
    }
}
