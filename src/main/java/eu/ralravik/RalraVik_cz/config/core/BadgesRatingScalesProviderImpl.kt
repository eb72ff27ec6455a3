/*
 * Parses a JSON config string, once at construction, that maps integer ids to badge rating scales,
 * and serves the resulting ColorScale objects by id. A null or empty string yields an empty map
 * and a warning. JSON or cast failures are logged and also yield an empty map, while any other
 * exception is logged and rethrown. Any id without a parsed scale gets the fallback scale.
 */
package eu.ralravik.RalraVik_cz.config.core

import com.google.gson.reflect.TypeToken
import config.BadgesRatingScalesProvider
import json.JsonException
import json.JsonMapper
import kotlinx.serialization.Serializable
import reporting.ErrorReporter
import app.ads.analytics.ColorScale
import java.lang.reflect.Type

class BadgesRatingScalesProviderImpl(
    badgesRatingScaleConfig: String?,
    log: ErrorReporter,
    gson: JsonMapper,
    private val fallbackScale: ColorScale
) : BadgesRatingScalesProvider {

    /**
     * For example, a config with keys 1 and 2 gives a two-entry map, and each DTO's best, nan and
     * scale are copied into a ColorScale.
     */
    private val scales: Map<Int, ColorScale> = if (badgesRatingScaleConfig.orEmpty().isNotEmpty()) {
        try {
            gson.fromJson<kotlin.collections.Map<Int, BadgesRatingScaleDto>>(
                badgesRatingScaleConfig.orEmpty(), scalesType
            ).mapNotNull {(id, dto) ->
                id to dto.toScale()
            }.toMap()
        } catch (e: Exception) {
            log.error(BadgesRatingScalesProviderImpl::class.simpleName.orEmpty()) {
                buildParseErrorMessage(badgesRatingScaleConfig, e)
            }
            // Only these two exception types are absorbed, so an unexpected failure still breaks
            // construction after it has been logged.
            if (e is JsonException || e is ClassCastException) {
                emptyMap()
            } else {
                throw e
            }
        }
    } else {
        emptyMap<Int, ColorScale>().also {
            log.warning(BadgesRatingScalesProviderImpl::class.simpleName.orEmpty()) {
                emptyConfigMessage()
            }
        }
    }

    /**
     * Uses ErrorReporter and JsonMapper as given, with ColorScale.getDefault() as the fallback
     * scale.
     */
    constructor(badgesRatingScaleConfig: String) : this(
        badgesRatingScaleConfig,
        ErrorReporter,
        JsonMapper,
        ColorScale.getDefault()
    )

    override fun getScale(id: Int): ColorScale {
        // If only ids 1 and 2 were parsed, getScale(7) returns fallbackScale; getFallbackScale
        // runs only on a miss.
        return scales.getOrElse(id, this::getFallbackScale)
    }

    override fun getFallbackScale(): ColorScale {
        return fallbackScale
    }

    private fun BadgesRatingScaleDto.toScale() = ColorScale(
        bestColor = best,
        nanColor = nan,
        scale = scale
    )

    @Serializable
    data class BadgesRatingScaleDto(
        val best: String,
        val nan: String,
        val scale: Map<Double, String>
    )

    private companion object {
        // The TypeToken keeps the full generic type Map<Int, BadgesRatingScaleDto>, which would be
        // erased from a plain class literal, so the mapper can build the keys and DTO values.
        val scalesType: Type = object : TypeToken<Map<Int, BadgesRatingScaleDto>>() {}.type

        // The message embeds the whole raw config string, so the log shows exactly what failed to
        // parse.
        private fun buildParseErrorMessage(
            badgesRatingScaleConfig: String?,
            e: Exception
        ) = """
                    Parsing badgesRatingConfig failed.
                    Config: $badgesRatingScaleConfig.
                    Error: ${e.message}.
                    """.trimIndent()

        private fun emptyConfigMessage() = "badgesRatingScaleConfig not defined or empty."
    }
}
