/*
 * Supplies a no-op override for each of the eight session callbacks shown, so a listener can react
 * to a few session events without writing empty bodies for the rest.
 */
package app.lifecycle5

import app.session.HeaderBinding
import app.session.SessionListener

/**
 * Being abstract, it is used only through a subclass; a subclass that overrides nothing ignores
 * every event handled here.
 */
abstract class SessionListenerAdapter : SessionListener {
    override fun onSessionCreated(session: HeaderBinding) = Unit

    override fun onSessionIdChanged(
        session: HeaderBinding,
        sessionId: String,
    ) = Unit

    override fun onSessionActivated(
        session: HeaderBinding,
        configChange: Boolean,
    ) = Unit

    override fun onSessionResumed(
        session: HeaderBinding,
        configChange: Int,
    ) = Unit

    override fun onSessionClosed(session: HeaderBinding) = Unit

    override fun onSessionPaused(
        session: HeaderBinding,
        configChange: Int,
    ) = Unit

    override fun onSessionStopped(
        session: HeaderBinding,
        configChange: Int,
    ) = Unit

    override fun onSessionEnded(
        session: HeaderBinding,
        configChange: Int,
    ) = Unit
}
