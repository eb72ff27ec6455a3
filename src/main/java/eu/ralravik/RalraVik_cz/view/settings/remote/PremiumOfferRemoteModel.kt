/*
 * Turns a JSON array of title and url objects into a PremiumOfferRemoteModel by decoding it with
 * kotlinx.serialization.
 */
package eu.ralravik.RalraVik_cz.view.settings.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

data class PremiumOfferRemoteModel(
    val offers: List<Offer>
) {

    @Serializable
    data class Offer(
        val title: String,
        val url: String
    )

    class OfferParser() {

        fun parse(data: String): PremiumOfferRemoteModel {
            // Malformed JSON or a missing field makes decoding throw; runCatching turns that into
            // null, so parse returns an empty offer list instead of failing.
            val isOfferParsable = runCatching { Json.decodeFromString(ListSerializer(Offer.serializer()), data) }.getOrNull()
            if(isOfferParsable == null) return PremiumOfferRemoteModel(emptyList())
            return PremiumOfferRemoteModel(isOfferParsable)
        }
    }

}
