@file:JvmName("MatchHeaderView")

package app.match.header

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import config.SportConfig

/**
 * The match header before its event has loaded: the loading header's placeholder, or nothing when
 * isEmpty. The no-duel detail shows it before it knows the sport (NullConfig), which the
 * placeholder never reads.
 */
@Composable
fun render(sportConfig: SportConfig, modifier: Modifier = Modifier, isEmpty: Boolean = false) {
    Box(modifier) {
        if (!isEmpty) LoadingHeader(sportConfig)
    }
}
