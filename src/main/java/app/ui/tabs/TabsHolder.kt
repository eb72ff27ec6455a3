package app.ui.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import eu.ralravik.core.ui.motionLayout.MotionLayoutSavingState
import m5.a_2

/**
 * Groups the tab pager, its tab strip and the motion layout with the binding that holds them.
 */
class TabsHolder(
    val binding: a_2,
    val tabContent: ViewPager2,
    val tabs: TabLayout,
    val motionLayout: MotionLayoutSavingState,
)
