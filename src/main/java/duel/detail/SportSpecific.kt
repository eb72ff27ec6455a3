/*
 * Holds optional detail blocks for MMA, cricket and golf; each sub-builder is created only when
 * first requested, and build leaves null every sport whose builder was never requested.
 */
package duel.detail

data class SportSpecific(
    val mma: MmaDetails?,
    val cricket: Cricket?,
    val golf: Golf? = null
) {

  data class Builder(
      private var mmaBuilder: MmaDetails.Builder? = null,
      private var cricketBuilder: Cricket.Builder? = null,
      private var golfBuilder: Golf.Builder? = null
  ) {

    fun getOrCreateMmaBuilder(): MmaDetails.Builder {
      if (mmaBuilder == null) {
        mmaBuilder = MmaDetails.Builder()
      }
      // Returning the same instance on each call lets separate parsing steps add to one block.
      return mmaBuilder!!
    }

    fun getOrCreateGolfBuilder(): Golf.Builder {
      if (golfBuilder == null) {
        golfBuilder = Golf.Builder()
      }
      return golfBuilder!!
    }

    fun getOrCreateCricketBuilder(): Cricket.Builder {
      if (cricketBuilder == null) {
        cricketBuilder = Cricket.Builder()
      }

      return cricketBuilder!!
    }

    fun build(): SportSpecific {
      return SportSpecific(
          mmaBuilder?.build(),
          cricketBuilder?.build(),
          golfBuilder?.build()
      )
    }
  }
}
