package anim

import androidx.annotation.AnimRes

/**
 * The animations a switch between the main screen's tabs plays: the new tab fades in while the
 * old one fades out.
 */
object NavAnimations {
    @AnimRes
    val enter: Int = android.R.anim.fade_in

    @AnimRes
    val exit: Int = android.R.anim.fade_out
}
