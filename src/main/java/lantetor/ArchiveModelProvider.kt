package lantetor

/**
 * Supplies the stage history archive model on demand.
 */
fun interface ArchiveModelProvider {
    fun provide(): FrameBuffer
}
