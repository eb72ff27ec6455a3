/*
 * Holds signature texts keyed by ParticipantField, plus the available table tabs and metadata. A
 * mutable Builder collects signs and tabs, and build snapshots them into the model, which getSign
 * then reads.
 */
package app.draw2

import app.signature.Signable
import duel.detail.ContentHolder
import duel.detail.MetaData

data class StandingsSignatureModel(
    val signs: MutableMap<ParticipantField, String>,
    val availableTabs: MutableList<TableType>,
    override val metaData: MetaData
) : Signable<ParticipantField>, ContentHolder {

    /**
     * Returns null when no sign was recorded for the given field.
     */
    override fun getSign(forType: ParticipantField): String? = signs[forType]

    class Builder(
        val signs: MutableMap<ParticipantField, String> = mutableMapOf(),
        val availableTabs: MutableList<TableType> = mutableListOf(),
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
    ) {
        fun withSign(signatureType: ParticipantField, sign: String): Builder = apply {
            // Setting the same field again replaces the earlier sign.
            signs[signatureType] = sign
        }

        // Copies the collected signs and tabs so later builder changes do not leak into the model.
        fun build(): StandingsSignatureModel =
            StandingsSignatureModel(signs.toMutableMap(), availableTabs.toMutableList(), metaDataBuilder.build())
    }
}
