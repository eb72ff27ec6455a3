/*
 * Defines one Apollo GraphQL query and the typed result it is read into. The query looks up an
 * event by id and asks for its odds overview for one bookmaker, bet type and bet scope. The query
 * object gives the Apollo runtime the operation text, name and hash id. It hands variable writing
 * to BetInputWriter and response reading to EventStateAdapter. The result nests Data,
 * FindEventById and the sealed UpdateZenroLinOverview, which has one class per market shape the
 * query selects plus a catch-all. Every odd inside a market carries the same OddsOverviewOddItem
 * fields and its own Change class.
 */
package app.graphql

import app.model.NewsBanner
import app.model.NewsCard
import app.model.NewsFeed
import app.model.NewsGrid
import app.model.NewsItem
import app.model.NewsList
import app.model.NewsStrip
import app.model.NewsTile
import app.model.Option
import app.model.Subtype
import app.odds.BetInputWriter
import app.odds.EventStateAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * The four required variables are typed Any, so the compiler does not check them against the
 * CodedId!, BookmakerId!, BetType! and BetScope! types the operation declares. A mismatch only
 * shows up when the variables are written or when the server rejects them. etag defaults to
 * Optional.Absent, which is a different value from Optional.Present(null). Data-class equality
 * covers all five fields, so two queries are equal only when every variable matches.
 */
