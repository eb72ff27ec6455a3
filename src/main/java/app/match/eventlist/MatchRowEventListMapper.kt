/*
 * Turns one EventListModel into a MatchRowEventListComponentModel for an event-list row. execute
 * builds the leading date, the two participant entries and a right-hand stack, and hands the
 * result cells, the stage label and the odds to the three injected mappers. Each private helper
 * reads the same model and derives its part on its own, from the participants' highlight start
 * times, winner outcomes and result incidents and from the event state's flags and stage. String
 * resources come lazily from the Koin-injected Config, so Koin must be started before a result
 * whose last incident is a Footer is mapped.
 */
package app.match.eventlist

import app.config.AppConfigHolder as AppAssets
import app.countdown.MatchResultEventListComponentModelsUseCase
import app.eventlist6.EventListModel
import app.eventlist6.EventListParticipant
import app.eventlist6.StageState
import config.MatchRowConfiguration
import app.outcome.DetailTab
import app.outcome.IncidentOutcome
import app.outcome.Result
import app.sport.status.EventStatus
import app.time4.DateFormatter
import app.time4.ServerTimeFormatter
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.match.MatchAdditionalComponentModel
import eu.ralravik.multiplatform.components.match.MatchIndicationComponentModel
import eu.ralravik.multiplatform.components.match.MatchInfoComponentModel
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel
import eu.ralravik.multiplatform.components.match.MatchPrematchTimeComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import eu.ralravik.multiplatform.components.match.eventList.MatchEventListRightStackComponentModel
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import settings.Config
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The date formatter defaults to ServerTimeFormatter, and both the leading date and the prematch
 * time use it, so passing another DateFormatter changes both.
 */
