/*
 * Collects broadcast items one at a time and sorts them into TV channels or bookmakers for a
 * BroadcastInfoModel. A caller sets a target type and fills the shared current item builder.
 * Flushing builds that item and appends it to the list picked by the target type in force at flush
 * time. build() flushes any pending item before it assembles the model with its metadata.
 */
package broadcast

import app.tree.model.ModelBuilder
import duel.detail.ContentHolder
import duel.detail.MetaData

data class BroadcastInfoModel(
    val providers: BroadcastProviders,
    override val metaData: MetaData,
) : ContentHolder {
    companion object {
        const val TARGET_TYPE_TV = 1
        const val TARGET_TYPE_BOOK_MAKERS = 2
    }

    class Builder : ModelBuilder<BroadcastInfoModel> {
        private var currentItemBuilder: BroadcastProviders.BroadcastItem.BroadcastItemBuilder? = null
        val metaDataBuilder = MetaData.Builder()
        /**
         * Starts at -1, which matches neither constant, so an item flushed before setTargetType is
         * called is built but lands in no list.
         */
        private var targetType: Int = -1
        val channels = mutableListOf<BroadcastProviders.BroadcastItem>()
        val bookmakers = mutableListOf<BroadcastProviders.BroadcastItem>()

        override fun build(): BroadcastInfoModel {
            flushCurrentItem()
            return BroadcastInfoModel(
                providers = BroadcastProviders(
                    channels = channels,
                    bookmakers = bookmakers,
                ),
                metaData = metaDataBuilder.build(),
            )
        }

        fun setTargetType(type: Int) {
            this.targetType = type
        }

        fun getCurrentItemBuilder(): BroadcastProviders.BroadcastItem.BroadcastItemBuilder {
            return currentItemBuilder ?: BroadcastProviders.BroadcastItem.BroadcastItemBuilder().also {
                currentItemBuilder = it
            }
        }

        /**
         * The target type is read here, not when the item was started. For example,
         * setTargetType(1), fill the item, then setTargetType(2) and flush: the item goes into
         * bookmakers.
         */
        fun flushCurrentItem() {
            currentItemBuilder?.build()?.let { item ->
                when (targetType) {
                    TARGET_TYPE_TV -> channels += item
                    TARGET_TYPE_BOOK_MAKERS -> bookmakers += item
                }
                currentItemBuilder = null
            }
        }
    }
}
