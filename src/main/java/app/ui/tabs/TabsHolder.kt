/*
 * Groups a view binding with the pager, tab strip and motion layout of one tabbed screen, so they
 * can be passed around together.
 */
package app.ui.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import eu.ralravik.core.ui.motionLayout.MotionLayoutSavingState
import androidx.viewbinding.ViewBinding

class TabsHolder(
    val binding: ViewBinding,
    val tabContent: ViewPager2,
    val tabs: TabLayout,
    val motionLayout: MotionLayoutSavingState,
)
