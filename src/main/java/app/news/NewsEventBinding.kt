package app.news

import app.cp.ui.CpLogoPresenter
import viewcomponent.TextBinder
import viewcomponent.VisibilityComponent

/**
 * The views of one event row of a news list: a first and a second logo and player border per
 * side, the names, start time, scores and stage.
 */
interface NewsEventBinding {
    fun bindMoreClick(eventId: String?)

    val homeLogo: CpLogoPresenter
    val homeLogoSecond: CpLogoPresenter
    val awayLogo: CpLogoPresenter
    val awayLogoSecond: CpLogoPresenter
    val startTimeView: TextBinder
    val homeNameView: TextBinder
    val awayNameView: TextBinder
    val finalScoreView: TextBinder
    val scoreDelimiterView: TextBinder
    val homeScoreView: TextBinder
    val awayScoreView: TextBinder
    val homePlayerBorder: VisibilityComponent
    val homePlayerBorderSecond: VisibilityComponent
    val awayPlayerBorder: VisibilityComponent
    val awayPlayerBorderSecond: VisibilityComponent
    val stageInfoView: TextBinder
}
