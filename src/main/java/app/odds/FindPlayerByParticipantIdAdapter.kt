/*
 * Converts the JSON response of the player-career query into PlayerProfileCareerQuery.Data and
 * writes such a value back out, with one nested adapter object for each level of the result.
 * Reading starts at FindPlayerByParticipantIdAdapter.fromJson, which hands the player object to
 * PlayerAdapter. PlayerAdapter reads __typename first and routes a PlayerBasketball player to
 * BasketballPlayerAdapter, which descends through career into groups, seasons, teams, images,
 * stages and stat entries; any other typename goes to OtherPlayerAdapter, which keeps only
 * __typename and participantId. Each fromJson follows one pattern: local nullable vars, a
 * selectName loop over that adapter's RESPONSE_NAMES, then a constructor call that sends each
 * required field not seen to missingField. Each toJson writes the same keys in RESPONSE_NAMES
 * order, and the obj() and list() wrappers around nested adapters handle the object and array
 * brackets.
 */
package app.odds

import app.adapter.GroupTypeAdapter
import app.adapter.ImageFallbackAdapter
import app.graphql.PlayerProfileCareerQuery
import dtoenums.GroupType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

/**
 * Root adapter for the query data: fromJson and toJson handle only the findPlayerByParticipantId
 * key and hand everything inside it to PlayerAdapter.
 */
