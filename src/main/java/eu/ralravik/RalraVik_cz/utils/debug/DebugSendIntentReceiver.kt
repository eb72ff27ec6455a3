package eu.ralravik.RalraVik_cz.utils.debug

import android.content.Context
import android.content.Intent
import app.debug.InjectableDebugReceiver
import app.push.log.TokenTracker

/**
 * Receives the tap on the debug notification and offers the push debug info (tokens, received
 * requests and log entries kept by the token tracker) to an app chosen by the user.
 */
class DebugSendIntentReceiver : InjectableDebugReceiver() {

    /**
     * Set by the injector (DebugReceiverBinder) on the first broadcast.
     */
    lateinit var tokenTracker: TokenTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
            putExtra(Intent.EXTRA_TEXT, buildReport())
        }
        // Started from a receiver, so the chooser needs a task of its own.
        context.startActivity(
            Intent.createChooser(send, SUBJECT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * One section per kind of record, each record on a line of its own.
     */
    fun buildReport(): String = buildString {
        appendLine("Tokens:")
        tokenTracker.tokens.forEach {
            appendLine("${it.token} issued=${it.issuedTime} first=${it.firstTime} last=${it.lastTime}")
        }
        appendLine()
        appendLine("Requests:")
        tokenTracker.requests.forEach { appendLine(it.toString()) }
        appendLine()
        appendLine("Logs:")
        tokenTracker.logs.forEach { appendLine("${it.time} ${it.tag}: ${it.message}") }
    }

    private companion object {
        const val SUBJECT = "Debug info"
    }
}
