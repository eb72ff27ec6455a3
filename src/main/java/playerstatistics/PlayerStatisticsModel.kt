package playerstatistics

import app.tree.model.BuilderStack
import app.tree.model.TextModelBuilder
import duel.detail.MetaData
import duel.detail.TabModel

/**
 * The player statistics of an event as the statistics feed's node tree gives them: its tabs, each
 * with the rows of its paragraph, and the feed's sign.
 */
data class PlayerStatisticsModel(
    val tabs: List<TabModel>,
    val metaData: MetaData,
) : MappableItem {

    /**
     * Builds the tabs one at a time, as the event statistics builder does; tab builders queued on
     * the stack (one per tab node) are used before fresh ones.
     */
    class Builder : BuilderStack<TabModel.Builder>, TextModelBuilder<PlayerStatisticsModel> {
        private var currentTab: TabModel.Builder? = null
        private val builtTabs: MutableList<TabModel> = arrayListOf()
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        override val stack: ArrayDeque<TabModel.Builder> = ArrayDeque()

        /** The tab being filled: the open one, else the next queued one. */
        fun tabBuilder(): TabModel.Builder = currentTab ?: stack.removeFirst().also { currentTab = it }

        fun createTab() {
            currentTab?.also { builtTabs.add(it.build()) }
            currentTab = null
        }

        override fun build(): PlayerStatisticsModel {
            createTab()
            return PlayerStatisticsModel(builtTabs.toList(), metaDataBuilder.build())
        }

        /** Text reaching this builder is the feed's sign, not tab content. */
        override fun appendText(sign: String) {
            metaDataBuilder.sign = sign
        }
    }
}
