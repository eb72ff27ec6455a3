/*
 * Adapts a flat array of DialogItem objects to a list, handing each row to the shared
 * DialogItemFiller and marking as selected the row whose index equals the holder's position.
 */
package app.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import tree.DialogItem
import tree.PositionHolder

class DialogArrayAdapter(
    context: Context,
    resource: Int,
    objects: Array<Any>,
    private var selection: PositionHolder,
    private val itemFiller: DialogItemFiller,

)
    : ArrayAdapter<Any>(context, resource, objects), ListListener {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A non-DialogItem entry fails the cast, and a null item gives a row with an empty label.
        return itemFiller.bind(
            convertView,
            parent,
            getItem(position) as DialogItem?,
            position == selection.getPosition()
        )
    }

}
