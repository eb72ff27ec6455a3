package app.odds

import adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsNoItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsNoItem.BothTeamsNoItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsYesItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsYesItem.BothTeamsYesItemChange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

object EvsaFenAdapter : Adapter<ZenroLinOnEvent2Query.Data> {

    object FindZenroLinForBookmakerAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {

        // The caller passes in the typename it has already read; a "__typename" field in the object overrides it.
        object BookmakerOutcomeAdapter {

            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
            ): EvsaFenOverviewBothTeamsToScore {
                // Starts from the caller's typename so a polymorphic read that already consumed
                // "__typename" still yields a value; if the object repeats the key, the later
                // value wins.
                var typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var yes: BothTeamsYesItem? = null
                var no: BothTeamsNoItem? = null

                while (true) {
                    // selectName returns the index of the key in RESPONSE_NAMES, so the when
                    // branches must keep the same order as that list; reordering the list without
                    // the branches would read fields into the wrong variables. Any other key, or
                    // the end of the object, returns -1 and ends the loop.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // A present but null "__typename" fails here in StringAdapter rather than
                        // falling through to missingField, because only the absent case leaves the
                        // variable null.
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        // obj() reads the nested object's braces around
                        // YesOutcomeAdapter.fromJson, which itself only walks the fields; a null
                        // "yes" is not accepted because no nullable() wrapper is applied.
                        3 -> yes = YesOutcomeAdapter.obj().fromJson(reader, customScalarAdapters)
                        4 -> no = NoOutcomeAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // typename, type, yes and no are required: an absent key throws through
                // missingField, while bookmakerId may stay null whether absent or explicitly null.
                return EvsaFenOverviewBothTeamsToScore(
                    __typename = typename ?: missingField(reader, "__typename"),
                    type = type ?: missingField(reader, "type"),
                    yes = yes ?: missingField(reader, "yes"),
                    bookmakerId = bookmakerId,
                    no = no ?: missingField(reader, "no")
                )
            }

            /**
             * Writes only the fields, not the enclosing braces, so the caller must have begun the
             * object; this mirrors read, which also expects to be inside the object.
             */
            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewBothTeamsToScore
            ) {
                // Field order here does not need to match RESPONSE_NAMES, since reading matches by
                // name, but keeping the same order makes the output round-trip predictably.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("yes")
                YesOutcomeAdapter.obj().toJson(writer, customScalarAdapters, value.yes)
                writer.name("no")
                NoOutcomeAdapter.obj().toJson(writer, customScalarAdapters, value.no)
            }

            /**
             * Index positions in this list are the contract with the when branches in read; append
             * new names at the end and add the matching branch.
             */
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "yes", "no")

            /**
             * Every field except "__typename" is optional, so an outcome with no odds data still
             * parses; only the typename absence throws.
             */
            object YesOutcomeAdapter : Adapter<BothTeamsYesItem> {

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsYesItem {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: BothTeamsYesItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId =
                                NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            // nullable() lets an explicit null "change" be read as null instead of
                            // failing inside the object adapter; an absent key also leaves it
                            // null.
                            5 -> change =
                                YesChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    return BothTeamsYesItem(
                        __typename = typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsYesItem) {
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
                    YesChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                // Order must match the branches 0 to 5 in fromJson above.
                val RESPONSE_NAMES = listOf(
                    "__typename", "value", "opening", "active", "eventParticipantId", "change"
                )

                // A change record, when present, must carry both type and previous; either one
                // absent throws through missingField.
                object YesChangeAdapter : Adapter<BothTeamsYesItemChange> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsYesItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The enum is decoded by ChangeTypeAdapter, so an unrecognised
                                // value is handled by that adapter, not here.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return BothTeamsYesItemChange(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsYesItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    // Index 0 maps to type and 1 to previous in fromJson.
                    val RESPONSE_NAMES = listOf("type", "previous")
                }
            }

            /**
             * Same shape and rules as YesOutcomeAdapter but bound to the "no" outcome types; a
             * change to one usually needs the same change to the other to keep both sides parsing
             * alike.
             */
            object NoOutcomeAdapter : Adapter<BothTeamsNoItem> {

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsNoItem {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: BothTeamsNoItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId =
                                NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            // nullable() accepts an explicit null "change"; an absent key likewise
                            // leaves it null.
                            5 -> change =
                                NoChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    return BothTeamsNoItem(
                        __typename = typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsNoItem) {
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
                    NoChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Order must match the branches 0 to 5 in fromJson above.
                 */
                val RESPONSE_NAMES = listOf(
                    "__typename", "value", "opening", "active", "eventParticipantId", "change"
                )

                /**
                 * Both type and previous are required once a change object exists; an absent key
                 * throws through missingField.
                 */
                object NoChangeAdapter : Adapter<BothTeamsNoItemChange> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsNoItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return BothTeamsNoItemChange(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsNoItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    // Index 0 maps to type and 1 to previous in fromJson.
                    val RESPONSE_NAMES = listOf("type", "previous")
                }
            }
        }
    }
}
