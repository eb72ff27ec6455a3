package app.util.state

/**
 * Holds the value of a nullable field for an update.
 */
data class UpdatableNullableField<T>(val value: T)