object FindPlayerByParticipantIdAdapter : Adapter<PlayerProfileCareerQuery.Data> {
    /**
     * Only one top-level key is recognised, and index 0 in the when below refers to it, so adding
     * a key means adding a branch at the matching index.
     */
    val RESPONSE_NAMES = listOf("findPlayerByParticipantId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerProfileCareerQuery.Data {
        // Starts null and is passed on as null if the key never appears, so this top-level field,
        // unlike the nested required ones, is never sent to missingField; an absent key and an
        // explicit JSON null both give Data(findPlayerByParticipantId = null).
        var findPlayerByParticipantId: PlayerProfileCareerQuery.Data.FindPlayerByParticipantId? =
            null
        while (true) {
            // selectName returns the index of the next known name in RESPONSE_NAMES; any other result ends
            // the loop, so the object is built from whatever was matched up to that point.
            when (reader.selectName(RESPONSE_NAMES)) {
                // PlayerAdapter reads only the fields inside the object, so obj() supplies the
                // surrounding braces, and nullable() accepts a JSON null for the whole player and
                // returns null without calling PlayerAdapter.
                0 -> findPlayerByParticipantId =
                    PlayerAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If the key appeared twice, the loop would simply reassign the var, so the last value
        // read is the one kept.
        return PlayerProfileCareerQuery.Data(
            findPlayerByParticipantId = findPlayerByParticipantId,
        )
    }

    /**
     * Writes only a name and a value, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object and must close it afterwards.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerProfileCareerQuery.Data
    ) {
        writer.name("findPlayerByParticipantId")
        // Uses the same obj().nullable() chain as fromJson, so a null player is written as JSON
        // null and a non-null player is wrapped in braces around whatever PlayerAdapter.toJson
        // emits.
        PlayerAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.findPlayerByParticipantId)
    }

    /**
     * Dispatches between the two player shapes. On read it keys on the __typename string, and on
     * write on the runtime class of the value; both sides name the same two adapters, so a value
     * written out reads back as the same subtype.
     */
    object PlayerAdapter : Adapter<PlayerProfileCareerQuery.Data.FindPlayerByParticipantId> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PlayerProfileCareerQuery.Data.FindPlayerByParticipantId {
            // The concrete player type is chosen by the __typename read up front.
            val __typename = reader.readTypename()
            // The match is an exact string comparison: only "PlayerBasketball" gets career data,
            // and any other value, including one with different case, falls to OtherPlayerAdapter.
            // The typename already read is passed down, so the chosen adapter does not have to
            // find it again.
            return when (__typename) {
                "PlayerBasketball" -> BasketballPlayerAdapter.fromJson(
                    reader,
                    customScalarAdapters,
                    __typename
                )

                else -> OtherPlayerAdapter.fromJson(
                    reader,
                    customScalarAdapters,
                    __typename
                )
            }
        }

        /**
         * Mirrors fromJson: a PlayerBasketballFindPlayerByParticipantId goes to
         * BasketballPlayerAdapter and an OtherFindPlayerByParticipantId goes to
         * OtherPlayerAdapter. Each of those writes its own __typename, which fromJson keys on when
         * the output is read back.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlayerProfileCareerQuery.Data.FindPlayerByParticipantId
        ) {
            when (value) {
                is PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId -> BasketballPlayerAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value
                )

                is PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId -> OtherPlayerAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value
                )
            }
        }
    }

    /**
     * Fallback shape for every typename other than PlayerBasketball. It is a plain object rather
     * than an Adapter because its fromJson takes the extra typename argument, so it is only
     * reached through PlayerAdapter.
     */
    object OtherPlayerAdapter {
        /**
         * There is no career entry here, so the result for a non-basketball player carries only
         * these two fields.
         */
        val RESPONSE_NAMES = listOf("__typename", "participantId")

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String,
        ): PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId {
            // Seeded with the typename PlayerAdapter already read, so the missingField check for
            // __typename below cannot fail here; a __typename key met in the loop replaces the
            // seeded value.
            var __typename: String? = typename
            var participantId: String? = null
            // The label lets break@loop leave the while loop from inside the when.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // participantId is read with StringAdapter, so unlike Season.end it is
                    // required and checked in the return below.
                    1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any required field still null at this point goes to missingField together with the field
            // name, so a missing participantId is reported by name.
            return PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId(
                `__typename` = __typename ?: missingField(reader, "__typename"),
                participantId = participantId ?: missingField(reader, "participantId"),
            )
        }

        /**
         * Writes __typename and then participantId, the same order as RESPONSE_NAMES; with obj()
         * around PlayerAdapter this becomes an object holding exactly those two keys.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
        }
    }

    /**
     * Shape for a player whose typename is PlayerBasketball: the same two identity fields as
     * OtherPlayerAdapter plus a required career object. Like OtherPlayerAdapter it is a plain
     * object that takes the typename argument, so only PlayerAdapter calls it.
     */
    object BasketballPlayerAdapter {
        val RESPONSE_NAMES = listOf("__typename", "participantId", "career")

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String,
        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId {
            // Seeded from the typename PlayerAdapter dispatched on; a __typename key met in the
            // loop overwrites it.
            var __typename: String? = typename
            var participantId: String? = null
            var career: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career? =
                null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // career is read with obj() but without nullable(), so the value at this key
                    // has to be a JSON object; only a missing key leaves the var null.
                    2 -> career = CareerAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // Unlike the top-level field, career is required: a basketball player whose JSON has
            // no career key goes to missingField.
            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId(
                `__typename` = __typename ?: missingField(reader, "__typename"),
                participantId = participantId ?: missingField(reader, "participantId"),
                career = career ?: missingField(reader, "career"),
            )
        }

        /**
         * Field order matches RESPONSE_NAMES; career is wrapped in obj() here for the same reason
         * as on read, because CareerAdapter.toJson writes only the inner keys.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
            writer.name("career")
            CareerAdapter.obj().toJson(writer, customScalarAdapters, value.career)
        }

        /**
         * Reads and writes the career object, which holds a list of groups and a list of stats
         * value types; each list element is handled by its own nested adapter under obj() and
         * list().
         */
        object CareerAdapter :
            Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career> {
            val RESPONSE_NAMES = listOf("groups", "statsValueTypes")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career {
                // Both vars start null and are filled only when their key appears. An empty JSON
                // array still yields an empty, non-null list, so [] passes the checks below while
                // a missing key does not.
                var groups: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group>? =
                    null
                var statsValueTypes: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType>? =
                    null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // list() reads the array brackets and applies GroupAdapter.obj() to each
                        // element, so GroupAdapter sees one group object at a time; for example,
                        // two group objects give a two-element list in JSON order.
                        0 -> groups = GroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        1 -> statsValueTypes = StatsValueTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // Both lists are required; a missing key goes to missingField with the field name.
                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career(
                    groups = groups ?: missingField(reader, "groups"),
                    statsValueTypes = statsValueTypes ?: missingField(reader, "statsValueTypes"),
                )
            }

            /**
             * Writes groups before statsValueTypes; an empty list is written as an empty array, so
             * it reads back as present.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career
            ) {
                writer.name("groups")
                GroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
                writer.name("statsValueTypes")
                StatsValueTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.statsValueTypes)
            }

            /**
             * One career group: a type read by GroupTypeAdapter and the seasons within that group.
             */
            object GroupAdapter :
                Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group> {
                val RESPONSE_NAMES = listOf("type", "seasons")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group {
                    var type: GroupType? = null
                    var seasons: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season>? =
                        null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // GroupTypeAdapter is called directly, without the obj() wrapping used
                            // for object-typed fields, so the whole value at this key is left to
                            // it, and its GroupType result is stored in type.
                            0 -> type = GroupTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> seasons = SeasonAdapter.obj().list().fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // Both fields are required. A group with an empty seasons array is still
                    // valid; only a missing seasons key fails.
                    return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group(
                        type = type ?: missingField(reader, "type"),
                        seasons = seasons ?: missingField(reader, "seasons"),
                    )
                }

                /**
                 * Writes type through the same GroupTypeAdapter that reads it, so the value
                 * round-trips, and then writes the seasons array.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group
                ) {
                    writer.name("type")
                    GroupTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("seasons")
                    SeasonAdapter.obj().list().toJson(
                        writer,
                        customScalarAdapters,
                        value.seasons
                    )
                }

                /**
                 * One season inside a group. start, tournamentId, team, playerStats and stages are
                 * required; end alone may be absent or null.
                 */
                object SeasonAdapter :
                    Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season> {
                    val RESPONSE_NAMES =
                        listOf("start", "end", "tournamentId", "team", "playerStats", "stages")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season {
                        // All six vars start null. A key absent from the JSON leaves its var null,
                        // which for end is the final value and for the others leads to
                        // missingField below.
                        var start: String? = null
                        var end: String? = null
                        var tournamentId: String? = null
                        var team: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team? =
                            null
                        var playerStats: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.PlayerStat>? =
                            null
                        var stages: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage>? =
                            null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> start = StringAdapter.fromJson(reader, customScalarAdapters)
                                // end uses the NullableStringAdapter adapter, not StringAdapter like start, which is
                                // why it is passed on unchecked below and may stay null.
                                1 -> end = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
                                // team must be a JSON object, because obj() is used without
                                // nullable(); if the key is absent, missingField catches it below.
                                3 -> team = TeamAdapter.obj()
                                    .fromJson(reader, customScalarAdapters)

                                // These playerStats are season-level stats read by
                                // PlayerStatAdapter, separate from the per-stage stats that
                                // StageAdapter reads with StagePlayerStatAdapter.
                                4 -> playerStats = PlayerStatAdapter.obj().list().fromJson(
                                    reader,
                                    customScalarAdapters
                                )

                                // StageAdapter reads each stage object in the array in turn,
                                // keeping the JSON order.
                                5 -> stages = StageAdapter.obj().list().fromJson(
                                    reader,
                                    customScalarAdapters
                                )

                                else -> break
                            }
                        }
                        // end is passed on as read, so both an "end": null and a season with no
                        // end key give end = null. For example, a season with start, tournamentId,
                        // team, playerStats and stages but no end builds fine, while one without
                        // tournamentId does not.
                        return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season(
                            start = start ?: missingField(reader, "start"),
                            end = end,
                            tournamentId = tournamentId ?: missingField(reader, "tournamentId"),
                            team = team ?: missingField(reader, "team"),
                            playerStats = playerStats ?: missingField(reader, "playerStats"),
                            stages = stages ?: missingField(reader, "stages"),
                        )
                    }

                    /**
                     * Writes the six keys in RESPONSE_NAMES order; team, playerStats and stages
                     * are wrapped in obj() and list() because their adapters emit only inner keys.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season
                    ) {
                        writer.name("start")
                        StringAdapter.toJson(writer, customScalarAdapters, value.start)
                        // The end key is written unconditionally, even when value.end is null, so
                        // a season read without an end key is written back with an explicit null
                        // end.
                        writer.name("end")
                        // end is written with the same NullableStringAdapter adapter that reads it, so a null
                        // end written here can be read back.
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.end)
                        writer.name("tournamentId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
                        writer.name("team")
                        TeamAdapter.obj().toJson(writer, customScalarAdapters, value.team)
                        writer.name("playerStats")
                        PlayerStatAdapter.obj().list().toJson(
                            writer,
                            customScalarAdapters,
                            value.playerStats
                        )
                        writer.name("stages")
                        StageAdapter.obj().list().toJson(
                            writer,
                            customScalarAdapters,
                            value.stages
                        )
                    }

                    /**
                     * One season-level stat entry: typeId and sortValue are required, and value
                     * may be null.
                     */
                    object PlayerStatAdapter :
                        Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.PlayerStat> {
                        val RESPONSE_NAMES = listOf("typeId", "value", "sortValue")

                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.PlayerStat {
                            // Three vars for the three RESPONSE_NAMES; a key repeated within one
                            // stat object overwrites the earlier read.
                            var typeId: String? = null
                            var value: String? = null
                            var sortValue: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typeId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // value is read with NullableStringAdapter, like Season.end, and is not
                                    // checked for presence when the stat is built.
                                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // sortValue is read with StringAdapter, like typeId, so it is
                                    // required, unlike value.
                                    2 -> sortValue =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    else -> break
                                }
                            }
                            // A stat with no value is kept as null instead of rejected; typeId and
                            // sortValue still go through missingField.
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.PlayerStat(
                                typeId = typeId ?: missingField(reader, "typeId"),
                                value = value,
                                sortValue = sortValue ?: missingField(reader, "sortValue"),
                            )
                        }

                        /**
                         * value is written with NullableStringAdapter, so a null value becomes an
                         * explicit null in the output, which reads back as null.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.PlayerStat
                        ) {
                            writer.name("typeId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                            writer.name("sortValue")
                            StringAdapter.toJson(writer, customScalarAdapters, value.sortValue)
                        }
                    }

                    /**
                     * One stage within a season: a String id, a type object with an Int id, and
                     * the stage's own stat list.
                     */
                    object StageAdapter :
                        Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage> {
                        val RESPONSE_NAMES = listOf("id", "type", "playerStats")

                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage {
                            // All three are required; none of them is read with a nullable
                            // adapter.
                            var id: String? = null
                            var type: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.Type? =
                                null
                            var playerStats: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.PlayerStat>? =
                                null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // type is an object handled by StageTypeAdapter under obj(),
                                    // not a plain string.
                                    1 -> type = StageTypeAdapter.obj()
                                        .fromJson(reader, customScalarAdapters)

                                    // Uses StagePlayerStatAdapter, whose result type is
                                    // Stage.PlayerStat rather than the Season.PlayerStat built by
                                    // PlayerStatAdapter, even though both read the same three
                                    // keys.
                                    2 -> playerStats = StagePlayerStatAdapter.obj().list().fromJson(
                                        reader,
                                        customScalarAdapters
                                    )

                                    else -> break
                                }
                            }
                            // An empty playerStats array is still a present list, so a stage with
                            // "playerStats": [] builds; only a missing key fails.
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage(
                                id = id ?: missingField(reader, "id"),
                                type = type ?: missingField(reader, "type"),
                                playerStats = playerStats ?: missingField(reader, "playerStats"),
                            )
                        }

                        /**
                         * Writes id, then the type object, then the stat array, matching
                         * RESPONSE_NAMES order.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage
                        ) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("type")
                            StageTypeAdapter.obj().toJson(
                                writer,
                                customScalarAdapters,
                                value.type
                            )
                            writer.name("playerStats")
                            StagePlayerStatAdapter.obj().list().toJson(
                                writer,
                                customScalarAdapters,
                                value.playerStats
                            )
                        }

                        /**
                         * Has the same keys and nullability as PlayerStatAdapter at season level
                         * but builds Stage.PlayerStat; a change to one of the two is not picked up
                         * by the other.
                         */
                        object StagePlayerStatAdapter :
                            Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.PlayerStat> {
                            val RESPONSE_NAMES = listOf("typeId", "value", "sortValue")

                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.PlayerStat {
                                // typeId and sortValue are required and value is not; the return
                                // below applies missingField only to the first two.
                                var typeId: String? = null
                                var value: String? = null
                                var sortValue: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> typeId =
                                            StringAdapter.fromJson(reader, customScalarAdapters)

                                        1 -> value =
                                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                                        2 -> sortValue =
                                            StringAdapter.fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }
                                // value is passed on as read, so a stat whose value is JSON null
                                // keeps value = null instead of failing, as long as typeId and
                                // sortValue are present.
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.PlayerStat(
                                    typeId = typeId ?: missingField(reader, "typeId"),
                                    value = value,
                                    sortValue = sortValue ?: missingField(reader, "sortValue"),
                                )
                            }

                            /**
                             * Writes the same three keys in order, with value going through
                             * NullableStringAdapter so that null stays null on output.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.PlayerStat
                            ) {
                                writer.name("typeId")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
                                writer.name("value")
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                                writer.name("sortValue")
                                StringAdapter.toJson(writer, customScalarAdapters, value.sortValue)
                            }
                        }

                        /**
                         * Stage type: its id is read with IntAdapter into an Int, unlike the String
                         * ids used elsewhere in this file.
                         */
                        object StageTypeAdapter :
                            Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.Type> {
                            /**
                             * Two required keys: id is the Int described above, and name is a
                             * String.
                             */
                            val RESPONSE_NAMES = listOf("id", "name")

                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.Type {
                                // id is an Int? var so that missing and present can be told apart;
                                // a present 0 is non-null and passes the check below.
                                var id: Int? = null
                                var name: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // Read as Int, so this id goes through IntAdapter on both
                                        // sides.
                                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }
                                // The check is on null, not on zero, so a type with id 0 and a
                                // name is accepted, while one without an id key goes to
                                // missingField.
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.Type(
                                    id = id ?: missingField(reader, "id"),
                                    name = name ?: missingField(reader, "name"),
                                )
                            }

                            /**
                             * Writes id with IntAdapter, so it appears as a JSON number, and then
                             * name as a string.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Stage.Type
                            ) {
                                writer.name("id")
                                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                                writer.name("name")
                                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            }
                        }
                    }

                    /**
                     * A season's team: a String id and name plus a required list of images.
                     */
                    object TeamAdapter :
                        Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team> {
                        val RESPONSE_NAMES = listOf("id", "name", "images")

                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team {
                            var id: String? = null
                            var name: String? = null
                            var images: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team.Image>? =
                                null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // TeamImageAdapter reads each image under obj(); an empty
                                    // images array gives an empty list and passes the check below.
                                    2 -> images =
                                        TeamImageAdapter.obj().list().fromJson(
                                            reader,
                                            customScalarAdapters
                                        )

                                    else -> break
                                }
                            }
                            // All three fields are required: a team with no images key goes to
                            // missingField, even though an empty images array would be accepted.
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team(
                                id = id ?: missingField(reader, "id"),
                                name = name ?: missingField(reader, "name"),
                                images = images ?: missingField(reader, "images"),
                            )
                        }

                        /**
                         * Writes id, name and the images array in RESPONSE_NAMES order.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team
                        ) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("images")
                            TeamImageAdapter.obj().list().toJson(
                                writer,
                                customScalarAdapters,
                                value.images
                            )
                        }

                        /**
                         * One team image: __typename, variantType and fallback are required, and
                         * path is optional.
                         */
                        object TeamImageAdapter :
                            Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team.Image> {
                            val RESPONSE_NAMES =
                                listOf("__typename", "path", "variantType", "fallback")

                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team.Image {
                                // Unlike the player adapters, this __typename is not passed in; it
                                // starts null and must be found as a key inside the image object.
                                var `__typename`: String? = null
                                var path: String? = null
                                var variantType: Int? = null
                                var fallback: ImageFallback? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> `__typename` =
                                            StringAdapter.fromJson(reader, customScalarAdapters)

                                        // path is read with NullableStringAdapter and passed on unchecked, so
                                        // an image may have no path.
                                        1 -> path =
                                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                                        // variantType is an Int read with IntAdapter.
                                        2 -> variantType =
                                            IntAdapter.fromJson(reader, customScalarAdapters)

                                        // ImageFallbackAdapter is called directly, without obj()
                                        // or nullable(), like GroupTypeAdapter above, and its
                                        // ImageFallback result is stored in fallback.
                                        3 -> fallback = ImageFallbackAdapter.fromJson(
                                            reader,
                                            customScalarAdapters
                                        )

                                        else -> break
                                    }
                                }
                                // Only path is left nullable; a missing __typename, variantType or
                                // fallback goes to missingField with its name.
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team.Image(
                                    __typename = `__typename` ?: missingField(reader, "__typename"),
                                    path = path,
                                    variantType = variantType ?: missingField(reader, "variantType"),
                                    fallback = fallback ?: missingField(reader, "fallback"),
                                )
                            }

