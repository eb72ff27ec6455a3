/*
 * Turns DTO and app model objects into the duel detail, event-list, lineup, odds and top-stats
 * models. The object holds no state, so each function depends only on its arguments. Many
 * functions build a network image source the same way: a MultiResolutionImage builder keyed by an
 * id, with one Image per variant whose path is usually joined to a base URL. Every lookup of a
 * participant by side goes through resolveSide, which swaps home and away when isSwitched is set.
 * The larger mappers call the smaller ones: mapParticipant uses mapCountry and
 * mapParticipantState, which uses mapEntityRef; mapParticipantDetails uses mapIncidents; mapOdds
 * uses isSupportedOdds and mapChangeDirection.
 */
package app.match.helpers

import app.model.Article
import app.model.Badge
import app.model.Banner
import app.model.Caption
import app.model.Comment
import app.model.Dimension
import app.model.Displayable
import app.model.DtoEventParticipant
import app.model.Entity
import app.model.EventInfo
import app.model.Flag
import app.model.Footer
import app.model.Heading
import app.model.Highlight
import app.model.ImageVariant
import app.model.Layout2
import app.model.LeagueName
import app.model.Marker
import app.model.NamedEntity
import app.model.Numeric
import app.model.Position
import app.model.Ranking
import app.model.ScoreInfo
import app.model.ScreenConfig
import app.model.Season
import app.model.Section
import app.model.Size
import app.model.TeamInfo
import app.model.Toggle
import app.model.WidgetV2
import app.model.WidgetV3
import app.model.WidgetV4
import app.model.WidgetV5
import app.model.WidgetV6
import app.model.WidgetV7
import app.model.WidgetV8
import app.model.WidgetV9
import app.model.Widget

import dtoenums.ChangeType
import dtoenums.MatchFlag
import dtoenums.ParticipantSide

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

import app.outcome.DetailTab
import app.outcome.IncidentOutcome
import app.outcome.Result

import app.lineups.LineupsModel
import app.lineups.LineupsModelUpdate

import app.error.ContentException

import app.layout.EventSummaryOdds.OddsCell.ChangeDirection
import app.layout.OddsUpdateModel

import app.graphql.DetailEvneDexBaseQuery

import app.topstats.TopStatsModelUpdate

import app.util.state.UpdatableNullableField

import app.sport.status.EventStageType
import app.sport.status.EventStatus

import app.mapper3.parseScoreThousandths

import app.eventlist6.ParticipantScore
import app.eventlist6.StageState

import app.datastream.UpdateData as ResyncModel

import duel.detail.EventParticipant
import duel.detail.EventSettings
import duel.detail.League
import duel.detail.Participant

import jersey.PlayerReference

/**
 * Mapps DTO objects to different model objects
 */
object EventMapper {

    /**
     * Builds a duel-detail participant from the DTO. Each player becomes a Participant with an
     * image source, country id, position value, type ids and an empty incident list. Image paths
     * here are only turned into strings and get no base URL.
     */
    fun mapEventParticipant(dtoEventParticipant: DtoEventParticipant): EventParticipant {
        return EventParticipant(
            dtoEventParticipant.id,
            dtoEventParticipant.is_home,
            when (dtoEventParticipant.type.side) {
                // Only HOME and AWAY carry a team side; any other side value leaves the side null.
                ParticipantSide.HOME -> TeamSide.HOME
                ParticipantSide.AWAY -> TeamSide.AWAY
                else -> null
            },
            dtoEventParticipant.name,
            dtoEventParticipant.players.map {
                // There is one Participant per player, in the DTO's order. Its image source is
                // keyed by the participant id and uses the unknown placeholder type.
                Participant(
                    it.participant.id,
                    it.participant.name,
                    it.participant.url,
                    ImageSource.Network(
                        MultiResolutionImage.Builder(it.participant.id, imageType = Image.ImageType.UNKNOWN)
                            .also { builder ->
                                it.participant.images.forEach { image ->
                                    builder.addImage(
                                        Image(
                                            if (image.path != null) "" + image.path else null,
                                            Image.ImageSize.getById(image.queryText).value,
                                            Image.ImageType.getByName(image.type.name)
                                        )
                                    )
                                }
                            }
                            .build()
                    ).image,
                    it.participant.country?.id,
                    it.position?.value,
                    it.types.map { it.id },
                    emptyList()
                )
            }
        )
    }

