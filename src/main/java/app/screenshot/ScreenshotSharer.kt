/*
 * Takes a footer-decorated screenshot through ScreenshotCreator. When one is produced, it saves it
 * as a JPEG in app storage, exposes it through a FileProvider uri and opens a share chooser with
 * the standings title and name as subject and text. After starting the chooser it records a share
 * event with the sport id and share type. onScreenshotTaken runs whether or not a bitmap was
 * produced.
 */
package app.screenshot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.base.ImageFileCreator
import app.feature.StringIds
import app.util3.AppStorage
import model.standings.StandingsHeader
import translation.StringResolver
import java.io.File

/**
 * The bundle and file factories default to the companion helpers, and only this constructor lets
 * them be replaced.
 */
class ScreenshotSharer private constructor(
	private val context: Context,
	private val analytics: AnalyticsLogger,
	private val translate: StringResolver,
	private val screenshotCreator: ScreenshotCreator,
	private val imageFileCreator: ImageFileCreator,
	private val bundleFactory: () -> Bundle = { createBundle() },
	private val screenshotFileFactory: () -> File = { createScreenshotFile(context) }
) {

	constructor(
		context: Context,
		analytics: AnalyticsLogger,
		translate: StringResolver,
		screenshotCreator: ScreenshotCreator
	) : this(
		context,
		analytics,
		translate,
		screenshotCreator,
		ImageFileCreator()
	)

	fun captureAndShare(
		activity: Activity,
		contentView: View,
		shareInfo: StandingsHeader,
		sportId: Int,
		onScreenshotTaken: () -> Unit
	) {
		screenshotCreator.captureWithFooter(contentView, activity) { bitmap ->
			bitmap?.let { shareBitmap(activity, shareInfo, sportId, it) }
			onScreenshotTaken()
		}
	}

	// The context parameter shadows the field and receives the activity from captureAndShare,
	// which is also used to start the chooser.
	private fun shareBitmap(context: Context, shareInfo: StandingsHeader, sportId: Int, bitmap: Bitmap) {
		// Every share uses the same path, screenshot/screenshot.jpg, so each capture overwrites
		// the previous file.
		val screenshot = screenshotFileFactory()
		imageFileCreator.save(screenshot, bitmap, 85)
		val bundle = bundleFactory().apply {
			putString(Intent.EXTRA_SUBJECT, shareInfo.title)
			putString(Intent.EXTRA_TEXT, shareInfo.name)
		}
		val uri =
			FileProvider.getUriForFile(context, context.packageName + ".fileprovider", screenshot)
		val intent = Intent.createChooser(
			imageFileCreator.createShareIntent(uri, bundle),
			translate.getTranslation(StringIds.shareTitle)
		)
		context.startActivity(intent)
		analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
			.setNullableStringParam(AnalyticsEvent.AnalyticsParam.SHARE_TYPE, shareInfo.type.name)
			.trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SHARE)
	}

	companion object ScreenshotSharerHolder {

		private fun createBundle(): Bundle = Bundle()

		/**
		 * mkdirs creates the screenshot directory if it is missing, before the file inside it is
		 * named.
		 */
		private fun createScreenshotFile(context: Context): File =
			File("${AppStorage.resolveDir(context)}/screenshot").apply { mkdirs() }.let { dir ->
				File(dir, "screenshot.jpg")
			}
	}
}
