/*
 * Maps each feed value onto a DetailSignatureModel builder: A1 sets the metadata sign, and any
 * other code that SignType.fromCode resolves is stored as a sign under that type.
 */
package app.feed.parse2

import app.token.FeedElement
import duel.detail.DetailSignatureModel
import sign.SignType

class DocumentMapper : FeedParser<DetailSignatureModel, DetailSignatureModel.Builder>(
    modelBuilderFactory = { DetailSignatureModel.Builder() },
) {

    override fun buildModel(
        modelBuilder: DetailSignatureModel.Builder
    ): DetailSignatureModel = modelBuilder.build()

    override fun applyValue(
        modelBuilder: DetailSignatureModel.Builder,
        value: FeedElement.Value
    ) {

        if (value.property == "A1") {
            modelBuilder.getMetaDataBuilder().withSign(value.value)
        } else {
            // Codes that fromCode cannot resolve give null and are skipped, which leaves the
            // builder unchanged.
            SignType.fromCode(value.property)?.let {
                modelBuilder.putSign(it, value.value)
            }
        }

    }

}
