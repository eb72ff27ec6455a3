package debugplugins

import android.app.Activity
import android.content.Intent
import android.view.View
import app.debug4.ScreenBinder
import debugmode.R

/**
 * Binds the developer options button that opens the news test article screen
 * (eu.ralravik.developer.options.activity.FsNewsTestArticleActivity, started by its name).
 */
class NewsArticlePlugin : ScreenBinder {
    override fun bind(activity: Activity) {
        activity.findViewById<View>(R.id.debug_news_article_button).setOnClickListener {
            activity.startActivity(Intent().setClassName(activity, "eu.ralravik.developer.options.activity.FsNewsTestArticleActivity"))
        }
    }

    override fun unbind(activity: Activity) = Unit
}
