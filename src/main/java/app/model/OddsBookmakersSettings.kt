package app.model

/**
 * The fields of the GraphQL fragment OddsBookmakersSettings on ProjectBookmakerGroup: how the
 * bookmakers of a project are shown next to odds, and which bookmakers those are.
 */
interface OddsBookmakersSettings : Profile {
    val clickable: Int
    val clickableBookmakerLogoInSummary: Int?
    val showBookmakerLogoInSummary: Int?
    val bookmakers: List<Bookmakers>?
    val showAllBookmakers: Boolean

    interface Bookmakers : Profile.ProfileDetail {
        val bookmaker: Bookmaker

        override fun isEnabled(): Bookmaker = bookmaker

        interface Bookmaker : Profile.ProfileDetail.Bookmaker {
            val id: Int
            override val name: String
            val bonusBackgroundColor: String
            val bonusTextColor: String

            override fun id(): Int = id

            override fun bonusBackgroundColor(): String = bonusBackgroundColor

            override fun bonusTextColor(): String = bonusTextColor
        }
    }

    override fun isActive(): Boolean = showAllBookmakers

    override fun getRating(): Int = clickable

    override fun getAge(): Int? = clickableBookmakerLogoInSummary

    override fun getHeight(): Int? = showBookmakerLogoInSummary

    override fun getTags(): List<Profile.ProfileDetail>? = bookmakers
}
