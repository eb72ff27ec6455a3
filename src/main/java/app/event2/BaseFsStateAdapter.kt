/*
 * Base for the ViewPager2 fragment adapters here: the page count is fixed at construction, and
 * subclasses share one message for positions they cannot map.
 */
package app.event2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFsStateAdapter(
    private val itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = itemCount

    fun invalidPositionMessage(position: Int): String {
        return "Invalid position $position for MyFSStateAdapter"
    }
}
