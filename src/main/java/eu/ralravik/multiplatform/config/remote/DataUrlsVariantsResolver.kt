/*
 * Decodes a JSON list of weighted URL sets and picks one at random, each variant's chance being
 * its ratio over the sum of all ratios. parseDataUrls strips whitespace, decodes the list and
 * passes it to resolveVariants, which draws a number from randomProvider. Invalid JSON, or a ratio
 * total of zero or less, yields DataUrls with every field empty.
 */
package eu.ralravik.multiplatform.config.remote

import kotlin.random.Random
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Used to choose one of [DataUrlsVariant] with random factor based on their [DataUrlsVariant.ratio].
 */
class DataUrlsVariantsResolver(
    private val randomProvider: (maxValue: Int) -> Int,
) {

    /**
     * The default draw is uniform from 1 to max inclusive, which matches the 1-based ranges that
     * resolveVariants walks.
     */
    constructor() : this(randomProvider = { max -> Random.nextInt(max) + 1 })

    private val json = Json { ignoreUnknownKeys = true }

    fun parseDataUrls(json: String): DataUrls {
        try {
            val preprocessed = Regex("\\s").replace(json, "")

            val variants = this.json.decodeFromString<List<DataUrlsVariant>>(preprocessed)
            return resolveVariants(variants)
        } catch (e: SerializationException) {
            // return empty
            return DataUrls("", "", "", "", "", "", "")
        }
    }

    private fun resolveVariants(
        variants: List<DataUrlsVariant>
    ): DataUrls {
        val maxDynamicValue: Int = variants.sumOf { it.ratio }
        if (maxDynamicValue <= 0) return DataUrls("", "", "", "", "", "", "")
        val randomValue = randomProvider(maxDynamicValue)
        var currentRangeFrom = 0
        // Ratios form cumulative ranges: ratios 1 and 3 give a total of 4, so a draw of 1 picks
        // the first variant and draws 2 to 4 pick the second.
        return variants.first { item ->
            val rangeTo = currentRangeFrom + item.ratio
            val isReturnValue = randomValue <= rangeTo
            currentRangeFrom = rangeTo
            isReturnValue
        }.urls
    }

    /**
     * @property ratio allocated portion of the random range
     */
    @Serializable
    data class DataUrlsVariant(
        val ratio: Int,
        val urls: DataUrls,
    )
}
