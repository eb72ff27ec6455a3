package app.datastream

/**
 * Merges an update into the data it updates and returns the merged data.
 */
interface Combiner<T : Timestamped, U : Timestamped> {

    fun combine(oldData: T, updateData: U): T
}
