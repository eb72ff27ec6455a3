/*
 * Turns the loader's favorites data into adapter items for a vertical RecyclerView and passes load
 * status on to the screen callbacks. The constructor registers this presenter as the loader's
 * listener and wires the list. openFavoritesEditor sets page params on the request builder and
 * then starts a load. When data arrives, onDataReceived builds a request from that same builder,
 * maps each entry to items, submits them and ticks the callbacks. The builder is therefore shared
 * state: the params set before loading decide which list getEventList returns later.
 */
package app.home

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventlist2.EventListArgs
import app.eventlist2.EventListArgsCodec
import app.eventlist2.RequestBuilder
import app.eventlist3.ListDataProvider
import app.event.model.EventContext
import app.event2.DataListener
import app.event2.MyGamesLoader
import app.feature.EventListAdapter
import app.injection2.ScreenCallbacks
import app.maintabs.MainTab
import app.notifications.settings.ActionBarController
import app.participant.ParticipantModel
import app.tabs7.EmptyScreenModel
import app.tabs7.TabType
import adapter.AdapterItem
import adapter.ViewTypeAdapter
import app.eventlist.fragment.EventListFilter as FilterType

/**
 * eventListProviderSettingsFactory defaults to a builder for FilterType.FILTER_MY_TEAMS_EDIT;
 * passing a different builder changes which event list onDataReceived asks the provider for.
 */
class FavoritesPresenter(
    private val fsLoadingObserver: ScreenCallbacks,
    private val loader: MyGamesLoader,
    private val actionBarPresenter: ActionBarController,
    private val favoritesAdapter: ViewTypeAdapter,
    favoritesRecyclerView: RecyclerView,
    context: Context,
    private val eventListProviderSettingsFactory: RequestBuilder = RequestBuilder(FilterType.FILTER_MY_TEAMS_EDIT)
) : DataListener {

    init {
        // Registration happens before any load can be started, so every data or network-error
        // callback from this loader reaches this presenter.
        loader.setResponseManager(this)
        favoritesRecyclerView.layoutManager = LinearLayoutManager(context)
        favoritesRecyclerView.adapter = favoritesAdapter
    }

    override fun onRefresh() {

    }

    override fun onDataReceived(data: ListDataProvider) {
        // A fresh request is created on every delivery, so it reflects whatever page params the
        // builder holds at that moment.
        val dataSource: EventListAdapter.EventListDataSource =
            data.getEventList(eventListProviderSettingsFactory.createRequest())
        val items: List<AdapterItem> = buildFavoriteItems(dataSource)
        favoritesAdapter.submitList(items)
        // The tick comes only after the new list is submitted, marking the load as finished for
        // the screen.
        fsLoadingObserver.tick()
    }

    fun buildFavoriteItems(dataSource: EventListAdapter.EventListDataSource): List<AdapterItem> {
        val favoriteItems = mutableListOf<AdapterItem>()
        // Positions run from 0 to count2 - 1, and entries of any other type are skipped.
        for (position in 0 until dataSource.count2) {
            when (val model: Any? = dataSource.getItem(position)) {
                is ParticipantModel -> {
                    // Each participant adds two items, itself followed by one holding 0, while an
                    // event context adds one; two participants and one event give five items.
                    val adapterItem: AdapterItem = AdapterItem(3, model)
                    favoriteItems.add(adapterItem)
                    val adapterItem1: AdapterItem = AdapterItem(1, 0)
                    favoriteItems.add(adapterItem1)
                }
                is EventContext -> {
                    val adapterItem: AdapterItem = AdapterItem(2, model)
                    favoriteItems.add(adapterItem)
                }

                else -> { }
            }
        }
        // The placeholder is added only when no entry matched, so the adapter is never handed an
        // empty list.
        addEmptyPlaceholder(favoriteItems)
        return favoriteItems
    }

    fun showActionBar() {
        actionBarPresenter.onItemChanged(null)
    }

    fun hideActionBar() {
        actionBarPresenter.onItemSelected(null)
    }

    fun refreshFavorites() {
        // refresh goes to the loader, while the private loadFavorites calls load and is reached
        // only through openFavoritesEditor.
        loader.refresh()
    }

    private fun loadFavorites() {
        loader.load()
    }

    fun addEmptyPlaceholder(items: MutableList<AdapterItem>) {
        if (items.isEmpty()) {
            val emptyState = EmptyScreenModel(TabType.TEAMS, true)
            val adapterItem: AdapterItem = AdapterItem(4, emptyState)
            items.add(adapterItem)
        }
    }

    override fun onNetworkError(isError: Boolean) {
        // The flag is forwarded unchanged, so false is passed on as well as true.
        fsLoadingObserver.setActive(isError)
    }

    fun openFavoritesEditor() {
        // The page params must be set before the load starts, because the request in
        // onDataReceived is built from them.
        eventListProviderSettingsFactory.setPageParams(getArguments())
        loadFavorites()
    }

    companion object {
        private val codec = EventListArgsCodec()

        private fun getArguments(): EventListArgs {
            // The arguments are built by encoding fixed values for MainTab.MYFS into a Bundle and
            // decoding them back, so they come out in whatever form the codec produces.
            val bundle: Bundle = codec.toBundle(
                0,
                0,
                MainTab.MYFS,
                null,
                null,
                null,
                -1
            )
            val eventListArgs: EventListArgs = codec.fromBundle(bundle)
            return eventListArgs
        }
    }
}
