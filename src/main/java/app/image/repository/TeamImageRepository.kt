/*
 * Fetches participant recommendations for one team through a GraphQL query and maps them to a
 * model whose images come in several resolutions. fetch ignores its key and builds the query from
 * teamId, the cache's geo IP code and a fixed model id. The query runs against the data service
 * with the cache's configuration. A non-OK response throws ApiException carrying the status code;
 * otherwise the parsed data is mapped entry by entry. The cache is injected through Koin, so it
 * must be resolvable when the first fetch runs.
 */
package app.image.repository

import app.deeplink.ImageCache
import app.errors2.ApiException
import app.graphql.OnboardingRecommendationQuery
import app.http.ServiceType
import app.http.isOk
import app.recommendation.model.ParticipantRecommendationsModel
import com.apollographql.apollo.api.Optional
import dtoenums.ImageFallback
import dtoenums.OnboardingModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.StringFetcher

class TeamImageRepository(
    private val teamId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<Any, Any>,
    KoinComponent {

    // Resolved lazily from the root scope on first access
    private val cache: ImageCache by inject()

    /**
     * The key is unused, so every call issues the same query for teamId.
     */
    override suspend fun fetch(key: Any) = fetchResult(Unit)

    private suspend fun fetchResult(unit: Unit): ParticipantRecommendationsModel {
        val query = OnboardingRecommendationQuery(
            projectId = teamId,
            geoIpCode = cache.geoIpCode,
            modelId = Optional.present(OnboardingModel("EXTENDED_3")),
        )
        val cacheConfig = cache.getConfiguration()
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query, cacheConfig)
        // The status is checked before parsing, so a failed response never reaches mapResponse.
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        return mapResponse(graphQLUtils.parseResponse(response, query))
    }

    private fun mapResponse(response: OnboardingRecommendationQuery.Data): ParticipantRecommendationsModel {
        // Produces one entry per recommendation, keeping the order the response gives.
        val mappedData = response.findOnboardingRecommendation.recommendation.map { r ->
            ParticipantRecommendationsModel.Entry(
                id = r.participant.id,
                name = r.participant.name,
                sportId = r.participant.sport.id,
                sportName = r.participant.sport.name,
                isPreselected = r.isPreselected,
                image = buildImage(r.participant.images),
                isPlayerInTeam = r.participant.isPlayer
            )
        }
        return ParticipantRecommendationsModel(
            entries = mappedData,
            dataModel = response.findOnboardingRecommendation.modelParams
        )
    }

    private fun buildImage(images: List<OnboardingRecommendationQuery.Data.FindOnboardingRecommendation.Recommendation.Participant.Image>): MultiResolutionImage {
        // The placeholder comes only from the first image's fallback; an empty list yields null,
        // which maps to UNKNOWN.
        val builder = MultiResolutionImage.Builder(
            placeholder = images.getOrNull(0)?.fallback.toImageType()
        )
        images.forEach {
            // Images without a path add no variant, and no separator is inserted between
            // baseImageUrl and the path.
            it.path?.let { path ->
                builder.addImageVariant(baseImageUrl + path, Image.ImageSize.fromCode(it.variantType))
            }
        }

        return builder.build()
    }

    /**
     * A null fallback, or any value other than the three listed, maps to UNKNOWN.
     */
    private fun ImageFallback?.toImageType(): Image.Placeholder = when (this) {
        ImageFallback.TEAM -> Image.Placeholder.TEAM
        ImageFallback.MEN -> Image.Placeholder.MEN
        ImageFallback.WOMEN -> Image.Placeholder.WOMEN
        else -> Image.Placeholder.UNKNOWN
    }

}
