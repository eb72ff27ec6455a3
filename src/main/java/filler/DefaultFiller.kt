package filler

/**
 * Binds a model of type M into the views of one holder of type H. It is the event list's one
 * filler contract ([app.filler.DefaultFiller]) under the name [bind], so a row that fills itself
 * through either name takes it.
 */
interface DefaultFiller<in M, in H> : app.filler.DefaultFiller<M, H> {
    fun bind(model: M, viewHolder: H)

    override fun fill(model: M, viewHolder: H) = bind(model, viewHolder)
}
