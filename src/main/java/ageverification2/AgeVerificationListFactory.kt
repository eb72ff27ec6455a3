/*
 * Adds an age-verification row to an event list when a settings flag allows it. The secondary
 * constructor supplies the default row: a ViewItem of the age-verification row type, whose caching
 * view factory inflates the compose layout and binds it through AgeVerificationViewHolderFiller.
 * The row's model is a bare Any(). addItems calls the factory lazily and appends the row followed
 * by a default delimiter.
 */
package ageverification2

import app.analytics2.AnalyticsLogger
import app.binding.api.BindingDelegate
import app.binding.api.CachingViewFactory
import app.binding.api.LayoutViewCreator
import app.config.AppConfig
import app.delimiter.DelimiterSection
import app.eventlist3.ViewItem
import app.feature.EventListAdapter
import eu.ralravik.RalraVik_cz.R
import app.databinding.ComposeBinding as ItemComposeBinding

class AgeVerificationListFactory(
    private val config: AppConfig,
    private val composeTabListableFactory: () -> ViewItem
) {
    constructor(config: AppConfig, analytics: AnalyticsLogger) : this(
        config = config,
        composeTabListableFactory = {
            ViewItem(
                EventListAdapter.EventRowType.AGE_VERIFICATION_MESSAGE,
                CachingViewFactory(
                    AgeVerificationViewHolderFiller(analytics, config),
                    BindingDelegate(
                        ItemComposeBinding::bind,
                        ItemComposeBinding::class.java
                    ),
                    LayoutViewCreator(R.layout.item_compose)
                ),
                Any()
            )
        }
    )

    /**
     * A fresh item is built on each call while the flag is on; while it is off, the list is left
     * unchanged.
     */
    fun addItems(viewList: MutableList<in Any>) {
        if (config.settings.eventListAgeVerification.get()) {
            val composeListable = composeTabListableFactory()
            viewList.add(composeListable)
            viewList.add(DelimiterSection.DEFAULT.getDelimiterItem())
        }
    }
}
