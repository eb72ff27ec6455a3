/*
 * Hosts OttPlayerFragment as a full-screen activity. createIntent packs the playback settings into
 * extras, and onCreate copies them onto the fragment, but only on first creation from such an
 * intent. The requested orientation lives in the intent and the saved state, and it is reapplied
 * on every resume. A back press is offered to the fragment first; if the fragment does not handle
 * it, full screen is turned off.
 */
package com.evnorix.ottplayer

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.playback4.VideoSize
import resources.AnalyticsCollector
import app.resources.ErrorHandler
import app.resources.FragmentIds
import app.resources.LayoutIds
import app.resources.MediaController
import app.resources.MediaProvider
import util.addAllIfPresent
import util.getSerializableExtraCompat
import util.setImmersiveMode
import java.util.Date

@Suppress("MemberVisibilityCanBePrivate")
open class OttPlayerFullscreenActivity : AppCompatActivity() {
		
		/**
		 * When handleBackPressed returns false, the activity does not finish directly; it sets
		 * isFullscreen to false and leaves the exit to the fragment.
		 */
		private val backPressedCallback = object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
						if (!this@OttPlayerFullscreenActivity.ottPlayer.handleBackPressed()) {
								this@OttPlayerFullscreenActivity.ottPlayer.isFullscreen = false
						}
				}
		}
		
		lateinit var ottPlayer: OttPlayerFragment
		
		/**
		 * True only when the intent carries EXTRA_STARTED_FROM_PLAY_INTENT, which createIntent
		 * always sets. It also decides whether onDestroy clears isCastingMedia.
		 */
		var startedFromPlayIntent: Boolean = false
		
		override fun onCreate(savedInstanceState: Bundle?) {
				super.onCreate(savedInstanceState)
				// A saved bundle wins over the intent, and onSaveInstanceState always writes this
				// key. On a fresh start the intent value is used, defaulting to
				// SCREEN_ORIENTATION_SENSOR.
				this.requestedOrientation = savedInstanceState?.getInt(EXTRA_ORIENTATION)
						?: intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
				// Writing the value back into the intent lets onResume, which reads only the
				// intent, reapply the restored orientation after recreation.
				intent.putExtra(EXTRA_ORIENTATION, this.requestedOrientation)
				this.setContentView(LayoutIds.ottPlayerFullscreen)
				this.setImmersiveMode(false)
				this.onBackPressedDispatcher.addCallback(this, this.backPressedCallback)
				// The cast must come after setContentView, because the fragment comes from the
				// inflated layout; a missing or differently typed fragment throws here.
				this.ottPlayer = this.supportFragmentManager.findFragmentById(FragmentIds.ottPlayerFragment) as OttPlayerFragment
				// -1 stands for "nothing awaited" and becomes null. Otherwise OrientationListener
				// drops every report until this orientation is seen, then clears the field.
				this.ottPlayer.ignoreOrientationChangeOrientation = intent
						.getIntExtra(EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION, -1)
						.takeUnless { it == -1 }
				this.startedFromPlayIntent = intent.getBooleanExtra(EXTRA_STARTED_FROM_PLAY_INTENT, false)
				// On recreation (non-null savedInstanceState) this block is skipped, so none of
				// these extras are reapplied to the fragment.
				if (this.startedFromPlayIntent && savedInstanceState == null) {
						this.ottPlayer.isRequiredExitFullscreenOnEnd = intent.getBooleanExtra(EXTRA_IS_REQUIRED_EXIT_ON_END, false)
						this.ottPlayer.isAutoPlayEnabled = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
						// From API 33 the typed getParcelableExtra overload is used; older
						// releases fall back to the deprecated untyped one. The same split repeats
						// for each parcelable below.
						this.ottPlayer.errorHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
								intent.getParcelableExtra(EXTRA_ERROR_HANDLER, ErrorHandler::class.java)
						} else {
								@Suppress("DEPRECATION")
								intent.getParcelableExtra(EXTRA_ERROR_HANDLER)
						}
						// The defaults here (volume 1f, muted false, auto-play true) match
						// createIntent's parameter defaults, so an omitted argument and a missing
						// extra give the same result.
						this.ottPlayer.volume = intent.getFloatExtra(EXTRA_VOLUME, 1f)
						this.ottPlayer.isMuted = intent.getBooleanExtra(EXTRA_IS_MUTED, false)
						// isProductPreferred is read from the 5.1-surround key; createIntent
						// writes its isProductPreferred argument under that same key.
						this.ottPlayer.isProductPreferred = intent.getBooleanExtra(EXTRA_IS_51_SURROUND_SOUND_PREFERRED, false)
						this.ottPlayer.preferredAudioLanguage = intent.getStringExtra(EXTRA_PREFERRED_AUDIO_LANGUAGE)
						this.ottPlayer.preferredSubtitlesLanguage = intent.getStringExtra(EXTRA_PREFERRED_SUBTITLES_LANGUAGE)
						this.ottPlayer.maxVideoResolution = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
								intent.getParcelableExtra(EXTRA_MAX_VIDEO_RESOLUTION, VideoSize::class.java)
						} else {
								@Suppress("DEPRECATION")
								intent.getParcelableExtra(EXTRA_MAX_VIDEO_RESOLUTION)
						}
						// Before API 33 the extra comes back as Parcelable[], which cannot be cast
						// to AnalyticsCollector[] as a whole. Each element is therefore cast on
						// its own and a new typed array is built. An absent extra yields null
						// here.
						val analyticsCollectors = this.ottPlayer.analyticsCollectors
						@Suppress("DEPRECATION")
						analyticsCollectors.addAllIfPresent(
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
										intent.getParcelableArrayExtra(EXTRA_ANALYTICS_COLLECTORS, AnalyticsCollector::class.java)
								} else {
										@Suppress("DEPRECATION")
										intent.getParcelableArrayExtra(EXTRA_ANALYTICS_COLLECTORS)?.map { parcelable ->
												parcelable as AnalyticsCollector
										}?.toTypedArray()
								}
						)
						// createIntent stores this value as a nullable Long. A null or missing
						// extra reads back as 0.
						this.ottPlayer.adWatchThreshold = intent.getLongExtra(EXTRA_AD_WATCH_THRESHOLD, 0)
						this.ottPlayer.mediaController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
								intent.getParcelableExtra(EXTRA_MEDIA_CONTROLLER, MediaController::class.java)
						} else {
								@Suppress("DEPRECATION")
								intent.getParcelableExtra(EXTRA_MEDIA_CONTROLLER)
						}
						this.ottPlayer.mediaProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
								intent.getParcelableExtra(EXTRA_MEDIA_PROVIDER, MediaProvider::class.java)
						} else {
								@Suppress("DEPRECATION")
								intent.getParcelableExtra(EXTRA_MEDIA_PROVIDER)
						}
						this.ottPlayer.liveRestartDate = intent.getSerializableExtraCompat(EXTRA_LIVE_RESTART_DATE)
						// Casting is only switched on here, never off: false leaves the fragment's
						// current isCastingMedia untouched.
						if (intent.getBooleanExtra(EXTRA_IS_REQUIRED_CAST_PLAYBACK, false)) {
								this.ottPlayer.isCastingMedia = true
						}
				}
		}
		
		/**
		 * Every destroy of an intent-started instance clears isCastingMedia, whether or not cast
		 * playback was requested.
		 */
		override fun onDestroy() {
				if (this.startedFromPlayIntent) {
						this.ottPlayer.isCastingMedia = false
				}
				super.onDestroy()
		}
		
		override fun onResume() {
				super.onResume()
				// On every resume the orientation chosen in onCreate is reapplied, overriding
				// any change made while paused.
				this.requestedOrientation = intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
		}
		
		/**
		 * The value stored here is the one onCreate prefers over the intent when the activity is
		 * recreated.
		 */
		override fun onSaveInstanceState(outState: Bundle) {
				super.onSaveInstanceState(outState)
				outState.putInt(EXTRA_ORIENTATION, this.requestedOrientation)
		}
		
		/**
		 * Immersive mode is applied again each time the window regains focus, not only once in
		 * onCreate.
		 */
		override fun onWindowFocusChanged(hasFocus: Boolean) {
				super.onWindowFocusChanged(hasFocus)
				if (hasFocus) {
						this.setImmersiveMode(false)
				}
		}
		
		/**
		 * Every key is prefixed with the class name so it cannot collide with other extras on the
		 * same intent.
		 */
		companion object {
				
				private const val EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION = "OttPlayerFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION"
				private const val EXTRA_STARTED_FROM_PLAY_INTENT = "OttPlayerFullscreenActivity:EXTRA_STARTED_FROM_PLAY_INTENT"
				private const val EXTRA_MEDIA_CONTROLLER = "OttPlayerFullscreenActivity:EXTRA_MEDIA_CONTROLLER"
				private const val EXTRA_MEDIA_PROVIDER = "OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER"
				private const val EXTRA_ERROR_HANDLER = "OttPlayerFullscreenActivity:EXTRA_ERROR_HANDLER"
				private const val EXTRA_AUTO_PLAY = "OttPlayerFullscreenActivity:EXTRA_AUTO_PLAY"
				private const val EXTRA_VOLUME = "OttPlayerFullscreenActivity:EXTRA_VOLUME"
				private const val EXTRA_ORIENTATION = "OttPlayerFullscreenActivity:EXTRA_ORIENTATION"
				private const val EXTRA_IS_REQUIRED_EXIT_ON_END = "OttPlayerFullscreenActivity:EXTRA_IS_REQUIRED_EXIT_ON_END"
				private const val EXTRA_IS_MUTED = "OttPlayerFullscreenActivity:EXTRA_IS_MUTED"
				private const val EXTRA_IS_REQUIRED_CAST_PLAYBACK = "OttPlayerFullscreenActivity:EXTRA_IS_REQUIRED_CAST_PLAYBACK"
				private const val EXTRA_IS_51_SURROUND_SOUND_PREFERRED = "OttPlayerFullscreenActivity:EXTRA_IS_51_SURROUND_SOUND_PREFERRED"
				private const val EXTRA_PREFERRED_AUDIO_LANGUAGE = "OttPlayerFullscreenActivity:EXTRA_PREFERRED_AUDIO_LANGUAGE"
				private const val EXTRA_PREFERRED_SUBTITLES_LANGUAGE = "OttPlayerFullscreenActivity:EXTRA_PREFERRED_SUBTITLES_LANGUAGE"
				private const val EXTRA_MAX_VIDEO_RESOLUTION = "OttPlayerFullscreenActivity:EXTRA_MAX_VIDEO_RESOLUTION"
				private const val EXTRA_ANALYTICS_COLLECTORS = "OttPlayerFullscreenActivity:EXTRA_ANALYTICS_COLLECTORS"
				private const val EXTRA_AD_WATCH_THRESHOLD = "OttPlayerFullscreenActivity:EXTRA_AD_WATCH_THRESHOLD"
				private const val EXTRA_LIVE_RESTART_DATE = "OttPlayerFullscreenActivity:EXTRA_LIVE_RESTART_DATE"
				
				/**
				 * Builds the intent that onCreate reads, and always marks it as started from a
				 * play intent. The collectors are turned into an array so they travel as a
				 * parcelable array extra. The ignore-orientation extra is never written here, so
				 * onCreate reads -1, which becomes null.
				 */
				fun createIntent(
						context: Context,
						mediaProvider: MediaProvider,
						mediaController: MediaController?,
						errorHandler: ErrorHandler?,
						volume: Float = 1f,
						isAutoPlayEnabled: Boolean = true,
						orientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR,
						preferredAudioLanguage: String? = null,
						preferredSubtitlesLanguage: String? = null,
						maxVideoResolution: VideoSize? = null,
						analyticsCollectors: Collection<AnalyticsCollector>? = null,
						adWatchThreshold: Long? = 0L,
						liveRestartDate: Date? = null,
						isRequiredExitOnEnd: Boolean = false,
						isMuted: Boolean = false,
						isRequiredCastPlayback: Boolean = false,
						isProductPreferred: Boolean = false
				): Intent = Intent(context, OttPlayerFullscreenActivity::class.java)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_STARTED_FROM_PLAY_INTENT, true)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_MEDIA_PROVIDER, mediaProvider)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_MEDIA_CONTROLLER, mediaController)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_ERROR_HANDLER, errorHandler)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_AUTO_PLAY, isAutoPlayEnabled)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_VOLUME, volume)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_ORIENTATION, orientation)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_PREFERRED_AUDIO_LANGUAGE, preferredAudioLanguage)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_PREFERRED_SUBTITLES_LANGUAGE, preferredSubtitlesLanguage)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_MAX_VIDEO_RESOLUTION, maxVideoResolution)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_ANALYTICS_COLLECTORS, analyticsCollectors?.toTypedArray())
						.putExtra(OttPlayerFullscreenActivity.EXTRA_AD_WATCH_THRESHOLD, adWatchThreshold)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_LIVE_RESTART_DATE, liveRestartDate)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_IS_REQUIRED_EXIT_ON_END, isRequiredExitOnEnd)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_IS_MUTED, isMuted)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_IS_REQUIRED_CAST_PLAYBACK, isRequiredCastPlayback)
						.putExtra(OttPlayerFullscreenActivity.EXTRA_IS_51_SURROUND_SOUND_PREFERRED, isProductPreferred)
		}
}
