/*
 * Carries a replacement odds item, whether to apply it, and its timestamp.
 */
package app.odds2

import app.datastream.Timestamped

data class Odds2ItemModelUpdate(
    val updatedOdds: Odds2ItemModel,
    val shouldUpdate: Boolean,
    override val timestamp: Long
) : Timestamped
