/*
 * Binds a "more" row whose root click opens a listener built from the event id.
 */
package news.rows

import android.view.View
import app.news.NewsMoreBinding
import event.binding.ReusableHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsMoreViewHolder

class NewsMoreBinder(
    private val onMoreClickListener: (String) -> View.OnClickListener,
) : ReusableHolder<NewsMoreViewHolder>(), NewsMoreBinding {
    /**
     * A null id leaves any existing listener in place.
     */
    override fun bindMoreClick(eventId: String?) {
        eventId?.let { value.rootView.setOnClickListener(onMoreClickListener(it)) }
    }
}
