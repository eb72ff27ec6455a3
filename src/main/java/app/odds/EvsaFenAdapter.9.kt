package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOther
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd.TopPositionOddChange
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

class EvsaFenAdapter: Adapter<FindZenroLinForBookmaker> {

    class MarketAdapter : Adapter<FindZenroLinForBookmaker.EvsaFenMarketOdds> {

        /**
         * Reads the top-position variant of the bookmaker overview. It has no Adapter
         * interface because fromJson needs the already-read __typename passed in.
         */
        object BookmakerAdapter {
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                __typename: String,
            ): EvsaFenOverviewTopPositionMerged {
                // The caller has already consumed the "__typename" field to pick this adapter, so
                // its value seeds the variable; a later "__typename" in the stream overwrites it.
                var __typename: String? = __typename
                var bookmakerId: Int? = null
                var type: String? = null
                var items: List<TopPositionItem>? = null
                while (true) {
                    // selectName returns the index into RESPONSE_NAMES of the next known field;
                    // any other result ends the loop, so field order in the JSON does not matter
                    // but the list order must match the when branches.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each element of the "items" array is read as an object through
                        // PositionedItemAdapter; a null element or a null list fails here because
                        // neither the list nor its elements are marked nullable.
                        3 -> items = PositionedItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                // Required fields left unset after the loop go to FieldErrors.missingField, which
                // raises rather than building a partial object; bookmakerId alone may stay null.
                return EvsaFenOverviewTopPositionMerged(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: missingField(reader, "type"),
                    items = items ?: missingField(reader, "items")
                )
            }

            /**
             * Writes the same four fields in RESPONSE_NAMES order, so a value read by fromJson
             * writes back with matching names.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("items")
                PositionedItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Reads one entry of "items": a position label paired with a single odd, both
             * required.
             */
            object PositionedItemAdapter: Adapter<TopPositionItem> {
                val RESPONSE_NAMES = listOf("position", "item")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionItem {
                    var position : String? = null
                    var item: TopPositionOdd? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
                            // "item" uses the non-nullable obj adapter, so a JSON null here fails
                            // instead of yielding a missing item.
                            1 -> item = OddsItemAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> {
                                break
                            }
                        }
                    }
                    return TopPositionItem(
                        position = position ?: missingField(reader, "position"),
                        item = item ?: missingField(reader, "item")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionItem) {
                    writer.name("position")
                    StringAdapter.toJson(writer, customScalarAdapters, value.position)
                    writer.name("item")
                    OddsItemAdapter.obj().toJson(writer, customScalarAdapters, value.item)
                }

                /**
                 * Every field except "__typename" is optional; absent and null both leave the
                 * property null.
                 */
                object OddsItemAdapter: Adapter<TopPositionOdd> {
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionOdd {
                        var typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: TopPositionOddChange? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // "change" is wrapped in nullable(), so a JSON null gives a null
                                // change, while a present object must carry both "type" and
                                // "previous".
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> {
                                    break
                                }
                            }
                        }
                        return TopPositionOdd(
                            __typename = typename ?: missingField(reader, "__typename"),
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOdd) {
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
                        ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * "type" and "previous" are both required once a change object appears.
                     */
                    object ChangeAdapter: Adapter<TopPositionOddChange> {
                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionOddChange {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // The change type is decoded by ChangeTypeAdapter into a
                                    // ChangeType rather than kept as a raw string.
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> {
                                        break
                                    }
                                }
                            }
                            return TopPositionOddChange(
                                type = type ?: missingField(reader, "type"),
                                previous = previous ?: missingField(reader, "previous")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOddChange) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }

        /**
         * Reads the variant without an "items" list; like BookmakerAdapter it takes the __typename
         * the caller has already consumed.
         */
        object BookmakerSummaryAdapter {
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                __typename: String,
            ): EvsaFenOverviewOther {
                // Seeded from the argument for the same reason as in BookmakerAdapter: the
                // discriminator was read before dispatch.
                var __typename: String? = __typename
                var bookmakerId: Int? = null
                var type: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                return EvsaFenOverviewOther(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: missingField(reader, "type")
                )
            }

            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewOther,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
            }
        }

        /**
         * Holds only the list of subscription subject names; the list and every entry must be
         * non-null strings.
         */
        object UpdateZenroLinSubscriptionAdapter: Adapter<FindZenroLinForBookmaker.SubscriptionSubjects> {
            val RESPONSE_NAMES = listOf("updateZenroLinByBookmakerSubscriptionSubjects")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindZenroLinForBookmaker.SubscriptionSubjects {
                var subjects: List<String>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> subjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                // The error names the JSON field "updateZenroLinByBookmakerSubscriptionSubjects"
                // rather than the property "subjects", so the message matches the response.
                return FindZenroLinForBookmaker.SubscriptionSubjects(
                    subjects = subjects ?: missingField(reader, "updateZenroLinByBookmakerSubscriptionSubjects")
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindZenroLinForBookmaker.SubscriptionSubjects,
            ) {
                writer.name("updateZenroLinByBookmakerSubscriptionSubjects")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.subjects)
            }
        }
    }
}
