/*
 * Converts the JSON response of OnboardingRecommendationQuery into its Data tree and back, with
 * one nested adapter object per level. The root reads findOnboardingRecommendation, which holds a
 * list of recommendations and a modelParams string; each recommendation holds a participant and an
 * isPreselected flag, and each participant holds images and a sport. Every fromJson loops over
 * selectName with its own key list, fills local variables, then calls missingField for any
 * required one still null before building the value. Every toJson writes the same fields in
 * key-list order, and obj() or list() wrappers open and close the nested objects and arrays.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.graphql.OnboardingRecommendationQuery.Data
import app.graphql.OnboardingRecommendationQuery.Data.FindOnboardingRecommendation
import app.graphql.OnboardingRecommendationQuery.Data.FindOnboardingRecommendation.Recommendation
import app.graphql.OnboardingRecommendationQuery.Data.FindOnboardingRecommendation.Recommendation.Participant
import app.graphql.OnboardingRecommendationQuery.Data.FindOnboardingRecommendation.Recommendation.Participant.Image as Image2
import app.graphql.OnboardingRecommendationQuery.Data.FindOnboardingRecommendation.Recommendation.Participant.Sport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

object OnboardingRecommendationAdapter : Adapter<Data> {
    /**
     * The position of each key in this list is the number its when branch matches, so adding or
     * reordering keys means changing the branches with it; the same holds for every key list
     * below.
     */
    val rootKeys = listOf("findOnboardingRecommendation")

    /**
     * Reads only the fields of an object the caller has already opened; unlike the nested
     * adapters, which are wrapped with obj(), it does not begin or end an object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var findOnboardingRecommendation: FindOnboardingRecommendation? = null
        
        // selectName gives the index of the next key found in the list, skipping keys not in it,
        // and a negative value once the object has no more keys, which falls to else and ends the
        // loop; a key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> findOnboardingRecommendation = RecommendationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // missingField never returns normally, so a response without findOnboardingRecommendation
        // fails here instead of producing Data.
        return Data(
            findOnboardingRecommendation = findOnboardingRecommendation ?: missingField(reader, "findOnboardingRecommendation")
        )
    }

    /**
     * Writes the one field without braces, mirroring fromJson, so the caller must open and close
     * the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findOnboardingRecommendation")
        RecommendationAdapter.obj().toJson(writer, customScalarAdapters, value.findOnboardingRecommendation)
    }

    /**
     * Handles the findOnboardingRecommendation object: a list of Recommendation entries plus the
     * modelParams string.
     */
    object RecommendationAdapter : Adapter<FindOnboardingRecommendation> {
        val recommendationKeys = listOf("recommendation", "modelParams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindOnboardingRecommendation {
            var recommendation: List<Recommendation>? = null
            var modelParams: String? = null
            
            while (true) {
                when (reader.selectName(recommendationKeys)) {
                    // list() reads a JSON array and obj() reads each element as an object, so the
                    // value must be an array of objects; an empty array gives an empty list and
                    // passes the null check below.
                    0 -> recommendation = ParticipantEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> modelParams = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // Since missingField never returns, both variables count as non-null after these
            // checks, which lets the constructor take them directly; recommendation is checked
            // first, so when both keys are missing the error names recommendation.
            if (recommendation == null) missingField(reader, "recommendation")
            if (modelParams == null) missingField(reader, "modelParams")
            
            return FindOnboardingRecommendation(recommendation, modelParams)
        }

        /**
         * Output field order follows this code, not the order the keys arrived in on input.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindOnboardingRecommendation) {
            writer.name("recommendation")
            ParticipantEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.recommendation)
            writer.name("modelParams")
            StringAdapter.toJson(writer, customScalarAdapters, value.modelParams)
        }

        /**
         * One entry of the recommendation array, pairing a participant with whether it starts
         * preselected.
         */
        object ParticipantEntryAdapter : Adapter<Recommendation> {
            val participantKeys = listOf("participant", "isPreselected")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recommendation {
                var participant: Participant? = null
                var isPreselected: Boolean? = null
                
                while (true) {
                    when (reader.selectName(participantKeys)) {
                        0 -> participant = ParticipantAdapter.obj().fromJson(reader, customScalarAdapters)
                        1 -> isPreselected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                
                if (participant == null) missingField(reader, "participant")
                if (isPreselected == null) missingField(reader, "isPreselected")
                
                return Recommendation(participant, isPreselected)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Recommendation) {
                writer.name("participant")
                ParticipantAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
                writer.name("isPreselected")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPreselected)
            }

            /**
             * Reads a participant with five required fields; its id is read as a string, while the
             * nested sport id is an Int.
             */
            object ParticipantAdapter : Adapter<Participant> {
                /**
                 * Index 0 selects id and index 4 selects isPlayer in the when below.
                 */
                val fieldKeys = listOf("id", "name", "images", "sport", "isPlayer")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Participant {
                    var id: String? = null
                    var name: String? = null
                    var images: List<Image2>? = null
                    var sport: Sport? = null
                    var isPlayer: Boolean? = null
                    
                    while (true) {
                        when (reader.selectName(fieldKeys)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // images is an array of image objects, each read by ImageAdapter; the
                            // list may be empty, but the key must be present.
                            2 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            3 -> sport = SportAdapter.obj().fromJson(reader, customScalarAdapters)
                            4 -> isPlayer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    
                    // The checks run in field order, so a participant lacking both name and sport
                    // is reported as missing name, the first check that fails.
                    if (id == null) missingField(reader, "id")
                    if (name == null) missingField(reader, "name")
                    if (images == null) missingField(reader, "images")
                    if (sport == null) missingField(reader, "sport")
                    if (isPlayer == null) missingField(reader, "isPlayer")
                    
                    return Participant(id, name, images, sport, isPlayer)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Participant) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("images")
                    ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                    writer.name("sport")
                    SportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
                    writer.name("isPlayer")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayer)
                }

                /**
                 * Reads one participant image; it is the only adapter here that reads __typename
                 * and the only one with a nullable field.
                 */
                object ImageAdapter : Adapter<Image2> {
                    val imageKeys = listOf("__typename", "path", "variantType", "fallback")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
                        var typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null
                        
                        while (true) {
                            when (reader.selectName(imageKeys)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // NullableStringAdapter accepts a JSON null, so path ends up null
                                // both when the key is absent and when its value is null, and
                                // either way an Image2 is built.
                                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                // fallback is decoded by ImageFallbackAdapter into an
                                // ImageFallback and written back through the same adapter in
                                // toJson.
                                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        
                        // path is optional; the other fields are required
                        if (typename == null) missingField(reader, "__typename")
                        if (variantType == null) missingField(reader, "variantType")
                        if (fallback == null) missingField(reader, "fallback")
                        
                        // Arguments follow the order of imageKeys: typename, path, variantType,
                        // fallback.
                        return Image2(typename, path, variantType, fallback)
                    }

                    /**
                     * path is always written, as null when it is null, so reading and then writing
                     * an image turns an absent path key into an explicit null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("path")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                        writer.name("fallback")
                        ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                    }
                }

                /**
                 * Reads the sport object nested in a participant: an integer id and a name, both
                 * required.
                 */
                object SportAdapter : Adapter<Sport> {
                    val sportKeys = listOf("id", "name")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport {
                        var id: Int? = null
                        var name: String? = null
                        
                        while (true) {
                            when (reader.selectName(sportKeys)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        
                        // As in the other adapters, a missing id is reported before a missing
                        // name.
                        if (id == null) missingField(reader, "id")
                        if (name == null) missingField(reader, "name")
                        
                        return Sport(id, name)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sport) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }
        }
    }
}
