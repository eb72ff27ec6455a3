package app.odds

import app.adapter.GroupTypeAdapter
import app.adapter.ImageFallbackAdapter
import app.graphql.PlayerProfileCareerQuery
import app.model.dtoenums.GroupType
import app.model.dtoenums.ImageFallback

/**
 * Reads and writes the data of PlayerProfileCareerQuery, whose single field,
 * findPlayerByParticipantId, may be null; reading and writing use the same nullable PlayerAdapter
 * wrapping, so a null written by a() is read back as null by b().
 */
object FindPlayerByParticipantIdAdapter : w6.a_2<PlayerProfileCareerQuery.Data> {
    val RESPONSE_NAMES = listOf("findPlayerByParticipantId")

    override fun b(
        reader: A6.f_2,
        customScalarAdapters: w6.k_2,
    ): PlayerProfileCareerQuery.Data {
        var findPlayerByParticipantId: PlayerProfileCareerQuery.Data.FindPlayerByParticipantId? =
            null
        while (true) {
            // u2 returns the index of the next known name in RESPONSE_NAMES; any other result ends
            // the loop, so the object is built from whatever was matched up to that point.
            when (reader.u2(RESPONSE_NAMES)) {
                // The outer wrapper admits a JSON null for the player, while the inner one lets
                // PlayerAdapter read the object whole, including its __typename, before it picks a
                // subtype.
                0 -> findPlayerByParticipantId =
                    w6.b_2.b(w6.b_2.d(PlayerAdapter, false, 1, null))
                        .b(reader, customScalarAdapters)

                else -> break
            }
        }
        // No fallback is used for a missing field here, because findPlayerByParticipantId is
        // nullable; an absent key yields null rather than an error.
        return PlayerProfileCareerQuery.Data(
            findPlayerByParticipantId = findPlayerByParticipantId,
        )
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: PlayerProfileCareerQuery.Data
    ) {
        // The key is written before the value, and the field order matches RESPONSE_NAMES, so the
        // output can be read back by b().
        writer.U0("findPlayerByParticipantId")
        w6.b_2.b(w6.b_2.d(PlayerAdapter, false, 1, null))
            .a(writer, customScalarAdapters, value.findPlayerByParticipantId)
    }

