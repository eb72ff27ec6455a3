/*
 * Installs a process-wide uncaught exception handler and uploads stored crash reports in batches.
 * When k_2.i accepts a crash, the handler passes it to b_2.c and c_2.a_2.b, then hands it on to
 * whichever handler was installed before. enable() is @Synchronized and can start an upload before
 * installing the handler, and the companion's installedHandler field makes the installation happen
 * only once. An upload sends up to five reports in compareReports order, and a successful response
 * leads to a() being called on the reports.
 */
package crashreport

import G7.L_2
import I7.b_2
import I7.c_2
import I7.k_2
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import q7.E_2
import q7.N_2

class CrashReportHandler private constructor(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (k_2.i(e)) {
            b_2.c(e)

            c_2.a_2.b(e, c_2.c_3.CrashReport).g()
        }

        // This runs even when k_2.i rejects the exception, so the previous handler receives every
        // crash; it is skipped only when none existed.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val tag = CrashReportHandler::class.java.canonicalName

        private var installedHandler: CrashReportHandler? = null

        @Synchronized
        fun enable() {
            // The upload comes before the duplicate check, so each repeated enable() call can
            // start another upload.
            if (E_2.p())
                uploadCrashReports()

            if (installedHandler != null) {
                Log.w(tag, "Already enabled!")
                return
            }

            // The current default is captured before being replaced so that uncaughtException can
            // hand crashes on to it.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            installedHandler = CrashReportHandler(defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(installedHandler)
        }

        fun uploadCrashReports() {
            if (L_2.U()) {
                return
            }

            val reports = k_2.o()
                .map(c_2.a_2::d)
                .filter(c_2::f)
                .sortedWith(::compareReports)

            val json = JSONArray()

            // At most the first five reports in sorted order are sent; for example, eight valid
            // reports send indices 0 to 4.
            for (i in 0 until minOf(reports.size, 5))
                json.put(reports[i])

            // The callback captures the whole sorted list, so every report in it reaches
            // handleUploadResponse.
            val onResponse = { response: N_2 -> handleUploadResponse(reports, response) }

            k_2.r("crash_reports", json, onResponse)
        }

        fun compareReports(lhs: c_2, rhs: c_2): Int {
            return lhs.b(rhs)
        }

        fun handleUploadResponse(validReports: List<c_2>, response: N_2) {
            try {
                // The loop runs only when b() is null, d() is non-null and its success flag is
                // true; a JSONException, such as a missing success key, is swallowed.
                if (response.b() == null) {
                    val json = response.d() ?: return

                    if (json.getBoolean("success")) {
                        for (report: c_2 in validReports)
                            report.a()
                    }
                }
            } catch (error: JSONException) {
                // ignore
            }
        }
    }
}
