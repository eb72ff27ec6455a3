/*
 * Shows a model's text above a determinate progress bar, in a top-aligned, horizontally centred
 * column that takes the caller's modifier. Theme colours, typography and content spacing style it.
 */
package ui.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme as AppTheme

@Composable
fun HorizontalProgressDialog(model: HorizontalProgressDialogModel, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Text(
            text = model.text,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body.regular
        )
        Spacer(Modifier.height(AppTheme.spacings.contentSpacing))
        // The bar reads model.progress through a lambda and expects a fraction in 0..1. A butt cap
        // and zero gap make the filled and empty tracks meet flat. The empty trailing lambda draws
        // no stop indicator.
        LinearProgressIndicator(
            progress = { model.progress },
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp
        ) {}
    }
}
