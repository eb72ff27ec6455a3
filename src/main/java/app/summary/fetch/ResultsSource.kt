/*
 * Converts a player-profile GraphQL response into a player profile with its id, sport id, name,
 * gender, image and country participant. loadSummary throws a SummaryException named after the
 * query when the response has no profile. Image URLs are formed by prefixing the first image's
 * path with the default image base URL read from the settings store, and an empty image list gives
 * no image.
 */
package app.summary.fetch

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.PlayerProfileQuery
import app.graphql.PlayerProfileQuery.Data
import app.graphql.PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player as PlayerDetails
import app.graphql.PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country as CountryParticipant
import assets.ImageAsset
import org.koin.core.component.KoinComponent
import profile.PlayerProfile as SummaryFetchResult

/**
 * Maps the player profile response [Data] to [SummaryFetchResult], including the player's
 * images and the country participant.
 */
class ResultsSource(
    private val networkConfig: SettingsStore,
) : BodyMapper<Any, SummaryFetchResult>, KoinComponent {

    /**
     * Input other than Data fails with ClassCastException.
     */
    override suspend fun map(s: Any) = loadSummary(s as Data)

    /**
     * Only the first country image is used; a country without images gets a null image.
     */
    private fun buildFirstItem(s: CountryParticipant, s2: String?) =
        s.takeIf { image2 -> image2.images.isNotEmpty() }?.images?.first()?.let {
                ImageAsset(
                    url = s2 + it.path,
                    variant = it.variantType,
                    name = it.__typename

                )
            }

    private fun buildLastItem(s: PlayerDetails, s2: String?) =
        s.takeIf { reasonout -> reasonout.images.isNotEmpty() }?.images?.first()
            ?.let {
                ImageAsset(
                    url = s2 + it.path,
                    variant = it.variantType,
                    name = it.__typename

                )
            }


    /**
     * A null country gives a null participant.
     */
    private fun toResult(s: CountryParticipant?, s2: String?) =
        s?.let {
            SummaryFetchResult.Participant(
            participantId = it.id.toString(),
            name = it.name,
            image = buildFirstItem(s, s2)
            )
    }

    private suspend fun loadSummary(s: Data): SummaryFetchResult {
        val s2: Data? = s
        // Throws when the profile lookup returned nothing; the message is the query class's simple
        // name.
        val profile = s2?.findPlayerProfileByParticipantId ?: throw SummaryException(
            PlayerProfileQuery::class.simpleName.toString()
        )
        val sport = profile.player
        val u = sport.id
        val v2 =
            sport.sportId
        val sport2 =
            sport.name
        val sport3 =
            sport.gender
        val u2 = u
        // gender is stored as its raw value; the settings store is read once for each image URL.
        val components = SummaryFetchResult(
            participantId = u2.toString(),
            sportId = v2,
            name = sport2,
            gender = sport3.rawValue,
            image = buildLastItem(sport, networkConfig.loadSettings().defaultImageBaseUrl)
            ,
            country = toResult(sport.country, networkConfig.loadSettings().defaultImageBaseUrl)

        )
        return components

    }

}
