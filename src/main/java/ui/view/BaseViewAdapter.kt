/*
 * Root of the view adapters, exposing the wrapped Android view as origin.
 */
package ui.view

import android.view.View

abstract class BaseViewAdapter(origin: View) {

    val origin: View = origin
}
