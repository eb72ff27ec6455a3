/*
 * Keeps sign strings keyed by SignType, together with metadata. The Builder collects signs and
 * exposes its own MetaData.Builder, so metadata can be set before build() builds it.
 */
package duel.detail

import app.signature.Signable
import sign.SignType

data class DetailSignatureModel(
    val signs: Map<SignType, String>,
    override val metaData: MetaData): Signable<Any>, ContentHolder {
    /**
     * Casts to SignType, so an argument of any other type throws ClassCastException.
     */
    override fun getSign(forType: Any): String? = getSign(forType as SignType)
    fun getSign(forType: SignType): String? = signs.get(forType)
    data class Builder(
        private val signs: MutableMap<SignType, String> = mutableMapOf(),
        private val metaDataBuilder: MetaData.Builder= MetaData.Builder()
    ) {
        // A repeated type replaces the earlier sign.
        fun putSign(type: SignType, value: String): Builder = apply {
            signs[type] = value
        }
        fun build(): DetailSignatureModel = DetailSignatureModel(
            signs = signs,
            metaData = metaDataBuilder.build()
        )

        fun getMetaDataBuilder(): MetaData.Builder = metaDataBuilder
    }
}
