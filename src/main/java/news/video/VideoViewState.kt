package news.video

import eu.ralravik.multiplatform.components.news.VideoComponentModel

/**
 * The view state of one video of an article: its component model as loaded (the loaded video or
 * its error), which app.ui.video's VideoViewStateConsumer draws.
 */
data class VideoViewState(val componentModel: VideoComponentModel)