                            /**
                             * Writes the four keys in RESPONSE_NAMES order, with path going
                             * through NullableStringAdapter so that a null path is written as an
                             * explicit null.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season.Team.Image
                            ) {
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
                    }
                }
            }

            /**
             * One entry of the career's statsValueTypes list: id, label and sortKey, all read as
             * Strings and all required.
             */
            object StatsValueTypeAdapter :
                Adapter<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType> {
                val RESPONSE_NAMES = listOf("id", "label", "sortKey")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType {
                    // All three start null, so a stats value type missing any one of these keys
                    // fails in the return below.
                    var id: String? = null
                    var label: String? = null
                    var sortKey: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> sortKey = StringAdapter.fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // sortKey is required like id and label; none of the three is nullable here,
                    // unlike the value field of the stat entries.
                    return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType(
                        id = id ?: missingField(reader, "id"),
                        label = label ?: missingField(reader, "label"),
                        sortKey = sortKey ?: missingField(reader, "sortKey"),
                    )
                }

                /**
                 * Writes the three keys in RESPONSE_NAMES order with StringAdapter, which matches
                 * how fromJson reads them.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("label")
                    StringAdapter.toJson(writer, customScalarAdapters, value.label)
                    writer.name("sortKey")
                    StringAdapter.toJson(writer, customScalarAdapters, value.sortKey)
                }
            }
        }
    }
}
