package app.match.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.skeleton.ItemSkeleton
import config.SportConfig
import ui.theme.LsTheme

/**
 * The duel header's placeholder while the event loads: a line for the league, then the two
 * participant images with the score line between them, on the header colour. The sport's config is
 * what the loaded header is drawn for; the placeholder looks the same for every sport.
 */
@Composable
fun LoadingHeader(sportConfig: SportConfig) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LsTheme.colors.background.header)
            .padding(vertical = LsTheme.spacings.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ItemSkeleton(Modifier.width(160.dp).height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = LsTheme.spacings.contentPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ItemSkeleton(Modifier.size(56.dp).clip(CircleShape))
            ItemSkeleton(Modifier.width(64.dp).height(24.dp))
            ItemSkeleton(Modifier.size(56.dp).clip(CircleShape))
        }
    }
}
