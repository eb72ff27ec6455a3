/*
 * Wraps a single root view and adds no fields or behaviour.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.view.View

class DelimiterViewHolder(val rootView: View) {

}
