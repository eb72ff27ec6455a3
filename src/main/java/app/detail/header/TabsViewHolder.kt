/*
 * Binds the main screen layout onto an existing view and packages the binding, its view pager, tab
 * layout and motion layout into a TabsHolder. Each call binds again and returns a new holder.
 */
package app.detail.header

import android.view.View
import app.ui.binding.MainScreenBinding
import app.ui.tabs.TabsHolder

class TabsViewHolder(private val view: View) {
    fun createTabsModel(): TabsHolder {
        val binding = MainScreenBinding.bind(view)
        return TabsHolder(
                binding = binding,
                tabContent = binding.viewPager,
                tabs = binding.tabLayout,
                motionLayout = binding.motionLayout
        )
    }
}
