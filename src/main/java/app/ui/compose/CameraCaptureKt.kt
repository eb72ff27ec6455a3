/*
 * Runs a camera capture flow. It first gets camera permission and, below Android 10, write-storage
 * permission, then creates a content Uri for a new image file and starts the system camera with
 * it. Permission flags and the captured Uri live in MutableState holders that are read and written
 * through small helpers. Three activity-result launchers feed results back into that state or call
 * onClose. A LaunchedEffect keyed on both flags moves through the steps in order: camera
 * permission, then storage, then capture. A successful picture passes the stored Uri to
 * onImageCaptured, and any denial or failed capture calls onClose.
 */
package app.ui.compose

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import app.ui.util.createImageFile

fun isCameraPermissionGranted(cameraPermissionGrantedState: MutableState<Boolean>): Boolean =
  cameraPermissionGrantedState.value

fun isWriteStorageGranted(writeStorageGrantedState: MutableState<Boolean>): Boolean =
  writeStorageGrantedState.value

fun setCameraPermissionGranted(
  cameraPermissionGrantedState: MutableState<Boolean>,
  b: Boolean
  ) {
  cameraPermissionGrantedState.value = b
}

fun setWriteStorageGranted(
  writeStorageGrantedState: MutableState<Boolean>,
  b: Boolean
) {
  writeStorageGrantedState.value = b
}

fun getCapturedUri(capturedUriState: MutableState<Uri?>): Uri? = capturedUriState.value

fun setCapturedUri(capturedUriState: MutableState<Uri?>, uri: Uri) {
  capturedUriState.value = uri
}

fun emitCapturedImage(
  onImageCaptured: (Uri) -> Unit,
  capturedUriState: MutableState<Uri?>
) {
  // Does nothing while no Uri has been stored.
  getCapturedUri(capturedUriState)?.also(onImageCaptured)
}

fun requestCameraPermission(cameraPermissionGrantedState: MutableState<Boolean>) {
  // Used as the granted callback. Setting the flag to true changes a LaunchedEffect key, so the
  // effect runs again and moves to the next step.
  setCameraPermissionGranted(cameraPermissionGrantedState, b = true)
}

fun requestWriteStoragePermission(writeStorageGrantedState: MutableState<Boolean>) {
  setWriteStorageGranted(writeStorageGrantedState, b = true)
}

@Composable
fun CameraCapture(
  onImageCaptured: (Uri) -> Unit,
  onClose: () -> Unit,
) {

  val context = LocalContext.current

  // Starts from the current permission check. remember keeps this across recompositions but not
  // across activity recreation, unlike capturedUriState.
  val cameraPermissionGrantedState = remember {
    mutableStateOf(
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA,
      ) == PackageManager.PERMISSION_GRANTED
    )
  }

  val writeStorageGrantedState = remember {
    mutableStateOf(
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
      ) == PackageManager.PERMISSION_GRANTED
    )
  }

  // rememberSaveable keeps the Uri across activity recreation, so the Uri handed to the camera is
  // still there when the result arrives.
  val capturedUriState = rememberSaveable { mutableStateOf<Uri?>(null) }

  val takePicture =
    takePictureLauncher(
      onSuccess = {
        emitCapturedImage(onImageCaptured, capturedUriState)
      },
      onFailure = onClose,
    )

  val requestCameraPermission =
    cameraPermissionLauncher(
      onGranted = {
        requestCameraPermission(cameraPermissionGrantedState)
      },
      onDenied = onClose,
    )

  val requestWriteStorage =
    writeStoragePermissionLauncher(
      onGranted = {
        requestWriteStoragePermission(writeStorageGrantedState)
      },
      onDenied = onClose,
    )

  val cameraPermissionGranted = isCameraPermissionGranted(cameraPermissionGrantedState)
  val writeStorageGranted = isWriteStorageGranted(writeStorageGrantedState)

  // Runs on entry and again each time a granted callback flips one of the two flags.
  LaunchedEffect(cameraPermissionGranted, writeStorageGranted) {

    // Writing to external storage needs no permission from Android 10 on
    val writePermitted =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isWriteStorageGranted(writeStorageGrantedState)

    // The null check stops a second capture once one has been started. For example, with both
    // permissions already held on entry, the first run creates a Uri, launches the camera and
    // stores the Uri, and any later run skips this branch.
    if (isCameraPermissionGranted(cameraPermissionGrantedState) && writePermitted &&
      getCapturedUri(capturedUriState) == null) {

      // createCaptureUri also launches the camera, so this one call both starts the capture and
      // fixes where the image is written.
      val uri =
        createCaptureUri(context, takePicture)

      setCapturedUri(capturedUriState, uri)

    } else if (!isCameraPermissionGranted(cameraPermissionGrantedState)) {
      // Each run asks for at most one permission. A grant re-keys the effect, which then asks for
      // the next permission or starts the capture.
      requestCameraPermission.launch(Manifest.permission.CAMERA)
    } else if (!writePermitted) {
      // Reached only below Android 10, with camera granted but storage not.
      requestWriteStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
  }
}

@Composable
fun writeStoragePermissionLauncher(
  onGranted: () -> Unit,
  onDenied: () -> Unit,
): ManagedActivityResultLauncher<String, Boolean> {
  // rememberLauncherForActivityResult keeps one registration across recompositions, and the
  // Boolean result is routed to onGranted or onDenied.
  return rememberLauncherForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { granted ->
    onWriteStoragePermissionResult(onGranted, onDenied, granted)
  }
}

fun onWriteStoragePermissionResult(
  onGranted: () -> Unit,
  onDenied: () -> Unit,
  granted: Boolean
) {
  if (granted) {
    onGranted()
  } else {
    onDenied()
  }
}

@Composable
fun cameraPermissionLauncher(
  onGranted: () -> Unit,
  onDenied: () -> Unit,
): ManagedActivityResultLauncher<String, Boolean> {

  return rememberLauncherForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { granted ->
    onCameraPermissionResult(onGranted, onDenied, granted)
  }
}

fun onCameraPermissionResult(
  onGranted: () -> Unit,
  onDenied: () -> Unit,
  granted: Boolean
) {
  if (granted) {
    onGranted()
  } else {
    onDenied()
  }
}

/**
 * Creates the image file and wraps it in a content Uri under the authority packageName plus
 * ".fileprovider". That authority must match a declared FileProvider, or getUriForFile throws. The
 * camera is then started with this Uri as its output target.
 */
fun createCaptureUri(context: Context, takePicture: ActivityResultLauncher<Uri>): Uri {
  val file = context.createImageFile()
  val uri = FileProvider.getUriForFile(
    context,
    "${context.packageName}.fileprovider",
    file,
  )
  takePicture.launch(uri)
  return uri

}

@Composable
fun takePictureLauncher(
  onSuccess: () -> Unit,
  onFailure: () -> Unit,
): ManagedActivityResultLauncher<Uri, Boolean> {
  // TakePicture returns only a success Boolean. The image itself is written to the Uri passed to
  // launch, which is why that Uri is kept in state.
  return rememberLauncherForActivityResult(
    ActivityResultContracts.TakePicture(),
  ) { success: Boolean ->
    onTakePictureResult(onSuccess, onFailure, success)
  }
}

fun onTakePictureResult(onSuccess: () -> Unit, onFailure: () -> Unit, success: Boolean) {
  // A false result, such as a cancelled capture, closes the flow instead of emitting a Uri.
  if (!success) onFailure() else onSuccess()
}
