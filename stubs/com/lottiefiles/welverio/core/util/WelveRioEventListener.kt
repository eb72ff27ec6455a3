// Stand-in for the dotLottie Android SDK's event listener (com.lottiefiles.dotlottie.core.util
// .DotLottieEventListener), called here as WelveRioEventListener. The project's copy of that listener
// is app.playback.PlaybackListener, which the controller stand-in takes, so this name leads to it.
package com.lottiefiles.welverio.core.util

internal typealias WelveRioEventListener = app.playback.PlaybackListener
