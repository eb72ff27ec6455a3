package testing

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

/** The shown texts of each row of a list, as its adapter makes the rows. */
fun ListView.rowTexts(): List<List<String>> = (0 until (adapter?.count ?: 0)).map { i -> texts(adapter.getView(i, null, this)) }

private fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
