/*
 * Holds per-outcome counts decoded from the JSON keys "1", "2" and "X".
 */
package eu.ralravik.multiplatform.repository.model.renleRen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A count stays null when its key is missing from the JSON.
 */
@Serializable
public data class RenleRenCountModel(
    @SerialName("1")
    public val home: Int? = null,
    @SerialName("2")
    public val away: Int? = null,
    @SerialName("X")
    public val draw: Int? = null
)
