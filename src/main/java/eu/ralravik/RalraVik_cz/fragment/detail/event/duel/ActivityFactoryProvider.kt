/*
 * Supplies the host activity's default view model factory on each call; the fragment must be
 * attached to an activity.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
