/*
 * Renders a BannerAlertModel as one full-width horizontal row, with the model's image followed by
 * its text, both centered vertically on the model's background.
 */
package app.banners.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import valvano.components.banner.BannerAlertModel
import components.utils.extensions.background
import components.utils.extensions.testTagWithId

@Suppress("FunctionNaming")
@Composable
fun BannersAlertInformativeComponent(
    model: BannerAlertModel,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: background is applied before padding so the color also fills the
    // padded area, and the caller's modifier starts the chain.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(model.background())
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTagWithId(model.testTagId()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start)
    ) {
        // Items are packed from the start with 12dp gaps between them.
        AttributedImage(model = model.image())
        AttributedText(model = model.text())
    }
}
