/*
 * Builds match history through nested mutable builders: MatchHistoryBuilder yields tabs, tab
 * builders create GroupBuilders, each GroupBuilder fills a RowBuilder, and each RowBuilder fills a
 * GameHistoryBuilder. Each level keeps at most one pending child. The child is created lazily when
 * its getter is read. A flush method turns it into an immutable value, appends it to the parent's
 * list and clears the slot, so the next read starts a fresh child. Every build() flushes its
 * pending child first, so the last one being filled is not dropped.
 */
package app.match.nodes

import app.tree.model.BuilderStack
import app.tree.model.TextModelBuilder
import duel.detail.ContentHolder
import duel.detail.MetaData
import duel.detail.TabModel
import participant.ParticipantType

data class MatchHistory(
    val tabs: List<TabModel>, override val metaData: MetaData,
): ContentHolder {

    data class Group(
        val title: String?,
        val rows: List<Row>,
    ) {

        class GroupBuilder(
        ): TabModel.Buildable<Group> {
            private var _rowBuilder: Row.RowBuilder? = null

            /**
             * Repeated reads return the same RowBuilder until flushRowBuilder clears it.
             */
            val rowBuilder: Row.RowBuilder
                get() {
                    if (_rowBuilder == null) {
                        _rowBuilder = Row.RowBuilder()
                    }
                    return _rowBuilder as Row.RowBuilder
                }

            private var title: String? = null

            /**
             * Completed rows, in the order they were flushed.
             */
            private val rows = mutableListOf<Row>()

            fun setTitle(value: String?) {
                title = value
            }

            /**
             * Flushing first makes a row still being filled the last element of rows.
             */
            override fun build(): Group {
                flushRowBuilder()
                return Group(
                    title = title,
                    rows = rows,
                )
            }

            /**
             * With no pending row this only resets the slot, so repeated calls add nothing.
             */
            fun flushRowBuilder() {
                _rowBuilder?.let {
                    rows.add(it.build())
                }
                // Clearing the slot makes the next rowBuilder read start a new row instead of
                // adding games to one already built.
                _rowBuilder = null
            }
        }

        data class Row(
            val homeScore: String?,
            val homeScoreTiebreak: String?,
            val homeAhead: String?,

            val awayScore: String?,
            val awayScoreTiebreak: String?,
            val awayAhead: String?,

            val lastScored: ParticipantType?,
            val tiebreakBall: String?,
            val serving: ParticipantType?,
            val lostServe: ParticipantType?,
            val gameHistory: List<GameHistory>,
        ) {
            data class GameHistory(
                val homeScore: String,
                val awayScore: String,
                val extraText: String,
                val changeParticipantType: ParticipantType?,
            ) {
                /**
                 * Scores stay nullable while ScoreHandler fills them one SCORE node at a time. The
                 * getters let it test whether both sides are set before starting a new entry.
                 */
                class GameHistoryBuilder {
                    fun getHomeScore(): String?  = homeScore
                    fun getAwayScore(): String?  = awayScore

                    private var homeScore: String? = null
                    private var awayScore: String? = null
                    /**
                     * Defaults to an empty string, so an entry without TEXT_SPEC still builds with
                     * extraText "".
                     */
                    var extraText: String = ""
                    private var changeParticipantType: ParticipantType? = null

                    fun setHomeScore(value: String?) {
                        homeScore = value
                    }

                    fun setAwayScore(value: String?) {
                        awayScore = value
                    }

                    fun setChangeParticipantType(type: ParticipantType?) {
                        changeParticipantType = type
                    }

                    /**
                     * Both scores must be set. The !! throws NullPointerException if either is
                     * null, for example a home "15" with no away score yet.
                     */
                    fun build(): GameHistory {
                        return GameHistory(
                            homeScore = homeScore!!,
                            awayScore = awayScore!!,
                            extraText = extraText,
                            changeParticipantType = changeParticipantType,
                        )
                    }
                }
            }

            /**
             * Setters only store values, and nothing is checked until build().
             */
            class RowBuilder {

                private var _gameHistoryBuilder: GameHistory.GameHistoryBuilder? = null

                /**
                 * Uses the same lazy single-slot pattern as GroupBuilder.rowBuilder, one level
                 * down.
                 */
                val gameHistoryBuilder: GameHistory.GameHistoryBuilder
                    get(){
                        if (_gameHistoryBuilder == null) {
                            _gameHistoryBuilder = GameHistory.GameHistoryBuilder()
                        }
                        return _gameHistoryBuilder as GameHistory.GameHistoryBuilder
                    }


                private var homeScore: String? = null
                private var homeScoreTiebreak: String? = null
                private var homeAhead: String? = null
                private var awayScore: String? = null
                private var awayScoreTiebreak: String? = null
                private var awayAhead: String? = null
                private var lastScored: ParticipantType? = null
                private var tiebreakBall: String? = null
                private var serving: ParticipantType? = null
                private var lostServe: ParticipantType? = null
                private val gameHistory = mutableListOf<GameHistory>()

                fun setHomeScore(value: String?) {
                    homeScore = value
                }

                fun setHomeScoreTiebreak(value: String?) {
                    homeScoreTiebreak = value
                }

                fun setHomeAhead(value: String?) {
                    homeAhead = value
                }

                fun setLastScored(value: ParticipantType?) {
                    lastScored = value
                }

                fun setTiebreakBall(value: String?) {
                    tiebreakBall = value
                }

                fun setServing(value: ParticipantType?) {
                    serving = value
                }

                fun setLostServe(value: ParticipantType?) {
                    lostServe = value
                }

                fun setHAwayScore(value: String?) {
                    awayScore = value
                }

                fun setAwayScoreTiebreak(value: String?) {
                    awayScoreTiebreak = value
                }

                fun setAwayAhead(value: String?) {
                    awayAhead = value
                }


                /**
                 * Appends the pending entry through GameHistoryBuilder.build(), so this throws if
                 * that entry lacks either score.
                 */
                fun flushGameHistoryBuilder() {
                    _gameHistoryBuilder?.let {
                        gameHistory.add(it.build())
                    }
                    _gameHistoryBuilder = null
                }

                /**
                 * Flushes the last pending entry, then copies gameHistory with toList(), so later
                 * changes to this builder do not reach the returned Row.
                 */
                fun build(): Row {
                    flushGameHistoryBuilder()

                    return Row(
                        homeScore = homeScore,
                        homeScoreTiebreak = homeScoreTiebreak,
                        homeAhead = homeAhead,
                        awayScore = awayScore,
                        awayScoreTiebreak = awayScoreTiebreak,
                        awayAhead = awayAhead,
                        lastScored = lastScored,
                        tiebreakBall = tiebreakBall,
                        serving = serving,
                        lostServe = lostServe,
                        gameHistory = gameHistory.toList(),
                    )
                }
            }

        }
    }

    /**
     * Tab builders come from the stack or are created on demand, while metadata is gathered
     * separately in metaDataBuilder.
     */
    class MatchHistoryBuilder:
        BuilderStack<TabModel.Builder>,
        TextModelBuilder<MatchHistory> {
        private var _currentBuilder: TabModel.Builder? = null
        val metaDataBuilder = MetaData.Builder()
        private val tabs = mutableListOf<TabModel>()

        /**
         * The text is stored as the metadata sign, and a second call replaces the first.
         */
        override fun appendText(sign: String) {
            metaDataBuilder.sign = sign
        }

        /**
         * currentBuilder takes pending builders from the front, so they are used in deque order.
         */
        override val stack = ArrayDeque<TabModel.Builder>()

        val currentBuilder: TabModel.Builder
            get() {
                if (_currentBuilder == null) {
                    // reuse a pending builder from the stack before creating a new one
                    _currentBuilder = if (stack.isEmpty()) {
                        // The lambda creates GroupBuilders, which the handlers rely on when they
                        // cast getOrCreateChild() results.
                        TabModel.Builder { Group.GroupBuilder() }
                    } else {
                        stack.removeFirst()
                    }
                }
                // Until flushCurrentBuilder runs, every read returns this same tab builder.
                return _currentBuilder as TabModel.Builder
            }

        override fun build(): MatchHistory {
            flushCurrentBuilder()

            return MatchHistory(
                tabs,
                metaDataBuilder.build()
            )
        }

        /**
         * Clearing the slot makes the next currentBuilder read pull the next stacked builder or a
         * new one, so each flush ends exactly one tab.
         */
        fun flushCurrentBuilder() {
            _currentBuilder?.let {
                tabs.add(it.build())
            }
            _currentBuilder = null
        }
    }
}
