/*
 * Wraps a PushTokenSync passed at construction in a private property.
 */
package app.fetch2

import app.pns.PushTokenSync

class PnsRequestHolder(
    private val pnsRequestUseCase: PushTokenSync,
)
