/*
 * Pairs a model with the view type that chooses how it is shown. Two items are equal only when
 * both the view type and the model are equal.
 */
package adapter

class AdapterItem(
    val viewType: Int,
    val model: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdapterItem) return false

        if (viewType != other.viewType) return false
        // Model equality uses the model's own equals, so plain objects compare by identity.
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewType.hashCode()
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdapterItem(viewType=$viewType, model=$model)"
    }
}
