/*
 * Builds a list of tabs of grouped events, plus an apology text and metadata, through nested
 * builders that each keep at most one open child. SolleZaBuilder hands out a current
 * TabModel.Builder, made on first request with newGroupBuilder passed as a function reference.
 * GroupBuilder hands out a current Event.EntryDataBuilder the same way. finishGroup and
 * finishEvent build the open child, append it and clear it, so the next request starts a fresh
 * one. Each build() finishes its open child first, so the last one is kept without a separate
 * finish call.
 */
package duel.detail

data class SolleZa (
    val tabs: List<TabModel>,
    val apology: String,
    override val metaData: MetaData
) : ContentHolder {
    class SolleZaBuilder {
        private val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        /**
         * Stays empty when setApology is never called.
         */
        private var apology: String = ""
        private val groups: MutableList<TabModel> = mutableListOf()
        /**
         * Null until getCurrentGroup is called, and null again after finishGroup; otherwise it
         * holds the tab now being filled.
         */
        private var currentGroup: TabModel.Builder? = null

        fun build(): SolleZa {
            // Without this, a tab still open at build time would be missing from tabs.
            finishGroup()
            return SolleZa(
                tabs = groups,
                apology = apology,
                metaData = metaDataBuilder.build()
            )
        }

        fun getMetaDataBuilder(): MetaData.Builder = metaDataBuilder
        /**
         * Creates and stores the tab builder on the first call, so repeated calls return the same
         * one until finishGroup clears it.
         */
        fun getCurrentGroup(): TabModel.Builder = currentGroup?: TabModel.Builder(::newGroupBuilder).apply { currentGroup = this }
        fun setApology(value: String) {
            apology = value
        }
        /**
         * Factory handed to each new TabModel.Builder.
         */
        private fun newGroupBuilder() = Group.GroupBuilder()
        fun finishGroup() {
            // With no open tab nothing is added, so a second finishGroup in a row adds no empty
            // tab.
            currentGroup?.let { groups.add(it.build()) }
            currentGroup = null
        }
    }

    data class Group (
        val title: String,
        val events: List<Event>
    ) {
        class GroupBuilder : TabModel.Buildable<Group> {
            private var title: String = ""
            private val events: MutableList<Event> = mutableListOf()
            /**
             * Follows the same lifecycle as currentGroup: getCurrentEvent creates it, and
             * finishEvent builds and clears it.
             */
            private var currentEvent: Event.EntryDataBuilder? = null

            override fun build(): Group {
                // Closes the open event so that it is included in events.
                finishEvent()
                return Group(
                    title = title,
                    events = events
                )
            }

            fun getCurrentEvent(): Event.EntryDataBuilder = currentEvent ?: Event.EntryDataBuilder().apply { currentEvent = this }
            fun setTitle(value: String) {
                title = value
            }

            fun finishEvent() {
                currentEvent?.let { events.add(it.build()) }
                currentEvent = null
            }
        }

        data class Event (
            val id: String,
            val stageId: Int,
            val startTime: Int,
            val homeParticipant: Participant,
            val awayParticipant: Participant,
            val wlIconType: String?,
            val info: String?
        ) {

            data class Participant(
                val name: String,
                val image: String,
                val result: String,
                val isWinner: Boolean,
                val countryId: Int
            )

            /**
             * Fields stay null until set so that build can require them. The image, winner and
             * country fields have defaults (empty, false, 0) and need no setter call.
             */
            class EntryDataBuilder {
                private var id: String? = null
                private var stageId: Int? = null
                private var startTime: Int? = null
                private var wlIconType: String? = null

                private var homeName: String? = null
                private var homeImage: String = ""
                private var homeResult: String? = null
                private var awayName: String? = null
                private var awayImage: String = ""
                private var awayResult: String? = null
                private var homeWinner: Boolean = false
                private var awayWinner: Boolean = false
                private var homeCountryId: Int = 0
                private var awayCountryId: Int = 0
                // A shared result, when set, is used for both participants
                private var result: String? = null
                private var info: String? = null

                /**
                 * Each !! throws NullPointerException if its field was never set or was set to
                 * null, so id, stageId, startTime and both names are required. A shared result
                 * wins over homeResult and awayResult, which are then never read. For example,
                 * setResult("2:1") with no per-side results gives both participants "2:1", while
                 * with no shared result a missing homeResult throws.
                 */
                fun build(): Event = Event(
                    id = id!!,
                    stageId = stageId!!,
                    startTime = startTime!!,
                    homeParticipant = Participant(
                        name = homeName!!,
                        image = homeImage,
                        result = result ?: homeResult!!,
                        isWinner = homeWinner,
                        countryId = homeCountryId
                    ),
                    awayParticipant = Participant(
                        name = awayName!!,
                        image = awayImage,
                        result = result ?: awayResult!!,
                        isWinner = awayWinner,
                        countryId = awayCountryId
                    ),
                    wlIconType = wlIconType,
                    info = info
                )

                fun setAwayCountryId(value: Int) {
                    awayCountryId = value
                }

                fun setAwayImage(value: String) {
                    awayImage = value
                }

                fun setAwayWinner(value: Boolean) {
                    awayWinner = value
                }

                /**
                 * Accepts null, so a missing name only fails later, inside build.
                 */
                fun setAwayName(value: String?) {
                    awayName = value
                }

                fun setAwayResult(value: String?) {
                    awayResult = value
                }

                fun setHomeCountryId(value: Int) {
                    homeCountryId = value
                }

                fun setHomeImage(value: String) {
                    homeImage = value
                }

                fun setHomeWinner(value: Boolean) {
                    homeWinner = value
                }

                fun setHomeName(value: String?) {
                    homeName = value
                }

                fun setHomeResult(value: String?) {
                    homeResult = value
                }

                fun setId(value: String?) {
                    id = value
                }

                fun setResult(value: String?) {
                    result = value
                }

                fun setInfo(value: String?) {
                    info = value
                }

                fun setStageId(value: Int?) {
                    stageId = value
                }

                fun setStartTime(value: Int?) {
                    startTime = value
                }

                fun setWlIconType(value: String?) {
                    wlIconType = value
                }

            }
        }
    }
}
