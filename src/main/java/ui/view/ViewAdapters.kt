/*
 * Holds replaceable factories that turn Android views into adapter interfaces. Each factory
 * defaults to the matching extension builder, and the vars can be reassigned to supply other
 * adapters. Only the text factory and the nullable image factory have invoke helpers here.
 */
package ui.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import views.AddedTimeView
import views.ButtonView
import views.ExtraView
import views.ImageAdapter

object ViewAdapters {

    /**
     * These factories are global mutable state shared by every caller of this object.
     */
    var viewFactory: (View) -> ExtraView = ::createViewAdapter

    fun createViewAdapter(view: View): ExtraView {
        return view.asViewAdapter()
    }

    var textViewFactory: (TextView) -> AddedTimeView = ::createTextAdapter

    fun invokeTextViewFactory(view: TextView): AddedTimeView {
        return textViewFactory.invoke(view)
    }

    fun createTextAdapter(view: TextView): AddedTimeView {
        return view.asTextViewAdapter()
    }

    var buttonFactory: (Button) -> ButtonView = ::createButtonAdapter

    fun createButtonAdapter(view: Button): ButtonView {
        return view.asButtonAdapter()
    }

    var imageViewFactory: (ImageView) -> ImageAdapter = ::createImageViewAdapter

    var imageViewOrNullFactory: (ImageView?) -> ImageAdapter? =
        ViewAdapters::imageViewOrNull

    fun invokeImageViewOrNullFactory(view: ImageView?): ImageAdapter? {
        return imageViewOrNullFactory.invoke(view)
    }

    fun createImageViewAdapter(view: ImageView): ImageAdapter {
        return view.asImageViewAdapter()
    }

    /**
     * A null view gives a null adapter instead of throwing.
     */
    fun imageViewOrNull(view: ImageView?): ImageAdapter? {
        return view?.asImageViewAdapter()
    }
}