data class DetailZenroLinOverviewUpdateQuery(
    val eventId: Any,
    val bookmakerId: Any,
    val betType: Any,
    val betScope: Any,
    val etag: Optional<String?> = Optional.Absent
) : Query<DetailZenroLinOverviewUpdateQuery.Data> {
    /**
     * Names Query as the root operation type handed to rootFieldOf, matching the "query" keyword
     * at the start of the operation text.
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Passes this whole query object to BetInputWriter, so the variables it writes come from the
     * constructor fields above. The withDefaultValues flag and the scalar adapters are passed
     * along unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = BetInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    /**
     * The response is read by EventStateAdapter wrapped with Apollo's obj(), the wrapper for
     * adapters that read a JSON object. That adapter must build the Data tree declared below.
     */
    override fun adapter() = EventStateAdapter.obj()

    /**
     * Apollo sends this text when it transmits the full query rather than only its id.
     */
    override fun document() = OPERATION_DOCUMENT

    /**
     * Returns the same string that follows the "query" keyword in OPERATION_DOCUMENT, so the two
     * have to be changed together.
     */
    override fun name() = OPERATION_NAME

    /**
     * Apollo uses this fixed hash as the operation id, for example when a query is sent as a
     * persisted query by hash instead of by full text. It is computed from the document text, so
     * editing OPERATION_DOCUMENT without replacing this value leaves the two out of step.
     */
    override fun id() = "009ba50a962017ad5ca08d2555401b01e95711424ed1a5bad32e3daf25dd3e38"

    companion object {
        const val OPERATION_NAME = "DetailZenroLinOverviewUpdateQuery"

        /**
         * The getter returns the same literal on every access. The two fragment definitions after
         * the query body are required, because the selection spreads both EvsaFenOverview and
         * OddsOverviewOddItem. Every field requested here has a matching property in the Data
         * classes below, and the aliases (shouldUpdate) and type conditions (the "... on"
         * branches) decide which classes exist.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DetailZenroLinOverviewUpdateQuery(\$eventId: CodedId!, \$bookmakerId: BookmakerId!, \$betType: BetType!, \$betScope: BetScope!, \$etag: String) { findEventById(id: \$eventId) { id shouldUpdate: isLiveUpdateEvent updateZenroLinOverview(bookmakerId: \$bookmakerId, betType: \$betType, betScope: \$betScope) { __typename ...EvsaFenOverview ... on EvsaFenOverviewNextGoal { home { __typename ...OddsOverviewOddItem } none { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } } } }  fragment OddsOverviewOddItem on EvsaFenOverviewItem { value opening active eventParticipantId change { type previous } }  fragment EvsaFenOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewHomeDrawAway { home { __typename ...OddsOverviewOddItem } draw { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewOverUnder { opportunities { over { __typename ...OddsOverviewOddItem } under { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewAsianHandicap { opportunities { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewBothTeamsToScore { yes { __typename ...OddsOverviewOddItem } no { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewDoubleChance { homeOrDraw { __typename ...OddsOverviewOddItem } awayOrDraw { __typename ...OddsOverviewOddItem } noDraw { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewTopPositionMerged { items { position item { __typename ...OddsOverviewOddItem } } } ... on EvsaFenOverviewCorrectScore { items { score item { __typename ...OddsOverviewOddItem } } } }"
    }

    /**
     * findEventById is null whenever the server returns null for that root field, so callers must
     * handle a missing event before they reach the overview.
     */
    data class Data(
        val findEventById: FindEventById?
    ) : Query.Data {
        /**
         * shouldUpdate carries the server's isLiveUpdateEvent flag. updateZenroLinOverview is null
         * when the server returns no overview for the requested bookmaker, bet type and scope.
         */
        data class FindEventById(
            val id: String,
            val shouldUpdate: Boolean,
            val updateZenroLinOverview: UpdateZenroLinOverview?
        ) {
            /**
             * One case per concrete overview type requested in the query, plus
             * OtherUpdateZenroLinOverview for any __typename the query has no branch for. Code
             * that switches on this type must therefore handle the fallback case.
             */
            sealed interface UpdateZenroLinOverview : Subtype {
                /**
                 * Because asNextGoal is declared inside the companion, code outside this interface
                 * must import it through UpdateZenroLinOverview.Companion, or call it inside a
                 * with(UpdateZenroLinOverview) block.
                 */
                companion object {
                    // Narrows to the next-goal variant, or null for any other variant
                    fun UpdateZenroLinOverview.asNextGoal() =
                        this as? EvsaFenOverviewNextGoalUpdateZenroLinOverview
                }
            }

            /**
             * Asian handicap market: one list entry per handicap line. The list itself is
             * non-null, but it can be empty when the server sends no lines.
             */
            data class EvsaFenOverviewAsianHandicapUpdateZenroLinOverview(
                val __typename: String,
                override val opportunities: List<Opportunity>
            ) : UpdateZenroLinOverview, NewsItem {
                /**
                 * Groups the two sides of one line with that line's handicap. All three properties
                 * are non-null, so a line always comes with both odds objects even when their
                 * values are null.
                 */
                data class Opportunity(
                    override val home: Home,
                    override val away: Away,
                    override val handicap: Handicap
                ) : NewsItem.Detail {
                    /**
                     * All the odd fields are nullable, and value and opening are kept as the
                     * strings the server sends. opening and __typename carry no override, so they
                     * are reachable only through this concrete class and not through
                     * NewsItem.Detail.Home or Option.
                     */
                    data class Home(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsItem.Detail.Home, Option {
                        /**
                         * The empty companion lets other code declare extension functions on
                         * Home.Companion without changing this class.
                         */
                        companion object {}

                        /**
                         * Change as a whole is null when the odd reports no change. When it is
                         * present, both type and previous are non-null, so previous can be read
                         * without a null check.
                         */
                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }

                    /**
                     * Unlike the odds, the handicap is selected without __typename and with
                     * non-null value and type. It therefore has no fallback fields, and it
                     * implements only the NewsItem.Detail side interface, not Option.
                     */
                    data class Handicap(
                        override val value: String,
                        override val type: HandicapType
                    ) : NewsItem.Detail.Handicap

                    /**
                     * Has the same fields as Home. The two are separate classes so that each can
                     * implement its own side interface, NewsItem.Detail.Away here.
                     */
                    data class Away(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsItem.Detail.Away, Option {
                        companion object {}

                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }
                }
            }

            /**
             * Both-teams-to-score market with exactly two non-null outcomes, exposed through
             * NewsFeed as yes and no.
             */
            data class EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview(
                val __typename: String,
                override val yes: Yes,
                override val no: No
            ) : UpdateZenroLinOverview, NewsFeed {
                data class Yes(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsFeed.Yes, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class No(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsFeed.No, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }
            }

            /**
             * Correct-score market: a list of score labels, each paired with its odd. The list
             * order is the order the server returned.
             */
            data class EvsaFenOverviewCorrectScoreUpdateZenroLinOverview(
                val __typename: String,
                override val items: List<Item>
            ) : UpdateZenroLinOverview, NewsList {
                /**
                 * score is a non-null string label taken as sent, with no parsing into numbers.
                 */
                data class Item(
                    override val score: String,
                    override val item: Item
                ) : NewsList.Entry {
                    /**
                     * This class shares its name with the enclosing Item. Inside the enclosing
                     * class, the property type Item resolves to this nested class, while
                     * CorrectScore's List<Item> refers to the outer one.
                     */
                    data class Item(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsList.Entry.Item, Option {
                        companion object {}

                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }
                }
            }

            /**
             * Double-chance market with three non-null outcomes: home or draw, away or draw, and
             * no draw. Each outcome is exposed through its own NewsGrid side interface.
             */
            data class EvsaFenOverviewDoubleChanceUpdateZenroLinOverview(
                val __typename: String,
                override val homeOrDraw: HomeOrDraw,
                override val awayOrDraw: AwayOrDraw,
                override val noDraw: NoDraw
            ) : UpdateZenroLinOverview, NewsGrid {
                data class NoDraw(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsGrid.NoDraw, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class AwayOrDraw(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsGrid.AwayOrDraw, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class HomeOrDraw(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsGrid.HomeOrDraw, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }
            }

            /**
             * Two-way home/away market. Its Home and Away classes implement NewsBanner's side
             * interfaces, not NewsTile's, so they are not interchangeable with the three-way
             * variant's classes.
             */
            data class EvsaFenOverviewHomeAwayUpdateZenroLinOverview(
                val __typename: String,
                override val home: Home,
                override val away: Away
            ) : UpdateZenroLinOverview, NewsBanner {
                data class Away(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsBanner.Away, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class Home(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsBanner.Home, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }
            }

            /**
             * Three-way market with a draw outcome between home and away. All three sides are
             * non-null.
             */
            data class EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview(
                val __typename: String,
                override val home: Home,
                override val draw: Draw,
                override val away: Away
            ) : UpdateZenroLinOverview, NewsTile {
                data class Draw(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsTile.Draw, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class Home(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsTile.Home, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class Away(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : NewsTile.Away, Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }
            }

            /**
             * Next-goal market, selected directly in the query rather than through the
             * EvsaFenOverview fragment. For that reason its members implement only Option and
             * Subtype, not one of the shared market interfaces, and asNextGoal is the way to reach
             * it from the sealed type.
             */
            data class EvsaFenOverviewNextGoalUpdateZenroLinOverview(
                val __typename: String,
                val home: Home,
                val none: None,
                val away: Away
            ) : UpdateZenroLinOverview, Subtype {
                /**
                 * Next-goal sides implement only Option. Generic code therefore sees their value,
                 * active, eventParticipantId and change, while opening needs the concrete class.
                 */
                data class Away(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                /**
                 * None is the third outcome, listed between home and away to match the query's
                 * home, none, away order.
                 */
                data class None(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }

                data class Home(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: Change?
                ) : Option {
                    companion object {}

                    data class Change(
                        override val type: ChangeType,
                        val previous: String
                    ) : Option.OptionType
                }
            }

            /**
             * Over/under market: each entry pairs over and under with the handicap line they
             * belong to. For example, an entry whose handicap.value is "2.5" holds the over and
             * under odds for that same line.
             */
            data class EvsaFenOverviewOverUnderUpdateZenroLinOverview(
                val __typename: String,
                override val opportunities: List<Opportunity>
            ) : UpdateZenroLinOverview, NewsCard {
                /**
                 * Mirrors the Asian-handicap Opportunity but implements NewsCard.Opportunity. Code
                 * written against one market's interfaces cannot accept the other's opportunities.
                 */
                data class Opportunity(
                    override val over: Over,
                    override val under: Under,
                    override val handicap: Handicap
                ) : NewsCard.Opportunity {
                    data class Over(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsCard.Opportunity.Over, Option {
                        companion object {}

                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }

                    data class Under(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsCard.Opportunity.Under, Option {
                        companion object {}

                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }

                    /**
                     * Selected without __typename, like the Asian-handicap Handicap; both value
                     * and type are non-null.
                     */
                    data class Handicap(
                        override val value: String,
                        override val type: HandicapType
                    ) : NewsCard.Opportunity.Handicap
                }
            }

            /**
             * Merged top-position market: a list of position labels, each with its odd. position
             * is a string, not a number, so any ordering is up to the caller.
             */
            data class EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview(
                val __typename: String,
                override val items: List<Item>
            ) : UpdateZenroLinOverview, NewsStrip {
                data class Item(
                    override val position: String,
                    override val item: Item
                ) : NewsStrip.Entry {
                    /**
                     * As with the correct-score market, this nested Item shadows its enclosing
                     * Item inside that class's property type.
                     */
                    data class Item(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: Change?
                    ) : NewsStrip.Entry.Item, Option {
                        companion object {}

                        data class Change(
                            override val type: ChangeType,
                            val previous: String
                        ) : Option.OptionType
                    }
                }
            }

            /**
             * Catch-all for any __typename the query has no branch for. Only the type name
             * survives, so an unknown market reaches callers as a name with no odds.
             */
            data class OtherUpdateZenroLinOverview(
                val __typename: String
            ) : UpdateZenroLinOverview, Subtype
        }
    }
}