    /**
     * Works like mapEventParticipant, except that display names come from the query's
     * participants, image paths are joined to baseImageUrl, and each player gets incident
     * references. Players and names are paired by position with zip, so the result is as long as
     * the shorter list; for example, 11 players and 10 names give 10 participants.
     */
    fun mapEventParticipantWithIncidents(dtoEventParticipant: DtoEventParticipant,
                                         participantNames: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant>,
                                         baseImageUrl: String,
                                         eventIncidents: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident>): EventParticipant {
        return EventParticipant(
            dtoEventParticipant.id,
            dtoEventParticipant.is_home,
            when (dtoEventParticipant.type.side) {
                // Uses the same side rule as mapEventParticipant: any side other than HOME or AWAY
                // maps to null.
                ParticipantSide.HOME -> TeamSide.HOME
                ParticipantSide.AWAY -> TeamSide.AWAY
                else -> null
            },
            dtoEventParticipant.name,
            dtoEventParticipant.players.zip(participantNames).map { (t, c) ->
                Participant(
                    t.participant.id,
                    c.participant.displayName,
                    t.participant.url,
                    ImageSource.Network(
                        MultiResolutionImage.Builder(t.participant.id, imageType = Image.ImageType.UNKNOWN)
                            .also { builder ->
                                t.participant.images.forEach { image ->
                                    builder.addImage(
                                        Image(
                                            if (image.path != null) baseImageUrl + image.path else null,
                                            Image.ImageSize.getById(image.queryText).value,
                                            Image.ImageType.getByName(image.type.name)
                                        )
                                    )
                                }
                            }
                            .build()
                    ).image,
                    t.participant.country?.id,
                    t.position?.value,
                    t.types.map { it.id },
                    if (eventIncidents.firstOrNull()?.eventIncidents != null) {
                        // The references come only from the first entry of eventIncidents, so
                        // every player in this event gets the same list. Each incident maps
                        // through its first subtype id, or through 0 when it has none.
                        eventIncidents.firstOrNull()?.eventIncidents?.map { PlayerReference.getById(it.eventIncidentSubtypeIds.firstOrNull() ?: 0) }
                                ?: emptyList()
                    } else {
                        // Reached when eventIncidents is empty or its first entry has no incident
                        // list.
                        emptyList()
                    }
                )
            }
        )
    }

    /**
     * Copies the screen's match flags into EventSettings as booleans, each true only when that
     * flag is in the set. It also passes the screen's document and whether the season is current.
     */
    fun mapEventSettings(defaults: ScreenConfig,
                         tournamentStage: app.model.Season): EventSettings {
        // The arguments are positional: IS_DUEL, FT_ONLY, the document, SEVEN_RUGBY, the season's
        // isCurrent, HAS_MULTICENTRE, then PLAYING_ON_SETS, so reordering them changes which
        // setting each value fills.
        return EventSettings(
            defaults.settings.flags.contains(MatchFlag.IS_DUEL),
            defaults.settings.flags.contains(MatchFlag.FT_ONLY),
            defaults.document,
            defaults.settings.flags.contains(MatchFlag.SEVEN_RUGBY),
            tournamentStage.isCurrent,
            defaults.settings.flags.contains(MatchFlag.HAS_MULTICENTRE),
            defaults.settings.flags.contains(MatchFlag.PLAYING_ON_SETS)
        )
    }

