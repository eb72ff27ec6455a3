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
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage.StageDates
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStage.StageGroup
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageLocation
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow.StageView
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineEntry.StageWindow.StageView.StageViewImageVariant
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary.TimelineLeagueNames
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.SeasonTimeline.TimelineStageSummary.TimelineWindow
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.TournamentImage
import app.graphql.PritaVexHeaderQuery.Data.GetTournamentSeasons.RequestedSeason.TournamentImage.TournamentImageVariantSummary
import dtoenums.ImageFallback

/**
 * Top-level adapter for PritaVexHeaderQuery.Data. Method b builds the value from a reader, and
 * method a writes it back using the same key names and the same wrapper chain.
 */
object TournamentSeasonsQueryAdapter : w6.a_2<PritaVexHeaderQuery.Data> {
    override fun b(
        reader: A6.f_2,
        customScalarAdapters: w6.k_2,
    ): PritaVexHeaderQuery.Data {
        // This starts as null and stays null when the key never appears, because nothing after the
        // loop checks it.
        var getTournamentSeasons: GetTournamentSeasons? = null

        // With a single key, index 0 is the only match. Any other result ends the loop. If the key
        // repeats, the last value wins.
        while (reader.u2(RESPONSE_NAMES) == 0) {
            // The wrapper chain here must match the one used in method a on line 51, so that read
            // and written values have the same shape.
            getTournamentSeasons = w6.b_2.b(w6.b_2.d(SeasonsAdapter)).b(reader, customScalarAdapters)
        }

        return Data(getTournamentSeasons = getTournamentSeasons)
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: PritaVexHeaderQuery.Data,
    ) {
        // The key name must equal RESPONSE_NAMES[0] so that the written output can be read back by
        // method b.
        writer.U0("getTournamentSeasons")
        w6.b_2.b(w6.b_2.d(SeasonsAdapter)).a(writer, customScalarAdapters, value.getTournamentSeasons)
    }

    // Response keys; the reader returns the index of the key it meets.
    val RESPONSE_NAMES = listOf("getTournamentSeasons")

    /**
     * Adapter for GetTournamentSeasons. Both "requested" and "other" are checked after the loop.
     * Each index in RESPONSE_NAMES maps to the when branch with the same number.
     */
    object SeasonsAdapter : w6.a_2<GetTournamentSeasons> {
        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): GetTournamentSeasons {
            var requested: RequestedSeason? = null
            var other: List<OtherSeason>? = null

            // The loop runs until the reader gives an index with no branch. A key that appears
            // twice overwrites the earlier value.
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    // Branch numbers follow the position of each name in RESPONSE_NAMES.
                    // Reordering that list without renumbering these branches would store values
                    // in the wrong fields.
                    0 -> requested = w6.b_2.d(SeasonDetailAdapter).b(reader, customScalarAdapters)
                    // The "other" list is read with SeasonSummaryAdapter, while "requested" is
                    // read with SeasonDetailAdapter. The two shapes differ even though both are
                    // seasons.
                    1 -> other = w6.b_2.a(w6.b_2.d(SeasonSummaryAdapter)).b(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing required keys are passed by name to w6.f_2.a before the value is built. The
            // name given here is the response key, not the variable name.
            if (requested == null) {
                w6.f_2.a(reader, "requested")
            }
            if (other == null) {
                w6.f_2.a(reader, "other")
            }

            return GetTournamentSeasons(
                    requested = requested,
                    other = other,
            )
        }

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: GetTournamentSeasons) {
            writer.U0("requested")
            w6.b_2.d(SeasonDetailAdapter).a(writer, customScalarAdapters, value.requested)
            writer.U0("other")
            // Lists are written with method d of the list wrapper, but read with method b on line
            // 65. Both must stay in step with each other.
            w6.b_2.a(w6.b_2.d(SeasonSummaryAdapter)).d(writer, customScalarAdapters, value.other)
        }

        // Index order: 0 is "requested" and 1 is "other". This order must match the when branches
        // in method b.
        val RESPONSE_NAMES = listOf("requested", "other")

