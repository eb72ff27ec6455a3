/*
 * Keeps a TabLayout's tabs equal to the pager adapter's items. Every kind of adapter change
 * removes all tabs, rebuilds one per item through the configuration strategy and then reselects.
 * The selected tab's item id is tracked, so the same item is selected again after a rebuild even
 * if its position moved. attach must come after the pager has an adapter, and it acts only once.
 */
package app.match.tabs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabPagerLink(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy,
) {
    private var attached = false
    private var adapter: RecyclerView.Adapter<*>? = null

    // Item id of the last selected tab, used to restore the selection after the tabs are rebuilt.
    private var selectedItemId: Long = 0L

    private val adapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refresh()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = refresh()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()

            override fun onItemRangeMoved(
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) = refresh()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
        }

    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reset first, so a tab outside the adapter's range leaves 0, the same value as no
                // selection.
                selectedItemId = 0L
                val currentAdapter = adapter ?: return
                if (tab != null && tab.getPosition() < currentAdapter.getItemCount()) {
                    selectedItemId = currentAdapter.getItemId(tab.getPosition())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }

    fun attach() {
        if (attached) return

        attached = true

        adapter = viewPager.getAdapter()
        // The adapter is captured once here, so a different adapter later set on the pager is not
        // observed.
        checkNotNull(adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }
        adapter?.registerAdapterDataObserver(adapterDataObserver)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        refresh()
    }

    private fun populateTabs(newAdapter: RecyclerView.Adapter<*>) {
        repeat(newAdapter.getItemCount()) { i ->
            val tab = tabLayout.newTab()
            tabConfigurationStrategy.onConfigureTab(tab, i)
            // Tabs are added unselected so that building the row fires no selection;
            // selectCurrentTab picks the tab afterwards.
            tabLayout.addTab(tab, false)
        }
    }

    private fun findSelectedPosition(newAdapter: RecyclerView.Adapter<*>): Int {
        for (i in 0 until newAdapter.getItemCount()) {
            // Example: with 7 selected and new ids [3, 7, 9] this returns 1; if 7 is gone, or
            // nothing was selected and no item has id 0, it returns 0.
            if (newAdapter.getItemId(i) == selectedItemId) {
                return i
            }
        }
        return 0
    }

    fun refresh() {
        tabLayout.removeAllTabs()
        adapter?.let { newAdapter ->
            populateTabs(newAdapter)
            selectCurrentTab(newAdapter)
        }
    }

    private fun selectCurrentTab(newAdapter: RecyclerView.Adapter<*>) {
        if (newAdapter.getItemCount() > 0) {
            val position = findSelectedPosition(newAdapter).coerceAtLeast(0)
            // The selection made here reaches every selected listener, including the one above
            // that records its item id.
            if (position != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        }
    }
}
