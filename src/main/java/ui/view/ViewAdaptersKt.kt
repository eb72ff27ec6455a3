/*
 * Extension builders that wrap each Android view type in an adapter. Every call makes a new
 * wrapper, and ViewAdapters uses these builders as its default factories.
 */
package ui.view

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import views.AddedTimeView
import views.ButtonView
import views.ExtraView
import views.ImageAdapter
import android.view.View

fun Button.asButtonAdapter(): ButtonView {
    return ButtonAdapter(androidButton = this)
}

fun ImageView.asImageViewAdapter(): ImageAdapter {
    return ImageViewAdapter(androidImageView = this)
}

fun TextView.asTextViewAdapter(): AddedTimeView {
    return TextViewAdapter(androidTextView = this)
}

fun View.asViewAdapter(): ExtraView {
    return ViewAdapter(androidView = this)
}