    /**
     * Builds a League from the season, round, tournament and category ids, the league name pair
     * and the theme, with two image sources. The first is keyed by the category id, filled from
     * the season's view images and uses the unknown placeholder. The second is keyed by the season
     * id, filled from the images argument and uses the team placeholder. When images keeps its
     * default, the second source carries only its id and placeholder.
     */
    fun mapTournamentStage(
            tournamentStage: Season,
            leagueName: LeagueName,
            defaults: ScreenConfig,
            baseImageUrl: String,
            images: List<ImageVariant> = emptyList()
    ): League {
        // The arguments are positional: the secondary league name goes before the primary one, and
        // the theme is passed as its raw value, or null when the screen has no theme.
        return League(
                tournamentStage.id,
                tournamentStage.round.id,
                tournamentStage.round.tournament.id,
                tournamentStage.round.tournament.category.id,
                leagueName.secondary,
                leagueName.primary,
                defaults.theme?.value,
                ImageSource.Network(
                    MultiResolutionImage.Builder(tournamentStage.round.tournament.category.id.toString(), imageType = Image.ImageType.UNKNOWN)
                            .also { builder ->
                                tournamentStage.view.images.forEach { image ->
                                    builder.addImage(
                                        Image(
                                            if (image.path != null) baseImageUrl + image.path else null,
                                            Image.ImageSize.getById(image.queryText).value,
                                            Image.ImageType.getByName(image.type.name)
                                        )
                                    )
                                }
                            }
                            .build()
                ),
                ImageSource.Network(
                    MultiResolutionImage.Builder(tournamentStage.id, imageType = Image.ImageType.TEAM)
                            .also { builder ->
                                images.forEach { image ->
                                    builder.addImage(
                                        Image(
                                            if (image.path != null) baseImageUrl + image.path else null,
                                            Image.ImageSize.getById(image.queryText).value,
                                            Image.ImageType.getByName(image.type.name)
                                        )
                                    )
                                }

                            }
                            .build()
                )
        )
    }

    /**
     * The duel detail's league: mapTournamentStage with the event's league names as its name
     * overrides and no tournament images.
     */
    fun mapLeague(
            tournamentStage: Season,
            nameOverrides: LeagueName,
            event: ScreenConfig,
            baseImageUrl: String
    ): League = mapTournamentStage(tournamentStage, nameOverrides, event, baseImageUrl)

    /**
     * A network image source keyed by id, typed imageType, with one image per given image: its
     * path behind baseImageUrl (null when it has none), its size and its own type.
     */
    fun getImageSource(
            id: String,
            images: List<ImageVariant>,
            baseImageUrl: String,
            imageType: Image.Placeholder
    ): ImageSource = ImageSource.Network(
        MultiResolutionImage.Builder(id, imageType = imageType)
                .also { builder ->
                    images.forEach { image ->
                        builder.addImage(
                            Image(
                                if (image.path != null) baseImageUrl + image.path else null,
                                Image.ImageSize.getById(image.queryText).value,
                                Image.ImageType.getByName(image.type.name)
                            )
                        )
                    }
                }
                .build()
    )

    /**
     * getImageSource with no image type; with no images it carries only the id and the unknown
     * placeholder.
     */
    fun createImageSource(id: String, images: List<ImageVariant>, baseImageUrl: String): ImageSource =
            getImageSource(id, images, baseImageUrl, Image.ImageType.UNKNOWN)

    /**
     * Maps an article to an event-list participant: its title and name, an optional image, the
     * country and header flag from the toggle, and a result from the article's state. The last
     * constructor argument is always null.
     */
    fun mapParticipant(
            baseImageUrl: String,
            participant: Article,
            toggle: Toggle?): app.eventlist.EventParticipant {
        // toggle?.header == true treats a null toggle or a null header as false.
        return app.eventlist.EventParticipant(
                participant.title,
                participant.name,
                participant.paragraphs.singleOrNull()?.media?.let {
                    // singleOrNull yields null for zero paragraphs or for several, so an article
                    // with two paragraphs gets no image even if both have media. The image source
                    // is keyed by the media id.
                    ImageSource.Network(
                        MultiResolutionImage.Builder(it.id, imageType = Image.ImageType.UNKNOWN)
                            .also { builder ->
                                it.images.forEach { image ->
                                    builder.addImage(
                                        Image(
                                            if (image.path != null) baseImageUrl + image.path else null,
                                            Image.ImageSize.getById(image.queryText).value,
                                            Image.ImageType.getByName(image.type.name)
                                        )
                                    )
                                }
                            }
                            .build()
                    )
                },
                mapCountry(toggle),
                toggle?.header == true,
                mapParticipantState(participant.state),
                null
        )
    }