    /**
     * Dispatches on the concrete player type; only "PlayerBasketball" has its own shape, and every
     * other typename, including ones added later, falls to OtherPlayerAdapter and keeps just
     * __typename and participantId.
     */
    object PlayerAdapter : w6.a_2<PlayerProfileCareerQuery.Data.FindPlayerByParticipantId> {
        override fun b(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2,
        ): PlayerProfileCareerQuery.Data.FindPlayerByParticipantId {
            // The concrete player type is chosen by the __typename read up front.
            val __typename = A6.g_2.a(reader)
            // The typename is read before the remaining fields, so the subtype adapters start with
            // it already set and still accept a later "__typename" key if one follows.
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

        override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: PlayerProfileCareerQuery.Data.FindPlayerByParticipantId
        ) {
            // The when covers only the two data classes this adapter builds; a new subtype of
            // FindPlayerByParticipantId would need its own branch here and in b().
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
     * Fallback shape for any player whose __typename is not "PlayerBasketball".
     */
    object OtherPlayerAdapter {
        val RESPONSE_NAMES = listOf("__typename", "participantId")

        fun fromJson(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2,
            typename: String,
        ): PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId {
            // Seeded with the typename PlayerAdapter already consumed, so a response whose
            // __typename appears only once still passes the required check below.
            var __typename: String? = typename
            var participantId: String? = null
            loop@ while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> participantId = w6.b_2.a.b(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any required field still null at this point goes to w6.f_2.a together with the field
            // name, so a missing participantId is reported by name.
            return PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId(
                `__typename` = __typename ?: w6.f_2.a(reader, "__typename"),
                participantId = participantId ?: w6.f_2.a(reader, "participantId"),
            )
        }

        fun toJson(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: PlayerProfileCareerQuery.Data.OtherFindPlayerByParticipantId
        ) {
            // Writes __typename first, so a reader that selects the subtype by reading the
            // typename up front can read this output back.
            writer.U0("__typename")
            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
            writer.U0("participantId")
            w6.b_2.a.a(writer, customScalarAdapters, value.participantId)
        }
    }

    /**
     * Basketball shape: the same two fields as the fallback plus a required career object.
     */
    object BasketballPlayerAdapter {
        val RESPONSE_NAMES = listOf("__typename", "participantId", "career")

        fun fromJson(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2,
            typename: String,
        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId {
            // Seeded from the caller for the same reason as in OtherPlayerAdapter: PlayerAdapter
            // has already read the typename.
            var __typename: String? = typename
            var participantId: String? = null
            var career: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career? =
                null
            loop@ while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> participantId = w6.b_2.a.b(reader, customScalarAdapters)
                    // The career value is read through the same non-nullable CareerAdapter
                    // wrapping that toJson writes with, so both sides agree on its shape.
                    2 -> career = w6.b_2.d(CareerAdapter, false, 1, null)
                        .b(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // career is required, so a basketball player without it is rejected here rather than
            // built with a null career.
            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId(
                `__typename` = __typename ?: w6.f_2.a(reader, "__typename"),
                participantId = participantId ?: w6.f_2.a(reader, "participantId"),
                career = career ?: w6.f_2.a(reader, "career"),
            )
        }

        fun toJson(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId
        ) {
            // __typename leads the output for the reason noted in OtherPlayerAdapter.toJson.
            writer.U0("__typename")
            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
            writer.U0("participantId")
            w6.b_2.a.a(writer, customScalarAdapters, value.participantId)
            writer.U0("career")
            w6.b_2.d(CareerAdapter, false, 1, null).a(writer, customScalarAdapters, value.career)
        }

        /**
         * Career holds two required lists: groups of seasons and the stat value types that label
         * their columns.
         */
        object CareerAdapter :
            w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career> {
            val RESPONSE_NAMES = listOf("groups", "statsValueTypes")

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career {
                var groups: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2>? =
                    null
                var statsValueTypes: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType>? =
                    null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        // The list wrapper reads a JSON array; an empty array gives an empty list,
                        // which passes the required check, while an absent key does not.
                        0 -> groups = w6.b_2.a(w6.b_2.d(GroupAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        1 -> statsValueTypes = w6.b_2.a(w6.b_2.d(StatsValueTypeAdapter, false, 1, null)).b(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // Both lists are required; a missing key goes to w6.f_2.a with the field name.
                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career(
                    groups = groups ?: w6.f_2.a(reader, "groups"),
                    statsValueTypes = statsValueTypes ?: w6.f_2.a(reader, "statsValueTypes"),
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career
            ) {
                writer.U0("groups")
                w6.b_2.a(w6.b_2.d(GroupAdapter, false, 1, null)).a(writer, customScalarAdapters, value.groups)
                writer.U0("statsValueTypes")
                w6.b_2.a(w6.b_2.d(StatsValueTypeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.statsValueTypes)
            }

            /**
             * One career group: a GroupType, read through GroupTypeAdapter, and its seasons.
             */
            object GroupAdapter :
                w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2> {
                val RESPONSE_NAMES = listOf("type", "seasons")

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2 {
                    var type: GroupType? = null
                    var seasons: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season>? =
                        null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            // type is mapped by GroupTypeAdapter; which values it accepts is
                            // decided there, not here.
                            0 -> type = GroupTypeAdapter.b(reader, customScalarAdapters)
                            1 -> seasons = w6.b_2.a(w6.b_2.d(SeasonAdapter, false, 1, null)).b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // type and seasons are both required.
                    return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2(
                        type = type ?: w6.f_2.a(reader, "type"),
                        seasons = seasons ?: w6.f_2.a(reader, "seasons"),
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2
                ) {
                    writer.U0("type")
                    GroupTypeAdapter.a(writer, customScalarAdapters, value.type)
                    writer.U0("seasons")
                    w6.b_2.a(w6.b_2.d(SeasonAdapter, false, 1, null)).a(
                        writer,
                        customScalarAdapters,
                        value.seasons
                    )
                }

                /**
                 * A season in a group. Only end may be null; start, tournamentId, team,
                 * playerStats and stages must all be present.
                 */
                object SeasonAdapter :
                    w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season> {
                    val RESPONSE_NAMES =
                        listOf("start", "end", "tournamentId", "team", "playerStats", "stages")

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season {
                        var start: String? = null
                        var end: String? = null
                        var tournamentId: String? = null
                        var team: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team? =
                            null
                        var playerStats: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.PlayerStat>? =
                            null
                        var stages: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage>? =
                            null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> start = w6.b_2.a.b(reader, customScalarAdapters)
                                // end uses the w6.b_2.i adapter, not w6.b_2.a like start, which is
                                // why it is passed on unchecked below and may stay null.
                                1 -> end = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> tournamentId = w6.b_2.a.b(reader, customScalarAdapters)
                                3 -> team = w6.b_2.d(TeamAdapter, false, 1, null)
                                    .b(reader, customScalarAdapters)

                                4 -> playerStats = w6.b_2.a(w6.b_2.d(PlayerStatAdapter, false, 1, null)).b(
                                    reader,
                                    customScalarAdapters
                                )

                                5 -> stages = w6.b_2.a(w6.b_2.d(StageAdapter, false, 1, null)).b(
                                    reader,
                                    customScalarAdapters
                                )

                                else -> break
                            }
                        }
                        // end is the only field taken as read without a fallback, so an absent or
                        // null end yields a season with end null.
                        return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season(
                            start = start ?: w6.f_2.a(reader, "start"),
                            end = end,
                            tournamentId = tournamentId ?: w6.f_2.a(reader, "tournamentId"),
                            team = team ?: w6.f_2.a(reader, "team"),
                            playerStats = playerStats ?: w6.f_2.a(reader, "playerStats"),
                            stages = stages ?: w6.f_2.a(reader, "stages"),
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season
                    ) {
                        writer.U0("start")
                        w6.b_2.a.a(writer, customScalarAdapters, value.start)
                        writer.U0("end")
                        // end is written with the same w6.b_2.i adapter that reads it, so a null
                        // end written here can be read back.
                        w6.b_2.i.a(writer, customScalarAdapters, value.end)
                        writer.U0("tournamentId")
                        w6.b_2.a.a(writer, customScalarAdapters, value.tournamentId)
                        writer.U0("team")
                        w6.b_2.d(TeamAdapter, false, 1, null).a(writer, customScalarAdapters, value.team)
                        writer.U0("playerStats")
                        w6.b_2.a(w6.b_2.d(PlayerStatAdapter, false, 1, null)).a(
                            writer,
                            customScalarAdapters,
                            value.playerStats
                        )
                        writer.U0("stages")
                        w6.b_2.a(w6.b_2.d(StageAdapter, false, 1, null)).a(
                            writer,
                            customScalarAdapters,
                            value.stages
                        )
                    }

                    /**
                     * One stat of a season: typeId and sortValue are required, value may be null.
                     */
                    object PlayerStatAdapter :
                        w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.PlayerStat> {
                        val RESPONSE_NAMES = listOf("typeId", "value", "sortValue")

                        override fun b(
                            reader: A6.f_2,
                            customScalarAdapters: w6.k_2,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.PlayerStat {
                            var typeId: String? = null
                            var value: String? = null
                            var sortValue: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> typeId = w6.b_2.a.b(reader, customScalarAdapters)
                                    // value is read with w6.b_2.i, like Season.end, and is not
                                    // checked for presence when the stat is built.
                                    1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                                    2 -> sortValue =
                                        w6.b_2.a.b(reader, customScalarAdapters)

                                    else -> break
                                }
                            }
                            // A stat with no value is kept as null instead of rejected; typeId and
                            // sortValue still go through w6.f_2.a.
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.PlayerStat(
                                typeId = typeId ?: w6.f_2.a(reader, "typeId"),
                                value = value,
                                sortValue = sortValue ?: w6.f_2.a(reader, "sortValue"),
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.PlayerStat
                        ) {
                            writer.U0("typeId")
                            w6.b_2.a.a(writer, customScalarAdapters, value.typeId)
                            writer.U0("value")
                            w6.b_2.i.a(writer, customScalarAdapters, value.value)
                            writer.U0("sortValue")
                            w6.b_2.a.a(writer, customScalarAdapters, value.sortValue)
                        }
                    }

                    /**
                     * A stage within a season, with its own type and its own list of stats.
                     */
                    object StageAdapter :
                        w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage> {
                        val RESPONSE_NAMES = listOf("id", "type", "playerStats")

                        override fun b(
                            reader: A6.f_2,
                            customScalarAdapters: w6.k_2,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage {
                            var id: String? = null
                            var type: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StageType? =
                                null
                            var playerStats: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StagePlayerStat>? =
                                null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                    // The stage type is an object read by StageTypeAdapter, not a
                                    // plain string.
                                    1 -> type = w6.b_2.d(StageTypeAdapter, false, 1, null)
                                        .b(reader, customScalarAdapters)

                                    2 -> playerStats = w6.b_2.a(w6.b_2.d(StagePlayerStatAdapter, false, 1, null)).b(
                                        reader,
                                        customScalarAdapters
                                    )

                                    else -> break
                                }
                            }
                            // id, type and playerStats are all required.
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage(
                                id = id ?: w6.f_2.a(reader, "id"),
                                type = type ?: w6.f_2.a(reader, "type"),
                                playerStats = playerStats ?: w6.f_2.a(reader, "playerStats"),
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage
                        ) {
                            writer.U0("id")
                            w6.b_2.a.a(writer, customScalarAdapters, value.id)
                            writer.U0("type")
                            w6.b_2.d(StageTypeAdapter, false, 1, null).a(
                                writer,
                                customScalarAdapters,
                                value.type
                            )
                            writer.U0("playerStats")
                            w6.b_2.a(w6.b_2.d(StagePlayerStatAdapter, false, 1, null)).a(
                                writer,
                                customScalarAdapters,
                                value.playerStats
                            )
                        }

                        /**
                         * Same fields and the same nullability as the season-level
                         * PlayerStatAdapter, but it builds the Stage.StagePlayerStat class, so the
                         * two adapters cannot be swapped for each other.
                         */
                        object StagePlayerStatAdapter :
                            w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StagePlayerStat> {
                            val RESPONSE_NAMES = listOf("typeId", "value", "sortValue")

                            override fun b(
                                reader: A6.f_2,
                                customScalarAdapters: w6.k_2,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StagePlayerStat {
                                var typeId: String? = null
                                var value: String? = null
                                var sortValue: String? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> typeId =
                                            w6.b_2.a.b(reader, customScalarAdapters)

                                        1 -> value =
                                            w6.b_2.i.b(reader, customScalarAdapters)

                                        2 -> sortValue =
                                            w6.b_2.a.b(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }
                                // value may stay null here, as in the season-level stat.
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StagePlayerStat(
                                    typeId = typeId ?: w6.f_2.a(reader, "typeId"),
                                    value = value,
                                    sortValue = sortValue ?: w6.f_2.a(reader, "sortValue"),
                                )
                            }

                            override fun a(
                                writer: A6.h_2,
                                customScalarAdapters: w6.k_2,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StagePlayerStat
                            ) {
                                writer.U0("typeId")
                                w6.b_2.a.a(writer, customScalarAdapters, value.typeId)
                                writer.U0("value")
                                w6.b_2.i.a(writer, customScalarAdapters, value.value)
                                writer.U0("sortValue")
                                w6.b_2.a.a(writer, customScalarAdapters, value.sortValue)
                            }
                        }

                        /**
                         * Stage type: its id is read with w6.b_2.b into an Int, unlike the String
                         * ids used elsewhere in this file.
                         */
                        object StageTypeAdapter :
                            w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StageType> {
                            val RESPONSE_NAMES = listOf("id", "name")

                            override fun b(
                                reader: A6.f_2,
                                customScalarAdapters: w6.k_2,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StageType {
                                var id: Int? = null
                                var name: String? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        // Read as Int, so this id goes through w6.b_2.b on both
                                        // sides.
                                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                        1 -> name = w6.b_2.a.b(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StageType(
                                    id = id ?: w6.f_2.a(reader, "id"),
                                    name = name ?: w6.f_2.a(reader, "name"),
                                )
                            }

                            override fun a(
                                writer: A6.h_2,
                                customScalarAdapters: w6.k_2,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Stage.StageType
                            ) {
                                writer.U0("id")
                                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                                writer.U0("name")
                                w6.b_2.a.a(writer, customScalarAdapters, value.name)
                            }
                        }
                    }

                    /**
                     * Team of a season: id, name and a required list of images.
                     */
                    object TeamAdapter :
                        w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team> {
                        val RESPONSE_NAMES = listOf("id", "name", "images")

                        override fun b(
                            reader: A6.f_2,
                            customScalarAdapters: w6.k_2,
                        ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team {
                            var id: String? = null
                            var name: String? = null
                            var images: List<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team.Image>? =
                                null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                    // images must be a present array; an empty array is accepted.
                                    2 -> images =
                                        w6.b_2.a(w6.b_2.d(TeamImageAdapter, false, 1, null)).b(
                                            reader,
                                            customScalarAdapters
                                        )

                                    else -> break
                                }
                            }
                            return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team(
                                id = id ?: w6.f_2.a(reader, "id"),
                                name = name ?: w6.f_2.a(reader, "name"),
                                images = images ?: w6.f_2.a(reader, "images"),
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team
                        ) {
                            writer.U0("id")
                            w6.b_2.a.a(writer, customScalarAdapters, value.id)
                            writer.U0("name")
                            w6.b_2.a.a(writer, customScalarAdapters, value.name)
                            writer.U0("images")
                            w6.b_2.a(w6.b_2.d(TeamImageAdapter, false, 1, null)).a(
                                writer,
                                customScalarAdapters,
                                value.images
                            )
                        }

                        /**
                         * Team image: path may be null; __typename, variantType and fallback are
                         * required.
                         */
                        object TeamImageAdapter :
                            w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team.Image> {
                            val RESPONSE_NAMES =
                                listOf("__typename", "path", "variantType", "fallback")

                            override fun b(
                                reader: A6.f_2,
                                customScalarAdapters: w6.k_2,
                            ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team.Image {
                                // Unlike the player adapters, __typename here starts as null,
                                // because no caller reads it in advance, so it has to appear in
                                // the image object itself.
                                var `__typename`: String? = null
                                var path: String? = null
                                var variantType: Int? = null
                                var fallback: ImageFallback? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> `__typename` =
                                            w6.b_2.a.b(reader, customScalarAdapters)

                                        // path is read with w6.b_2.i and passed on unchecked, so
                                        // an image may have no path.
                                        1 -> path =
                                            w6.b_2.i.b(reader, customScalarAdapters)

                                        // variantType is an Int read with w6.b_2.b.
                                        2 -> variantType =
                                            w6.b_2.b.b(reader, customScalarAdapters)

                                        // fallback is mapped by ImageFallbackAdapter; which values
                                        // it accepts is decided there.
                                        3 -> fallback = ImageFallbackAdapter.b(
                                            reader,
                                            customScalarAdapters
                                        )

                                        else -> break
                                    }
                                }
                                // Only path is left nullable; a missing __typename, variantType or
                                // fallback goes to w6.f_2.a with its name.
                                return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team.Image(
                                    __typename = `__typename` ?: w6.f_2.a(reader, "__typename"),
                                    path = path,
                                    variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                                    fallback = fallback ?: w6.f_2.a(reader, "fallback"),
                                )
                            }

                            override fun a(
                                writer: A6.h_2,
                                customScalarAdapters: w6.k_2,
                                value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group2.Season.Team.Image
                            ) {
                                writer.U0("__typename")
                                w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                                writer.U0("path")
                                w6.b_2.i.a(writer, customScalarAdapters, value.path)
                                writer.U0("variantType")
                                w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                                writer.U0("fallback")
                                ImageFallbackAdapter.a(writer, customScalarAdapters, value.fallback)
                            }
                        }
                    }
                }
            }

            /**
             * Describes one stat column: an id, its label and a sortKey, all required Strings.
             */
            object StatsValueTypeAdapter :
                w6.a_2<PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType> {
                val RESPONSE_NAMES = listOf("id", "label", "sortKey")

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType {
                    var id: String? = null
                    var label: String? = null
                    var sortKey: String? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> label = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> sortKey = w6.b_2.a.b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // All three fields are required, so a value type without a sortKey is rejected
                    // here.
                    return PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType(
                        id = id ?: w6.f_2.a(reader, "id"),
                        label = label ?: w6.f_2.a(reader, "label"),
                        sortKey = sortKey ?: w6.f_2.a(reader, "sortKey"),
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.StatsValueType
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("label")
                    w6.b_2.a.a(writer, customScalarAdapters, value.label)
                    writer.U0("sortKey")
                    w6.b_2.a.a(writer, customScalarAdapters, value.sortKey)
                }
            }
        }
    }
}
