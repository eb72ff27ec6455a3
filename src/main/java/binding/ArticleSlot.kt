package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A generated binding's inflate function (`XBinding::inflate`): inflates the layout into the
 * parent, attaching it when asked, and returns the binding.
 */
typealias ArticleSlot = (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