    /**
     * Chooses a Result by the entity's runtime type. A null entity, or any type not listed, gives
     * null.
     */
    fun mapParticipantState(entity: Entity?): Result? {
        return when (entity) {
            is NamedEntity -> {
                // A NamedEntity without an id yields null instead of a Basic result.
                entity.id?.let { Result.Basic(it) }
            }
            is TeamInfo -> {
                // Markers that mapEntityRef cannot map are dropped, and a null list becomes empty,
                // so both lists passed on are non-null.
                val players = entity.players?.mapNotNull { it ->
                    mapEntityRef(it)
                } ?: emptyList()
                val staff = entity.staff?.mapNotNull { it ->
                    mapEntityRef(it)
                } ?: emptyList()

                Result.BasicWithIncidents(entity.id, players, staff)
            }
            is ScoreInfo -> {
                Result.FinalResult(
                        finalEventIncidentSubtypeId = entity.status,
                        finalRoundNumber = entity.awayScore
                )
            }
            is Section -> {
                // stageResult is the value of the first item, or null when items is empty.
                Result.Serve(
                        result = entity.id,
                        stageResult = entity.items.map { it.value }.firstOrNull(),
                        currentGameResult = entity.header
                )
            }
            else -> null
        }
    }

    /**
     * A Highlight gives a two-part score and a Banner a three-part one. Any null part becomes an
     * empty string, and any other flag gives EmptyScore.
     */
    fun mapScore(flag: Flag): ParticipantScore {
        return when(flag){
            is Highlight -> {
                ParticipantScore.HomeAwayScore(flag.primary.value ?: "", flag.secondary.value ?: "")
            }
            is Banner -> {
                ParticipantScore.HomeDrawAwayScore(flag.header.value ?: "", flag.body.value ?: "", flag.footer.value ?: "")
            }
            else -> ParticipantScore.EmptyScore
        }
    }

    /**
     * Maps a numeric state to a StageState by its runtime type. Each branch looks up the status by
     * the state's id and the stage type by its header, and each subtype adds its own optional
     * field.
     */
    fun mapEventState(state: Numeric): StageState
    = when (state) {
        is Position -> {
            StageState.Basic(
                    stage = EventStatus.getById(state.id),
                    stageType = EventStageType.getById(state.header)
            )
        }
        is Size -> {
            StageState.GameTime(
                    stage = EventStatus.getById(state.id),
                    stageType = EventStageType.getById(state.header),
                    gameTime = state.step?.run {
                        // A null step leaves gameTime null; otherwise its time is wrapped so it
                        // can be updated later.
                        UpdatableNullableField(time)
                    }
            )
        }
        is Dimension -> {
            StageState.StageStartTime(
                    stage = EventStatus.getById(state.id),
                    stageType = EventStageType.getById(state.header),
                    stageStartTime = state.label?.run {
                        // A null label leaves stageStartTime null; otherwise its time is wrapped.
                        UpdatableNullableField(time)
                    }
            )
        }
        is Layout2 -> {
            // The serving participant id is the caption's value, or null when there is no caption.
            StageState.Serve(
                    stage = EventStatus.getById(state.id),
                    stageType = EventStageType.getById(state.header),
                    servingEventParticipantId = state.caption?.run { UpdatableNullableField(value) }
            )
        }
        else -> {
            // Any other Numeric subtype counts as bad content and throws ContentException, so
            // callers must be ready to handle it.
            throw ContentException("Can't get EventState from $state")
        }
    }

    /**
     * Returns null when badge is null. Otherwise the key is prefix followed by id: prefix "p" and
     * id "12" give "p12", and by Kotlin's nullable String plus a null prefix gives "null12".
     */
    fun mapOptionalInfo(prefix: String?, badge: Badge?, id: String) =
            badge?.let {
                // Missing text falls back to an empty string, and missing visibility falls back to
                // false.
                ResyncModel.ResyncData(prefix + id, badge.queryText() ?: "", badge.isVisible ?: false)
            }

