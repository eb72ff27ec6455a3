/*
 * Hands back the same fragment it was built with, on every call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
