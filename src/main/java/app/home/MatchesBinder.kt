/*
 * Binds one tab's list. The presenter first wires the adapter into its recycler view, then the
 * view model's list for this tab position is observed, and each emission fills the adapter and
 * ends the loading state.
 */
package app.home

import adapter.ViewTypeAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.event2.MyFsViewModel

class MatchesBinder internal constructor(
    private val viewModel: MyFsViewModel,
    myFSRecyclerViewPresenter: RecyclerPresenter,
    private val tabPosition: Int,
    private val matchesAdapter: ViewTypeAdapter,
    activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner
) {
    init {
        myFSRecyclerViewPresenter.bind(matchesAdapter, activity)
        observeMatches()
    }

    fun setLoading(loading: Boolean) {
        viewModel.setExpanded(loading)
    }

    private fun observeMatches() {
        val liveData = viewModel.getListLiveData(tabPosition)
        liveData.observe(lifecycleOwner) { items ->
            matchesAdapter.submitList(ArrayList(items))
            viewModel.setLoading(false)
        }
    }
}
