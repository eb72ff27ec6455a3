/*
 * A timestamped update that carries only a resync data map.
 */
package app.lineups

import app.datastream.Timestamped

data class RenlaLioModelUpdate(
    val resyncDataMap: Map<String, Any?>,
    override val timestamp: Long
) : Timestamped
