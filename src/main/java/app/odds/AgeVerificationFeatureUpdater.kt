package app.odds

import app.graphql.ZenroLinOnEvent2Query
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem.CorrectScoreOdd
import app.adapter.ChangeTypeAdapter
import dtoenums.ChangeType
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.FieldErrors
import graphql.ResponseAdapter
import transport.JsonReader
import transport.JsonWriter

class AgeVerificationFeatureUpdater {
    class MarketAdapter {
        object BookmakerAdapter {
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

            // The caller supplies the typename; a "__typename" field in the object replaces it.
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore {
                // Starts from the caller's typename so an object without a "__typename" field
                // still yields a value; a "__typename" field in the object, when present, replaces
                // it.
                var __typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var items: List<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem>? = null
                while (true) {
                    // selectName returns the index of the next key within RESPONSE_NAMES, so the
                    // when branches must stay in the same order as the list; any other result ends
                    // the loop.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                        1 -> bookmakerId = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                        2 -> type = Adapters.stringAdapter.read(reader, customScalarAdapters)
                        // Every item is read through BookmakerItemAdapter, so a missing "score" or
                        // "item" in any single entry fails the whole read.
                        3 -> items = Adapters.list(Adapters.obj(BookmakerItemAdapter)).read(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // bookmakerId is not checked because it is read with the nullable adapter and may
                // stay null; the three checked fields are required by the constructor below.
                if (__typename == null) FieldErrors.missingField(reader, "__typename")
                if (type == null) FieldErrors.missingField(reader, "type")
                if (items == null) FieldErrors.missingField(reader, "items")
                return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore(__typename, bookmakerId, type, items)
            }

            /**
             * Writes only the field names and values in the same order as RESPONSE_NAMES; the
             * caller opens and closes the enclosing object, as Adapters.obj does for the nested
             * adapters.
             */
            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore) {
                writer.name("__typename")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("bookmakerId")
                Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("items")
                Adapters.list(Adapters.obj(BookmakerItemAdapter)).toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Reads one correct-score entry, pairing a score string with its odd object.
             */
            object BookmakerItemAdapter : ResponseAdapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem> {
                val RESPONSE_NAMES = listOf("score", "item")
                override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem {
                    var score: String? = null
                    var item: CorrectScoreOdd? = null
                    while (true) {
                        // The indexes follow RESPONSE_NAMES: 0 is "score" and 1 is "item".
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> score = Adapters.stringAdapter.read(reader, customScalarAdapters)
                            1 -> item = Adapters.obj(ItemValueAdapter).read(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both fields are required, so an entry that lacks either one is reported as a
                    // missing field rather than built with nulls.
                    if (score == null) FieldErrors.missingField(reader, "score")
                    if (item == null) FieldErrors.missingField(reader, "item")
                    return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem(score, item)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem) {
                    writer.name("score")
                    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.score)
                    writer.name("item")
                    Adapters.obj(ItemValueAdapter).toJson(writer, customScalarAdapters, value.item)
                }

                /**
                 * Reads one odd. Only "__typename" is required; value, opening, active,
                 * eventParticipantId and change are all nullable and stay null when their key is
                 * absent.
                 */
                object ItemValueAdapter : ResponseAdapter<CorrectScoreOdd> {
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")
                    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOdd {
                        // Unlike BookmakerAdapter.read, no typename is passed in here, so an odd
                        // object must carry its own "__typename" field.
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: CorrectScoreOdd.CorrectScoreOddChange? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                                1 -> value = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                                2 -> opening = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                                3 -> active = Adapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
                                4 -> eventParticipantId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                                // Wrapping in Adapters.nullable lets a JSON null for "change" read
                                // as null instead of being passed to ChangeAdapter.
                                5 -> change = Adapters.nullable(Adapters.obj(ChangeAdapter)).read(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Only __typename is checked because every other field of the odd is
                        // optional.
                        if (__typename == null) FieldErrors.missingField(reader, "__typename")
                        return CorrectScoreOdd(__typename, value, opening, active, eventParticipantId, change)
                    }

                    /**
                     * Null fields are still written, as explicit nulls through the nullable
                     * adapters, so the output always holds all six keys.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOdd) {
                        writer.name("__typename")
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("value")
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        Adapters.nullable(Adapters.obj(ChangeAdapter)).toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Describes how an odd has moved: a ChangeType plus the previous value as a
                     * string.
                     */
                    object ChangeAdapter : ResponseAdapter<CorrectScoreOdd.CorrectScoreOddChange> {
                        val RESPONSE_NAMES = listOf("type", "previous")
                        override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOdd.CorrectScoreOddChange {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // The enum is decoded by ChangeTypeAdapter rather than by a
                                    // generic string adapter, so type holds a ChangeType.
                                    0 -> type = ChangeTypeAdapter.read(reader, customScalarAdapters)
                                    1 -> previous = Adapters.stringAdapter.read(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Both fields are required once a change object is present; an absent
                            // change is handled by the nullable wrapper in ItemValueAdapter
                            // instead.
                            if (type == null) FieldErrors.missingField(reader, "type")
                            if (previous == null) FieldErrors.missingField(reader, "previous")
                            return CorrectScoreOdd.CorrectScoreOddChange(type, previous)
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOdd.CorrectScoreOddChange) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }
    }
}
