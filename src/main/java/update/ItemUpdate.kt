/*
 * A null update leaves the binding untouched. Otherwise the three checks below each fire their own
 * callback independently, and the same binding is returned for chaining.
 */
package update

import module.ModuleBinding
import module.ModuleItemBuilder
import reorder.ReorderableItem

/**
 * Applies [update] to the item's builder and reports the resulting changes to the binding.
 */
public fun ModuleBinding.updateItem(update: (ModuleItemBuilder.() -> Unit)?): ModuleBinding {
    if (update != null) {
        val localItem = this.component2().builder()

        // The qualifier is captured before the update so a change can be detected through equals.
        val oldQualifier = localItem.qualifier()
        localItem.update()
        if (localItem.qualifier() != oldQualifier) {
            this.component1().onQualifierChanged(this.component2())
        }

        if (localItem.payloads().isNotEmpty()) {
            this.component1().onPayloadsChanged(this.component2())
        }

        // Position changes are reported only for reorderable items, and the is check guards the
        // cast.
        if (localItem.positionChanged() && this.component2() is ReorderableItem<*>) {
            this.component1().onPositionChanged(this.component2() as ReorderableItem<*>)
        }
    }

    return this
}
