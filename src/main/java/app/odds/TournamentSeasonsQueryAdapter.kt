/*
 * Converts the JSON response of PritaVexHeaderQuery into its Data tree and writes that tree back
 * to JSON, using one Apollo Adapter object for each nested model type, nested in the same shape as
 * the data. Reading starts at TournamentSeasonsQueryAdapter.fromJson and goes down the tree. Each
 * fromJson loops on selectName against its own RESPONSE_NAMES list and passes each value to the
 * adapter for that key, wrapped in obj(), list() and nullable() as the shape requires. It then
 * reports absent required keys through missingField before building the value. Writing mirrors
 * this: every key is emitted in list order with the same wrapper chain, null values included. The
 * adapters keep no mutable state, so the only things that must stay in step are the key lists, the
 * branch indexes and the wrapper chains on both sides.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.graphql.PritaVexHeaderQuery
import app.graphql.PritaVexHeaderQuery.Data
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.OtherStages
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.OtherStages.OtherStage
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.SeasonTournament
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.OtherSeason.SeasonTournament.TournamentImageVariant
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonDetailImageVariant
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageLocation
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow.StageView
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow.StageView.StageViewImageVariant
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage.StageDates
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage.StageGroup
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary.TimelineLeagueNames
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary.TimelineWindow
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.TournamentImage
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.TournamentImage.TournamentImageVariantSummary
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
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
import dtoenums.ImageFallback

/**
 * Top-level adapter for PritaVexHeaderQuery.Data. Method b builds the value from a reader, and
 * method a writes it back using the same key names and the same wrapper chain.
 */
object TournamentSeasonsQueryAdapter : Adapter<PritaVexHeaderQuery.Data> {
    /**
     * Reads the root object. Its only key, getTournamentSeasons, is never checked with
     * missingField, so a response without it or with a JSON null yields Data with a null
     * getTournamentSeasons instead of an error.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PritaVexHeaderQuery.Data {
        // Starts as null, so it stays null when the key never appears.
        var getTournamentSeasons: GetTournamentSeasons? = null

        // The loop runs only while selectName answers 0. With a one-key list, 0 is the only index
        // that can match, so any other answer ends the read of this object. A repeated key is read
        // again, and the later value overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() supplies the object braces that SeasonsAdapter never opens itself. nullable()
            // lets a JSON null through as Kotlin null without calling SeasonsAdapter at all.
            getTournamentSeasons = SeasonsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        // Nothing is validated here, because the single field is allowed to be null.
        return Data(getTournamentSeasons = getTournamentSeasons)
    }

    /**
     * Writes a name and a value without opening an object, so the writer must already be inside
     * one when this is called. The root braces belong to the caller, not to this adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PritaVexHeaderQuery.Data,
    ) {
        writer.name("getTournamentSeasons")
        // Uses the same obj().nullable() chain as reading. A null getTournamentSeasons is
        // therefore written as an explicit JSON null, not skipped, and reads back as the same
        // null.
        SeasonsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getTournamentSeasons)
    }

    // Response keys; the reader returns the index of the key it meets.
    val RESPONSE_NAMES = listOf("getTournamentSeasons")

    /**
     * Reads the GetTournamentSeasons object. It has two required keys: a single RequestedSeason
     * under "requested" and a list of OtherSeason under "other". Both keys must be present for the
     * value to be built.
     */
    object SeasonsAdapter : Adapter<GetTournamentSeasons> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasons {
            // Both locals start null. After the loop, null means the key was absent, because
            // neither chain below accepts a JSON null.
            var requested: RequestedSeason? = null
            var other: List<OtherSeason>? = null

            // Keys may arrive in any order, since each one is sent by its index in RESPONSE_NAMES
            // and not by its position in the JSON. Any answer that is not 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Has no nullable() wrapper, unlike the root key. A missing "requested" is
                    // therefore reported after the loop, and is not turned into a null field.
                    0 -> requested = SeasonDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                    // An empty JSON array gives an empty list, which passes the null check below.
                    // "Required" here means present, not non-empty.
                    1 -> other = SeasonSummaryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing required keys are passed by name to missingField before the value is built. The
            // name given here is the response key, not the variable name.
            if (requested == null) {
                // Runs before the check on "other". If both keys are absent, "requested" is the
                // name reported, because missingField does not return and the second check is
                // never reached.
                missingField(reader, "requested")
            }
            if (other == null) {
                // After both checks pass, the compiler can treat requested and other as non-null
                // in the constructor call below.
                missingField(reader, "other")
            }

            // Built only after every required key has been seen at least once.
            return GetTournamentSeasons(
                    requested = requested,
                    other = other,
            )
        }

