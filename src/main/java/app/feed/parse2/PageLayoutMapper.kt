/*
 * Copies pitcher fields from feed values into a BaseballPitchers builder, with one setter per
 * property code and A1 going to the metadata sign.
 */
package app.feed.parse2

import app.token.FeedElement
import duel.detail.BaseballPitchers

class PageLayoutMapper : FeedParser<BaseballPitchers, BaseballPitchers.Builder>(
    modelBuilderFactory = { BaseballPitchers.Builder() },
) {

    override fun buildModel(
        modelBuilder: BaseballPitchers.Builder,
    ): BaseballPitchers = modelBuilder.build()

    override fun applyValue(
        modelBuilder: BaseballPitchers.Builder,
        value: FeedElement.Value
    ) {

        // Values pass through as raw strings without parsing, and any other code is ignored.
        when (value.property) {

            "A1" -> modelBuilder.metaDataBuilder.withSign(value.value)

            "PIW" -> modelBuilder.setWins(value.value)
            "PIL" -> modelBuilder.setLosses(value.value)
            "PIN" -> modelBuilder.setName(value.value)
            "PIT" -> modelBuilder.setSide(value.value)

            else -> Unit

        }

    }

}
