package eu.ralravik.multiplatform.repository.model.renleRen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * {"eventId":"xxxxxx", "count":{"1":2,"X":8,"2":2}}
 */
@Serializable
public data class RenleRenModel(
    public val eventId: String? = null,
    public val vote: String? = null,
    @SerialName("count")
    public val countModel: RenleRenCountModel? = null
)
