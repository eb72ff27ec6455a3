/*
 * Writes match-info text into one or two stage text views. The subtitle, built from the
 * final-result flag and match info, goes to the main view. The title, built from the live flag and
 * cricket info, goes to the second view only when that view exists.
 */
package app.ui.eventstage

import app.stage.ui.StageTextViewBinder
import app.presenter.StagePresenter

class MatchInfoBinder(
    private val matchInfoViewHolder: MatchInfoViewHolder,
    private val textWithBackgroundFiller: StageTextViewBinder,
    private val eventInfoModelUseCase: EventStageTitleProvider,
) : StagePresenter<MatchInfoModel, Void> {

    override fun bind(data: MatchInfoModel) {
        // This runs on every bind, so the main view is always overwritten.
        textWithBackgroundFiller.bindStageText(eventInfoModelUseCase.createSubtitleModel(data.hasOnlyFinalResult, data.matchInfo),
            matchInfoViewHolder.matchInfo)

        // The second view is optional
        if (matchInfoViewHolder.awayMatchInfo != null) {
            textWithBackgroundFiller.bindStageText(eventInfoModelUseCase.createTitleModel(data.isLive, data.cricketMatchInfo),
                matchInfoViewHolder.awayMatchInfo)
        }
    }
}
