package news.video

import app.analytics2.AnalyticsEvent
import app.article.model.NewsArticleModel
import app.config.ComponentConfiguration
import app.config.ComponentConfiguration.Placement
import app.config.ComponentConfiguration.Position
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsOverlayComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel

class CoverComponentMapper : ComponentMapper<NewsArticleModel, UIComponentModel> {

    /**
     * An article with a video cover gets a loading component that fetches the video later;
     * otherwise its image is shown as the cover.
     */
    override fun map(dataModel: NewsArticleModel): UIComponentModel =
        when (val cover = dataModel.videoCover) {
            null -> {
                NewsCoverComponentModel(
                    image = dataModel.image,
                    overlay = NewsOverlayComponentModel(
                        description = dataModel.imageDescription,
                        credit = dataModel.imageCredit
                    )
                )
            }
            else -> {
                VideoLoadingComponentModel(
                    videoId = cover.videoId,
                    mediaMetaData = MediaMetaDataComponentModel(
                        thumbnail = "",
                        altText = cover.description,
                        source = cover.credit
                    ),
                    configuration = ComponentConfiguration(
                        properties = mapOf(
                            AnalyticsEvent.AnalyticsParam.ARTICLE_ID to dataModel.id,
                            AnalyticsEvent.AnalyticsParam.SECTION to "ARTICLE_DETAIL"
                        ),
                        placement = Placement.Inline,
                        position = Position.Cover
                    )
                )
            }
        }
}
