package app.renleren

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.poll.RenleRenRowComponentModel
import ui.theme.LsTheme

/**
 * The result shown on a poll row once it has one: section spacing, then the result text in the
 * small body style and the secondary text colour; nothing while the result is null. Kotlin copy of
 * the decompiled class of the same name in RenleRenRowLambda.kt (which stays listed: it calls Text
 * with a hand-passed composer); RenleRenRowComponent calls it as it called that class's
 * constructor, and gets the row's animated content.
 */
fun RenleRenRowLambda(model: RenleRenRowComponentModel): @Composable AnimatedVisibilityScope.() -> Unit = {
    // A null result skips both the spacer and the text, so unvoted rows take no extra height.
    val result = model.result
    if (result != null) {
        Spacer(Modifier.size(LsTheme.dimens.sectionSpacing))
        Text(text = result, color = LsTheme.colors.textColors.secondary, style = LsTheme.typography.body.small)
    }
}
