/*
 * Converts one bookmaker's correct-score odds between GraphQL JSON and the query's data classes,
 * in both directions. The data nests four levels deep. BookmakerAdapter reads the bookmaker object
 * and passes each element of "items" to BookmakerItemAdapter. That adapter passes "item" to
 * ItemValueAdapter, which passes the optional "change" object to ChangeAdapter. Each reader
 * gathers fields into nullable locals in whatever order the JSON gives them, then checks the
 * required ones and builds the result; each writer emits the same names in a fixed order inside an
 * object its caller has opened.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem.CorrectScoreOdd
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

class AgeVerificationFeatureUpdater {
    class MarketAdapter {
        object BookmakerAdapter {
            /**
             * selectName returns a position in this list, so the when branches below depend on its
             * order; adding or reordering a name means renumbering those branches.
             */
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

            // The caller supplies the typename; a "__typename" field in the object replaces it.
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore {
                var __typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var items: List<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem>? = null
                // Reads name/value pairs until selectName returns an index that no branch handles,
                // which ends the loop; if a name appears twice, the later value overwrites the
                // earlier one.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakerId may be absent or JSON null, so it can stay null and, unlike
                        // the other three fields, is not checked after the loop.
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        // obj().list() requires "items" to be a JSON array of objects, each parsed
                        // by BookmakerItemAdapter; an empty array gives an empty list, which
                        // passes the check below.
                        3 -> items = BookmakerItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (__typename == null) missingField(reader, "__typename")
                // missingField throws rather than returns, so after these checks the compiler
                // treats the locals as non-null in the constructor call; for example, an object
                // with "items" but no "type" fails here, naming "type".
                if (type == null) missingField(reader, "type")
                if (items == null) missingField(reader, "items")
                return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore(__typename, bookmakerId, type, items)
            }

            /**
             * Writes only the four name/value pairs, in RESPONSE_NAMES order, without opening or
             * closing an object, so the caller must already be inside one; a null bookmakerId is
             * written as JSON null.
             */
            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("items")
                BookmakerItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Maps one element of "items": a "score" string paired with the odd found under
             * "item", and both are required.
             */
            object BookmakerItemAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem> {
                val RESPONSE_NAMES = listOf("score", "item")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem {
                    var score: String? = null
                    var item: CorrectScoreOdd? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
                            // obj() makes ItemValueAdapter run between the start and end of the
                            // nested "item" object.
                            1 -> item = ItemValueAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // For example, {"score":"2-1"} with no "item" throws from missingField for
                    // "item" after "score" passes.
                    if (score == null) missingField(reader, "score")
                    if (item == null) missingField(reader, "item")
                    return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem(score, item)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem) {
                    writer.name("score")
                    StringAdapter.toJson(writer, customScalarAdapters, value.score)
                    writer.name("item")
                    ItemValueAdapter.obj().toJson(writer, customScalarAdapters, value.item)
                }

                object ItemValueAdapter : Adapter<CorrectScoreOdd> {
                    /**
                     * Only "__typename" is required here; the other five fields may be missing or
                     * JSON null, and they stay null in the resulting CorrectScoreOdd.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOdd {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: CorrectScoreOdd.CorrectScoreOddChange? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // nullable() lets "change" be JSON null, giving a null change
                                // without calling ChangeAdapter; a non-null value must be an
                                // object, which ChangeAdapter parses.
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (__typename == null) missingField(reader, "__typename")
                        return CorrectScoreOdd(__typename, value, opening, active, eventParticipantId, change)
                    }

                    /**
                     * Writes all six fields, with nulls as JSON null, so reading this output back
                     * through fromJson yields the same field values.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOdd) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        // Mirrors the read path: a null change is written as JSON null, and
                        // otherwise ChangeAdapter writes its fields inside an object.
                        ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Maps an odd's "change" object to its kind, a ChangeType decoded by
                     * ChangeTypeAdapter, and its "previous" value as a string.
                     */
                    object ChangeAdapter : Adapter<CorrectScoreOdd.CorrectScoreOddChange> {
                        val RESPONSE_NAMES = listOf("type", "previous")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOdd.CorrectScoreOddChange {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Both fields are required, so {"type":…} without "previous" fails
                            // with missingField even though the enclosing "change" itself may be
                            // null.
                            if (type == null) missingField(reader, "type")
                            if (previous == null) missingField(reader, "previous")
                            return CorrectScoreOdd.CorrectScoreOddChange(type, previous)
                        }

                        /**
                         * Writes "type" through ChangeTypeAdapter and then "previous", in the same
                         * order as RESPONSE_NAMES, relying on the caller to have opened the
                         * object.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOdd.CorrectScoreOddChange) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }
    }
}
