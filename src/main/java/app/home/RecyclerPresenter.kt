/*
 * Sets up a recycler view with a vertical linear layout and the given adapter, and reports every
 * scroll state change to the counter view model.
 */
package app.home

import adapter.ViewTypeAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event2.CounterViewModel

class RecyclerPresenter(
    private val recyclerView: RecyclerView,
    private val viewModel: CounterViewModel
) {
    fun bind(adapter: ViewTypeAdapter, activity: FragmentActivity) {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Without an item animator, list updates appear at once with no change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // newState is RecyclerView's scroll state constant (idle, dragging or settling),
                // passed on unchanged.
                viewModel.setCount(newState)
            }
        })
    }
}
