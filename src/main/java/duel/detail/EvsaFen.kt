/*
 * Models odds tables as tabs of groups, each group holding a header and bookmaker rows of three
 * odds cells. EvsaFenBuilder lazily opens a tab builder and addTab finalizes it. OddsGroupBuilder
 * keeps at most one open header builder and one open row builder; callers fill one, then commit it
 * before starting the next.
 */
package duel.detail

import reporting.ErrorReporter

data class EvsaFen(
        val tabs: List<TabModel>,
        override val metaData: MetaData,
) : ContentHolder {
    data class Group(val header: Header, val rows: List<Row>) {
        class OddsGroupBuilder : TabModel.Buildable<Group> {
            /**
             * Starts as the all-empty Header, kept if no header builder is committed; a later
             * commit replaces an earlier one.
             */
            private var header: Header = Header()
            private val rows: MutableList<Row> = mutableListOf()
            private var headerBuilder: Header.OddsHeaderBuilder? = null
            private var rowBuilder: Row.OddsRowBuilder? = null

            fun getOrCreateHeaderBuilder(): Header.OddsHeaderBuilder {
                return headerBuilder ?: Header.OddsHeaderBuilder().also { headerBuilder = it }
            }

            fun getOrCreateRowBuilder(): Row.OddsRowBuilder {
                return rowBuilder ?: Row.OddsRowBuilder().also { rowBuilder = it }
            }

            fun commitHeader() {
                headerBuilder?.also { header = it.build() }
                headerBuilder = null
            }

            /**
             * A row whose build returns null is dropped, and the builder is cleared either way, so
             * the next getOrCreateRowBuilder starts fresh.
             */
            fun commitRow() {
                rowBuilder?.also { it.build()?.also { row -> rows.add(row) } }
                rowBuilder = null
            }

            override fun build(): Group {
                // Commits whatever header and row are still open so the last ones are not lost.
                commitHeader()
                commitRow()
                return Group(header, rows)
            }
        }
    }

    data class Header(
            val specialLabel: String,
            val firstCell: String,
            val secondCell: String,
            val thirdCell: String
    ) {
        constructor() : this("", "", "", "")

        class OddsHeaderBuilder {
            var specialLabel: String = ""
            var firstCell: String = ""
            var secondCell: String = ""
            var thirdCell: String = ""

            fun build(): Header {
                return Header(specialLabel, firstCell, secondCell, thirdCell)
            }
        }
    }

    /**
     * Example: "a2.50" gives value "2.50" and prefix "a"; the exact string "1.00" is kept whole
     * with an empty prefix.
     */
    data class OddsCell(val value: String, val imagePrefix: String) {
        constructor() : this("", "")

        // The first character of the raw value is the image prefix, the rest is the value
        constructor(value: String) : this(if ("1.00" != value) value.substring(1) else value,
                if ("1.00" != value) "${value[0]}" else "")

        companion object
    }

    data class Row(
            val bookmakerId: Int,
            val bookmakerName: String,
            val firstCell: OddsCell,
            val secondCell: OddsCell,
            val thirdCell: OddsCell,
            val bonus: String?,
            val active: Boolean
    ) {
        class OddsRowBuilder : TabModel.Buildable<Row?> {
            var bookmakerId: Int? = null
            var bookmakerName: String? = null
            var firstCell = OddsCell()
            var secondCell = OddsCell()
            var thirdCell = OddsCell()
            var bonus: String? = null
            var active: Boolean? = null

            // Returns null when a required field was not set
            override fun build(): Row? {
                // The NullPointerException from any !! is reported to ErrorReporter before null is
                // returned, so commitRow drops a half-filled row instead of throwing.
                try {
                    return Row(
                            bookmakerId!!,
                            bookmakerName!!,
                            firstCell,
                            secondCell,
                            thirdCell,
                            bonus,
                            active!!)
                } catch (e: NullPointerException) {
                    ErrorReporter.report(e)
                    return null
                }
            }
        }
    }

    class EvsaFenBuilder {
        val metaDataBuilder = MetaData.Builder()

        private val tabs = mutableListOf<TabModel>()
        private var currentTab: TabModel.Builder? = null

        fun getCurrentTab(): TabModel.Builder {
            // Created on first use with createTabBuilder as its factory; later calls return the
            // same builder until addTab clears it.
            return currentTab ?: TabModel.Builder(::createTabBuilder).also { currentTab = it }
        }

        fun addTab() {
            // Does nothing when no tab is open, so repeated addTab calls add no empty tabs.
            currentTab?.also { tabs.add(it.build()) }
            currentTab = null
        }

        /**
         * Does not call addTab, so a tab still open in currentTab is left out; call addTab first.
         */
        fun build(): EvsaFen {
            return EvsaFen(tabs, metaDataBuilder.build())
        }

        companion object {
            fun createTabBuilder(): TabModel.Builder {
                return TabModel.Builder(::createGroupBuilder)
            }

            fun createGroupBuilder(): Group.OddsGroupBuilder {
                return Group.OddsGroupBuilder()
            }
        }
    }
}
