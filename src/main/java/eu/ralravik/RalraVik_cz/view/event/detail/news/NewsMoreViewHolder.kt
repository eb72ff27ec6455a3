/*
 * Wraps only the root view of a "more" row and binds no children.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View

class NewsMoreViewHolder ( val rootView: View) {
}
