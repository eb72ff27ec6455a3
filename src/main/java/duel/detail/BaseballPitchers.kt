/*
 * Collects a home and an away pitcher's name, wins and losses as text through a builder that
 * switches sides, then combines them with built metadata into an immutable record.
 */
package duel.detail

// baseball
data class BaseballPitchers(
    override val metaData: MetaData,
    val nameHome: String,
    val winsHome: String,
    val lossesHome: String,
    val nameAway: String,
    val winsAway: String,
    val lossesAway: String
) : ContentHolder {
  class Builder {
    /**
     * Starts on the home side, so setters called before any setSide fill the home fields.
     */
    var isHome: Boolean = true
    val metaDataBuilder = MetaData.Builder()
    var nameHome: String = ""
    var winsHome: String = ""
    var lossesHome: String = ""
    var nameAway: String = ""
    var winsAway: String = ""
    var lossesAway: String = ""

    fun setSide(type: String) {
      // Only the exact code "H" selects home; any other value, including empty or lowercase,
      // switches to away.
      isHome = type == "H"
    }

    fun setName(name: String) {
      if (isHome) {
        nameHome = name
      } else {
        nameAway = name
      }
    }

    fun setWins(wins: String) {
      if (isHome) {
        winsHome = wins
      } else {
        winsAway = wins
      }
    }

    fun setLosses(losses: String) {
      if (isHome) {
        lossesHome = losses
      } else {
        lossesAway = losses
      }
    }

    fun build(): BaseballPitchers {
      return BaseballPitchers(
          metaDataBuilder.build(),
          nameHome, winsHome, lossesHome, nameAway, winsAway, lossesAway
      )
    }
  }
}
