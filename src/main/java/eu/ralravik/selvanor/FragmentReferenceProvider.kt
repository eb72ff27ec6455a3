/*
 * Hands back the same captured fragment instance whenever it is invoked.
 */
package eu.ralravik.selvanor

import androidx.fragment.app.Fragment

class FragmentReferenceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
