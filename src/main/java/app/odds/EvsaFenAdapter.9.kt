package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOther
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd.TopPositionOddChange
import dtoenums.ChangeType
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.FieldErrors
import graphql.ResponseAdapter
import transport.JsonReader
import transport.JsonWriter

class EvsaFenAdapter: ResponseAdapter<FindZenroLinForBookmaker> {

    class MarketAdapter : ResponseAdapter<FindZenroLinForBookmaker.EvsaFenMarketOdds> {

        /**
         * Reads the top-position variant of the bookmaker overview. It has no ResponseAdapter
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
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> bookmakerId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each element of the "items" array is read as an object through
                        // PositionedItemAdapter; a null element or a null list fails here because
                        // neither the list nor its elements are marked nullable.
                        3 -> items = Adapters.obj(PositionedItemAdapter).list().fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                // Required fields left unset after the loop go to FieldErrors.missingField, which
                // raises rather than building a partial object; bookmakerId alone may stay null.
                return EvsaFenOverviewTopPositionMerged(
                    __typename = __typename ?: FieldErrors.missingField(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: FieldErrors.missingField(reader, "type"),
                    items = items ?: FieldErrors.missingField(reader, "items")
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
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("items")
                Adapters.obj(PositionedItemAdapter).list().toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Reads one entry of "items": a position label paired with a single odd, both
             * required.
             */
            object PositionedItemAdapter: ResponseAdapter<TopPositionItem> {
                val RESPONSE_NAMES = listOf("position", "item")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionItem {
                    var position : String? = null
                    var item: TopPositionOdd? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> position = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            // "item" uses the non-nullable obj adapter, so a JSON null here fails
                            // instead of yielding a missing item.
                            1 -> item = Adapters.obj(OddsItemAdapter).fromJson(reader, customScalarAdapters)
                            else -> {
                                break
                            }
                        }
                    }
                    return TopPositionItem(
                        position = position ?: FieldErrors.missingField(reader, "position"),
                        item = item ?: FieldErrors.missingField(reader, "item")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionItem) {
                    writer.name("position")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.position)
                    writer.name("item")
                    Adapters.obj(OddsItemAdapter).toJson(writer, customScalarAdapters, value.item)
                }

                /**
                 * Every field except "__typename" is optional; absent and null both leave the
                 * property null.
                 */
                object OddsItemAdapter: ResponseAdapter<TopPositionOdd> {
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
                                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // "change" is wrapped in nullable(), so a JSON null gives a null
                                // change, while a present object must carry both "type" and
                                // "previous".
                                5 -> change = Adapters.obj(ChangeAdapter).nullable().fromJson(reader, customScalarAdapters)
                                else -> {
                                    break
                                }
                            }
                        }
                        return TopPositionOdd(
                            __typename = typename ?: FieldErrors.missingField(reader, "__typename"),
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOdd) {
                        writer.name("__typename")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        Adapters.obj(ChangeAdapter).nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * "type" and "previous" are both required once a change object appears.
                     */
                    object ChangeAdapter: ResponseAdapter<TopPositionOddChange> {
                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionOddChange {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // The change type is decoded by EnumAdapterTwo into a
                                    // ChangeType rather than kept as a raw string.
                                    0 -> type = EnumAdapterTwo.fromJson(reader, customScalarAdapters)
                                    1 -> previous = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> {
                                        break
                                    }
                                }
                            }
                            return TopPositionOddChange(
                                type = type ?: FieldErrors.missingField(reader, "type"),
                                previous = previous ?: FieldErrors.missingField(reader, "previous")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOddChange) {
                            writer.name("type")
                            EnumAdapterTwo.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.previous)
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
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> bookmakerId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                return EvsaFenOverviewOther(
                    __typename = __typename ?: FieldErrors.missingField(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: FieldErrors.missingField(reader, "type")
                )
            }

            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewOther,
            ) {
                writer.name("__typename")
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
            }
        }

        /**
         * Holds only the list of subscription subject names; the list and every entry must be
         * non-null strings.
         */
        object UpdateZenroLinSubscriptionAdapter: ResponseAdapter<FindZenroLinForBookmaker.SubscriptionSubjects> {
            val RESPONSE_NAMES = listOf("updateZenroLinByBookmakerSubscriptionSubjects")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindZenroLinForBookmaker.SubscriptionSubjects {
                var subjects: List<String>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> subjects = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                // The error names the JSON field "updateZenroLinByBookmakerSubscriptionSubjects"
                // rather than the property "subjects", so the message matches the response.
                return FindZenroLinForBookmaker.SubscriptionSubjects(
                    subjects = subjects ?: FieldErrors.missingField(reader, "updateZenroLinByBookmakerSubscriptionSubjects")
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindZenroLinForBookmaker.SubscriptionSubjects,
            ) {
                writer.name("updateZenroLinByBookmakerSubscriptionSubjects")
                Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.subjects)
            }
        }
    }
}
