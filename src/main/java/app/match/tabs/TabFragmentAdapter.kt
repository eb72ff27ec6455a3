/*
 * Serves one fragment per tab id to a ViewPager2, keeping only ids whose item the fragment factory
 * can resolve. The ids themselves serve as item ids, so fragments follow their tab when the list
 * changes. The initial list is applied without a change notice, while setTabIds replaces it and
 * notifies only when the filtered ids differ.
 */
package app.match.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(
    parentFragment: Fragment,
    availableTabIds: List<Long>,
    private val tabFragmentFactory: FragmentResolver,
    private val tabProvider: KeyMapper,
    private val setTabIdForScreenshot: (String) -> Unit,
) : FragmentStateAdapter(
        parentFragment.childFragmentManager,
        parentFragment.viewLifecycleOwner.lifecycle,
    ) {
    private val availableTabIds = mutableListOf<Long>()

    init {
        updateTabs(availableTabIds)
    }

    override fun containsItem(containerId: Long) = containerId in availableTabIds

    override fun createFragment(position: Int) =
        tabFragmentFactory.resolve(tabProvider.keyToItem(getItemId(position)))

    override fun getItemCount(): Int = availableTabIds.size

    override fun getItemId(position: Int): Long = availableTabIds[position]

    fun setTabIds(tabIds: List<Long>) {
        updateTabs(tabIds, updateAdapterPages = true)
    }

    fun notifyScreenshotTab(tabId: String) {
        setTabIdForScreenshot(tabId)
    }

    private fun updateTabs(
        tabIds: List<Long>,
        updateAdapterPages: Boolean = false,
    ) {
        val filteredTabIds = tabIds.filter { tabFragmentFactory.canResolve(tabProvider.keyToItem(it)) }
        if (filteredTabIds.sameItemIds(availableTabIds)) return

        availableTabIds.clear()
        availableTabIds.addAll(filteredTabIds)
        if (updateAdapterPages) notifyDataSetChanged()
    }

    /**
     * The comparison is positional: new ids [3, 5] against a stored [3, 5] return early without a
     * notice, but [5, 3] counts as a change.
     */
    private fun List<Long>.sameItemIds(other: MutableList<Long>) =
        size == other.size && zip(other).all { (a, b) -> a == b }
}
