/*
 * Describes one GraphQL query that fetches onboarding recommendations for a project and geo-IP
 * code, and the Apollo runtime drives it through the Query interface. The runtime sends
 * OPERATION_DOCUMENT or OPERATION_ID, writes the three constructor values as variables through
 * ProjectGeoVariablesAdapter, and parses the JSON reply into the nested Data classes through
 * OnboardingRecommendationAdapter. The nested classes mirror the selection set, so changing a
 * field in the document means changing the matching class and the response adapter.
 */
package app.graphql

import app.fragment.ImageWithFallback
import app.odds.OnboardingRecommendationAdapter
import app.odds.ProjectGeoVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.OnboardingModel

/**
 * Onboarding recommendation
 */
data class OnboardingRecommendationQuery(
    val projectId: Any,
    val geoIpCode: String,
    val modelId: Optional<OnboardingModel>,
) : Query<OnboardingRecommendationQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<OnboardingRecommendationQuery.Data> = OnboardingRecommendationAdapter.obj()

    /**
     * Variables are written by a shared adapter that is handed this whole query, and the
     * withDefaultValues flag is passed through unchanged. If modelId is left absent and not
     * written, the document's default of BASE applies.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = ProjectGeoVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

    data class Data(
        val findOnboardingRecommendation: FindOnboardingRecommendation,
    ) : Query.Data {
        data class FindOnboardingRecommendation(
            /**
             * Recommended participants
             */
            val recommendation: List<Recommendation>,
            val modelParams: String,
        ) {
            data class Recommendation(
                val participant: Participant,
                val isPreselected: Boolean,
            ) {
                /**
                 * isPlayer is filled from the aliased isOnboardingPlayer field, and name is
                 * resolved per projectId, so both depend on the query variables.
                 */
                data class Participant(
                    val id: String,
                    val name: String,
                    /**
                     * Fetch Images for participant
                     */
                    val images: List<Image>,
                    /**
                     * Fetch Sport of participant
                     */
                    val sport: Sport,
                    /**
                     * Indicate if participant is player
                     */
                    val isPlayer: Boolean,
                ) {
                    /**
                     * Carries __typename plus the three fields of the ImageWithFallback fragment,
                     * and path is its only nullable field.
                     */
                    data class Image(
                        val __typename: String,
                        override val path: String?,
                        override val variantType: Int,
                        override val fallback: ImageFallback,
                    ) : ImageWithFallback {
                        companion object
                    }

                    data class Sport(
                        val id: Int,
                        val name: String,
                    )
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "cf03d837399e7575d9fa108104a4593b21c87b9406c2a946181cb14d31dfd1ce"

        const val OPERATION_NAME: String = "OnboardingRecommendationQuery"

        /**
         * A getter, so the string is rebuilt on each read. Images are limited to variant ids 15
         * and 24, and renaming an alias or field here breaks parsing unless the response adapter
         * is changed to match.
         */
        val OPERATION_DOCUMENT: String
            get() = "query OnboardingRecommendationQuery(\$projectId: ProjectId!, \$geoIpCode: String!, \$modelId: OnboardingModel! = BASE ) { findOnboardingRecommendation(projectId: \$projectId, geoIpCode: \$geoIpCode, modelId: \$modelId) { recommendation { participant { id name(projectId: \$projectId) images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } sport { id name(projectId: \$projectId) } isPlayer: isOnboardingPlayer } isPreselected } modelParams } }  fragment ImageWithFallback on Image { path variantType fallback }"
    }
}
