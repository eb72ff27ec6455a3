/*
 * Builds a ViewTypeAdapter that pairs each of three integer view types with a binder, a view
 * holder factory and a diff callback. The click handler lives as long as the factory. The selected
 * event, sport and dismiss callback are fixed for each adapter it creates. Item types added by
 * callers must use the same integers.
 */
package app.oblato

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.api.ViewBinder
import app.ui.binding.MatchDetailBinding as NewsEventRowBinding
import app.ui.binding.DrawOblaToRowBinding
import app.feature.LayoutIds
import adapter.ViewTypeAdapter
import adapter.DefaultDiffCallback
import app.filler.ViewFiller
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import app.ui.binders.ViewHolderBinder

/**
 * onEventClick gets the clicked event's id, and EventRowBinder dismisses the dialog only when it
 * returns true.
 */
class EventAdapterFactory(
    private val onEventClick: (String) -> Boolean,
) {

    // View types: 1 = divider, 2 = draw match header, 3 = event row
    fun createAdapter(
        selectedEventId: String?,
        sportId: Int,
        dismissDialog: () -> Unit,
    ): ViewTypeAdapter = ViewTypeAdapter.Builder()
        .addViewType(
            1,
            ViewFiller(),
            LayoutViewHolderFactory(LayoutIds.option_divider_layout),
            DefaultDiffCallback(),
        )
        .addViewType(
            2,
            ViewHolderBinder(DrawMatchHeaderDelegate() as ViewBinder<Any, Any?>),
            BindingViewHolderFactory(NewsEventRowInflater),
            DrawMatchHeaderDiffCallback() as DiffUtil.ItemCallback<Any>,
        )
        .addViewType(
            3,
            ViewHolderBinder(
                EventRowBinder(selectedEventId, sportId, dismissDialog, onEventClick) as ViewBinder<Any, Any?>
            ),
            BindingViewHolderFactory(
                DrawOblaToRowInflater
            ),
            ItemDiffCallback() as DiffUtil.ItemCallback<Any>,
        )
        .build()

    /**
     * Adapts the binding's static inflate to the function type that BindingViewHolderFactory
     * takes. Header rows use the layout behind the MatchDetailBinding alias.
     */
    private object NewsEventRowInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsEventRowBinding {
        override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): NewsEventRowBinding {
            return NewsEventRowBinding.inflate(p0, p1, p2)
        }
    }

    /**
     * Same adaptation for event rows of view type 3.
     */
    private object DrawOblaToRowInflater:(LayoutInflater, ViewGroup?, Boolean) -> DrawOblaToRowBinding {
        override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): DrawOblaToRowBinding {
            return DrawOblaToRowBinding.inflate(p0, p1, p2)
        }
    }
}
