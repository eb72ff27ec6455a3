/*
 * Loads team news through the loader and routes the results through the view model. onResult
 * converts the returned tree into tab models and submits them. The items observer then passes them
 * to the adapter and clears the loading and empty flags, and those flags in turn drive the screen
 * callbacks. An error-state value of true triggers retry, which loads only when the loader reports
 * nothing loaded. resetState clears the flags and the loader, so the next loadIfNeeded loads
 * again.
 */
package app.home

import androidx.lifecycle.LifecycleOwner
import app.event2.MyFsNewsViewModel
import app.event2.MyFsTeamNewsLoader
import app.event2.NewsAdapterListBuilder
import app.event2.ResultListener
import app.injection2.ScreenCallbacks
import app.notifications.settings.ActionBarController
import app.participant.ItemList
import app.tabs7.TabTreeMapper
import app.tree.model.ModelNode
import adapter.ViewTypeAdapter

class NewsListPresenter(
    private val viewModel: MyFsNewsViewModel,
    private val adapterListBuilder: NewsAdapterListBuilder,
    private val fsLoadingObserver: ScreenCallbacks,
    private val viewLifecycleOwner: LifecycleOwner,
    private val loader: MyFsTeamNewsLoader,
    private val actionBarPresenter: ActionBarController,
    private val newsAdapter: ViewTypeAdapter,
    private val newsNodeConverter: TabTreeMapper = TabTreeMapper()
) : ResultListener {

    init {
        // The listener is registered before the observers, so results and errors from this loader
        // arrive here.
        loader.setResponseManager(this)
        observeNewsList()
        observeLoadingState()
        observeRetryRequests()
    }

    override fun onResult(data: ModelNode) {
        // The tree is converted to tab models and wrapped in an ItemList; the view model builds
        // adapter items from it with adapterListBuilder.
        val items = newsNodeConverter.toTabModels(data)
        val eventList = ItemList(items)
        viewModel.submitData(eventList, adapterListBuilder)
        viewModel.setEmptyState(false)
    }

    fun retry() {
        loadIfNeeded()
    }

    fun loadIfNeeded() {
        // Nothing happens if the loader is already loaded; otherwise loading starts and the
        // loading flag resets the screen callbacks.
        if (!loader.isLoaded()) {
            loader.load()
            viewModel.setLoading(true)
        }
    }

    fun observeNewsList() {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            newsAdapter.submitList(items)
            viewModel.setLoading(false)
            viewModel.setEmptyState(false)
        }
    }

    fun observeRetryRequests() {
        viewModel.errorStateLiveData.observe(
            viewLifecycleOwner
        ) { error ->
            if (error)
                // Only true triggers a retry, and the retry does nothing if the loader has already
                // loaded.
                retry()
        }

    }

    fun observeLoadingState() {
        viewModel.loadingStateLiveData.observe(
            viewLifecycleOwner
        ) { isLoading ->
            if (isLoading) fsLoadingObserver.reset() else fsLoadingObserver.tick()
        }
        viewModel.emptyStateLiveData.observe(
            viewLifecycleOwner
        ) { isEmptyView ->
            if (isEmptyView)
                // Only true is forwarded; false leaves the callbacks untouched.
                fsLoadingObserver.setActive(isEmptyView)
        }
    }

    fun resetState() {
        viewModel.setLoading(false)
        viewModel.setErrorState(false)
        // Clearing the loader makes isLoaded report false, so the next retry or loadIfNeeded
        // starts a new load.
        loader.clear()
    }

    override fun onNetworkError(isEmpty: Boolean) {
        // The flag from the loader becomes the empty state, and a true value reaches the
        // callbacks' setActive.
        viewModel.setEmptyState(isEmpty)
    }
}
