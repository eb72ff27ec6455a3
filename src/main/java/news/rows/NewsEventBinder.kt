/*
 * Hands out view wrappers for the parts of a news event row: four logo slots, start time, names,
 * scores, player borders and stage info. It also attaches a click handler to the row root. Every
 * getter builds a new wrapper around the holder's current view on each read and caches nothing, so
 * the wrapper always targets the holder currently bound through `value`.
 */
package news.rows

import android.view.View
import viewcomponent.TextBinder
import viewcomponent.VisibilityComponent
import app.cp.ui.CpLogoPresenter
import app.news.NewsEventBinding
import app.resources.impl.ResourceMapper
import app.ui.countryflag.PaddedLogoCallbacks
import app.viewwrap.ImageViewWrapper
import app.viewwrap.TextViewWrapper
import app.viewwrap.ViewWrapper
import event.binding.ReusableHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsEventViewHolder

internal class NewsEventBinder(
    private val onMoreClickListener: (String) -> View.OnClickListener
) : ReusableHolder<NewsEventViewHolder>(), NewsEventBinding {
    /**
     * The listener comes from the constructor factory, keyed by the event id. A null id skips the
     * call entirely, so a reused row keeps whatever listener its root already had.
     */
    override fun bindMoreClick(eventId: String?) {
        eventId?.let { value.root.setOnClickListener(onMoreClickListener(it)) }
    }

    /**
     * Each read pairs `newsEventRowLogoHome` with the `ResourceMapper` singleton in a new
     * `ImageViewWrapper`. It adds a new `PaddedLogoCallbacks` and wraps both in a fresh presenter.
     * The three logo getters below follow the same pattern for the second home slot and the two
     * away slots.
     */
    override val homeLogo: CpLogoPresenter
        get() = CpLogoPresenter(
            ImageViewWrapper(
                value.newsEventRowLogoHome,
                ResourceMapper.getInstance()
            ),
            PaddedLogoCallbacks()
        )
    override val homeLogoSecond: CpLogoPresenter
        get() = CpLogoPresenter(
            ImageViewWrapper(
                value.newsEventRowLogoHome2,
                ResourceMapper.getInstance()
            ),
            PaddedLogoCallbacks()
        )
    override val awayLogo: CpLogoPresenter
        get() = CpLogoPresenter(
            ImageViewWrapper(
                value.newsEventRowLogoAway,
                ResourceMapper.getInstance()
            ),
            PaddedLogoCallbacks()
        )
    override val awayLogoSecond: CpLogoPresenter
        get() = CpLogoPresenter(
            ImageViewWrapper(
                value.newsEventRowLogoAway2,
                ResourceMapper.getInstance()
            ),
            PaddedLogoCallbacks()
        )
    /**
     * The text views are exposed only as `TextBinder`, so callers can set their text but cannot
     * reach the underlying views.
     */
    override val startTimeView: TextBinder get() = TextViewWrapper(value.startTime)
    override val homeNameView: TextBinder get() = TextViewWrapper(value.newsEventRowNameHome)
    override val awayNameView: TextBinder get() = TextViewWrapper(value.newsEventRowNameAway)
    override val finalScoreView: TextBinder get() = TextViewWrapper(value.scoreFinal)
    override val scoreDelimiterView: TextBinder get() = TextViewWrapper(value.scoreDelimiter)
    override val homeScoreView: TextBinder get() = TextViewWrapper(value.scoreHome)
    override val awayScoreView: TextBinder get() = TextViewWrapper(value.scoreAway)
    /**
     * The four player borders are exposed only as `VisibilityComponent`, so callers can only show
     * or hide them.
     */
    override val homePlayerBorder: VisibilityComponent get() = ViewWrapper(value.playerBackgroundBorderHome)
    override val homePlayerBorderSecond: VisibilityComponent get() = ViewWrapper(value.playerBackgroundBorderHome2)
    override val awayPlayerBorder: VisibilityComponent get() = ViewWrapper(value.playerBackgroundBorderAway)
    override val awayPlayerBorderSecond: VisibilityComponent get() = ViewWrapper(value.playerBackgroundBorderAway2)
    override val stageInfoView: TextBinder get() = TextViewWrapper(value.stageInfo)
}
