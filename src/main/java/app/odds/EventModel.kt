package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Carries only the nested DataAdapter here; the adapter for the whole event is not implemented in
 * these lines.
 */
class EventModel : Adapter<FindEventById> {
    class DataAdapter : Adapter<Data> {

        // Reads and writes an event's home, draw and away odds, each with an optional change record.
        object OddsAdapter {
            /**
             * Key order must match the when branches in fromJson: index 0 is "__typename", 1
             * "home", 2 "draw", 3 "away". Reordering the list without the branches assigns values
             * to the wrong fields.
             */
            val RESPONSE_NAMES = listOf("__typename", "home", "draw", "away")

            /**
             * Not an Adapter itself, because it needs the typename supplied from outside; it reads
             * the remaining keys of an object whose reader is already positioned inside it.
             */
            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview {
                // The caller passes the typename it already read while picking this shape, so a
                // body without "__typename" still succeeds; a "__typename" key inside the body
                // overwrites it.
                var __typename: String? = typename
                var home: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home? = null
                var draw: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw? = null
                var away: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away? = null
                while (true) {
                    // selectName returns the index of the next key in RESPONSE_NAMES, or -1 for an
                    // unknown key or the end of the object, so the first unlisted key ends the
                    // loop and stops reading this object's remaining fields.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // obj() wraps the adapter so it opens and closes the nested JSON object
                        // around the inner fromJson call.
                        1 -> home = HomeOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        2 -> draw = DrawOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        3 -> away = AwayOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All four fields are required; if any key never appeared, missingField throws
                // instead of building a partial overview.
                return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview(
                    __typename ?: missingField(reader, "__typename"),
                    home ?: missingField(reader, "home"),
                    draw ?: missingField(reader, "draw"),
                    away ?: missingField(reader, "away"),
                )
            }

            /**
             * Writes field names only, with no beginObject/endObject, so the caller must have
             * opened the enclosing object and must close it after this returns.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("home")
                HomeOddsAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                writer.name("draw")
                DrawOddsAdapter.obj().toJson(writer, customScalarAdapters, value.draw)
                writer.name("away")
                AwayOddsAdapter.obj().toJson(writer, customScalarAdapters, value.away)
            }

            /**
             * Home, Draw and Away adapters are identical except for their target types; a field
             * added to one side must be added to all three, in the same list position and branch.
             */
            object HomeOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home> {
                /**
                 * Index order drives the when in fromJson and must stay aligned with it; toJson
                 * writes the same keys in the same order.
                 */
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change? = null
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The odds value and opening are kept as strings, exactly as received,
                            // with no numeric parsing; null and absent both yield null.
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // nullable() lets an explicit JSON null become a null change; without
                            // it a null would be passed to the object adapter and fail.
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only "__typename" is required here; value, opening, active,
                    // eventParticipantId and change stay null when their keys are absent.
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    // Null fields are written as JSON null rather than omitted, so a round trip
                    // through toJson and fromJson gives back the same object.
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Describes one movement of the odds: a ChangeType and the previous value as a
                 * string. Both fields are required.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change> {
                    /**
                     * Index 0 is "type" and 1 is "previous"; this must match the when below.
                     */
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change {
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Decoding of the enum is delegated to ChangeTypeAdapter, so how
                                // it treats an unrecognised value is decided there.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // If either key is absent, missingField throws, so a change object is
                        // never partly filled; a null change is handled by the nullable() wrapper
                        // in the enclosing adapter.
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Same layout and rules as HomeOddsAdapter, for the draw outcome.
             */
            object DrawOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw> {
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw,
                ) {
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
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Separate copy of the Home movement adapter, needed because Draw.Change is a
                 * distinct type.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change {
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Same layout and rules as HomeOddsAdapter, for the away outcome.
             */
            object AwayOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away> {
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away,
                ) {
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
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Separate copy of the Home movement adapter, needed because Away.Change is a
                 * distinct type.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change {
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change,
                    ) {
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
