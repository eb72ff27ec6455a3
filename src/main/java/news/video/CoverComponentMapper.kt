/*
 * Builds the single component shown at the top of an article's detail view. When the article has
 * no video cover, it returns an image cover whose overlay holds the image description and credit.
 * Otherwise it returns a video loading component carrying the cover's video id, alt text and
 * credit, along with an ad configuration. That configuration is tagged with the article id and a
 * fixed section name and placed inline at the cover position.
 */
package news.video

import app.analytics2.AnalyticsEvent
import app.article.model.NewsArticleModel
import ads.AdConfig as ComponentConfiguration
import ads.AdConfig.Format as Placement
import ads.AdConfig.Position
import app.mapper.Mapper as ComponentMapper
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsOverlayComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel

class CoverComponentMapper : ComponentMapper<NewsArticleModel, UIComponentModel> {

    override fun map(dataModel: NewsArticleModel): UIComponentModel =
        when (val cover = dataModel.videoCover) {
            null -> {
                NewsCoverComponentModel(
                    image = dataModel.image,
                    overlayModel = NewsOverlayComponentModel(
                        text = dataModel.imageDescription,
                        meta = dataModel.imageCredit
                    )
                )
            }
            else -> {
                VideoLoadingComponentModel(
                    videoId = cover.videoId,
                    mediaMetaDataComponentModel = MediaMetaDataComponentModel(
                        thumbnail = "",
                        description = cover.altText,
                        credit = cover.credit
                    ),
                    configuration = ComponentConfiguration(
                        params = mapOf(
                            AnalyticsEvent.AnalyticsParam.ARTICLE_ID to dataModel.id,
                            AnalyticsEvent.AnalyticsParam.SECTION to "ARTICLE_DETAIL"
                        ),
                        format = Placement.Inline,
                        position = Position.Cover
                    )
                )
            }
        }
}
