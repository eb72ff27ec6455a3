/*
 * Resolves Android string resources by id and returns marker text instead of throwing. It gives
 * "XXX id" without a context, an empty string for id 0, and "XXX[MK]: id" with a debug log when
 * the resource is missing.
 */
package translation

import android.content.Context
import android.content.res.Resources
import app.log.LogLevel
import app.log.Logs

class StringResolver(private val context: Context?) {
	init {
		INSTANCE = this
	}

	fun getTranslation(idRes: Int): String {
		val context = context
		return if (context == null || context.resources == null) {
			"XXX $idRes"
		} else {

			if (idRes == 0) {
				return ""
			}

			try {
				context.resources.getString(idRes)
			} catch (e: Resources.NotFoundException) {
				e.printStackTrace()
				Logs.logPrevious(LogLevel.DEBUG) { logManager ->
					logManager.log("Missing translation")
				}
				"XXX[MK]: $idRes"
			}
		}
	}

	companion object {
		/**
		 * Each construction replaces this, and reading it before any construction throws.
		 */
		lateinit var INSTANCE: StringResolver

		/**
		 * The most recently constructed resolver, as its callers fetch it.
		 */
		@JvmStatic
		fun getInstance(): StringResolver = INSTANCE
	}
}
