/*
 * Opens the system photo picker once, when first composed, shows only images, and passes the
 * chosen URIs to the callback as a list.
 */
package app.ui.compose

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ImagePicker(
    onImagesSelected: (List<Uri>) -> Unit,
    maxImages: Int = 10
) {
    // A maxImages above 1 allows several images, capped at maxImages. Otherwise one image is
    // picked, and a cancelled pick returns null, so the callback is not called.
    val launcher = if (maxImages > 1) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = maxImages),
            onResult = { uris -> onImagesSelected(uris) }
        )
    } else {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri -> uri?.let { onImagesSelected(listOf(uri)) } }
        )
    }

    LaunchedEffect(Unit) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
