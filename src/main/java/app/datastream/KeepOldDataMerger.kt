package app.datastream

/**
 * Combiner implementation that doesn't touch data in model and simply keeps old unchanged data
 */
class KeepOldDataMerger : Combiner<Timestamped, Timestamped> {
    /**
     * Updates are ignored, so the stored old data always wins.
     */
    override fun combine(oldData: Timestamped, updateData: Timestamped): Timestamped {
        return oldData
    }
}
