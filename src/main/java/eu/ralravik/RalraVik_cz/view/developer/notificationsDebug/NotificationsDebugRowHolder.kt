/*
 * Binds a row's three-text layout and exposes its views by role: the third text shows the
 * notification info, the second acts as the send button and the first as the clear-and-send
 * button.
 */
package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ThreeTextBinding
import eu.ralravik.RalraVik_cz.view.recyclerView.EmptyRecyclerViewHolder

/**
 * Data holder for a row in debug notifications dialog
 */
class NotificationsDebugRowHolder(itemView: View) : EmptyRecyclerViewHolder(itemView) {
    private val binding: ThreeTextBinding = ThreeTextBinding.bind(itemView)

    val textViewNotificationInfo: AppCompatTextView = binding.thirdTextView

    val buttonNotificationSend: AppCompatTextView = binding.secondTextView

    val buttonNotificationClearSend: AppCompatTextView = binding.firstTextView

}
