/*
 * Sets a header row's title and gives every header the same two theme colors; isPopular plays no
 * part here.
 */
package app.sidemenu

import eu.ralravik.RalraVik_cz.view.sidemenu.MenuHeaderViewHolder

internal class MenuHeaderFiller(val backgroundColor: Int, val textColor: Int) {
    fun bind(holder: MenuHeaderViewHolder, model: MenuHeaderItem) {
        holder.label.text = model.title
        holder.root.setBackgroundColor(backgroundColor)
        holder.label.setTextColor(textColor)
    }
}
