/*
 * Binds one row of the notifications debug list. It puts a timing summary in the info text and
 * makes a click on that text open a dialog with the formatted message. Two buttons show the
 * message again through the sender. The sender and the timing binder are created on the first bind
 * from the hosting activity and reused for later rows.
 */
package debug.notifications

import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.errors.ErrorHandler
import app.notifications.history.NotificationDebugInfo
import app.notifications.history.NotificationSender
import app.resources3.ViewIds
import app.ui.recycler.ViewBinder
import dialog.BasicDialog
import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity
import eu.ralravik.RalraVik_cz.view.developer.notificationsDebug.NotificationsDebugRowHolder
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

class NotificationsDebugRowBinder(
    val factory: ErrorHandler? = null,
) : ViewBinder {

    private var presenter: NotificationSender? = null
    private val messageFormatter: NotificationMessageFormatter = NotificationMessageFormatter()
    private var notificationInfoBinder: NotificationInfoBinder? = null
    override fun bind(holder: RecyclerViewHolder, item: Any) {
        // Both casts throw ClassCastException for any other holder or item type.
        bindNotificationRow(holder as NotificationsDebugRowHolder, item as NotificationDebugInfo)
    }

    fun bindNotificationRow(
        holder: NotificationsDebugRowHolder,
        model: NotificationDebugInfo
    ) {
        // The host context must be a NotificationsDebugActivity or the cast fails. If the activity
        // yields a null sender, this block runs again on the next bind and replaces the timing
        // binder.
        if (presenter == null) {
            val activity = holder.textViewNotificationInfo.context as NotificationsDebugActivity
            presenter = activity.notificationSender
            notificationInfoBinder = NotificationInfoBinder(factory)
        }

        notificationInfoBinder?.bindNotificationTimes(null, holder.textViewNotificationInfo, model)
        bindNotificationInfoClick(holder.textViewNotificationInfo, model.remoteMessage)

        // Listeners are set again on every bind so that a recycled holder acts on its current
        // model. The send button passes false and the clear-send button passes true.
        holder.buttonNotificationSend.setOnClickListener {
            presenter?.showNotification(model.remoteMessage, false)
        }

        holder.buttonNotificationClearSend.setOnClickListener {
            presenter?.showNotification(model.remoteMessage, true)
        }
    }

    fun bindNotificationInfoClick(textView: View, remoteMessage: RemoteMessageWrapper) {
        // The HTML is built once at bind time and reused for every click on this row.
        val messageInfo = messageFormatter.buildDebugInfo(remoteMessage)

        textView.setOnClickListener {
            val ctx = textView.context
            val (dialog, view) = BasicDialog(
                activityContext = ctx,
                title = null,
                message = Html.fromHtml(messageInfo, Html.FROM_HTML_MODE_LEGACY),
                listener = null,
                extraViews = null,
                positiveText = null,
                neutralText = null,
                negativeText = null
            ).createAndLayout()

            // createAndLayout must return a ConstraintLayout root or this cast throws; the message
            // view inside it is then left-aligned before the dialog is shown.
            val view_ = view as ConstraintLayout
            view_.findViewById<TextView>(ViewIds.message).gravity = Gravity.LEFT
            dialog.show()
        }
    }
}