internal class MatchRowEventListMapper(
    private val matchResultEventListComponentModelsUseCase: MatchResultEventListComponentModelsUseCase,
    private val matchStageComponentModelUseCase: MatchStageComponentModelUseCase,
    private val matchOddsComponentModelUseCase: OddsComponentSource,
    private val dateFormatter: DateFormatter = ServerTimeFormatter()
) : KoinComponent, ViewEffects {
    private val resources: Config by inject()

    /**
     * Everything runs inside with(dataModel), so bare names such as startTime, state,
     * firstParticipant and id refer to the model's members; the leading date is flagged when the
     * stage is Postponed.
     */
    override fun execute(dataModel: EventListModel): MatchRowEventListComponentModel {
        return with(dataModel) {
            val date = MatchLeftContentComponentModel.Date(
                dateFormatter.formatSmart(startTime),
                state.stage == EventStatus.Postponed
            )
            val firstParticipantModel = createParticipantModel(firstParticipant)
            val secondParticipantModel = createParticipantModel(secondParticipant)
            // The result mapper gets two sides: serveColumnSide comes from the serving participant
            // id of a Serve state, and participantServeSide comes from which participants have a
            // highlight start time. The row is highlighted when any highlight start time is set,
            // and the model id becomes the navigation arguments.
            MatchRowEventListComponentModel(
                leadingContent = date,
                participantStack = MatchParticipantsComponentModel(firstParticipantModel, secondParticipantModel),
                rightStack = MatchEventListRightStackComponentModel(
                    info = createInfoModel(dataModel),
                    stage = createStageModel(dataModel),
                    preMatchTime = createPrematchTimeModel(dataModel),
                    resultContent = matchResultEventListComponentModelsUseCase.map(
                        MatchResultEventListComponentModelsUseCase.DataModel(
                            hasServeLayout = state.hasFlagL(),
                            isFinal = firstParticipant.winner?.value == IncidentOutcome.DRAW,
                            isFinished = state.stage == EventStatus.Interrupted,
                            firstResult = firstParticipant.state,
                            secondResult = secondParticipant.state,
                            serveColumnSide = resolveEventSide(dataModel),
                            participantServeSide = resolveIncidentSide(dataModel)
                        )
                    ),
                    odds = createOddsModel(dataModel)
                ),
                isHighlighted = dataModel.hasAnyIncident(),
                configuration = MatchRowConfiguration(
                    navigationArgs = id
                )
            )
        }
    }

    /**
     * The BOTH case is checked first so it wins over the single-side branches; for example, only
     * the second participant having a highlight start time yields AWAY, and neither yields NONE.
     */
    private fun resolveIncidentSide(dataModel: EventListModel) =
        when {
            dataModel.firstParticipant.highlightStartTime != null &&
                    dataModel.secondParticipant.highlightStartTime != null ->
                MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.BOTH
            dataModel.firstParticipant.highlightStartTime != null ->
                MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.HOME
            dataModel.secondParticipant.highlightStartTime != null ->
                MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.AWAY
            else -> MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.NONE
        }

    /**
     * Returns null unless the row is live (hasBelreRel set and flag M not set) or before the match
     * (hasPreview and flag K both set).
     */
    private fun createInfoModel(dataModel: EventListModel): MatchInfoComponentModel? {
        val isLive = dataModel.hasBelreRel && !dataModel.state.hasFlagM()
        val isBeforeMatch = dataModel.hasPreview && dataModel.state.hasFlagK()
        if (!isLive && !isBeforeMatch) {
            return null
        }
        // When both conditions hold, the model carries the icon and true for the pre-match flag
        // together.
        val belreRelIcon = AppAssets.images.belreRel
        // The icon is only shown while audio commentary is available
        return MatchInfoComponentModel(if (isLive) belreRelIcon else null, isBeforeMatch)
    }

    /**
     * The first participant's WIN is checked before the second's, so if both carry WIN the winner
     * side is HOME; a draw is read only from the first participant's outcome, and the prematch
     * odds pass through unchanged.
     */
    private fun createOddsModel(dataModel: EventListModel) =
        matchOddsComponentModelUseCase.map(
            OddsComponentSource.Model(
                winnerSide = when {
                    dataModel.firstParticipant.winner?.value
                            == IncidentOutcome.WIN -> TeamSide.HOME
                    dataModel.secondParticipant.winner?.value
                            == IncidentOutcome.WIN -> TeamSide.AWAY
                    else -> null
                },
                isDraw = dataModel.firstParticipant.winner?.value == IncidentOutcome.DRAW,
                odds = dataModel.prematchOdds
            )
        )

    /**
     * An image, when present, is wrapped at size M; red cards and indication are null when the
     * participant has no result state. The status is LIVE exactly when the participant has a
     * highlight start time.
     */
    private fun createParticipantModel(participant: EventListParticipant) =
        with(participant) {
            MatchParticipantComponentModel(
                image = participant.image?.let {
                    AssetsBoundingBoxComponentModel(
                        it,
                        AssetsBoundingBoxComponentModel.Size.M
                    )
                },
                name = formatParticipantName(participant),
                isWinner = winner?.value == IncidentOutcome.WIN,
                redCards = state?.createRedCards(),
                indication = state?.createIndicationModel(),
                status = if (highlightStartTime == null)
                    MatchParticipantComponentModel.Status.GENERAL
                else MatchParticipantComponentModel.Status.LIVE
            )
        }

    /**
     * Appends a space and an asterisk for a participant that advances, so a name "Team" with
     * isAdvancedToNextRound true becomes "Team *".
     */
    private fun formatParticipantName(participant: EventListParticipant) =  "${participant.name}${if (participant.isAdvancedToNextRound) " *" else ""}"

    /**
     * Shown only when flag K is set and the stage is not ToFinish. It formats the time of day of
     * the start time, whereas the leading date uses formatSmart.
     */
    private fun createPrematchTimeModel(dataModel: EventListModel): MatchPrematchTimeComponentModel? {
        return if (dataModel.state.hasFlagK() && dataModel.state.stage != EventStatus.ToFinish) {
            MatchPrematchTimeComponentModel(dateFormatter.formatTimeOfDay(dataModel.startTime))
        } else {
            null
        }
    }

    /**
     * Only a Serve state can give a side. Its serving participant id is compared with the first,
     * then the second participant id; a null or unmatched id, or any other state type, gives NONE.
     */
    private fun resolveEventSide(dataModel: EventListModel) =
        when (val state = dataModel.state) {
            is StageState.Serve -> when (state.servingEventParticipantId?.value) {
                dataModel.firstParticipant.id -> MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.HOME
                dataModel.secondParticipant.id -> MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.AWAY
                else -> MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.NONE
            }
            else -> MatchResultEventListComponentModelsUseCase.DataModel.ServeSide.NONE
        }

    /**
     * Passes the state, hasLiveCentre and isFTOnly unchanged to the stage mapper; a null result
     * from that mapper leaves the stage slot empty.
     */
    private fun createStageModel(dataModel: EventListModel): MatchStageComponentModel? =
        matchStageComponentModelUseCase.map(
            MatchStageComponentModelUseCase.StateModel(
                dataModel.state,
                dataModel.hasLiveCentre,
                dataModel.isFTOnly
            )
        )

    /**
     * Looks only at the last incident of a BasicWithIncidents result. A Footer gives a Chance with
     * the localised chance text, and a Caption gives VideoCheck. Any other incident, an empty list
     * or another Result type gives null.
     */
    private fun Result.createIndicationModel(): MatchIndicationComponentModel? =
        when (this) {
            is Result.BasicWithIncidents -> when (incidents.lastOrNull()) {
                is DetailTab.Footer ->
                    MatchIndicationComponentModel.Chance(
                        text = resources.stringResources.getString(
                            resources.stringResources.chanceText
                        )
                    )
                is DetailTab.Caption -> MatchIndicationComponentModel.VideoCheck
                else -> null
            }
            else -> null
        }

    /**
     * Counts Heading incidents. A count of zero, or a result that is not BasicWithIncidents, gives
     * null; for example, two Heading incidents give RedCards("2").
     */
    private fun Result.createRedCards() =
        (this as? Result.BasicWithIncidents)
            ?.incidents?.filterIsInstance<DetailTab.Heading>()?.size
            ?.let {
                if (it > 0) MatchAdditionalComponentModel.RedCards(it.toString())
                else null
            }

    /**
     * True when either participant or the event itself has a highlight start time.
     */
    private fun EventListModel.hasAnyIncident() =
        firstParticipant.highlightStartTime != null || secondParticipant.highlightStartTime != null ||
                highlightStartTime != null
}
