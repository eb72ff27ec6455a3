/*
 * Draws a loading placeholder for a header: a league row with two bars, then a participant row
 * with an avatar block beside two text bars. Every block is an ItemSkeleton with inverted set,
 * drawn over the header background colour. Sizes come from Dimens wrapped in Dp, while spacing and
 * shapes come from the theme. LeagueRowSkeleton is reused as the column's first child.
 */
package app.ui.dimens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.ui.skeleton.ItemSkeleton
import ui.theme.avatar
import ui.theme.line
import ui.theme.LsTheme as AppTheme

@Composable
fun HeadersParticipantSkeleton(modifier: Modifier = Modifier) {
    // Background comes before padding, so the header colour also fills the top and start padding;
    // the end and bottom edges get no padding.
    val outerMod = modifier
        .background(AppTheme.colors.background.header)
        .padding(top = AppTheme.spacings.contentPadding, start = AppTheme.spacings.edgePadding)
        .fillMaxWidth()
    Column(
        modifier = outerMod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LeagueRowSkeleton()
        val rowMod = Modifier.padding(
            top = AppTheme.spacings.contentPadding,
            bottom = AppTheme.spacings.contentPadding
        )
        Row(modifier = rowMod, verticalAlignment = Alignment.CenterVertically) {
            // Participant image placeholder
            val avatarMod = Modifier
                .padding(end = AppTheme.spacings.contentPadding)
                .size(Dp(Dimens.smallSize))
                .clip(AppTheme.shapes.avatar)
            ItemSkeleton(modifier = avatarMod, inverted = true)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two bars share this padding, size and clip order, so each top gap stays
                // outside the bar; the bars differ in width, height and gap.
                val first = Modifier
                    .padding(top = AppTheme.spacings.itemGap)
                    .width(Dp(Dimens.tallSize))
                    .height(Dp(Dimens.mediumSpace))
                    .clip(AppTheme.shapes.line)
                ItemSkeleton(modifier = first, inverted = true)
                val second = Modifier
                    .padding(top = AppTheme.spacings.lineGap)
                    .width(Dp(Dimens.wideSize))
                    .height(Dp(Dimens.tinySpace))
                    .clip(AppTheme.shapes.line)
                ItemSkeleton(modifier = second, inverted = true)
            }
        }
    }
}

@Composable
fun LeagueRowSkeleton() {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // Unlike nameMod, this bar has no clip applied here.
        val flagMod = Modifier
            .padding(end = AppTheme.spacings.itemGap)
            .width(Dp(Dimens.largeSpace))
            .height(Dp(Dimens.tinySpace))
        ItemSkeleton(modifier = flagMod, inverted = true)
        val nameMod = Modifier
            .width(Dp(Dimens.tallSize))
            .height(Dp(Dimens.tinySpace))
            .clip(AppTheme.shapes.line)
        ItemSkeleton(modifier = nameMod, inverted = true)
    }
}
