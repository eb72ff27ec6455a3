/*
 * Copies the on-screen pixels of a view from its window into a new ARGB_8888 bitmap using
 * PixelCopy, then calls the success or error callback. The view's position within the window
 * defines the source rectangle. The copy result is delivered on a Handler from
 * listenerHandlerFactory, which by default uses the main looper. Both kinds of failure, a view
 * with no size and a non-success PixelCopy code, are logged at ERROR before onError runs.
 */
package app.screenshot

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2

class PixelCopyHelper private constructor(
	private val logger: LogHub,
	private val listenerHandlerFactory: () -> Handler,
	private val rectFactory: (l: Int, t: Int, r: Int, b: Int) -> Rect
) {

	constructor(logger: LogHub) : this(
		logger,
		{ createMainHandler() },
		{ l: Int, t: Int, r: Int, b: Int -> createRect(l, t, r, b) }
	)

	@SuppressLint("UnsafeNewApiCall")
	fun captureView(
		view: View,
		window: Window,
		locationOfViewInWindow: IntArray = IntArray(2),
		onSuccess: (Bitmap) -> Unit,
		onError: () -> Unit
	) {
		// A zero or negative dimension would make Bitmap.createBitmap throw, so the method calls
		// onError once and returns without copying.
		if (view.width <= 0 || view.height <= 0) {
			logger.withCurrent(LogLevel.ERROR) { logBitmapError(view, it) }
			onError()
			return
		}

		val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
		// The array is overwritten with x and y. For example, a view at (0, 120) that is 300 wide
		// and 200 high gives the rectangle (0, 120, 300, 320).
		view.getLocationInWindow(locationOfViewInWindow)
		val left = locationOfViewInWindow[0]
		val top = locationOfViewInWindow[1]
		PixelCopy.request(
			window,
			rectFactory(left, top, left + view.width, top + view.height),
			bitmap,
			{ result -> onPixelCopyResult(onSuccess, bitmap, result, onError) },
			listenerHandlerFactory()
		)
	}

	private fun onPixelCopyResult(
		onSuccess: (Bitmap) -> Unit,
		bitmap: Bitmap,
		result: Int,
		onError: () -> Unit
	) {
		// On success the bitmap allocated in captureView is handed on. On failure it is not passed
		// to any callback.
		if (result == PixelCopy.SUCCESS) {
			onSuccess(bitmap)
		} else {
			logger.withPrevious(LogLevel.ERROR) { logPixelCopyError(result, it) }
			onError()
		}
	}

	companion object {

		private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

		private fun createRect(l: Int, t: Int, r: Int, b: Int): Rect = Rect(l, t, r, b)

		private fun logPixelCopyError(result: Int, logger: Logger2) {
			logger.log("PixelCopy screenshot not taken. Error code $result")
		}

		private fun logBitmapError(view: View, logger: Logger2) {
			logger.log("Cannot create Bitmap with width: ${view.width} and ${view.height} of $view")
		}
	}
}
