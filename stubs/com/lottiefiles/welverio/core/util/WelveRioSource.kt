// Stand-in for the dotLottie Android SDK's animation source (com.lottiefiles.dotlottie.core.util
// .DotLottieSource), called here as WelveRioSource: only the URL form the app uses.
package com.lottiefiles.welverio.core.util

sealed class WelveRioSource {
    data class Url(val url: String) : WelveRioSource()
}
