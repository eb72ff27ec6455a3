/*
 * Applies the key function to the item at an index; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package eventsummary

import app.ads2.AdZoneType
import eu.ralravik.multiplatform.components.UIComponentModel

class ItemAccessor(
    private val key: (UIComponentModel) -> AdZoneType?,
    private val items: List<UIComponentModel>,
) : (Int) -> AdZoneType? {
    override fun invoke(index: Int) =
        key(
            items[index],
        )
}
