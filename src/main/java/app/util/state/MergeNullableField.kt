package app.util.state

/**
 * A null update leaves the field unchanged; a present wrapper carries the new value, null included.
 */
fun <T> mergeNullableField(oldValue: UpdatableNullableField<T>?, newValue: UpdatableNullableField<T>?): UpdatableNullableField<T>? =
    newValue ?: oldValue
