package app.tree.model

import duel.detail.TabModel

interface BuilderStack {
    fun getStack(): ArrayDeque<TabModel.Builder>
    /**
     * Builders are appended at the end, so the most recent converter's builder sits last.
     */
    fun pushBuilder(builder: TabModel.Builder) {
        getStack().addLast(builder)
    }
}
