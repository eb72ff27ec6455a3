/*
 * Renders a participant subheader row with a flag image beside a one-line country label, plus a
 * skeleton row shown while it loads. Both rows use 16dp horizontal and 12dp vertical padding and
 * an 18dp leading box, so swapping one for the other keeps the layout steady.
 */
package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import app.attributed.ImageSourceModelUi
import app.ui.skeleton2.SkeletonBox
import components.utils.extensions.testTag

@Composable
fun HeadersParticipantSubheaderComponent(
    model: HeadersParticipantSubheaderComponentModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so this row's padding and test tag are added after
    // anything the caller set.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag(model),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The width is fixed at 18dp, but the height may only shrink below 18dp, so a flag that is
        // not square stays inside an 18dp box.
        ImageSourceModelUi(
            model = model.flagImage,
            modifier = Modifier.width(18.dp).heightIn(max = 18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A long country name is cut to a single line and ends with an ellipsis.
        AttributedText(model = model.country, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
fun HeadersParticipantSubheaderComponentLoadingSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SkeletonBox(modifier = Modifier.size(width = 18.dp, height = 18.dp), cornerRadius = 0.dp)
        SkeletonBox(modifier = Modifier.size(width = 158.dp, height = 12.dp), cornerRadius = 4.dp)
    }
}
