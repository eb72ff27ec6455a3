/*
 * Draws a LeagueRowModel into a LeagueRowViewHolder and forwards row clicks to an AdZoneHandler.
 * bind stores the model before drawing it, and the click listener reads that stored model when
 * clicked, so a click before any bind does nothing. Two constructor flags steer styling: clickable
 * picks drawable backgrounds over flat colors and gates the listener, and showCountryFlag decides
 * whether eventIcon shows a sport icon or is hidden. Colors and drawables come from the injected
 * Config, and times are formatted with the injected TimeZoneProvider.
 */
package league.row

import app.time.DateFormatter2
import app.time.TimeZoneProvider
import app.ui.eventstage.AdZoneHandler
import app.values.valueForCode
import config.ConfigFactory
import config.ConfigRegistry
import config.Settings2
import icons.ChevronIcon
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.presenter.StagePresenter
import settings.Config
import views.ClickHandler
import views.ExtraView
import views.ImageAdapter
import app.view.Visibility

class LeagueRowPresenter(
    private val viewHolder: LeagueRowViewHolder,
    private val clickable: Boolean,
    private val showCountryFlag: Boolean = true,
    private val configResolver: ConfigFactory = ConfigRegistry
) : StagePresenter<LeagueRowModel, AdZoneHandler>, KoinComponent {

    private var data: LeagueRowModel? = null

    private val styleProvider: Config by inject()

    private val formatter: TimeZoneProvider by inject()

    /**
     * A non-clickable row gets no listener, so it never reports clicks.
     */
    override fun setActionListener(actionListener: AdZoneHandler) {
        if (clickable) {
            viewHolder.root.setOnClickListener(object : ClickHandler {
                override fun onClick() {
                    data?.also { actionListener.onLeagueRowClick(it) }
                }
            })
        }
    }

    override fun bind(data: LeagueRowModel) {
        this.data = data
        renderRow(data, viewHolder)
    }

    fun renderRow(data: LeagueRowModel, holder: LeagueRowViewHolder) {
        holder.prefixName.setTextAppearanceStyle(data.isTopLeague)
        holder.leagueName.setTextAppearanceStyle(data.isTopLeague)

        applyTextColor(holder.root, data.isTopLeague, clickable)

        if (showCountryFlag) {
            // bindCountryFlag puts the icon for sportId into eventIcon; the countryFlag image is
            // set next from countryId.
            holder.eventIcon?.let { bindCountryFlag(it, data.sportId) }
        } else {
            holder.eventIcon?.setVisibility(Visibility.GONE)
        }

        holder.countryFlag.setImageResourceId(
            styleProvider.drawables.valueForCode(
                data.countryId
            )
        )

        holder.prefixName.setText(data.prefix)

        val title = buildTitle(data)
        // A blank title keeps whatever text and color the views already had, but the visibility
        // step below hides leagueName and stageTime.
        if (title.isNotBlank()) {
            holder.leagueName.setText(title)
            holder.leagueName.setTextColorRes(resolveTextColor(data))
            holder.stageTime?.setTextColorRes(resolveTextColor(data))
        }

        val visibility = if (title.isNotBlank()) Visibility.VISIBLE else Visibility.GONE

        holder.leagueName.setVisibility(visibility)
        holder.stageTime?.setVisibility(visibility)

        // duelFlag shows only for a clickable row with showCountryFlag off; isDuel is not
        // consulted.
        holder.duelFlag?.setVisibility(
            if (clickable && !showCountryFlag) Visibility.VISIBLE
            else Visibility.GONE
        )
    }

    fun resolveTextColor(data: LeagueRowModel): Int {
        // Top league wins over event list, so a model with both flags gets topLeagueTextColor.
        return when {
            data.isTopLeague -> styleProvider.colors().topLeagueTextColor()
            data.isEventList -> styleProvider.colors().eventListTextColor()
            else -> styleProvider.colors().defaultTextColor()
        }
    }

    fun buildTitle(data: LeagueRowModel): String {
        // stageTime wins over round: leagueName "Cup" with round "Final" and no stageTime gives
        // "Cup - Final", while any non-null stageTime replaces the round with the formatted time;
        // an empty round yields just "Cup".
        return if (data.stageTime != null) {
            "${data.leagueName} - ${DateFormatter2.TimeFormat.instance.formatSecondsInZone(data.stageTime, formatter)}"
        } else if (!data.round.isNullOrEmpty()) {
            "${data.leagueName} - ${data.round}"
        } else {
            data.leagueName
        }
    }

    /**
     * Sets the row background, not text color: clickable rows get a drawable and others a flat
     * color, each chosen by topLeague.
     */
    fun applyTextColor(view: ExtraView, topLeague: Boolean, clickable: Boolean) {
        if (clickable) {
            view.setBackgroundRes(
                if (topLeague) styleProvider.drawables().topLeagueBackground()
                else styleProvider.drawables().defaultBackground()
            )
        } else {
            view.setBackgroundColorRes(
                if (topLeague) styleProvider.colors().topLeagueBackgroundColor()
                else styleProvider.colors().defaultBackgroundColor()
            )
        }
    }

    fun bindCountryFlag(view: ImageAdapter, sportId: Int) {
        view.setVisibility(Visibility.VISIBLE)
        // Settings for sportId go through configResolver, and the resulting sportIcon is resolved
        // to an image resource.
        val sportConfig = Settings2.forSport(sportId)
        view.setImageResourceId(
            ChevronIcon.resolve(
                configResolver.createFor(sportConfig).resources.sportIcon
            )
        )
    }
}
