/*
 * Assembles event statistics step by step through nested builders, each holding at most one open
 * child builder at a time. EventStatisticsBuilder owns the finished tabs and a metadata builder
 * whose sign comes from appendText. Each group builder keeps one open row builder. flushRow moves
 * a completed row into the group's list and drops an incomplete one. Group build flushes the open
 * row itself. EventStatisticsBuilder.build closes the single open tab, so a caller must call
 * createTab before starting the next tab.
 */
package duel.detail

import app.tree.model.BuilderStack
import app.tree.model.TextModelBuilder
import statistics2.StatisticsDataType

data class EventStatistics(
    val tabs: List<TabModel>,
    override val metaData: MetaData
) : ContentHolder {
    /**
     * One block of rows inside a tab; its label may be null.
     */
    data class Group(
        val label: String?,
        val rows: List<Row>
    ) {
        /**
         * Created by the factory lambda handed to each new TabModel.Builder; collects rows for one
         * group.
         */
        class StatisticsGroupBuilder : TabModel.Buildable<Group> {
            private var currentRow: Row.StatisticsRowBuilder? = null
            private val rows: MutableList<Row> = arrayListOf()

            private var label: String? = null

            override fun build(): Group {
                // Flushes the open row first so its values are not lost, then snapshots the rows
                // with toList.
                flushRow()
                return Group(
                    label = label,
                    rows = rows.toList()
                )
            }

            fun setLabel(value: String?) {
                label = value
            }

            fun flushRow() {
                // Row build returns null when any value is missing, so an incomplete row is
                // dropped here rather than added.
                currentRow?.build()?.let {
                    rows.add(it)
                }
                // Cleared either way so the next getOrCreateRow starts a fresh builder; for
                // example, a row missing valueAway is discarded, not carried into the next row.
                currentRow = null
            }

            /**
             * Returns the open row builder or creates and remembers one, so setters called across
             * several steps land on the same row until flushRow.
             */
            fun getOrCreateRow(): Row.StatisticsRowBuilder {
                // The local copy lets the null check smart-cast the mutable property.
                val currentRow = currentRow
                return if (currentRow == null) {
                    val builder = Row.StatisticsRowBuilder()
                    this.currentRow = builder
                    builder
                } else {
                    currentRow
                }
            }
        }

        /**
         * One statistic for home and away, as display strings and raw integers.
         */
        data class Row(
            val statisticsDataType: StatisticsDataType,
            val incidentName: String,
            val valueHome: String,
            val valueAway: String,
            val valueRawHome: Int,
            val valueRawAway: Int
        ) {
            class StatisticsRowBuilder {
                /**
                 * The data type is optional: build succeeds with UNKNOWN when it was never set.
                 */
                private var dataType = StatisticsDataType.UNKNOWN
                private var incidentName: String? = null
                private var valueHome: String? = null
                private var valueAway: String? = null
                private var valueRawHome: Int? = null
                private var valueRawAway: Int? = null

                fun setDataType(value: StatisticsDataType) {
                    dataType = value
                }

                fun setIncidentName(value: String?) {
                    incidentName = value
                }

                fun setValueHome(value: String?) {
                    valueHome = value
                }

                fun setValueAway(value: String?) {
                    valueAway = value
                }

                fun setValueRawHome(value: Int?) {
                    valueRawHome = value
                }

                fun setValueRawAway(value: Int?) {
                    valueRawAway = value
                }

                // Returns null until every value is set; a successful build clears the builder
                fun build(): Row? {
                    // Each elvis returns early. For example, with both raw values set but
                    // valueHome null, build yields null and leaves every field as it was.
                    val incidentName = incidentName ?: return null
                    val valueHome = valueHome ?: return null
                    val valueAway = valueAway ?: return null
                    val valueRawHome = valueRawHome ?: return null
                    val valueRawAway = valueRawAway ?: return null
                    return Row(
                        statisticsDataType = dataType,
                        incidentName = incidentName,
                        valueHome = valueHome,
                        valueAway = valueAway,
                        valueRawHome = valueRawHome,
                        valueRawAway = valueRawAway
                    )
                        .also {
                            this.dataType = StatisticsDataType.UNKNOWN
                            this.incidentName = null
                            this.valueHome = null
                            this.valueAway = null
                            this.valueRawHome = null
                            this.valueRawAway = null
                        }
                }
            }
        }
    }

    /**
     * Top-level builder. Tabs either come from the pre-filled stack or are created fresh.
     */
    class EventStatisticsBuilder : BuilderStack<TabModel.Builder>, TextModelBuilder<EventStatistics> {
        private var currentTab: TabModel.Builder? = null
        private val builtTabs: MutableList<TabModel> = arrayListOf()
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        /**
         * Pending tab builders; getOrCreateTab takes them from the front, in insertion order.
         */
        override val stack: ArrayDeque<TabModel.Builder> = ArrayDeque()

        // Takes a pending tab builder from the stack before creating a new one
        fun getOrCreateTab(): TabModel.Builder = (currentTab ?: (if (stack.isEmpty()) {
            TabModel.Builder { Group.StatisticsGroupBuilder() }
        } else {
            stack.removeAt(0)
        }).also { currentTab = it })

        override fun build(): EventStatistics {
            // Closes the still-open tab so it is included; with no open tab, nothing is added.
            createTab()
            return EventStatistics(builtTabs.toList(), metaDataBuilder.build())
        }

        fun createTab() {
            currentTab?.also {
                builtTabs.add(it.build())
            }
            // Reset so the next getOrCreateTab dequeues or creates a new tab instead of returning
            // the one just built.
            currentTab = null
        }

        override fun appendText(sign: String) {
            // Only the metadata sign is set from text, and a later call overwrites an earlier one.
            metaDataBuilder.sign = sign
        }
    }
}