    /**
     * Maps lineup widgets to player events by their type, each taking the id and value of the
     * widget's queryText. Both WidgetV6 and WidgetV7 give a Substitution, and mapNotNull drops any
     * widget type not listed.
     */
    fun mapIncidents(incidents: List<Displayable>): List<LineupsModel.Event> = incidents.mapNotNull {
        when (it) {
            is WidgetV3 -> LineupsModel.Event.Goal(it.queryText.id, it.queryText.value)
            is WidgetV4 -> LineupsModel.Event.OwnGoal(it.queryText.id, it.queryText.value)
            is WidgetV5 -> LineupsModel.Event.RedCard(it.queryText.id, it.queryText.value)
            is WidgetV8 -> LineupsModel.Event.YellowCard(it.queryText.id, it.queryText.value)
            is WidgetV9 -> LineupsModel.Event.YellowRedCard(it.queryText.id, it.queryText.value)
            is Widget -> LineupsModel.Event.Assistance(it.queryText.id, it.queryText.value)
            is WidgetV6 -> LineupsModel.Event.Substitution(it.queryText.id, it.queryText.value)
            is WidgetV7 -> LineupsModel.Event.Substitution(it.queryText.id, it.queryText.value)
            is WidgetV2 -> LineupsModel.Event.Behind(it.queryText.id, it.queryText.value)
            else -> null
        }
    }

    /**
     * Retrieves participant wrapped in some container by side.
     *
     * @param participants participants wrapped in some container
     * @param sideGetter maps participant to its side
     * @param side demanded side
     * @param isSwitched if `true` home side is switched with away side
     *
     * @return participant wrapped in some container by side
     */
    fun <T> findParticipantBySide(participants: List<T>,
                                  sideGetter: (T) -> ParticipantSide,
                                  side: ParticipantSide,
                                  isSwitched: Boolean): T {
        // isSwitched changes the side being searched for, so a request for HOME with isSwitched
        // true returns the participant whose side is AWAY.
        val resolvedSide = resolveSide(side, isSwitched)
        // find returns the first match, so when sides repeat the earlier entry wins. An empty
        // list, or one with no match, throws ContentException.
        return participants.find { sideGetter(it) == resolvedSide }
            ?: throw ContentException("Can't get participant by side from $participants")
    }

    /**
     * findParticipantBySide for participants whose side may be missing: one without a side never
     * matches, and with no match this throws.
     */
    fun <T> findFirst(participants: List<T>,
                      participantSideMapper: (T) -> ParticipantSide?,
                      side: ParticipantSide,
                      isSwitched: Boolean): T {
        val resolvedSide = resolveSide(side, isSwitched)
        // When several entries share the resolved side, the first one in list order is returned.
        return participants.find { participantSideMapper(it) == resolvedSide }
            ?: throw ContentException("Can't get participant by side from $participants")
    }

    /**
     * The lineup's participant of a side; like findFirst, with isSwitched swapping home and away.
     */
    fun <T> selectParticipant(participants: List<T>,
                              sideGetter: (T) -> ParticipantSide?,
                              side: ParticipantSide,
                              isSwitched: Boolean): T = findFirst(participants, sideGetter, side, isSwitched)

    /**
     * When switched, HOME becomes AWAY and every other side becomes HOME: HOME with true gives
     * AWAY, AWAY with true gives HOME, and any side with false stays as it is.
     */
    fun resolveSide(side: ParticipantSide, isSwitched: Boolean): ParticipantSide = if (isSwitched) {
        if (side == ParticipantSide.HOME) ParticipantSide.AWAY else ParticipantSide.HOME
    } else {
        side
    }

    /**
     * Gives null when the toggle or its id is null. Otherwise it returns the outcome looked up by
     * that id, wrapped so it can be updated.
     */
    fun mapCountry(toggle: Toggle?): UpdatableNullableField<IncidentOutcome?>? {
        return toggle?.id?.run {
            UpdatableNullableField(
                    IncidentOutcome.getById(this)
            ) }
    }

    /**
     * UP and DOWN map directly. A null author info, a null type or any other change type gives
     * NO_CHANGE.
     */
    fun mapChangeDirection(authorInfo: Comment.CommentDetail.AuthorInfo?) = when(authorInfo?.type) {
        ChangeType.UP -> ChangeDirection.UP
        ChangeType.DOWN -> ChangeDirection.DOWN
        else -> ChangeDirection.NO_CHANGE
    }

