/*
 * Maps an article video part to a loading placeholder model, or to null for cover videos. The
 * model carries the video id, alt and credit metadata, and an inline ad config placed in the body.
 * That ad config is tagged with the article id and section name given to the constructor.
 */
package news.articledetail2

import ads.AdConfig
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.filters.ArticlePart
import articledetail.VideoComponentMapper
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel

class VideoLoadingComponentMapper(private val articleId: String,
                                  private val section: AnalyticsEvent.SettingsSection) : VideoComponentMapper {

    override fun map(dataModel: ArticlePart): VideoLoadingComponentModel? {
        // A part whose "type" param is "cover" gives null.
        if (dataModel.rootTag?.params?.get("type") == "cover") return null

        val id = dataModel.rootTag?.params?.get("id") ?: ""
        val alt = dataModel.rootTag?.params?.get("alt") ?: ""
        val credit = dataModel.rootTag?.params?.get("credit-line") ?: ""
        val mediaMetaData = MediaMetaDataComponentModel("", alt, credit)
        // The section enters the ad params by its enum name.
        val adParams = mapOf(
                AnalyticsParam.ARTICLE_ID to articleId,
                AnalyticsParam.SECTION to section.name
        )
        val body = AdConfig(adParams, AdConfig.Format.Inline, AdConfig.Position.Body)
        return VideoLoadingComponentModel(id, mediaMetaData, body)
    }
}
