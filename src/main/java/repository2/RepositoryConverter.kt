package repository2

/**
 * A [ResponseConverter] from two functions over typed values: fetched [Network] values and written
 * [Local] values both become the [Local] value the repository keeps.
 */
class RepositoryConverter<Network, Local : Any>(
    private val fromNetwork: (Network) -> Local,
    private val fromOutput: (Local) -> Local,
) : ResponseConverter {
    @Suppress("UNCHECKED_CAST")
    override fun fromNetworkToLocal(value: Any): Any = fromNetwork(value as Network)

    @Suppress("UNCHECKED_CAST")
    override fun fromOutputToLocal(value: Any): Any = fromOutput(value as Local)
}
