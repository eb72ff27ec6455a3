/*
 * Adds one rate-app item to a mutable view list, but only while the injected lifecycle reports
 * itself active. The item is a ViewItem of the RATE_APP_ITEM row type, and its view factory
 * inflates a compose layout and leaves binding to the shared RateAppViewHolderFiller.
 */
package app.rate

import app.binding.api.BindingDelegate
import app.binding.api.CachingViewFactory
import app.binding.api.LayoutViewCreator
import app.eventlist3.ViewItem
import app.feature.EventListAdapter
import app.feature.R
import app.lifecycle.ActivityLifecycle
import app.databinding.ComposeBinding as ItemComposeBinding

/**
 * Adds the rate-app item to the list when the [showRateManager] allows it.
 */
class RateAppItemProvider(
    private val rateAppViewHolderFiller: RateAppViewHolderFiller,
    private val showRateManager: ActivityLifecycle,
    private val tabListableFactory: (RateAppViewHolderFiller) -> ViewItem = { createTabListable(it) }
) : ListConsumer {
    companion object {
        /**
         * The model is a bare Any(), because the filler ignores the model when it binds.
         */
        fun createTabListable(filler: RateAppViewHolderFiller) = ViewItem(
            EventListAdapter.EventRowType.RATE_APP_ITEM,
            CachingViewFactory(
                filler,
                BindingDelegate(ItemComposeBinding::bind, ItemComposeBinding::class.java),
                LayoutViewCreator(R.layout.rate_app_fragment_one)),
            Any()
        )
    }

    override fun accept(viewList: MutableList<Any?>) {
        if(showRateManager.isActive()) {
            // A new item is built on each call, so two calls while the lifecycle is active add two
            // items.
            viewList.add(tabListableFactory(rateAppViewHolderFiller))
        }
    }
}
