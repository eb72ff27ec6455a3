/*
 * Shares a news article through the system share chooser and then logs the share. The plain-text
 * send intent carries the title as subject and the URL as body. A share event is tracked with type
 * NEWS and the article id.
 */
package news.articledetail

import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.Intent
import news.articledetail2.NewsArticleDetailViewState.ArticleDetailShareModel
import app.news3.StringResources

class ShareLauncher(
  private val context: Context,
  private val analytics: AnalyticsLogger,
) {
  fun shareArticle(shareModel: ArticleDetailShareModel) {
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, shareModel.title)
      putExtra(Intent.EXTRA_TEXT, shareModel.url)
    }
    // startActivity runs before tracking, so if it throws, the share event is not logged.
    context.startActivity(
      Intent.createChooser(emailIntent, context.resources.getString(StringResources.shareChooserTitle)),
    )

    analytics
      .setNullableStringParam(AnalyticsParam.SHARE_TYPE, "NEWS")
      .setNullableStringParam(AnalyticsParam.ARTICLE_ID, shareModel.id)
      .trackUserProperty(AnalyticsEventType.SCN_SHARE)
  }
}
