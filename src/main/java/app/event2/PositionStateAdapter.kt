/*
 * Shows a MyFsMatchesFragment at each of positions 0 to 2, telling it its position through an
 * argument bundle. Any other position throws through the shared invalid-position message.
 */
package app.event2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.injection2.MyFsMatchesFragment

internal class PositionStateAdapter(
    itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseFsStateAdapter(itemCount, fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0,
            1,
            2 -> {
                return MyFsMatchesFragment().apply { arguments = createArgs(position) }
            }

            else -> {
                throw IllegalArgumentException(invalidPositionMessage(position))
            }
        }

    }

    /**
     * Builds a new Bundle on each call; the key string has to match wherever the position is read
     * back.
     */
    fun createArgs(position: Int) = Bundle().apply {
        putInt("POSITION_ARG_KEY", position)
    }

    companion object PositionStateCompanion
}
