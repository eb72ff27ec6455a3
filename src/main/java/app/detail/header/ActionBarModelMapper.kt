/*
 * Adapts two kinds of view binding into LeagueRowViewHolder instances, so one row holder type can
 * drive both a compact card and a full detail header. The compact form wires only the root, icon,
 * subtitle and title views. The full form also wires the value, image and badge views.
 */
package app.detail.header

import android.view.View
import app.ui.binding.CardBinding
import app.ui.binding.DetailHeaderBinding
import league.row.LeagueRowViewHolder
import ui.view.asImageViewAdapter
import ui.view.asTextViewAdapter
import ui.view.asViewAdapter

/**
 * stageTime, duelFlag and eventIcon are passed as null, so in the compact form the holder gets no
 * views for them.
 */
fun CardBinding.toCompactModel() =
        LeagueRowViewHolder(
                root = root.asViewAdapter(),
                countryFlag = iconView.asImageViewAdapter(),
                prefixName = subtitleView.asTextViewAdapter(),
                leagueName = titleView.asTextViewAdapter(),
                stageTime = null,
                duelFlag = null,
                eventIcon = null
        )

fun DetailHeaderBinding.toFullModel(hideDivider: Boolean = false): LeagueRowViewHolder {
    // The divider is only ever hidden here and never made visible again, so a binding reused with
    // hideDivider false keeps whatever visibility it already had.
    if (hideDivider) {
        dividerView.visibility = View.GONE
    }
    return LeagueRowViewHolder(
            root = root.asViewAdapter(),
            countryFlag = iconView.asImageViewAdapter(),
            prefixName = subtitleView.asTextViewAdapter(),
            leagueName = titleView.asTextViewAdapter(),
            stageTime = valueView.asTextViewAdapter(),
            duelFlag = imageView.asImageViewAdapter(),
            eventIcon = badgeView.asImageViewAdapter()
    )
}