        // Writes "requested" before "other", matching the order of RESPONSE_NAMES. Both values are
        // written with the wrapper chains used in fromJson, so output from this method can be read
        // back by it.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentSeasons) {
            writer.name("requested")
            SeasonDetailAdapter.obj().toJson(writer, customScalarAdapters, value.requested)
            writer.name("other")
            SeasonSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.other)
        }

        // The position of each name is the branch number in fromJson. For example, "other" at
        // index 1 selects the list branch. Reordering or inserting a name without renumbering the
        // branches would send values to the wrong adapter.
        val RESPONSE_NAMES = listOf("requested", "other")

        // Reads a RequestedSeason from nine keys. Seven are required; "end" and "winners" may be
        // absent or null. Its nested adapters read the timeline, the season images and the
        // winners.
        object SeasonDetailAdapter : Adapter<RequestedSeason> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestedSeason {
                // Every local starts null. After the loop, null in a required slot means the key
                // was absent. In "end" and "winners", null also covers an explicit JSON null.
                var tournamentId: String? = null
                var tournamentTemplateId: String? = null
                var topLeagueKey: String? = null
                var start: String? = null
                var end: String? = null
                var isCurrent: Boolean? = null
                var winners: List<TournamentImage?>? = null
                var tournamentStages: SeasonTimeline? = null
                var images: List<SeasonDetailImageVariant>? = null

                // Same pattern as the other object loops: each answer from selectName picks a
                // branch by index, and any other answer ends the object.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // tournamentId, tournamentTemplateId and topLeagueKey all use
                        // StringAdapter. They are checked for absence below, in that order.
                        0 -> tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> tournamentTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> topLeagueKey = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> start = StringAdapter.fromJson(reader, customScalarAdapters)
                        // "end" uses the NullableStringAdapter adapter, while "start" uses StringAdapter. Writing on
                        // line 177 uses the same pair, so the two must stay matched.
                        4 -> end = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // BooleanAdapter fills a required slot, so a season without "isCurrent"
                        // fails at the check below. It is not defaulted to false.
                        5 -> isCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The chain reads from the inside out. The inner nullable() lets each
                        // element be null, list() reads the array, and the outer nullable() lets
                        // the whole value be null. For example, [{…}, null] gives a two-element
                        // list whose second entry is null, and a JSON null gives a null list.
                        6 -> winners =
                                TournamentImageAdapter.obj().nullable().list().nullable().fromJson(
                                        reader,
                                        customScalarAdapters
                                )
                        // Reads the season's timeline object, which holds the requested entry, the
                        // other stages and the timeline summaries.
                        7 -> {
                            tournamentStages =
                                    SeasonTimelineAdapter.obj().fromJson(reader, customScalarAdapters)
                        }
                        // A plain list of objects, with no nullable() on either side. Elements
                        // must be objects, and the key must be present for the check below to
                        // pass.
                        8 -> {
                            images =
                                    SeasonDetailImageVariantAdapter.obj().list().fromJson(
                                            reader,
                                            customScalarAdapters
                                    )
                        }
                        else -> break
                    }
                }

                // The checks run in a fixed order: tournamentId, tournamentTemplateId,
                // topLeagueKey, start, isCurrent, tournamentStages, images. The first absent key
                // in that order is the one reported.
                if (tournamentId == null) {
                    missingField(reader, "tournamentId")
                }
                if (tournamentTemplateId == null) {
                    missingField(reader, "tournamentTemplateId")
                }
                if (topLeagueKey == null) {
                    missingField(reader, "topLeagueKey")
                }
                if (start == null) {
                    missingField(reader, "start")
                }
                if (isCurrent == null) {
                    missingField(reader, "isCurrent")
                }
                if (tournamentStages == null) {
                    missingField(reader, "tournamentStages")
                }
                if (images == null) {
                    missingField(reader, "images")
                }

                // end and winners go in unchecked, so they may be null. The other seven have
                // passed their checks by this point.
                return RequestedSeason(
                        tournamentId = tournamentId,
                        tournamentTemplateId = tournamentTemplateId,
                        topLeagueKey = topLeagueKey,
                        start = start,
                        end = end,
                        isCurrent = isCurrent,
                        winners = winners,
                        tournamentStages = tournamentStages,
                        images = images,
                )
            }

            // Emits all nine keys in RESPONSE_NAMES order, with the same adapter or chain as
            // fromJson for each key.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestedSeason) {
                writer.name("tournamentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
                writer.name("tournamentTemplateId")
                StringAdapter.toJson(writer, customScalarAdapters, value.tournamentTemplateId)
                writer.name("topLeagueKey")
                StringAdapter.toJson(writer, customScalarAdapters, value.topLeagueKey)
                writer.name("start")
                StringAdapter.toJson(writer, customScalarAdapters, value.start)
                writer.name("end")
                // A null end is written as an explicit JSON null. A season read without an "end"
                // key therefore comes back with "end": null after a round trip.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.end)
                writer.name("isCurrent")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent)
                writer.name("winners")
                // Must keep the same four-step chain as the reader. Dropping the inner nullable()
                // here would break on a winners list that contains null entries.
                TournamentImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.winners)
                writer.name("tournamentStages")
                SeasonTimelineAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStages)
                writer.name("images")
                SeasonDetailImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            }

            // Index to key: 0 tournamentId, 3 start, 4 end, 5 isCurrent, 8 images. fromJson's
            // branch numbers depend on this exact order.
            val RESPONSE_NAMES = listOf(
                    "tournamentId",
                    "tournamentTemplateId",
                    "topLeagueKey",
                    "start",
                    "end",
                    "isCurrent",
                    "winners",
                    "tournamentStages",
                    "images",
            )

            // Reads a SeasonTimeline. It holds an optional single entry under "requested", a
            // required list under "other" and a required list under "timeline", each read by its
            // own nested adapter.
            object SeasonTimelineAdapter : Adapter<SeasonTimeline> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTimeline {
                    // requested has no check after the loop, so leaving it null covers both an
                    // absent key and an explicit JSON null.
                    var requested: TimelineEntry? = null
                    var other: List<TimelineStage>? = null
                    var timeline: List<TimelineStageSummary>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> {
                                // Only "requested" is wrapped with nullable() around obj(), which
                                // matches its lack of a required check below. The same chain is
                                // used on line 245.
                                requested = TimelineEntryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            }

                            // Each element of "other" is read by TimelineStageAdapter. That
                            // adapter has the same five keys as TimelineEntryAdapter but maps two
                            // of them to different types.
                            1 -> other = TimelineStageAdapter.obj().list().fromJson(
                                    reader,
                                    customScalarAdapters
                            )
                            // Each element of "timeline" is read by TimelineStageSummaryAdapter,
                            // which has only two keys.
                            2 -> timeline =
                                    TimelineStageSummaryAdapter.obj().list().fromJson(
                                            reader,
                                            customScalarAdapters
                                    )
                            else -> break
                        }
                    }

                    // Absent "other" is reported before absent "timeline". An empty array for
                    // either passes.
                    if (other == null) {
                        missingField(reader, "other")
                    }
                    if (timeline == null) {
                        missingField(reader, "timeline")
                    }

                    // requested may be null here. other and timeline have passed their checks.
                    return SeasonTimeline(
                            requested = requested,
                            other = other,
                            timeline = timeline,
                    )
                }

                // Writes requested, other and timeline in that order, the same order as
                // RESPONSE_NAMES.
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: SeasonTimeline,
                ) {
                    writer.name("requested")
                    // Writes an explicit null for an absent entry, so the key is always present in
                    // the output.
                    TimelineEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.requested)
                    writer.name("other")
                    TimelineStageAdapter.obj().list().toJson(writer, customScalarAdapters, value.other)
                    writer.name("timeline")
                    TimelineStageSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.timeline)
                }

                // Index 0 is "requested", 1 is "other" and 2 is "timeline", matching the when
                // branches in fromJson.
                val RESPONSE_NAMES = listOf("requested", "other", "timeline")

                // Reads a TimelineEntry with five required keys. Under this adapter, "leagueNames"
                // holds a StageLocation and "tournamentStage" holds a StageWindow.
                // TimelineStageAdapter uses the same key names for other types, so the two
                // adapters cannot be swapped.
                object TimelineEntryAdapter : Adapter<TimelineEntry> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineEntry {
                        // All five locals are checked after the loop, so none of them may still be
                        // null when the entry is built.
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null
                        var sortKey: Int? = null
                        var leagueNames: StageLocation? = null
                        var tournamentStage: StageWindow? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The entry's id is a required string.
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // "tournamentStageTypeId" and "sortKey" both use IntAdapter, which
                                // is the same adapter used for the Int variant types elsewhere in
                                // this file.
                                1 -> tournamentStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                                2 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                // Branch 3 reads the StageLocation object. Its own adapter
                                // requires country, tournament and stage.
                                3 -> {
                                    leagueNames = StageLocationAdapter.obj().fromJson(reader, customScalarAdapters)
                                }
                                // Branch 4 reads the StageWindow object. Its adapter requires view
                                // and tournamentStageTabIds, and leaves the estimated bounds and
                                // isFinal optional.
                                4 -> {
                                    tournamentStage =
                                            StageWindowAdapter.obj().fromJson(reader, customScalarAdapters)
                                }
                                else -> break
                            }
                        }

                        // Checked in the order id, tournamentStageTypeId, sortKey, leagueNames,
                        // tournamentStage. The first absent key in that order is the one reported.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            missingField(reader, "tournamentStageTypeId")
                        }
                        if (sortKey == null) {
                            missingField(reader, "sortKey")
                        }
                        if (leagueNames == null) {
                            missingField(reader, "leagueNames")
                        }
                        if (tournamentStage == null) {
                            missingField(reader, "tournamentStage")
                        }

                        // Built only after all five checks have passed.
                        return TimelineEntry(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                                sortKey = sortKey,
                                leagueNames = leagueNames,
                                tournamentStage = tournamentStage,
                        )
                    }

                    // Writes the five keys in list order. Each scalar and object uses the same
                    // adapter as in fromJson.
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimelineEntry) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("tournamentStageTypeId")
                        IntAdapter.toJson(writer, customScalarAdapters, value.tournamentStageTypeId)
                        writer.name("sortKey")
                        IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)
                        writer.name("leagueNames")
                        StageLocationAdapter.obj().toJson(writer, customScalarAdapters, value.leagueNames)
                        writer.name("tournamentStage")
                        StageWindowAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
                    }

                    // The branch numbers in fromJson follow this order. For example, "sortKey" is
                    // index 2 and is read with IntAdapter.
                    val RESPONSE_NAMES = listOf("id", "tournamentStageTypeId", "sortKey", "leagueNames", "tournamentStage")

                    // Reads a StageWindow. Only "view" and "tournamentStageTabIds" are required.
                    // The two estimated bounds and isFinal may be absent or null.
                    object StageWindowAdapter : Adapter<StageWindow> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageWindow {
                            // stageStartEstimated, stageEndEstimated and isFinal have no checks
                            // later, so null here is a valid final value.
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null
                            var view: StageView? = null
                            var tournamentStageTabIds: List<String>? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> {
                                        // Both estimated bounds use NullableIntAdapter, and "isFinal" uses
                                        // NullableBooleanAdapter. These are different from the IntAdapter and
                                        // BooleanAdapter pair used for required Int and Boolean keys,
                                        // and this matches their lack of checks.
                                        stageStartEstimated =
                                                NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                    // Same nullable reading as the start bound. An absent
                                    // stageEndEstimated is left null.
                                    1 -> {
                                        stageEndEstimated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                    // isFinal is nullable, so an absent key leaves it null rather
                                    // than false.
                                    2 -> isFinal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                    // The key "view" holds a StageView, read through
                                    // StageGroupRefAdapter. That adapter needs only an "images"
                                    // list.
                                    3 -> {
                                        view = StageGroupRefAdapter.obj().fromJson(reader, customScalarAdapters)
                                    }
                                    4 -> {
                                        // "tournamentStageTabIds" is a list of strings that wraps
                                        // StringAdapter directly, with no nested object adapter.
                                        tournamentStageTabIds =
                                                StringAdapter.list().fromJson(
                                                        reader,
                                                        customScalarAdapters
                                                )
                                    }
                                    else -> break
                                }
                            }

                            // Checks view first, then tournamentStageTabIds. If both are absent,
                            // view is the key reported.
                            if (view == null) {
                                missingField(reader, "view")
                            }
                            if (tournamentStageTabIds == null) {
                                missingField(reader, "tournamentStageTabIds")
                            }

                            // The three optional values pass through as read, including null.
                            return StageWindow(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                                    view = view,
                                    tournamentStageTabIds = tournamentStageTabIds,
                            )
                        }

                        // Writes all five keys in list order. Null optional values are written as
                        // explicit JSON nulls.
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: StageWindow,
                        ) {
                            writer.name("stageStartEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.name("stageEndEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.name("isFinal")
                            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinal)
                            writer.name("view")
                            StageGroupRefAdapter.obj().toJson(writer, customScalarAdapters, value.view)
                            writer.name("tournamentStageTabIds")
                            // The same StringAdapter.list() chain as reading. A null element in
                            // the list has no nullable() wrapper on either side.
                            StringAdapter.list().toJson(writer, customScalarAdapters, value.tournamentStageTabIds)
                        }

                        // Index 3 is "view" and index 4 is "tournamentStageTabIds", matching the
                        // two branches that have required checks.
                        val RESPONSE_NAMES =
                                listOf("stageStartEstimated", "stageEndEstimated", "isFinal", "view", "tournamentStageTabIds")

                        // Reads a StageView, which has a single required key, "images".
                        object StageGroupRefAdapter : Adapter<StageView> {
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageView {
                                var images: List<StageViewImageVariant>? = null

                                // With one key in the list, index 0 is the only answer that
                                // selects a branch. Every other answer ends the loop.
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> {
                                            images =
                                                    StageViewImageVariantAdapter.obj().list().fromJson(
                                                            reader,
                                                            customScalarAdapters
                                                    )
                                        }
                                        else -> break
                                    }
                                }

                                // An empty array passes this check. Only an absent "images" key
                                // fails.
                                if (images == null) {
                                    missingField(reader, "images")
                                }

                                // images has passed the check and is non-null here.
                                return StageView(
                                        images = images,
                                )
                            }

                            // Writes only "images", using the same obj().list() chain as reading.
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: StageView,
                            ) {
                                writer.name("images")
                                StageViewImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                            }

                            // A single entry, so its index is always 0.
                            val RESPONSE_NAMES = listOf("images")

                            // Reads one image variant of a StageView. "__typename", "variantType"
                            // and "fallback" are required, and "path" is optional. Three other
                            // adapters below read the same four keys with the same checks into
                            // their own types, so a change to this shape must be repeated in each
                            // of them.
                            object StageViewImageVariantAdapter : Adapter<StageViewImageVariant> {
                                override fun fromJson(
                                    reader: JsonReader,
                                    customScalarAdapters: CustomScalarAdapters,
                                ): StageViewImageVariant {
                                    // typename holds the value of the "__typename" key. The local
                                    // name and the key name differ, and only the key name appears
                                    // in RESPONSE_NAMES and in the missingField call.
                                    var typename: String? = null
                                    var path: String? = null
                                    var variantType: Int? = null
                                    var fallback: ImageFallback? = null

                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            // Index 0 is "__typename" and is read as a plain
                                            // required string.
                                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                            // path uses NullableStringAdapter and has no check, so
                                            // a variant may have no path.
                                            1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                            // variantType is a required Int. Its meaning is not
                                            // interpreted here; the number passes through as read.
                                            2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                            // fallback is read by ImageFallbackAdapter into an
                                            // ImageFallback value. The check below reports it when
                                            // it is still null after the loop.
                                            3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                            else -> break
                                        }
                                    }

                                    // Reports the key name "__typename", not the local name. The
                                    // order is "__typename", then variantType, then fallback.
                                    if (typename == null) {
                                        missingField(reader, "__typename")
                                    }
                                    if (variantType == null) {
                                        missingField(reader, "variantType")
                                    }
                                    if (fallback == null) {
                                        missingField(reader, "fallback")
                                    }

                                    // path may be null. The other three fields have passed their
                                    // checks.
                                    return StageViewImageVariant(
                                            typename = typename,
                                            path = path,
                                            variantType = variantType,
                                            fallback = fallback,
                                    )
                                }

                                // Writes "__typename" first, using the same key name that fromJson
                                // reads, so a written variant reads back into the same slots.
                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: StageViewImageVariant,
                                ) {
                                    writer.name("__typename")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                    writer.name("path")
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                                    writer.name("variantType")
                                    IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                                    writer.name("fallback")
                                    ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                                }

                                // The four keys shared by every image-variant adapter, in the same
                                // order and therefore with the same branch numbers.
                                val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                            }
                        }
                    }

                    // Adapter for StageLocation. "country", "tournament" and "stage" are required.
                    // "stageGroup" uses NullableStringAdapter and may stay null.
                    object StageLocationAdapter : Adapter<StageLocation> {
                        /**
                         * Reads the four location strings by index. A later duplicate key
                         * overwrites an earlier one, because each branch only assigns.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageLocation {
                            // stageGroup is the only local without a check later, so it alone may
                            // reach the constructor as null.
                            var country: String? = null
                            var tournament: String? = null
                            var stage: String? = null
                            var stageGroup: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> tournament = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> stage = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> {
                                        stageGroup =
                                                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                    else -> break
                                }
                            }

                            // Checked in the order country, tournament, stage. The first absent
                            // key in that order is the one reported.
                            if (country == null) {
                                missingField(reader, "country")
                            }
                            if (tournament == null) {
                                missingField(reader, "tournament")
                            }
                            if (stage == null) {
                                missingField(reader, "stage")
                            }

                            // stageGroup passes through as read, null included.
                            return StageLocation(
                                    country = country,
                                    tournament = tournament,
                                    stage = stage,
                                    stageGroup = stageGroup,
                            )
                        }

                        /**
                         * Writes all four keys. A null stageGroup is written as an explicit JSON
                         * null.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: StageLocation,
                        ) {
                            writer.name("country")
                            StringAdapter.toJson(writer, customScalarAdapters, value.country)
                            writer.name("tournament")
                            StringAdapter.toJson(writer, customScalarAdapters, value.tournament)
                            writer.name("stage")
                            StringAdapter.toJson(writer, customScalarAdapters, value.stage)
                            writer.name("stageGroup")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stageGroup)
                        }

                        /**
                         * Index 3 is "stageGroup", the one branch read with NullableStringAdapter.
                         */
                        val RESPONSE_NAMES = listOf("country", "tournament", "stage", "stageGroup")
                    }
                }

                // Reads a TimelineStage. It has the same five required keys as
                // TimelineEntryAdapter, but here "leagueNames" holds a StageGroup and
                // "tournamentStage" holds a StageDates.
                object TimelineStageAdapter : Adapter<TimelineStage> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineStage {
                        // All five locals are required and are checked after the loop.
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null
                        var sortKey: Int? = null
                        var leagueNames: StageGroup? = null
                        var tournamentStage: StageDates? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> tournamentStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                                2 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> {
                                    // StageGroupAdapter requires only "stage". It does not read
                                    // country or tournament, unlike StageLocationAdapter under the
                                    // same key name.
                                    leagueNames = StageGroupAdapter.obj().fromJson(reader, customScalarAdapters)
                                }
                                // StageDatesAdapter has no required keys, so an empty object here
                                // still yields a StageDates.
                                4 -> tournamentStage = StageDatesAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Same check order as in TimelineEntryAdapter: id, tournamentStageTypeId,
                        // sortKey, leagueNames, tournamentStage.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            missingField(reader, "tournamentStageTypeId")
                        }
                        if (sortKey == null) {
                            missingField(reader, "sortKey")
                        }
                        if (leagueNames == null) {
                            missingField(reader, "leagueNames")
                        }
                        if (tournamentStage == null) {
                            missingField(reader, "tournamentStage")
                        }

                        // Built only after all five checks pass.
                        return TimelineStage(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                                sortKey = sortKey,
                                leagueNames = leagueNames,
                                tournamentStage = tournamentStage,
                        )
                    }

                    /**
                     * Writes the five keys in list order, with StageGroupAdapter and
                     * StageDatesAdapter for the two object keys.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TimelineStage,
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("tournamentStageTypeId")
                        IntAdapter.toJson(writer, customScalarAdapters, value.tournamentStageTypeId)
                        writer.name("sortKey")
                        IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)
                        writer.name("leagueNames")
                        StageGroupAdapter.obj().toJson(writer, customScalarAdapters, value.leagueNames)
                        writer.name("tournamentStage")
                        StageDatesAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
                    }

                    /**
                     * The same key order as TimelineEntryAdapter's list, so the two fromJson
                     * methods use the same branch numbers for different target types.
                     */
                    val RESPONSE_NAMES =
                            listOf("id", "tournamentStageTypeId", "sortKey", "leagueNames", "tournamentStage")

                    /**
                     * Reads StageDates from three optional keys. There is no check after the loop,
                     * so {} gives StageDates(null, null, null).
                     */
                    object StageDatesAdapter : Adapter<StageDates> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageDates {
                            // These locals are passed to the constructor as they are, null
                            // included.
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> {
                                        stageStartEstimated =
                                                NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                    1 -> {
                                        stageEndEstimated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                    // isFinal stays null when the key is absent. It is not set to
                                    // false.
                                    2 -> isFinal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // No validation here, because every field may be null.
                            return StageDates(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                            )
                        }

                        // Writes all three keys, with nulls written out, so the output always has
                        // the full shape.
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: StageDates,
                        ) {
                            writer.name("stageStartEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.name("stageEndEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.name("isFinal")
                            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinal)
                        }

                        // The same three keys, in the same order, as TimelineWindowAdapter and the
                        // first three keys of StageWindowAdapter.
                        val RESPONSE_NAMES = listOf("stageStartEstimated", "stageEndEstimated", "isFinal")
                    }

                    /**
                     * Reads a StageGroup. "stage" is required and "stageGroup" is optional.
                     */
                    object StageGroupAdapter : Adapter<StageGroup> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageGroup {
                            var stage: String? = null
                            var stageGroup: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // Index 0 is the required "stage".
                                    0 -> stage = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Index 1 allows null and has no check later.
                                    1 ->
                                        stageGroup =
                                                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // The only check: a StageGroup without "stage" fails. A missing
                            // stageGroup does not.
                            if (stage == null) {
                                missingField(reader, "stage")
                            }

                            // stageGroup may be null here.
                            return StageGroup(
                                    stage = stage,
                                    stageGroup = stageGroup,
                            )
                        }

                        /**
                         * Writes "stage" then "stageGroup". A null stageGroup is written as an
                         * explicit JSON null.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: StageGroup,
                        ) {
                            writer.name("stage")
                            StringAdapter.toJson(writer, customScalarAdapters, value.stage)
                            writer.name("stageGroup")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stageGroup)
                        }

                        /**
                         * Index 0 is "stage" and index 1 is "stageGroup", matching the two
                         * branches.
                         */
                        val RESPONSE_NAMES = listOf("stage", "stageGroup")
                    }
                }

                // Reads one element of the season's "timeline" list. Both keys are required:
                // "tournamentStage" holds a TimelineWindow and "leagueNames" holds a
                // TimelineLeagueNames.
                object TimelineStageSummaryAdapter : Adapter<TimelineStageSummary> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineStageSummary {
                        // Both locals are checked after the loop.
                        var tournamentStage: TimelineWindow? = null
                        var leagueNames: TimelineLeagueNames? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Index 0 is read by TimelineWindowAdapter, whose three fields are
                                // all optional.
                                0 -> {
                                    tournamentStage =
                                            TimelineWindowAdapter.obj().fromJson(reader, customScalarAdapters)
                                }
                                // Index 1 is read by TimelineLeagueNamesAdapter, which requires a
                                // single "stage" string.
                                1 -> {
                                    leagueNames =
                                            TimelineLeagueNamesAdapter.obj().fromJson(reader, customScalarAdapters)
                                }
                                else -> break
                            }
                        }

                        // Absent "tournamentStage" is reported before absent "leagueNames".
                        if (tournamentStage == null) {
                            missingField(reader, "tournamentStage")
                        }
                        if (leagueNames == null) {
                            missingField(reader, "leagueNames")
                        }

                        // Both fields have passed their checks and are non-null here.
                        return TimelineStageSummary(
                                tournamentStage = tournamentStage,
                                leagueNames = leagueNames,
                        )
                    }

                    /**
                     * Writes "tournamentStage" then "leagueNames", using the same adapters as
                     * reading.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TimelineStageSummary,
                    ) {
                        writer.name("tournamentStage")
                        TimelineWindowAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
                        writer.name("leagueNames")
                        TimelineLeagueNamesAdapter.obj().toJson(writer, customScalarAdapters, value.leagueNames)
                    }

                    /**
                     * Index 0 is "tournamentStage" and index 1 is "leagueNames".
                     */
                    val RESPONSE_NAMES = listOf("tournamentStage", "leagueNames")

                    /**
                     * Reads a TimelineLeagueNames that holds only a required "stage" string.
                     */
                    object TimelineLeagueNamesAdapter : Adapter<TimelineLeagueNames> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineLeagueNames {
                            var stage: String? = null

                            // The same one-key loop form as the root adapter. It continues only
                            // while "stage" is matched, and a repeated "stage" overwrites the
                            // earlier value.
                            while (reader.selectName(RESPONSE_NAMES) == 0) {
                                stage = StringAdapter.fromJson(reader, customScalarAdapters)
                            }

                            // Without "stage", the read fails here.
                            if (stage == null) {
                                missingField(reader, "stage")
                            }

                            // stage has passed the check.
                            return TimelineLeagueNames(
                                    stage = stage,
                            )
                        }

                        // Writes the single "stage" key.
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: TimelineLeagueNames,
                        ) {
                            writer.name("stage")
                            StringAdapter.toJson(writer, customScalarAdapters, value.stage)
                        }

                        // A one-entry list, so the only matching answer is 0.
                        val RESPONSE_NAMES = listOf("stage")
                    }

                    /**
                     * Reads a TimelineWindow from three optional keys. It has the same shape and
                     * adapters as StageDatesAdapter but builds a separate type.
                     */
                    object TimelineWindowAdapter : Adapter<TimelineWindow> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineWindow {
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // Index 0 and index 1 are the two estimated bounds, both of
                                    // which accept null.
                                    0 -> stageStartEstimated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> stageEndEstimated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    // isFinal stays null when absent.
                                    2 -> isFinal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // No checks, so an empty object gives all three fields null.
                            return TimelineWindow(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                            )
                        }

                        /**
                         * Writes all three keys, nulls included.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: TimelineWindow,
                        ) {
                            writer.name("stageStartEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.name("stageEndEstimated")
                            NullableIntAdapter.toJson(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.name("isFinal")
                            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinal)
                        }

                        /**
                         * The order must keep matching the branch numbers in fromJson above.
                         */
                        val RESPONSE_NAMES = listOf("stageStartEstimated", "stageEndEstimated", "isFinal")
                    }
                }
            }

            // Reads one entry of RequestedSeason's "images" list. The four keys and the three
            // required checks are the same as in the other image-variant adapters.
            object SeasonDetailImageVariantAdapter : Adapter<SeasonDetailImageVariant> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonDetailImageVariant {
                    // typename holds the "__typename" value. Only path may stay null.
                    var typename: String? = null
                    var path: String? = null
                    var variantType: Int? = null
                    var fallback: ImageFallback? = null

                    // Index 0 is "__typename", 1 is "path", 2 is "variantType" and 3 is
                    // "fallback".
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // path is optional, so a variant without it still builds.
                            1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Checked in the order "__typename", variantType, fallback. The first absent
                    // one is reported.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (variantType == null) {
                        missingField(reader, "variantType")
                    }
                    if (fallback == null) {
                        missingField(reader, "fallback")
                    }

                    // Built with path possibly null.
                    return SeasonDetailImageVariant(
                            typename = typename,
                            path = path,
                            variantType = variantType,
                            fallback = fallback,
                    )
                }

                /**
                 * Writes the four keys in the order they are listed, using the same key name
                 * "__typename" that fromJson matches.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: SeasonDetailImageVariant,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("path")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                    writer.name("variantType")
                    IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                    writer.name("fallback")
                    ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                }

                /**
                 * Must stay identical in order to the branch numbers above.
                 */
                val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
            }

            // Reads one element of RequestedSeason's "winners" list. id, name, url and images are
            // all required. It is reached only for non-null elements, because the inner nullable()
            // in the winners chain handles null entries first.
            object TournamentImageAdapter : Adapter<TournamentImage> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentImage {
                    // All four locals are checked after the loop.
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var images: List<TournamentImageVariantSummary>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // id, name and url are plain required strings at indexes 0, 1 and 2.
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Index 3 is a list of image-variant objects read by the nested
                            // adapter. An empty array passes the check.
                            3 -> {
                                images =
                                        TournamentImageVariantSummaryAdapter.obj().list().fromJson(
                                                reader,
                                                customScalarAdapters
                                        )
                            }
                            else -> break
                        }
                    }

                    // Checked in the order id, name, url, images. The first absent key is
                    // reported.
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    if (url == null) {
                        missingField(reader, "url")
                    }
                    if (images == null) {
                        missingField(reader, "images")
                    }

                    // All four fields are non-null here.
                    return TournamentImage(
                            id = id,
                            name = name,
                            url = url,
                            images = images,
                    )
                }

                /**
                 * Writes the keys in list order, with the images list written through the same
                 * obj().list() chain.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentImage) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("images")
                    TournamentImageVariantSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                }

                /**
                 * Index 3 is "images", the only branch that reads a nested list.
                 */
                val RESPONSE_NAMES = listOf("id", "name", "url", "images")

                /**
                 * Reads the image variants of a winner in RequestedSeason, with the same four keys
                 * and checks as the other image-variant adapters.
                 */
                object TournamentImageVariantSummaryAdapter : Adapter<TournamentImageVariantSummary> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): TournamentImageVariantSummary {
                        // Only path may remain null after the loop.
                        var typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Index 0 is "__typename", read as a required string.
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Reports "__typename" by its key name. variantType and fallback follow in
                        // that order.
                        if (typename == null) {
                            missingField(reader, "__typename")
                        }
                        if (variantType == null) {
                            missingField(reader, "variantType")
                        }
                        if (fallback == null) {
                            missingField(reader, "fallback")
                        }

                        // path passes through as read, null included.
                        return TournamentImageVariantSummary(
                                typename = typename,
                                path = path,
                                variantType = variantType,
                                fallback = fallback,
                        )
                    }

                    // Writes "__typename", "path", "variantType" and "fallback" in list order.
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TournamentImageVariantSummary,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("path")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                        writer.name("fallback")
                        ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                    }

                    // The same four keys, in the same order, as the other image-variant adapters.
                    val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                }
            }
        }

        // Reads one element of the "other" seasons list. It has six keys, a subset of the
        // RequestedSeason keys, at different indexes. For example, "start" is index 1 here but
        // index 3 in SeasonDetailAdapter, so branches cannot be copied between the two adapters
        // unchanged.
        object SeasonSummaryAdapter : Adapter<OtherSeason> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherSeason {
                // tournamentId, start, isCurrent and tournamentStages are checked later. end and
                // winners are not.
                var tournamentId: String? = null
                var start: String? = null
                var end: String? = null
                var isCurrent: Boolean? = null
                var winners: List<SeasonTournament?>? = null
                var tournamentStages: OtherStages? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Index 0 is tournamentId, read as a required string.
                        0 -> tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> start = StringAdapter.fromJson(reader, customScalarAdapters)
                        // "end" is nullable here as well, so a season with no end date builds with
                        // a null end.
                        2 -> end = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // isCurrent is required, and a missing value is not defaulted.
                        3 -> isCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The same four-step chain as RequestedSeason's winners, applied to
                        // SeasonTournament: the list may be null and so may each element.
                        4 ->
                                winners =
                                        SeasonTournamentAdapter.obj().nullable().list().nullable().fromJson(
                                                reader,
                                                customScalarAdapters
                                        )
                        // Reads an OtherStages object, which holds only a required list of stages.
                        5 ->
                                tournamentStages =
                                        SeasonStagesAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Checked in the order tournamentId, start, isCurrent, tournamentStages. The first
                // absent key in that order is the one reported.
                if (tournamentId == null) {
                    missingField(reader, "tournamentId")
                }
                if (start == null) {
                    missingField(reader, "start")
                }
                if (isCurrent == null) {
                    missingField(reader, "isCurrent")
                }
                if (tournamentStages == null) {
                    missingField(reader, "tournamentStages")
                }

                // end and winners may be null here. The other four fields have passed their
                // checks.
                return OtherSeason(
                        tournamentId = tournamentId,
                        start = start,
                        end = end,
                        isCurrent = isCurrent,
                        winners = winners,
                        tournamentStages = tournamentStages,
                )
            }

            /**
             * Writes the six keys in list order.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OtherSeason,
            ) {
                writer.name("tournamentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
                writer.name("start")
                StringAdapter.toJson(writer, customScalarAdapters, value.start)
                writer.name("end")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.end)
                writer.name("isCurrent")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent)
                writer.name("winners")
                // Keeps the same chain as reading, so a list with null winners round-trips with
                // those nulls in place.
                SeasonTournamentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.winners)
                writer.name("tournamentStages")
                SeasonStagesAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStages)
            }

            /**
             * Index 4 is "winners" and index 5 is "tournamentStages". fromJson's branches depend
             * on these positions.
             */
            val RESPONSE_NAMES = listOf("tournamentId", "start", "end", "isCurrent", "winners", "tournamentStages")

            /**
             * Reads OtherStages, whose single required key "other" holds a list of OtherStage.
             */
            object SeasonStagesAdapter : Adapter<OtherStages> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherStages {
                    var other: List<OtherStage>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> {
                                // Each element is read by StageTypeAdapter, which requires id and
                                // tournamentStageTypeId.
                                other = StageTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            }
                            else -> break
                        }
                    }

                    // Only an absent key fails. An empty array yields an empty list.
                    if (other == null) {
                        missingField(reader, "other")
                    }

                    // other has passed its check.
                    return OtherStages(
                            other = other,
                    )
                }

                // Writes the single "other" key with the same obj().list() chain.
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherStages) {
                    writer.name("other")
                    StageTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.other)
                }

                // One entry, so index 0 is the only branch.
                val RESPONSE_NAMES = listOf("other")

                // Reads an OtherStage from two required keys: a string id and an Int
                // tournamentStageTypeId.
                object StageTypeAdapter : Adapter<OtherStage> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherStage {
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Index 0 is id and index 1 is tournamentStageTypeId.
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> tournamentStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // id is checked first, so an object missing both keys reports "id".
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            missingField(reader, "tournamentStageTypeId")
                        }

                        // Both fields are non-null here.
                        return OtherStage(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                        )
                    }

                    // Writes id then tournamentStageTypeId, the same order as RESPONSE_NAMES.
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherStage) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("tournamentStageTypeId")
                        IntAdapter.toJson(writer, customScalarAdapters, value.tournamentStageTypeId)
                    }

                    // The branch numbers in fromJson follow this order.
                    val RESPONSE_NAMES = listOf("id", "tournamentStageTypeId")
                }
            }

            /**
             * Reads a winner of an OtherSeason, with the same four required keys as
             * TournamentImageAdapter but building a SeasonTournament. It is reached only for
             * non-null elements of the winners list.
             */
            object SeasonTournamentAdapter : Adapter<SeasonTournament> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournament {
                    // All four locals are checked after the loop.
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var images: List<TournamentImageVariant>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // id, name and url are required strings at indexes 0, 1 and 2.
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Index 3 reads the winner's image variants as a list of objects.
                            3 -> {
                                images =
                                        TournamentImageVariantAdapter.obj().list().fromJson(
                                                reader,
                                                customScalarAdapters
                                        )
                            }
                            else -> break
                        }
                    }

                    // Checked in the order id, name, url, images. The first absent key is
                    // reported.
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    if (url == null) {
                        missingField(reader, "url")
                    }
                    if (images == null) {
                        missingField(reader, "images")
                    }

                    // All four fields have passed their checks.
                    return SeasonTournament(
                            id = id,
                            name = name,
                            url = url,
                            images = images,
                    )
                }

                /**
                 * Writes id, name, url and images in list order, with images written through the
                 * same obj().list() chain.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: SeasonTournament,
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("images")
                    TournamentImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                }

                /**
                 * Index 3 is "images", the one branch that goes through a nested adapter.
                 */
                val RESPONSE_NAMES = listOf("id", "name", "url", "images")

                /**
                 * Reads the image variants of an OtherSeason winner, with the same four keys and
                 * checks as the other image-variant adapters, into TournamentImageVariant.
                 */
                object TournamentImageVariantAdapter : Adapter<TournamentImageVariant> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentImageVariant {
                        // typename holds the "__typename" value. path is the only local without a
                        // later check.
                        var typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Index 0 is "__typename", a required string.
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // path may be absent or null.
                                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Reports "__typename", then variantType, then fallback, whichever is
                        // absent first.
                        if (typename == null) {
                            missingField(reader, "__typename")
                        }
                        if (variantType == null) {
                            missingField(reader, "variantType")
                        }
                        if (fallback == null) {
                            missingField(reader, "fallback")
                        }

                        // path may be null here. The other three fields have passed their checks.
                        return TournamentImageVariant(
                                typename = typename,
                                path = path,
                                variantType = variantType,
                                fallback = fallback,
                        )
                    }

                    // Writes the four keys in list order. A null path is written as an explicit
                    // JSON null.
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TournamentImageVariant,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("path")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                        writer.name("fallback")
                        ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                    }

                    // The same order as the other three image-variant lists, so all four fromJson
                    // methods share branch numbers.
                    val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                }
            }
        }
    }
}