    /**
     * Heading, Caption and Footer markers become the matching DetailTab with the same id. A null
     * or any other marker gives null, which the mapNotNull calls in mapParticipantState drop.
     */
    fun mapEntityRef(marker: Marker?): DetailTab? {
        return when (marker) {
            is Heading -> {
                DetailTab.Heading(marker.id)
            }
            is Caption -> {
                DetailTab.Caption(marker.id)
            }
            is Footer -> {
                DetailTab.Footer(marker.id)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Collects one participant's lineup details from the event tabs. With null tabs, events,
     * comments and ratings become empty maps, while the substitution list and formation stay null.
     */
    fun mapParticipantDetails(participantId: String, eventId: String?, eventTabs: EventInfo.EventTabs?): LineupsModelUpdate.UpdatedLineups {
        // Incidents are narrowed to Displayable, mapped by mapIncidents and grouped by player id.
        // For example, a player with a goal and a yellow card gets a list of two events.
        val events = eventTabs?.incidents?.run { mapIncidents(filterIsInstance<Displayable>()) }.orEmpty().groupBy { it.playerId }
        // Comments are grouped into a list of texts per player id, keeping their input order
        // within each list.
        val comments = eventTabs?.comments?.map { Pair(it.playerId, it.text) }.orEmpty().groupBy({ it.first }, { it.second })
        // toMap keeps the last rating when a participant id appears more than once.
        val ratings = eventTabs?.ratings?.map { Pair(it.participantId, LineupsModel.Rating(it.value, it.label)) }.orEmpty().toMap()
        // This list is null when the tabs or their substitutions are null, not empty.
        val statistics = eventTabs?.substitutions?.map { LineupsModel.UsedSubstitution(it.incidentId, it.playerId, it.replacedPlayerId, it.time) }
        // Formation entries with a null id are dropped.
        val formation = eventTabs?.formation?.mapNotNull { it.id }

        return LineupsModelUpdate.UpdatedLineups(
                participantId,
                eventId,
                events,
                comments,
                ratings,
                statistics,
                formation
        )
    }

    /**
     * Produces one BookmakerOdds per comment, in input order. Cells are filled only for supported
     * betting types; otherwise the odds list is empty.
     */
    fun mapOdds(eventUpdateOdds: List<Comment>) : List<OddsUpdateModel.BookmakerOdds> {
        return eventUpdateOdds.map {
            OddsUpdateModel.BookmakerOdds(
                    it.bookmakerId,
                    it.bettingType,
                    if (it.isSupportedOdds()) {
                        // A null odds value becomes an empty string, and the change direction
                        // comes from mapChangeDirection.
                        it.odds.map { OddsUpdateModel.BookmakerOdds.CellOdds(it!!.eventParticipantId, it.value ?: "", mapChangeDirection(it.change), it.active) }
                    } else {
                        listOf()
                    }
            )
        }
    }

    /**
     * A betting type is supported only when the number of odds matches it: 2 for HOME_AWAY and 3
     * for HOME_DRAW_AWAY. For example, HOME_AWAY with 3 odds is unsupported, and any other betting
     * type never is.
     */
    fun Comment.isSupportedOdds() =
            (bettingType == "HOME_AWAY" && odds.size == 2) || (bettingType == "HOME_DRAW_AWAY" && odds.size == 3)

    /**
     * Flattens the values of all rows into one statistic list, in row order. A null list gives
     * null, and an empty list gives an empty list.
     */
    fun mapAttributes (
        list: List<Ranking.Row>?
    ): List<TopStatsModelUpdate.UpdatedStats.Statistic>? {
        return list?.flatMap { ranking ->
            ranking.values
        }?.map {
            // A missing label becomes an empty string, and a missing value reaches
            // parseScoreThousandths as an empty string.
            TopStatsModelUpdate.UpdatedStats.Statistic(type = it.type, label = it.label ?: "", rawValue = parseScoreThousandths(it.value ?: ""))
        }
    }
}
