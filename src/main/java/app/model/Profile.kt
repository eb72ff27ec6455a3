package app.model

/**
 * A project's bookmaker settings (the OddsBookmakersSettings fragment). The getters keep the
 * names of the model: getRating is whether bookmakers are clickable, getAge and getHeight whether
 * their logos are clickable and shown in the summary (each may be null), getTags the bookmakers
 * and isActive whether all bookmakers are shown.
 */
interface Profile {
    /**
     * One bookmaker entry; isEnabled returns the bookmaker it holds rather than a flag.
     */
    interface ProfileDetail {
        interface Bookmaker {
            val name: String

            fun id(): Int

            fun bonusBackgroundColor(): String

            fun bonusTextColor(): String
        }

        fun isEnabled(): Bookmaker
    }

    fun isActive(): Boolean

    fun getRating(): Int

    fun getAge(): Int?

    fun getHeight(): Int?

    fun getTags(): List<ProfileDetail>?
}
