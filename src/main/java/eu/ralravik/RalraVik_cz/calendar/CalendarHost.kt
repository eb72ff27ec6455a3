/*
 * Lets a calendar screen share its setup: initAndInflate creates the presenter and inflates the
 * view, and bindPresenter then hands that presenter the context, calendar, view, lifecycle owner,
 * time-zone provider and current hour offset so it can observe state. initAndInflate must run
 * first, because bindPresenter reads the presenter it assigns.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import calendar.CalendarBinder
import java.util.Calendar
import app.time.Clock
import app.time.OffsetUtils
import app.time.TimeZoneProvider

interface CalendarHost {
    var presenter: CalendarBinder
    val currentTime: Clock
    val timeZoneProvider: TimeZoneProvider
    fun getViewLifecycleOwner(): LifecycleOwner
    val calendar: Calendar
    fun createPresenter(): CalendarBinder
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View
    fun requireContext(): Context

    companion object {
        fun initAndInflate(
            host: CalendarHost,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            host.presenter = host.createPresenter()

            return host.inflateView(inflater, container)
        }

        fun bindPresenter(host: CalendarHost, view: View, savedInstanceState: Bundle?) {
            // The hour offset is read from the clock once per bind, at the moment this call is
            // made.
            host.presenter.observeState(
                host.requireContext(),
                host.calendar,
                view,
                host.getViewLifecycleOwner(),
                host.timeZoneProvider,
                OffsetUtils.currentOffsetHours(host.currentTime)
            )
        }
    }
}
