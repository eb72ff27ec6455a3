/*
 * Maps the My FS pager positions to four fragments: tabs, teams, players and news. The first three
 * receive the same args bundle, while the news fragment is created without arguments. The page
 * count comes from the constructor, so any position from 4 upward throws through the shared
 * invalid-position message.
 */
package app.event2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.favorites.player.PlayersFragment
import app.injection2.MyFsNewsFragment
import app.injection2.MyFsTabsFragment
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTeamsFragment

internal class MyFsStateAdapter(
    private val args: Bundle?,
    itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseFsStateAdapter(itemCount, fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyFsTabsFragment().apply { arguments = args }
            }

            1 -> {
                MyFSTeamsFragment().apply {
                    arguments = args
                }
            }

            2 -> {
                PlayersFragment().apply { arguments = args }
            }

            3 -> {
                MyFsNewsFragment()
            }

            else -> {
                throw IllegalArgumentException(invalidPositionMessage(position))
            }
        }
    }

    companion object MyFsStateCompanion
}
