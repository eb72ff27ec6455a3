package app.filler

/**
 * Fills one view holder of type H with the values of a model of type M.
 */
interface DefaultFiller<in M, in H> {
    fun fill(model: M, viewHolder: H)
}
