/*
 * Fills a BroadcastInfoModel builder one item at a time. EBG and BN flush the current item before
 * they take effect, and the other item codes write into whichever item builder is current when
 * they arrive.
 */
package app.feed.parse2

import app.token.FeedElement
import broadcast.BroadcastInfoModel

class FrameMapper : FeedParser<BroadcastInfoModel, BroadcastInfoModel.Builder>(
    modelBuilderFactory = { BroadcastInfoModel.Builder() },
) {

    override fun buildModel(
        modelBuilder: BroadcastInfoModel.Builder
    ): BroadcastInfoModel = modelBuilder.build()

    override fun applyValue(
        modelBuilder: BroadcastInfoModel.Builder,
        value: FeedElement.Value
    ) {

        // This is a lambda, so each call fetches the item builder after any flush has run, not the
        // builder that was current on entry.
        val nestedBuilder = { modelBuilder.getCurrentItemBuilder() }

        // Unlisted codes do nothing. BAF counts as affiliate only when it parses to exactly 1, so
        // '2' gives false, and non-numeric EBG text falls back to 0.
        when (value.property) {

            "A1" -> modelBuilder.metaDataBuilder.withSign(value.value)

            "EBG" -> {
                modelBuilder.flushCurrentItem()
                modelBuilder.setTargetType(value.value.toIntOrNull() ?: 0)
            }

            "BN" -> {
                modelBuilder.flushCurrentItem()
                nestedBuilder().setName(value.value)
            }

            "BAF" -> nestedBuilder().setAffiliate(value.value.toIntOrNull()?.equals(1) ?: false)
            "BT" -> nestedBuilder().setInfoRow(value.value)
            "BU" -> nestedBuilder().setUrl(value.value)
            "TVI" -> nestedBuilder().setId(value.value)

        }

    }

}
