package filler

/**
 * Binds a model of type M into the views of one holder of type H.
 */
interface DefaultFiller<M, H> {
    fun bind(model: M, viewHolder: H)
}
