/*
 * Turns the news menu model into tabs: a fixed first tab titled with the news string and an empty
 * Entity, followed by one tab per model entity, with all titles upper-cased. It then marks active
 * the tab whose entity matches the state's saved tab.
 */
package app.tabs10

import app.article.model.NewsMenuModel
import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class TabsViewStateFactory : NewsMenuViewStateFactory, KoinComponent {

    /**
     * Built once in init and reused as the first tab on every call.
     */
    private var tabsModel: TabsPrimaryDefaultComponentModel<NewsMenuViewState.Entity>

    /**
     * Resolved lazily from Koin; the first access happens in init.
     */
    private val service by inject<Config>()

    init {
        val text = service.stringResources.getString(service.stringResources.getFsNews()).uppercase(Locale.ROOT)
        tabsModel = TabsPrimaryDefaultComponentModel(
            title = text,
            additionalData = NewsMenuViewState.Entity(
                entityId = null,
                entityTypeId = null
            )
        )
    }

    override fun data(model: NewsMenuModel, state: TabsContract.State): NewsMenuViewState {
        val list = listOf(tabsModel) + model.entities.map {
            TabsPrimaryDefaultComponentModel(
                title = it.name.uppercase(Locale.ROOT),
                additionalData = NewsMenuViewState.Entity(
                    entityId = it.entityId,
                    entityTypeId = it.entityTypeId
                )
            )
        }

        // Falls back to the first tab when the saved tab is not in the list
        val actualTab = list.indexOfFirst {
            // With no saved tab both sides are null, so the fixed first tab matches; if the saved
            // entity sits fourth, index 3 is chosen.
            it.additionalData?.entityId == state.actualTab?.entityId &&
                    it.additionalData?.entityTypeId == state.actualTab?.entityTypeId
        }.takeIf { it != -1 } ?: 0
        return NewsMenuViewState(
            items = list.mapIndexed { index, entity ->
                if (index == actualTab) {
                    // Only the chosen tab is copied with active set; the others are left as built.
                    entity.copy(active = true)
                } else {
                    entity
                }
            },
            actualTab = actualTab
        )
    }
}
