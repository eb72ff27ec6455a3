/*
 * Returns the fragment captured at construction, unchanged, on every call.
 */
package eu.ralravik.selvanor

import androidx.fragment.app.Fragment

class FragmentInstanceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