        // Adapter for RequestedSeason. The keys "end" and "winners" are not checked after the
        // loop, so they may be absent and stay null. Every other key is required.
        object SeasonDetailAdapter : w6.a_2<RequestedSeason> {
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): RequestedSeason {
                var tournamentId: String? = null
                var tournamentTemplateId: String? = null
                var topLeagueKey: String? = null
                var start: String? = null
                var end: String? = null
                var isCurrent: Boolean? = null
                var winners: List<TournamentImage?>? = null
                var tournamentStages: SeasonTimeline? = null
                var images: List<SeasonDetailImageVariant>? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> tournamentId = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> tournamentTemplateId = w6.b_2.a.b(reader, customScalarAdapters)
                        2 -> topLeagueKey = w6.b_2.a.b(reader, customScalarAdapters)
                        3 -> start = w6.b_2.a.b(reader, customScalarAdapters)
                        // "end" uses the w6.b_2.i adapter, while "start" uses w6.b_2.a. Writing on
                        // line 177 uses the same pair, so the two must stay matched.
                        4 -> end = w6.b_2.i.b(reader, customScalarAdapters)
                        5 -> isCurrent = w6.b_2.f.b(reader, customScalarAdapters)
                        // "winners" nests four wrappers around TournamentImageAdapter, and its
                        // element type allows null entries. The identical chain on line 181 writes
                        // it back.
                        6 -> winners =
                                w6.b_2.b(w6.b_2.a(w6.b_2.b(w6.b_2.d(TournamentImageAdapter)))).b(
                                        reader,
                                        customScalarAdapters
                                )
                        7 -> {
                            tournamentStages =
                                    w6.b_2.d(SeasonTimelineAdapter).b(reader, customScalarAdapters)
                        }
                        8 -> {
                            images =
                                    w6.b_2.a(w6.b_2.d(SeasonDetailImageVariantAdapter)).b(
                                            reader,
                                            customScalarAdapters
                                    )
                        }
                        else -> break
                    }
                }

                // Seven of the nine keys are required. "end" and "winners" are the exceptions and
                // may remain null.
                if (tournamentId == null) {
                    w6.f_2.a(reader, "tournamentId")
                }
                if (tournamentTemplateId == null) {
                    w6.f_2.a(reader, "tournamentTemplateId")
                }
                if (topLeagueKey == null) {
                    w6.f_2.a(reader, "topLeagueKey")
                }
                if (start == null) {
                    w6.f_2.a(reader, "start")
                }
                // If "isCurrent" is present but decodes to null, it is still reported as missing,
                // because the check only looks for null.
                if (isCurrent == null) {
                    w6.f_2.a(reader, "isCurrent")
                }
                if (tournamentStages == null) {
                    w6.f_2.a(reader, "tournamentStages")
                }
                if (images == null) {
                    w6.f_2.a(reader, "images")
                }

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

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: RequestedSeason) {
                writer.U0("tournamentId")
                w6.b_2.a.a(writer, customScalarAdapters, value.tournamentId)
                writer.U0("tournamentTemplateId")
                w6.b_2.a.a(writer, customScalarAdapters, value.tournamentTemplateId)
                writer.U0("topLeagueKey")
                w6.b_2.a.a(writer, customScalarAdapters, value.topLeagueKey)
                writer.U0("start")
                w6.b_2.a.a(writer, customScalarAdapters, value.start)
                writer.U0("end")
                w6.b_2.i.a(writer, customScalarAdapters, value.end)
                writer.U0("isCurrent")
                w6.b_2.f.a(writer, customScalarAdapters, value.isCurrent)
                writer.U0("winners")
                w6.b_2.b(w6.b_2.a(w6.b_2.b(w6.b_2.d(TournamentImageAdapter)))).a(writer, customScalarAdapters, value.winners)
                writer.U0("tournamentStages")
                w6.b_2.d(SeasonTimelineAdapter).a(writer, customScalarAdapters, value.tournamentStages)
                writer.U0("images")
                w6.b_2.a(w6.b_2.d(SeasonDetailImageVariantAdapter)).d(writer, customScalarAdapters, value.images)
            }

            // The position of each name is the branch index used in method b. For example,
            // "isCurrent" is at index 5 and "images" is at index 8.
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

            // Adapter for SeasonTimeline. "requested" is optional and may stay null, while "other"
            // and "timeline" are required.
            object SeasonTimelineAdapter : w6.a_2<SeasonTimeline> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): SeasonTimeline {
                    var requested: TimelineEntry? = null
                    var other: List<TimelineStage>? = null
                    var timeline: List<TimelineStageSummary>? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> {
                                // Only "requested" is wrapped with w6.b_2.b around w6.b_2.d, which
                                // matches its lack of a required check below. The same chain is
                                // used on line 245.
                                requested = w6.b_2.b(w6.b_2.d(TimelineEntryAdapter)).b(reader, customScalarAdapters)
                            }

                            1 -> other = w6.b_2.a(w6.b_2.d(TimelineStageAdapter)).b(
                                    reader,
                                    customScalarAdapters
                            )
                            2 -> timeline =
                                    w6.b_2.a(w6.b_2.d(TimelineStageSummaryAdapter)).b(
                                            reader,
                                            customScalarAdapters
                                    )
                            else -> break
                        }
                    }

                    // There is no check for "requested" here. An absent "requested" yields a
                    // SeasonTimeline whose requested field is null.
                    if (other == null) {
                        w6.f_2.a(reader, "other")
                    }
                    if (timeline == null) {
                        w6.f_2.a(reader, "timeline")
                    }

                    return SeasonTimeline(
                            requested = requested,
                            other = other,
                            timeline = timeline,
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: SeasonTimeline,
                ) {
                    writer.U0("requested")
                    w6.b_2.b(w6.b_2.d(TimelineEntryAdapter)).a(writer, customScalarAdapters, value.requested)
                    writer.U0("other")
                    w6.b_2.a(w6.b_2.d(TimelineStageAdapter)).d(writer, customScalarAdapters, value.other)
                    writer.U0("timeline")
                    w6.b_2.a(w6.b_2.d(TimelineStageSummaryAdapter)).d(writer, customScalarAdapters, value.timeline)
                }

                // Index order: 0 is "requested", 1 is "other", and 2 is "timeline".
                val RESPONSE_NAMES = listOf("requested", "other", "timeline")

                // Adapter for TimelineEntry. All five keys are required. "leagueNames" decodes to
                // StageLocation and "tournamentStage" decodes to StageWindow here, whereas
                // TimelineStageAdapter maps the same keys to StageGroup and StageDates.
                object TimelineEntryAdapter : w6.a_2<TimelineEntry> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TimelineEntry {
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null
                        var sortKey: Int? = null
                        var leagueNames: StageLocation? = null
                        var tournamentStage: StageWindow? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                // "tournamentStageTypeId" and "sortKey" both use w6.b_2.b, which
                                // is the same adapter used for the Int variant types elsewhere in
                                // this file.
                                1 -> tournamentStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                                2 -> sortKey = w6.b_2.b.b(reader, customScalarAdapters)
                                3 -> {
                                    leagueNames = w6.b_2.d(StageLocationAdapter).b(reader, customScalarAdapters)
                                }
                                4 -> {
                                    tournamentStage =
                                            w6.b_2.d(StageWindowAdapter).b(reader, customScalarAdapters)
                                }
                                else -> break
                            }
                        }

                        if (id == null) {
                            w6.f_2.a(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            w6.f_2.a(reader, "tournamentStageTypeId")
                        }
                        if (sortKey == null) {
                            w6.f_2.a(reader, "sortKey")
                        }
                        if (leagueNames == null) {
                            w6.f_2.a(reader, "leagueNames")
                        }
                        if (tournamentStage == null) {
                            w6.f_2.a(reader, "tournamentStage")
                        }

                        return TimelineEntry(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                                sortKey = sortKey,
                                leagueNames = leagueNames,
                                tournamentStage = tournamentStage,
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: TimelineEntry) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("tournamentStageTypeId")
                        w6.b_2.b.a(writer, customScalarAdapters, value.tournamentStageTypeId)
                        writer.U0("sortKey")
                        w6.b_2.b.a(writer, customScalarAdapters, value.sortKey)
                        writer.U0("leagueNames")
                        w6.b_2.d(StageLocationAdapter).a(writer, customScalarAdapters, value.leagueNames)
                        writer.U0("tournamentStage")
                        w6.b_2.d(StageWindowAdapter).a(writer, customScalarAdapters, value.tournamentStage)
                    }

                    // These five names and their order match TimelineStageAdapter's list. Only the
                    // nested adapters for "leagueNames" and "tournamentStage" differ between the
                    // two.
                    val RESPONSE_NAMES = listOf("id", "tournamentStageTypeId", "sortKey", "leagueNames", "tournamentStage")

                    // Adapter for StageWindow. The estimated start and end and "isFinal" are
                    // optional. "view" and "tournamentStageTabIds" are required.
                    object StageWindowAdapter : w6.a_2<StageWindow> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): StageWindow {
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null
                            var view: StageView? = null
                            var tournamentStageTabIds: List<String>? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> {
                                        // Both estimated bounds use w6.b_2.k, and "isFinal" uses
                                        // w6.b_2.l. These are different from the w6.b_2.b and
                                        // w6.b_2.f pair used for required Int and Boolean keys,
                                        // and this matches their lack of checks.
                                        stageStartEstimated =
                                                w6.b_2.k.b(reader, customScalarAdapters)
                                    }
                                    1 -> {
                                        stageEndEstimated = w6.b_2.k.b(reader, customScalarAdapters)
                                    }
                                    2 -> isFinal = w6.b_2.l.b(reader, customScalarAdapters)
                                    3 -> {
                                        // The "view" key is decoded by StageGroupRefAdapter into a
                                        // StageView value.
                                        view = w6.b_2.d(StageGroupRefAdapter).b(reader, customScalarAdapters)
                                    }
                                    4 -> {
                                        // "tournamentStageTabIds" is a list of strings that wraps
                                        // w6.b_2.a directly, with no nested object adapter.
                                        tournamentStageTabIds =
                                                w6.b_2.a(w6.b_2.a).b(
                                                        reader,
                                                        customScalarAdapters
                                                )
                                    }
                                    else -> break
                                }
                            }

                            // Only "view" and "tournamentStageTabIds" are checked. The other three
                            // keys may stay null.
                            if (view == null) {
                                w6.f_2.a(reader, "view")
                            }
                            if (tournamentStageTabIds == null) {
                                w6.f_2.a(reader, "tournamentStageTabIds")
                            }

                            return StageWindow(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                                    view = view,
                                    tournamentStageTabIds = tournamentStageTabIds,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: StageWindow,
                        ) {
                            writer.U0("stageStartEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.U0("stageEndEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.U0("isFinal")
                            w6.b_2.l.a(writer, customScalarAdapters, value.isFinal)
                            writer.U0("view")
                            w6.b_2.d(StageGroupRefAdapter).a(writer, customScalarAdapters, value.view)
                            writer.U0("tournamentStageTabIds")
                            w6.b_2.a(w6.b_2.a).d(writer, customScalarAdapters, value.tournamentStageTabIds)
                        }

                        val RESPONSE_NAMES =
                                listOf("stageStartEstimated", "stageEndEstimated", "isFinal", "view", "tournamentStageTabIds")

                        // Adapter for StageView. Its only key, "images", is required.
                        object StageGroupRefAdapter : w6.a_2<StageView> {
                            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): StageView {
                                var images: List<StageViewImageVariant>? = null

                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> {
                                            images =
                                                    w6.b_2.a(w6.b_2.d(StageViewImageVariantAdapter)).b(
                                                            reader,
                                                            customScalarAdapters
                                                    )
                                        }
                                        else -> break
                                    }
                                }

                                if (images == null) {
                                    w6.f_2.a(reader, "images")
                                }

                                return StageView(
                                        images = images,
                                )
                            }

                            override fun a(
                                writer: A6.h_2,
                                customScalarAdapters: w6.k_2,
                                value: StageView,
                            ) {
                                writer.U0("images")
                                w6.b_2.a(w6.b_2.d(StageViewImageVariantAdapter)).d(writer, customScalarAdapters, value.images)
                            }

                            val RESPONSE_NAMES = listOf("images")

                            // Image variant adapter. The key "__typename" fills the typename
                            // property. "path" is optional, and "variantType" and "fallback" are
                            // required. SeasonDetailImageVariantAdapter,
                            // TournamentImageVariantSummaryAdapter and
                            // TournamentImageVariantAdapter use the same four keys and checks.
                            object StageViewImageVariantAdapter : w6.a_2<StageViewImageVariant> {
                                override fun b(
                                    reader: A6.f_2,
                                    customScalarAdapters: w6.k_2,
                                ): StageViewImageVariant {
                                    var typename: String? = null
                                    var path: String? = null
                                    var variantType: Int? = null
                                    var fallback: ImageFallback? = null

                                    while (true) {
                                        when (reader.u2(RESPONSE_NAMES)) {
                                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                                            1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                            2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                            // "fallback" is decoded by ImageFallbackAdapter.b into
                                            // the ImageFallback enum from dtoenums. It is written
                                            // back with ImageFallbackAdapter.d on line 473.
                                            3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                            else -> break
                                        }
                                    }

                                    // The missing key is reported as "__typename" because that is
                                    // the response key, even though the property is named
                                    // typename.
                                    if (typename == null) {
                                        w6.f_2.a(reader, "__typename")
                                    }
                                    if (variantType == null) {
                                        w6.f_2.a(reader, "variantType")
                                    }
                                    if (fallback == null) {
                                        w6.f_2.a(reader, "fallback")
                                    }

                                    return StageViewImageVariant(
                                            typename = typename,
                                            path = path,
                                            variantType = variantType,
                                            fallback = fallback,
                                    )
                                }

                                override fun a(
                                    writer: A6.h_2,
                                    customScalarAdapters: w6.k_2,
                                    value: StageViewImageVariant,
                                ) {
                                    writer.U0("__typename")
                                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                                    writer.U0("path")
                                    w6.b_2.i.a(writer, customScalarAdapters, value.path)
                                    writer.U0("variantType")
                                    w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                                    writer.U0("fallback")
                                    ImageFallbackAdapter.d(writer, customScalarAdapters, value.fallback)
                                }

                                // The name at index 0 is "__typename", and it is written back
                                // under that exact name on line 466.
                                val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                            }
                        }
                    }

                    // Adapter for StageLocation. "country", "tournament" and "stage" are required.
                    // "stageGroup" uses w6.b_2.i and may stay null.
                    object StageLocationAdapter : w6.a_2<StageLocation> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): StageLocation {
                            var country: String? = null
                            var tournament: String? = null
                            var stage: String? = null
                            var stageGroup: String? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> country = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> tournament = w6.b_2.a.b(reader, customScalarAdapters)
                                    2 -> stage = w6.b_2.a.b(reader, customScalarAdapters)
                                    3 -> {
                                        stageGroup =
                                                w6.b_2.i.b(reader, customScalarAdapters)
                                    }
                                    else -> break
                                }
                            }

                            if (country == null) {
                                w6.f_2.a(reader, "country")
                            }
                            if (tournament == null) {
                                w6.f_2.a(reader, "tournament")
                            }
                            if (stage == null) {
                                w6.f_2.a(reader, "stage")
                            }

                            return StageLocation(
                                    country = country,
                                    tournament = tournament,
                                    stage = stage,
                                    stageGroup = stageGroup,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: StageLocation,
                        ) {
                            writer.U0("country")
                            w6.b_2.a.a(writer, customScalarAdapters, value.country)
                            writer.U0("tournament")
                            w6.b_2.a.a(writer, customScalarAdapters, value.tournament)
                            writer.U0("stage")
                            w6.b_2.a.a(writer, customScalarAdapters, value.stage)
                            writer.U0("stageGroup")
                            w6.b_2.i.a(writer, customScalarAdapters, value.stageGroup)
                        }

                        val RESPONSE_NAMES = listOf("country", "tournament", "stage", "stageGroup")
                    }
                }

                // Adapter for TimelineStage. It has the same keys and required checks as
                // TimelineEntryAdapter, but "leagueNames" decodes to StageGroup and
                // "tournamentStage" decodes to StageDates.
                object TimelineStageAdapter : w6.a_2<TimelineStage> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TimelineStage {
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null
                        var sortKey: Int? = null
                        var leagueNames: StageGroup? = null
                        var tournamentStage: StageDates? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> tournamentStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                                2 -> sortKey = w6.b_2.b.b(reader, customScalarAdapters)
                                3 -> {
                                    leagueNames = w6.b_2.d(StageGroupAdapter).b(reader, customScalarAdapters)
                                }
                                4 -> tournamentStage = w6.b_2.d(StageDatesAdapter).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            w6.f_2.a(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            w6.f_2.a(reader, "tournamentStageTypeId")
                        }
                        if (sortKey == null) {
                            w6.f_2.a(reader, "sortKey")
                        }
                        if (leagueNames == null) {
                            w6.f_2.a(reader, "leagueNames")
                        }
                        if (tournamentStage == null) {
                            w6.f_2.a(reader, "tournamentStage")
                        }

                        return TimelineStage(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                                sortKey = sortKey,
                                leagueNames = leagueNames,
                                tournamentStage = tournamentStage,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TimelineStage,
                    ) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("tournamentStageTypeId")
                        w6.b_2.b.a(writer, customScalarAdapters, value.tournamentStageTypeId)
                        writer.U0("sortKey")
                        w6.b_2.b.a(writer, customScalarAdapters, value.sortKey)
                        writer.U0("leagueNames")
                        w6.b_2.d(StageGroupAdapter).a(writer, customScalarAdapters, value.leagueNames)
                        writer.U0("tournamentStage")
                        w6.b_2.d(StageDatesAdapter).a(writer, customScalarAdapters, value.tournamentStage)
                    }

                    val RESPONSE_NAMES =
                            listOf("id", "tournamentStageTypeId", "sortKey", "leagueNames", "tournamentStage")

                    /**
                     * Adapter for StageDates. All three keys are optional and nothing is checked,
                     * so a value with no keys at all yields three nulls.
                     */
                    object StageDatesAdapter : w6.a_2<StageDates> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): StageDates {
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> {
                                        stageStartEstimated =
                                                w6.b_2.k.b(reader, customScalarAdapters)
                                    }
                                    1 -> {
                                        stageEndEstimated = w6.b_2.k.b(reader, customScalarAdapters)
                                    }
                                    2 -> isFinal = w6.b_2.l.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return StageDates(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: StageDates,
                        ) {
                            writer.U0("stageStartEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.U0("stageEndEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.U0("isFinal")
                            w6.b_2.l.a(writer, customScalarAdapters, value.isFinal)
                        }

                        val RESPONSE_NAMES = listOf("stageStartEstimated", "stageEndEstimated", "isFinal")
                    }

                    /**
                     * Adapter for StageGroup. "stage" is required and "stageGroup" may stay null.
                     */
                    object StageGroupAdapter : w6.a_2<StageGroup> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): StageGroup {
                            var stage: String? = null
                            var stageGroup: String? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> stage = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 ->
                                        stageGroup =
                                                w6.b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            if (stage == null) {
                                w6.f_2.a(reader, "stage")
                            }

                            return StageGroup(
                                    stage = stage,
                                    stageGroup = stageGroup,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: StageGroup,
                        ) {
                            writer.U0("stage")
                            w6.b_2.a.a(writer, customScalarAdapters, value.stage)
                            writer.U0("stageGroup")
                            w6.b_2.i.a(writer, customScalarAdapters, value.stageGroup)
                        }

                        val RESPONSE_NAMES = listOf("stage", "stageGroup")
                    }
                }

                // Adapter for TimelineStageSummary. Both keys are required, and here
                // "tournamentStage" comes before "leagueNames" at index 0 and 1.
                object TimelineStageSummaryAdapter : w6.a_2<TimelineStageSummary> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TimelineStageSummary {
                        var tournamentStage: TimelineWindow? = null
                        var leagueNames: TimelineLeagueNames? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> {
                                    tournamentStage =
                                            w6.b_2.d(TimelineWindowAdapter).b(reader, customScalarAdapters)
                                }
                                1 -> {
                                    leagueNames =
                                            w6.b_2.d(TimelineLeagueNamesAdapter).b(reader, customScalarAdapters)
                                }
                                else -> break
                            }
                        }

                        if (tournamentStage == null) {
                            w6.f_2.a(reader, "tournamentStage")
                        }
                        if (leagueNames == null) {
                            w6.f_2.a(reader, "leagueNames")
                        }

                        return TimelineStageSummary(
                                tournamentStage = tournamentStage,
                                leagueNames = leagueNames,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TimelineStageSummary,
                    ) {
                        writer.U0("tournamentStage")
                        w6.b_2.d(TimelineWindowAdapter).a(writer, customScalarAdapters, value.tournamentStage)
                        writer.U0("leagueNames")
                        w6.b_2.d(TimelineLeagueNamesAdapter).a(writer, customScalarAdapters, value.leagueNames)
                    }

                    val RESPONSE_NAMES = listOf("tournamentStage", "leagueNames")

                    /**
                     * Adapter for TimelineLeagueNames. Its only key, "stage", is required.
                     */
                    object TimelineLeagueNamesAdapter : w6.a_2<TimelineLeagueNames> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TimelineLeagueNames {
                            var stage: String? = null

                            // As on line 38, index 0 is the only match and any other result ends
                            // the loop.
                            while (reader.u2(RESPONSE_NAMES) == 0) {
                                stage = w6.b_2.a.b(reader, customScalarAdapters)
                            }

                            if (stage == null) {
                                w6.f_2.a(reader, "stage")
                            }

                            return TimelineLeagueNames(
                                    stage = stage,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: TimelineLeagueNames,
                        ) {
                            writer.U0("stage")
                            w6.b_2.a.a(writer, customScalarAdapters, value.stage)
                        }

                        val RESPONSE_NAMES = listOf("stage")
                    }

                    /**
                     * Adapter for TimelineWindow. It has the same optional keys and adapters as
                     * StageDatesAdapter and performs no checks.
                     */
                    object TimelineWindowAdapter : w6.a_2<TimelineWindow> {
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TimelineWindow {
                            var stageStartEstimated: Int? = null
                            var stageEndEstimated: Int? = null
                            var isFinal: Boolean? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> stageStartEstimated = w6.b_2.k.b(reader, customScalarAdapters)
                                    1 -> stageEndEstimated = w6.b_2.k.b(reader, customScalarAdapters)
                                    2 -> isFinal = w6.b_2.l.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return TimelineWindow(
                                    stageStartEstimated = stageStartEstimated,
                                    stageEndEstimated = stageEndEstimated,
                                    isFinal = isFinal,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: TimelineWindow,
                        ) {
                            writer.U0("stageStartEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageStartEstimated)
                            writer.U0("stageEndEstimated")
                            w6.b_2.k.a(writer, customScalarAdapters, value.stageEndEstimated)
                            writer.U0("isFinal")
                            w6.b_2.l.a(writer, customScalarAdapters, value.isFinal)
                        }

                        val RESPONSE_NAMES = listOf("stageStartEstimated", "stageEndEstimated", "isFinal")
                    }
                }
            }

            object SeasonDetailImageVariantAdapter : w6.a_2<SeasonDetailImageVariant> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): SeasonDetailImageVariant {
                    var typename: String? = null
                    var path: String? = null
                    var variantType: Int? = null
                    var fallback: ImageFallback? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                            3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    if (variantType == null) {
                        w6.f_2.a(reader, "variantType")
                    }
                    if (fallback == null) {
                        w6.f_2.a(reader, "fallback")
                    }

                    return SeasonDetailImageVariant(
                            typename = typename,
                            path = path,
                            variantType = variantType,
                            fallback = fallback,
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: SeasonDetailImageVariant,
                ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                    writer.U0("path")
                    w6.b_2.i.a(writer, customScalarAdapters, value.path)
                    writer.U0("variantType")
                    w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                    writer.U0("fallback")
                    ImageFallbackAdapter.d(writer, customScalarAdapters, value.fallback)
                }

                val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
            }

            // Adapter for TournamentImage, used for each entry of "winners". All four keys are
            // required. A null entry in the list is handled by the outer wrappers on line 112 and
            // never reaches this adapter.
            object TournamentImageAdapter : w6.a_2<TournamentImage> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TournamentImage {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var images: List<TournamentImageVariantSummary>? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            3 -> {
                                images =
                                        w6.b_2.a(w6.b_2.d(TournamentImageVariantSummaryAdapter)).b(
                                                reader,
                                                customScalarAdapters
                                        )
                            }
                            else -> break
                        }
                    }

                    if (id == null) {
                        w6.f_2.a(reader, "id")
                    }
                    if (name == null) {
                        w6.f_2.a(reader, "name")
                    }
                    if (url == null) {
                        w6.f_2.a(reader, "url")
                    }
                    if (images == null) {
                        w6.f_2.a(reader, "images")
                    }

                    return TournamentImage(
                            id = id,
                            name = name,
                            url = url,
                            images = images,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: TournamentImage) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    writer.U0("images")
                    w6.b_2.a(w6.b_2.d(TournamentImageVariantSummaryAdapter)).d(writer, customScalarAdapters, value.images)
                }

                val RESPONSE_NAMES = listOf("id", "name", "url", "images")

                object TournamentImageVariantSummaryAdapter : w6.a_2<TournamentImageVariantSummary> {
                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): TournamentImageVariantSummary {
                        var typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (typename == null) {
                            w6.f_2.a(reader, "__typename")
                        }
                        if (variantType == null) {
                            w6.f_2.a(reader, "variantType")
                        }
                        if (fallback == null) {
                            w6.f_2.a(reader, "fallback")
                        }

                        return TournamentImageVariantSummary(
                                typename = typename,
                                path = path,
                                variantType = variantType,
                                fallback = fallback,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TournamentImageVariantSummary,
                    ) {
                        writer.U0("__typename")
                        w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                        writer.U0("path")
                        w6.b_2.i.a(writer, customScalarAdapters, value.path)
                        writer.U0("variantType")
                        w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                        writer.U0("fallback")
                        ImageFallbackAdapter.d(writer, customScalarAdapters, value.fallback)
                    }

                    val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                }
            }
        }

        // Adapter for OtherSeason. It has fewer keys than RequestedSeason: there is no
        // "tournamentTemplateId", "topLeagueKey" or "images", and "tournamentStages" decodes to
        // OtherStages. "end" and "winners" may stay null.
        object SeasonSummaryAdapter : w6.a_2<OtherSeason> {
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): OtherSeason {
                var tournamentId: String? = null
                var start: String? = null
                var end: String? = null
                var isCurrent: Boolean? = null
                var winners: List<SeasonTournament?>? = null
                var tournamentStages: OtherStages? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> tournamentId = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> start = w6.b_2.a.b(reader, customScalarAdapters)
                        2 -> end = w6.b_2.i.b(reader, customScalarAdapters)
                        3 -> isCurrent = w6.b_2.f.b(reader, customScalarAdapters)
                        // This uses the same four-wrapper chain as line 112, but around
                        // SeasonTournamentAdapter, and it is written back by the identical chain
                        // on line 1034.
                        4 ->
                                winners =
                                        w6.b_2.b(w6.b_2.a(w6.b_2.b(w6.b_2.d(SeasonTournamentAdapter)))).b(
                                                reader,
                                                customScalarAdapters
                                        )
                        5 ->
                                tournamentStages =
                                        w6.b_2.d(SeasonStagesAdapter).b(reader, customScalarAdapters)
                        else -> break
                    }
                }

                if (tournamentId == null) {
                    w6.f_2.a(reader, "tournamentId")
                }
                if (start == null) {
                    w6.f_2.a(reader, "start")
                }
                if (isCurrent == null) {
                    w6.f_2.a(reader, "isCurrent")
                }
                if (tournamentStages == null) {
                    w6.f_2.a(reader, "tournamentStages")
                }

                return OtherSeason(
                        tournamentId = tournamentId,
                        start = start,
                        end = end,
                        isCurrent = isCurrent,
                        winners = winners,
                        tournamentStages = tournamentStages,
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: OtherSeason,
            ) {
                writer.U0("tournamentId")
                w6.b_2.a.a(writer, customScalarAdapters, value.tournamentId)
                writer.U0("start")
                w6.b_2.a.a(writer, customScalarAdapters, value.start)
                writer.U0("end")
                w6.b_2.i.a(writer, customScalarAdapters, value.end)
                writer.U0("isCurrent")
                w6.b_2.f.a(writer, customScalarAdapters, value.isCurrent)
                writer.U0("winners")
                w6.b_2.b(w6.b_2.a(w6.b_2.b(w6.b_2.d(SeasonTournamentAdapter)))).a(writer, customScalarAdapters, value.winners)
                writer.U0("tournamentStages")
                w6.b_2.d(SeasonStagesAdapter).a(writer, customScalarAdapters, value.tournamentStages)
            }

            /**
             * Index order: 0 is "tournamentId", 1 is "start", 2 is "end", 3 is "isCurrent", 4 is
             * "winners" and 5 is "tournamentStages".
             */
            val RESPONSE_NAMES = listOf("tournamentId", "start", "end", "isCurrent", "winners", "tournamentStages")

            /**
             * Adapter for OtherStages. Its only key, "other", is a required list of OtherStage
             * values.
             */
            object SeasonStagesAdapter : w6.a_2<OtherStages> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): OtherStages {
                    var other: List<OtherStage>? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> {
                                other = w6.b_2.a(w6.b_2.d(StageTypeAdapter)).b(reader, customScalarAdapters)
                            }
                            else -> break
                        }
                    }

                    if (other == null) {
                        w6.f_2.a(reader, "other")
                    }

                    return OtherStages(
                            other = other,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: OtherStages) {
                    writer.U0("other")
                    w6.b_2.a(w6.b_2.d(StageTypeAdapter)).d(writer, customScalarAdapters, value.other)
                }

                val RESPONSE_NAMES = listOf("other")

                // Adapter for OtherStage. It holds only "id" and "tournamentStageTypeId", and both
                // are required.
                object StageTypeAdapter : w6.a_2<OtherStage> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): OtherStage {
                        var id: String? = null
                        var tournamentStageTypeId: Int? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> tournamentStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            w6.f_2.a(reader, "id")
                        }
                        if (tournamentStageTypeId == null) {
                            w6.f_2.a(reader, "tournamentStageTypeId")
                        }

                        return OtherStage(
                                id = id,
                                tournamentStageTypeId = tournamentStageTypeId,
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: OtherStage) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("tournamentStageTypeId")
                        w6.b_2.b.a(writer, customScalarAdapters, value.tournamentStageTypeId)
                    }

                    val RESPONSE_NAMES = listOf("id", "tournamentStageTypeId")
                }
            }

            /**
             * Adapter for SeasonTournament. It has the same four required keys as
             * TournamentImageAdapter, but its image variants use TournamentImageVariantAdapter.
             */
            object SeasonTournamentAdapter : w6.a_2<SeasonTournament> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): SeasonTournament {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var images: List<TournamentImageVariant>? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            3 -> {
                                images =
                                        w6.b_2.a(w6.b_2.d(TournamentImageVariantAdapter)).b(
                                                reader,
                                                customScalarAdapters
                                        )
                            }
                            else -> break
                        }
                    }

                    if (id == null) {
                        w6.f_2.a(reader, "id")
                    }
                    if (name == null) {
                        w6.f_2.a(reader, "name")
                    }
                    if (url == null) {
                        w6.f_2.a(reader, "url")
                    }
                    if (images == null) {
                        w6.f_2.a(reader, "images")
                    }

                    return SeasonTournament(
                            id = id,
                            name = name,
                            url = url,
                            images = images,
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: SeasonTournament,
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    writer.U0("images")
                    w6.b_2.a(w6.b_2.d(TournamentImageVariantAdapter)).d(writer, customScalarAdapters, value.images)
                }

                val RESPONSE_NAMES = listOf("id", "name", "url", "images")

                object TournamentImageVariantAdapter : w6.a_2<TournamentImageVariant> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): TournamentImageVariant {
                        var typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (typename == null) {
                            w6.f_2.a(reader, "__typename")
                        }
                        if (variantType == null) {
                            w6.f_2.a(reader, "variantType")
                        }
                        if (fallback == null) {
                            w6.f_2.a(reader, "fallback")
                        }

                        return TournamentImageVariant(
                                typename = typename,
                                path = path,
                                variantType = variantType,
                                fallback = fallback,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TournamentImageVariant,
                    ) {
                        writer.U0("__typename")
                        w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                        writer.U0("path")
                        w6.b_2.i.a(writer, customScalarAdapters, value.path)
                        writer.U0("variantType")
                        w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                        writer.U0("fallback")
                        ImageFallbackAdapter.d(writer, customScalarAdapters, value.fallback)
                    }

                    val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                }
            }
        }
    }
}
