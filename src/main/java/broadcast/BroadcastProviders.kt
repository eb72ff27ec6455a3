/*
 * Holds the channel and bookmaker lists of broadcast items, plus a mutable builder that assembles
 * one item from optional fields. The builder clears its fields after each build, so one instance
 * can be filled and built again and again.
 */
package broadcast

data class BroadcastProviders(
    val channels: List<BroadcastItem>,
    val bookmakers: List<BroadcastItem>,
) {
    data class BroadcastItem(
        val name: String,
        val id: String?,
        val url: String,
        val infoRow: String?,
        val isAffiliate: Boolean,
    ) {
        class BroadcastItemBuilder(
            private var name: String? = null,
            private var id: String? = null,
            private var url: String? = null,
            private var infoRow: String? = null,
            private var affiliate: Boolean = false,
        ) {
            fun setName(name: String?) {
                this.name = name
            }

            fun setId(id: String?) {
                this.id = id
            }

            fun setUrl(url: String?) {
                this.url = url
            }

            fun setInfoRow(infoRow: String?) {
                this.infoRow = infoRow
            }

            fun setAffiliate(affiliate: Boolean) {
                this.affiliate = affiliate
            }

            /**
             * A missing name or url becomes an empty string, while id and infoRow stay null. For
             * example, calling only setName("A") builds an item with an empty url, a null id and
             * isAffiliate false.
             */
            fun build(): BroadcastItem {
                return BroadcastItem(
                    name = name ?: "",
                    id = id,
                    url = url ?: "",
                    infoRow = infoRow,
                    isAffiliate = affiliate,
                ).also {
                    reset()
                }
            }

            /**
             * Runs after every build, so values from one item never carry into the next.
             */
            private fun reset() {
                name = null
                id = null
                url = null
                infoRow = null
                affiliate = false
            }
        }
    }
}
