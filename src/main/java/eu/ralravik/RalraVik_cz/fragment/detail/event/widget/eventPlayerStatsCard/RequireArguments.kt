package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Reads the Fragment's arguments, failing loudly if none were attached. */
class RequireArguments(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws IllegalStateException instead of returning null, so callers can assume a Bundle.
     */
    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
