package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.mode.NotificationsDebugActivityBase
import app.feature.WindowInsetsHelper
import app.notifications.history.NotificationSender
import debug.notifications.NotificationsDebugRowBinder
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.developer.notificationsDebug.NotificationsDebugRowHolder

/**
 * The notifications debug screen that NotificationsDebugBinder opens from the developer options;
 * its Hilt base injects it (app.debug.mode.NotificationsDebugInjections sets both fields). It lists
 * the pushes received so far (the sender's history), each row sending its message again.
 */
class NotificationsDebugActivity : NotificationsDebugActivityBase() {
    lateinit var notificationSender: NotificationSender

    lateinit var windowInsetsHelper: WindowInsetsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rows = notificationSender.pendingNotifications
        val rowBinder = NotificationsDebugRowBinder()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<NotificationsDebugRowHolder>() {
            override fun getItemCount(): Int = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationsDebugRowHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.notifications_debug_row, parent, false)
            )

            override fun onBindViewHolder(holder: NotificationsDebugRowHolder, position: Int) =
                rowBinder.bind(holder, rows[position]!!)
        }
        setContentView(list)
        windowInsetsHelper.attachInsets(list, null)
    }
}
