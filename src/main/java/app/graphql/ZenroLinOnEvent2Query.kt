/*
 * Builds one Apollo GraphQL query that asks for a single bookmaker's odds overview on an event,
 * for a given bet type and bet scope, and holds the reply as nested immutable value classes. The
 * four constructor arguments go out as variables through BetInputAdapter, the operation text comes
 * from QueryDocument, and the reply is read back through EvsaFenAdapter into a Data tree. Inside
 * Data, findZenroLinForBookmaker carries an update flag, subscription subject strings and an
 * evsaFenOverview whose concrete class tells which market shape arrived. Every odd leaf implements
 * Option, and most shapes also implement an app.model News interface, so the same objects can go
 * straight to that model layer. Each class with constructor fields writes equals, hashCode and
 * toString by hand over those fields, so instances compare by value.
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
import app.model.Option.OptionType
import app.model.Subtype
import app.odds.BetInputAdapter
import app.odds.EvsaFenAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * The four variables are typed Any, so the compiler does not check that eventId holds a CodedId or
 * betScope a BetScope; whatever is passed is written as is by BetInputAdapter. Equality and
 * hashing below use the arguments' own equals and hashCode, so two queries built from equal
 * arguments compare equal.
 */
class ZenroLinOnEvent2Query(
    val eventId: Any,
    val bookmakerId: Any,
    val betType: Any,
    val betScope: Any,
) : Query<ZenroLinOnEvent2Query.Data> {
    /**
     * Apollo reads the compiled root field for its normalized cache; here it is taken from
     * rootFieldOf with the root operation type name "Query" rather than built from the selections
     * in the document text.
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Holds the operation text. It declares four non-null variables and passes the same four both
     * to findZenroLinForBookmaker and to updateZenroLinByBookmakerSubscriptionSubjects, so the
     * odds and the subscription subjects in one reply are always requested with identical
     * arguments.
     */
    object QueryDocument {
        // Inside the literal, \$ escapes Kotlin's string templates so the text keeps GraphQL
        // references such as $eventId. The alias shouldUpdate: areUpdatesPossible is why the
        // Kotlin property is called shouldUpdate. Next-goal items are selected inline beside the
        // EvsaFenOverview fragment, not inside it. Every odd selection asks for __typename and
        // spreads OddsOverviewOddItem, which is why each odd class below has the same six fields:
        // __typename, value, opening, active, eventParticipantId and change.
        fun document(): String =
            "query ZenroLinOnEvent2Query(\$eventId: CodedId!, \$bookmakerId: BookmakerId!, \$betType: BetType!, \$betScope: BetScope!) { findZenroLinForBookmaker(eventId: \$eventId, bookmakerId: \$bookmakerId, betType: \$betType, betScope: \$betScope) { shouldUpdate: areUpdatesPossible subscriptionSubjects { updateZenroLinByBookmakerSubscriptionSubjects(eventId: \$eventId, bookmakerId: \$bookmakerId, betType: \$betType, betScope: \$betScope) } evsaFenOverview { __typename bookmakerId type ...EvsaFenOverview ... on EvsaFenOverviewNextGoal { home { __typename ...OddsOverviewOddItem } none { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } } } }  fragment OddsOverviewOddItem on EvsaFenOverviewItem { value opening active eventParticipantId change { type previous } }  fragment EvsaFenOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewHomeDrawAway { home { __typename ...OddsOverviewOddItem } draw { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewOverUnder { opportunities { over { __typename ...OddsOverviewOddItem } under { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewAsianHandicap { opportunities { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewBothTeamsToScore { yes { __typename ...OddsOverviewOddItem } no { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewDoubleChance { homeOrDraw { __typename ...OddsOverviewOddItem } awayOrDraw { __typename ...OddsOverviewOddItem } noDraw { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewTopPositionMerged { items { position item { __typename ...OddsOverviewOddItem } } } ... on EvsaFenOverviewCorrectScore { items { score item { __typename ...OddsOverviewOddItem } } } }"
    }

    /**
     * Response parsing is handed entirely to EvsaFenAdapter through the object adapter, so the
     * nested classes below only hold the parsed values; any field added to the document also needs
     * handling there.
     */
    override fun adapter(): Adapter<Data> = EvsaFenAdapter.obj()

    /**
     * Returned as a fixed literal and not computed from document() at run time, so editing the
     * document text leaves this value as it is.
     */
    override fun id(): String =
        "c4fb8c869b1345cb9d1bc45d6d549dce2117f2c6edc9fa0d9a7fc3038f6e2d2c"

    /**
     * Delegates to QueryDocument, so the text Apollo sends and the text reachable through
     * QueryDocument.document() are one and the same literal.
     */
    override fun document(): String = QueryDocument.document()

    /**
     * Apollo calls this while building the request body. All four variables are written by
     * BetInputAdapter.writeBetInput, which receives this query object itself along with the scalar
     * adapters and the default-values flag, both passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = BetInputAdapter.writeBetInput(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * Has to equal the operation name inside the document, ZenroLinOnEvent2Query, because Apollo
     * sends it as operationName and a GraphQL server uses that name to pick the operation out of
     * the text.
     */
    override fun name(): String = "ZenroLinOnEvent2Query"

    /**
     * Root of the parsed response; findZenroLinForBookmaker is nullable, so a response with no
     * odds for this bookmaker yields a Data whose only field is null.
     */
    class Data(
        val findZenroLinForBookmaker: FindZenroLinForBookmaker?,
    ) : Query.Data {
        /**
         * Non-null root payload. shouldUpdate and subscriptionSubjects are required, so a reply
         * missing either cannot be held here. evsaFenOverview is nullable and stays null when the
         * server returns no overview, even though the enclosing object is present.
         */
        class FindZenroLinForBookmaker(
            val shouldUpdate: Boolean,
            val subscriptionSubjects: SubscriptionSubjects,
            val evsaFenOverview: EvsaFenOverview?,
        ) {
            /**
             * Wraps the list returned by updateZenroLinByBookmakerSubscriptionSubjects. The list
             * itself is non-null but may be empty, and its order is kept as received.
             */
            class SubscriptionSubjects(
                val updateZenroLinByBookmakerSubscriptionSubjects: List<String>,
            ) {
                /**
                 * Identity check first, then a type check, then list equality, which compares
                 * elements in order. ["a","b"] and ["b","a"] are therefore unequal, while two
                 * empty lists are equal.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is SubscriptionSubjects &&
                    updateZenroLinByBookmakerSubscriptionSubjects == other.updateZenroLinByBookmakerSubscriptionSubjects

                /**
                 * Uses the list's hashCode, which stays consistent with the equals above. Under
                 * the java.util.List contract an empty list hashes to 1, so a holder with no
                 * subjects also hashes to 1.
                 */
                override fun hashCode(): Int = updateZenroLinByBookmakerSubscriptionSubjects.hashCode()

                /**
                 * Prints the whole list, so a long subject list makes this string long too.
                 */
                override fun toString(): String =
                    "SubscriptionSubjects(updateZenroLinByBookmakerSubscriptionSubjects=$updateZenroLinByBookmakerSubscriptionSubjects)"
            }

            /**
             * Common type for the overview field. Ten classes implement it; only type is declared
             * here, so __typename, bookmakerId and the market fields can be read only after
             * narrowing to a concrete class, for example with when over those classes.
             */
            interface EvsaFenOverview : Subtype {
                /**
                 * Holds the value of the GraphQL type field as a plain String. It is separate from
                 * __typename and is not what selects the Kotlin class.
                 */
                val type: String

                // Cast helper for the next-goal variant
                companion object EvsaFenOverviewCasts {
                    /**
                     * Safe cast that returns null for every variant other than
                     * EvsaFenOverviewNextGoal. It is the only cast helper declared here; the other
                     * variants need as? or is checks at the call site.
                     */
                    fun EvsaFenOverview.asNextGoal(): EvsaFenOverviewNextGoal? =
                        this as? EvsaFenOverviewNextGoal
                }
            }

            /**
             * Next-goal market with three outcomes: home, none and away; it implements only
             * EvsaFenOverview, unlike the other variants that also carry a News model interface.
             */
            class EvsaFenOverviewNextGoal(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                val home: NextGoalHomeItem,
                val none: NextGoalNoneItem,
                val away: NextGoalAwayItem,
            ) : EvsaFenOverview {
                /**
                 * A deep comparison: home, none and away are compared through their own equals,
                 * which in turn compare their change objects. Two next-goal overviews are equal
                 * only when every odd and every previous value match.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewNextGoal &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    home == other.home &&
                    none == other.none &&
                    away == other.away

                /**
                 * Folds fields in declaration order as result × 31 + next. Example: if __typename
                 * hashes to 1, bookmakerId is 5, type hashes to 2 and each of the three items
                 * hashes to 0, the steps give 36, 1118, 34658, 1074398 and finally 33306338. Real
                 * string hashes overflow Int and wrap, which Kotlin allows silently.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    // A null bookmakerId adds 0, so a null id and an id of 0 (whose hashCode is 0)
                    // hash alike; equals still tells them apart.
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + home.hashCode()
                    result = result * 31 + none.hashCode()
                    result = result * 31 + away.hashCode()
                    return result
                }

                /**
                 * The printed name does not match the class name exactly; logs will show
                 * EvsaFenOverviewNextGoalEvsaFenOverview.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewNextGoalEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, home=$home, none=$none, away=$away)"

                /**
                 * Away outcome of the next-goal market. Like its parent it implements only Option,
                 * with no News interface, so it reaches the model layer only through Option. value
                 * and opening are kept as the strings received, so any numeric parsing happens
                 * outside this class.
                 */
                class NextGoalAwayItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: NextGoalAwayItemChange?,
                ) : Option {
                    /**
                     * Aliases active, so enabled is null, not false, whenever the server leaves
                     * active out.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Returns the same object as change; a null change also gives a null type3.
                     */
                    override val type3: NextGoalAwayItemChange?
                        get() = change
                    /**
                     * Exposes eventParticipantId as the label, so the label is an identifier, not
                     * display text, and is null whenever the id is.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * opening takes part in equality although Option does not expose it, so two
                     * items with the same value but a different opening are unequal.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is NextGoalAwayItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same fold over the six fields, with null counting as 0. An item whose five
                     * fields after __typename are all null hashes to __typename.hashCode() × 31^5,
                     * which is 28629151 when that hash is 1.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * The prefix is Away, shared with the away classes of the home/away, three-way
                     * and Asian handicap markets, so a log line alone does not show which market
                     * an Away item came from.
                     */
                    override fun toString(): String =
                        "Away(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Last movement of this odd. Unlike the item fields, both type and previous
                     * are non-null, so a change object always carries a ChangeType and the earlier
                     * value as a string.
                     */
                    class NextGoalAwayItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares only type and previous; the item that owns the change is not
                         * part of equality.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is NextGoalAwayItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field fold: type hash × 31 + previous hash. For previous "2.5",
                         * String hashing gives 50 × 961 + 46 × 31 + 53 = 49529; with a type hash
                         * of 7 the result is 217 + 49529 = 49746.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Prints Change without naming the owning side, so it reads only within
                         * its item's string.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object NextGoalAwayItemDefaults
                }

                /**
                 * Home outcome of the next-goal market, filled from the home selection of the
                 * inline next-goal branch; apart from its class and print prefix it has the same
                 * shape as the away item.
                 */
                class NextGoalHomeItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: NextGoalHomeItemChange?,
                ) : Option {
                    /**
                     * Same null-preserving mapping from active as on the other sides.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Exposes change under the Option name type3, typed as this side's own change
                     * class.
                     */
                    override val type3: NextGoalHomeItemChange?
                        get() = change
                    /**
                     * The home participant's id doubles as the label.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Classes are matched exactly, so a home item never equals an away or none
                     * item, even with identical field values.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is NextGoalHomeItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same order of fields as the away item, so two sides with identical data get
                     * identical hashes even though equals keeps them apart by class.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Printed with the Home prefix, not the class name.
                     */
                    override fun toString(): String =
                        "Home(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the home side; same rules as the away side's change class.
                     */
                    class NextGoalHomeItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Matches by class and both fields; identity short-circuits first.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is NextGoalHomeItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Example: with type hash 0 and previous "1" (String hash 49), the result
                         * is 0 × 31 + 49 = 49.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Same Change prefix as on every side.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object NextGoalHomeItemDefaults
                }

                /**
                 * No-goal outcome, filled from the none selection. Its eventParticipantId may
                 * still be set or null as the server sends it; nothing here forces it either way.
                 */
                class NextGoalNoneItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: NextGoalNoneItemChange?,
                ) : Option {
                    /**
                     * Enabled follows active, null included.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change unchanged.
                     */
                    override val type3: NextGoalNoneItemChange?
                        get() = change
                    /**
                     * Label comes from eventParticipantId, so this outcome has no label when that
                     * id is absent.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Field-by-field comparison, including opening and __typename.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is NextGoalNoneItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Six-step fold; with every nullable field null only the __typename hash
                     * remains, multiplied by 31^5.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Printed with the None prefix.
                     */
                    override fun toString(): String =
                        "None(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the none side.
                     */
                    class NextGoalNoneItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares the ChangeType and the previous string.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is NextGoalNoneItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * type × 31 + previous, the same formula as every change class in the
                         * file.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed without the owner's name.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object NextGoalNoneItemDefaults
                }
            }

            /**
             * Fallback variant holding only the common fields, for replies whose overview matched
             * none of the fragment branches; it carries no odds at all, so callers that need items
             * must handle it as empty.
             */
            class EvsaFenOverviewOther(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
            ) : EvsaFenOverview {
                /**
                 * Three-field comparison; two fallback overviews differing only in __typename are
                 * unequal.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewOther &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type

                /**
                 * Example: __typename hash 1, null bookmakerId, type hash 2 gives (1 × 31 + 0) ×
                 * 31 + 2 = 963.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    return result
                }

                /**
                 * The printed prefix OtherEvsaFenOverview differs from the class name
                 * EvsaFenOverviewOther.
                 */
                override fun toString(): String =
                    "OtherEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, type=$type)"
            }

            /**
             * Two-way market from the EvsaFenOverviewHomeAway fragment branch. Besides
             * EvsaFenOverview it implements NewsBanner, whose home and away properties these two
             * overriding fields provide.
             */
            class EvsaFenOverviewHomeAway(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val home: HomeAwayHomeItem,
                override val away: HomeAwayAwayItem,
            ) : EvsaFenOverview, NewsBanner {
                /**
                 * Compares the common fields and then both odds deeply.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewHomeAway &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    home == other.home &&
                    away == other.away

                /**
                 * Example: __typename 1, bookmakerId 5, type 2, home 3, away 4 gives 36, 1118,
                 * 34661 and then 34661 × 31 + 4 = 1074495.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + home.hashCode()
                    result = result * 31 + away.hashCode()
                    return result
                }

                /**
                 * The printed name adds EvsaFenOverview after the class name.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewHomeAwayEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, home=$home, away=$away)"

                /**
                 * Home odd of the two-way market, exposed as NewsBanner.Home as well as Option.
                 */
                class HomeAwayHomeItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: HomeAwayHomeItemChange?,
                ) : Option, NewsBanner.Home {
                    /**
                     * Same active-to-enabled mapping as on the other odds; null stays null.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change as type3.
                     */
                    override val type3: HomeAwayHomeItemChange?
                        get() = change
                    /**
                     * Home participant id used as the label.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Compares all six fields in order; opening matters too.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is HomeAwayHomeItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Hash follows the same order as equals, so equal items always hash alike.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Home prefix only.
                     */
                    override fun toString(): String =
                        "Home(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Movement record for the home odd of the two-way market.
                     */
                    class HomeAwayHomeItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Equal when ChangeType and previous both match.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is HomeAwayHomeItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field fold with factor 31.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Change prefix, as elsewhere.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object HomeAwayHomeItemDefaults
                }

                /**
                 * Away odd of the two-way market, exposed as NewsBanner.Away.
                 */
                class HomeAwayAwayItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: HomeAwayAwayItemChange?,
                ) : Option, NewsBanner.Away {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * type3 is the change object itself.
                     */
                    override val type3: HomeAwayAwayItemChange?
                        get() = change
                    /**
                     * Label is the away participant's id.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Exact-class comparison of the six fields.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is HomeAwayAwayItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Six-field fold, nulls counting as 0.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Away prefix, shared with the other markets' away items.
                     */
                    override fun toString(): String =
                        "Away(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Movement record for the away odd of the two-way market.
                     */
                    class HomeAwayAwayItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares type and previous only.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is HomeAwayAwayItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Example: type hash 2 and previous "1" give 2 × 31 + 49 = 111.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object HomeAwayAwayItemDefaults
                }
            }

            /**
             * Three-way market from the EvsaFenOverviewHomeDrawAway branch, also exposed as
             * NewsTile through its home, draw and away overrides; all three odds are required, so
             * a reply missing one cannot be held here.
             */
            class EvsaFenOverviewHomeDrawAway(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val home: HomeDrawAwayHomeItem,
                override val draw: HomeDrawAwayDrawItem,
                override val away: HomeDrawAwayAwayItem,
            ) : EvsaFenOverview, NewsTile {
                /**
                 * Deep comparison over the common fields and all three odds.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewHomeDrawAway &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    home == other.home &&
                    draw == other.draw &&
                    away == other.away

                /**
                 * Example with __typename 1, bookmakerId null, type 2 and odds hashing to 0: 31,
                 * 963, 29853, 925443, 28688733.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + home.hashCode()
                    result = result * 31 + draw.hashCode()
                    result = result * 31 + away.hashCode()
                    return result
                }

                /**
                 * Printed name ends in EvsaFenOverview, as with the other variants.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewHomeDrawAwayEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, home=$home, draw=$draw, away=$away)"

                /**
                 * Home odd of the three-way market, placed in NewsTile.Home.
                 */
                class HomeDrawAwayHomeItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: HomeDrawAwayHomeItemChange?,
                ) : Option, NewsTile.Home {
                    /**
                     * Enabled follows active, null included.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change as type3.
                     */
                    override val type3: HomeDrawAwayHomeItemChange?
                        get() = change
                    /**
                     * Label is eventParticipantId.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six fields compared in declaration order.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is HomeDrawAwayHomeItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Folded in the same order as equals compares.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Home prefix.
                     */
                    override fun toString(): String =
                        "Home(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the home odd of the three-way market.
                     */
                    class HomeDrawAwayHomeItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Class, type and previous must all match.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is HomeDrawAwayHomeItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * type × 31 + previous.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object HomeDrawAwayHomeItemDefaults
                }

                /**
                 * Draw odd, placed in NewsTile.Draw; its eventParticipantId, and so its label,
                 * may be null since no team is attached to a draw as far as the type allows.
                 */
                class HomeDrawAwayDrawItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: HomeDrawAwayDrawItemChange?,
                ) : Option, NewsTile.Draw {
                    /**
                     * Enabled follows active for the draw odd too.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * type3 is the draw's change.
                     */
                    override val type3: HomeDrawAwayDrawItemChange?
                        get() = change
                    /**
                     * Label mirrors eventParticipantId, so a null id gives a null label.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Draw items compare like the other sides; a draw equals only another draw
                     * item.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is HomeDrawAwayDrawItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same six-field fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Printed with the Draw prefix.
                     */
                    override fun toString(): String =
                        "Draw(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the draw odd.
                     */
                    class HomeDrawAwayDrawItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is HomeDrawAwayDrawItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field hash with factor 31.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Change prefix.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object HomeDrawAwayDrawItemDefaults
                }

                /**
                 * Away odd of the three-way market, placed in NewsTile.Away.
                 */
                class HomeDrawAwayAwayItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: HomeDrawAwayAwayItemChange?,
                ) : Option, NewsTile.Away {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: HomeDrawAwayAwayItemChange?
                        get() = change
                    /**
                     * Away participant id as label.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Exact-class, six-field comparison.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is HomeDrawAwayAwayItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same fold as the other odds.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Away prefix, shared with the other away items.
                     */
                    override fun toString(): String =
                        "Away(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the away odd of the three-way market.
                     */
                    class HomeDrawAwayAwayItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Equal on type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is HomeDrawAwayAwayItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Example: type 1 and previous "1" give 31 + 49 = 80.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object HomeDrawAwayAwayItemDefaults
                }
            }

            /**
             * Over/under market from the EvsaFenOverviewOverUnder branch, exposed as NewsCard.
             * opportunities may hold any number of lines, none included, in server order.
             */
            class EvsaFenOverviewOverUnder(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val opportunities: List<OverUnderOpportunity>,
            ) : EvsaFenOverview, NewsCard {
                /**
                 * List equality compares lines pairwise in order, so the same lines in a different
                 * order make the overviews unequal.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewOverUnder &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    opportunities == other.opportunities

                /**
                 * An empty opportunities list adds the List hash 1, so the last step is previous
                 * result × 31 + 1.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + opportunities.hashCode()
                    return result
                }

                /**
                 * Prints every line, so a market with many lines prints long.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewOverUnderEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, opportunities=$opportunities)"

                /**
                 * One over/under line: the over odd, the under odd and the handicap they share,
                 * exposed as NewsCard.Opportunity.
                 */
                class OverUnderOpportunity(
                    override val over: OverUnderOverItem,
                    override val under: OverUnderUnderItem,
                    override val handicap: OverUnderHandicap,
                ) : NewsCard.Opportunity {
                    /**
                     * A line is equal to another only when over, under and handicap all match.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is OverUnderOpportunity &&
                        over == other.over &&
                        under == other.under &&
                        handicap == other.handicap

                    /**
                     * Example: over 1, under 2 and handicap 3 give (1 × 31 + 2) × 31 + 3 = 1026.
                     */
                    override fun hashCode(): Int {
                        return (over.hashCode() * 31 + under.hashCode()) * 31 + handicap.hashCode()
                    }

                    /**
                     * Printed as Opportunity, the same prefix the Asian handicap lines use.
                     */
                    override fun toString(): String = "Opportunity(over=$over, under=$under, handicap=$handicap)"

                    /**
                     * The handicap shared by both sides of a line. value stays a non-null string
                     * as received, and type is a HandicapType; both are required.
                     */
                    class OverUnderHandicap(
                        override val value: String,
                        override val type: HandicapType,
                    ) : NewsCard.Opportunity.Handicap {
                        /**
                         * Compares the handicap string exactly, so textually different forms of
                         * one number, such as "2.5" and "2.50", are unequal.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is OverUnderHandicap &&
                            value == other.value &&
                            type == other.type

                        /**
                         * value × 31 + type. For value "2.5" (hash 49529) and a type hash of 0
                         * this gives 1535399.
                         */
                        override fun hashCode(): Int {
                            return value.hashCode() * 31 + type.hashCode()
                        }

                        /**
                         * Printed as Handicap.
                         */
                        override fun toString(): String = "Handicap(value=$value, type=$type)"
                    }

                    /**
                     * Over side of a line, exposed as NewsCard.Opportunity.Over.
                     */
                    class OverUnderOverItem(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: OverUnderOverItemChange?,
                    ) : Option, NewsCard.Opportunity.Over {
                        /**
                         * Enabled mirrors active for the over odd.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Forwards change.
                         */
                        override val type3: OverUnderOverItemChange?
                            get() = change
                        /**
                         * Label from eventParticipantId, which the server may leave null for
                         * totals.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is OverUnderOverItem &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same fold, nulls as 0.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Over prefix.
                         */
                        override fun toString(): String =
                            "Over(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for the over odd.
                         */
                        class OverUnderOverItemChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Compares type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is OverUnderOverItemChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * Two-field fold.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object OverUnderOverItemDefaults
                    }

                    /**
                     * Under side of a line, exposed as NewsCard.Opportunity.Under.
                     */
                    class OverUnderUnderItem(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: OverUnderUnderItemChange?,
                    ) : Option, NewsCard.Opportunity.Under {
                        /**
                         * Enabled mirrors active for the under odd.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Forwards change.
                         */
                        override val type3: OverUnderUnderItemChange?
                            get() = change
                        /**
                         * Label from eventParticipantId.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison by exact class.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is OverUnderUnderItem &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same six-field fold.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Under prefix.
                         */
                        override fun toString(): String =
                            "Under(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for the under odd.
                         */
                        class OverUnderUnderItemChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Equal on type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is OverUnderUnderItemChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * type × 31 + previous.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object OverUnderUnderItemDefaults
                    }
                }
            }

            /**
             * Asian handicap market from its fragment branch, exposed as NewsItem. Each entry
             * pairs a home and an away odd with a shared handicap; the list may be empty.
             */
            class EvsaFenOverviewAsianHandicap(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val opportunities: List<AsianHandicapOpportunity>,
            ) : EvsaFenOverview, NewsItem {
                /**
                 * Order-sensitive list comparison, as in the over/under market.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewAsianHandicap &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    opportunities == other.opportunities

                /**
                 * Same fold, with opportunities hashed under the List contract.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + opportunities.hashCode()
                    return result
                }

                /**
                 * Prints every line.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewAsianHandicapEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, opportunities=$opportunities)"

                /**
                 * One handicap line, exposed as NewsItem.Detail; all three parts are required.
                 */
                class AsianHandicapOpportunity(
                    override val home: AsianHandicapHomeItem,
                    override val away: AsianHandicapAwayItem,
                    override val handicap: AsianHandicapHandicap,
                ) : NewsItem.Detail {
                    /**
                     * Compares home, away and handicap deeply.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is AsianHandicapOpportunity &&
                        home == other.home &&
                        away == other.away &&
                        handicap == other.handicap

                    /**
                     * Example: home 4, away 5 and handicap 6 give (4 × 31 + 5) × 31 + 6 = 4005.
                     */
                    override fun hashCode(): Int {
                        return (home.hashCode() * 31 + away.hashCode()) * 31 + handicap.hashCode()
                    }

                    /**
                     * Printed with the Opportunity prefix, as the over/under lines are.
                     */
                    override fun toString(): String = "Opportunity(home=$home, away=$away, handicap=$handicap)"

                    /**
                     * Handicap of an Asian line, exposed as NewsItem.Detail.Handicap; same shape
                     * and rules as the over/under handicap but a distinct class, so the two never
                     * compare equal.
                     */
                    class AsianHandicapHandicap(
                        override val value: String,
                        override val type: HandicapType,
                    ) : NewsItem.Detail.Handicap {
                        /**
                         * Compares value strings exactly and the HandicapType.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is AsianHandicapHandicap &&
                            value == other.value &&
                            type == other.type

                        /**
                         * value × 31 + type.
                         */
                        override fun hashCode(): Int {
                            return value.hashCode() * 31 + type.hashCode()
                        }

                        /**
                         * Handicap prefix.
                         */
                        override fun toString(): String = "Handicap(value=$value, type=$type)"
                    }

                    /**
                     * Home side of an Asian line, exposed as NewsItem.Detail.Home as well as
                     * Option.
                     */
                    class AsianHandicapHomeItem(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: AsianHandicapHomeItemChange?,
                    ) : Option, NewsItem.Detail.Home {
                        /**
                         * Enabled mirrors active.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Forwards change as type3.
                         */
                        override val type3: AsianHandicapHomeItemChange?
                            get() = change
                        /**
                         * Home participant id as label.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is AsianHandicapHomeItem &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same fold as every odd class.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Home prefix.
                         */
                        override fun toString(): String =
                            "Home(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for the home side of an Asian line.
                         */
                        class AsianHandicapHomeItemChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Compares type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is AsianHandicapHomeItemChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * Two-field fold.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object AsianHandicapHomeItemDefaults
                    }

                    /**
                     * Away side of an Asian line, exposed as NewsItem.Detail.Away.
                     */
                    class AsianHandicapAwayItem(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: AsianHandicapAwayItemChange?,
                    ) : Option, NewsItem.Detail.Away {
                        /**
                         * Enabled mirrors active.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Forwards change.
                         */
                        override val type3: AsianHandicapAwayItemChange?
                            get() = change
                        /**
                         * Away participant id as label.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is AsianHandicapAwayItem &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same six-field fold.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Away prefix.
                         */
                        override fun toString(): String =
                            "Away(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for the away side of an Asian line.
                         */
                        class AsianHandicapAwayItemChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Equal on type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is AsianHandicapAwayItemChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * type × 31 + previous.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object AsianHandicapAwayItemDefaults
                    }
                }
            }

            /**
             * Both-teams-to-score market, exposed as NewsFeed through yes and no; both odds are
             * required.
             */
            class EvsaFenOverviewBothTeamsToScore(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val yes: BothTeamsYesItem,
                override val no: BothTeamsNoItem,
            ) : EvsaFenOverview, NewsFeed {
                /**
                 * Compares the common fields, then yes and no deeply.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewBothTeamsToScore &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    yes == other.yes &&
                    no == other.no

                /**
                 * Example: __typename 1, bookmakerId 5, type 2, yes 0, no 0 gives 36, 1118, 34658,
                 * 1074398.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + yes.hashCode()
                    result = result * 31 + no.hashCode()
                    return result
                }

                /**
                 * Printed name ends in EvsaFenOverview.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewBothTeamsToScoreEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, yes=$yes, no=$no)"

                /**
                 * Yes odd, exposed as NewsFeed.Yes and Option.
                 */
                class BothTeamsYesItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: BothTeamsYesItemChange?,
                ) : Option, NewsFeed.Yes {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: BothTeamsYesItemChange?
                        get() = change
                    /**
                     * Label from eventParticipantId, which may be null for this market.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six-field comparison.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is BothTeamsYesItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same six-field fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Yes prefix.
                     */
                    override fun toString(): String =
                        "Yes(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the yes odd.
                     */
                    class BothTeamsYesItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is BothTeamsYesItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field fold.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object BothTeamsYesItemDefaults
                }

                /**
                 * No odd, exposed as NewsFeed.No and Option.
                 */
                class BothTeamsNoItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: BothTeamsNoItemChange?,
                ) : Option, NewsFeed.No {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: BothTeamsNoItemChange?
                        get() = change
                    /**
                     * Label from eventParticipantId.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six-field comparison by exact class.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is BothTeamsNoItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * No prefix.
                     */
                    override fun toString(): String =
                        "No(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the no odd.
                     */
                    class BothTeamsNoItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Equal on type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is BothTeamsNoItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * type × 31 + previous.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object BothTeamsNoItemDefaults
                }
            }

            /**
             * Double-chance market, exposed as NewsGrid through its three overrides; all three
             * odds are required.
             */
            class EvsaFenOverviewDoubleChance(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val homeOrDraw: DoubleChanceHomeOrDrawItem,
                override val awayOrDraw: DoubleChanceAwayOrDrawItem,
                override val noDraw: DoubleChanceNoDrawItem,
            ) : EvsaFenOverview, NewsGrid {
                /**
                 * Compares the common fields and all three odds deeply.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewDoubleChance &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    homeOrDraw == other.homeOrDraw &&
                    awayOrDraw == other.awayOrDraw &&
                    noDraw == other.noDraw

                /**
                 * Folds homeOrDraw, then awayOrDraw, then noDraw, matching the constructor order,
                 * not the order the nested classes are declared in below.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + homeOrDraw.hashCode()
                    result = result * 31 + awayOrDraw.hashCode()
                    result = result * 31 + noDraw.hashCode()
                    return result
                }

                /**
                 * Printed name ends in EvsaFenOverview.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewDoubleChanceEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, homeOrDraw=$homeOrDraw, awayOrDraw=$awayOrDraw, noDraw=$noDraw)"

                /**
                 * Away-or-draw odd, placed in NewsGrid.AwayOrDraw.
                 */
                class DoubleChanceAwayOrDrawItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: DoubleChanceAwayOrDrawItemChange?,
                ) : Option, NewsGrid.AwayOrDraw {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: DoubleChanceAwayOrDrawItemChange?
                        get() = change
                    /**
                     * Label from eventParticipantId.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six-field comparison.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is DoubleChanceAwayOrDrawItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * AwayOrDraw prefix.
                     */
                    override fun toString(): String =
                        "AwayOrDraw(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the away-or-draw odd.
                     */
                    class DoubleChanceAwayOrDrawItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is DoubleChanceAwayOrDrawItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field fold.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object DoubleChanceAwayOrDrawItemDefaults
                }

                /**
                 * Home-or-draw odd, placed in NewsGrid.HomeOrDraw rather than on the left.
                 */
                class DoubleChanceHomeOrDrawItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: DoubleChanceHomeOrDrawItemChange?,
                ) : Option, NewsGrid.HomeOrDraw {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: DoubleChanceHomeOrDrawItemChange?
                        get() = change
                    /**
                     * Label from eventParticipantId.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six-field comparison.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is DoubleChanceHomeOrDrawItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * HomeOrDraw prefix.
                     */
                    override fun toString(): String =
                        "HomeOrDraw(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the home-or-draw odd.
                     */
                    class DoubleChanceHomeOrDrawItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Equal on type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is DoubleChanceHomeOrDrawItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * type × 31 + previous.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object DoubleChanceHomeOrDrawItemDefaults
                }

                /**
                 * No-draw odd, placed in NewsGrid.NoDraw.
                 */
                class DoubleChanceNoDrawItem(
                    val __typename: String,
                    override val value: String?,
                    val opening: String?,
                    override val active: Boolean?,
                    override val eventParticipantId: String?,
                    override val change: DoubleChanceNoDrawItemChange?,
                ) : Option, NewsGrid.NoDraw {
                    /**
                     * Enabled mirrors active.
                     */
                    override val enabled: Boolean?
                        get() = active
                    /**
                     * Forwards change.
                     */
                    override val type3: DoubleChanceNoDrawItemChange?
                        get() = change
                    /**
                     * Label from eventParticipantId.
                     */
                    override val label: String?
                        get() = eventParticipantId

                    /**
                     * Six-field comparison.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is DoubleChanceNoDrawItem &&
                        __typename == other.__typename &&
                        value == other.value &&
                        opening == other.opening &&
                        active == other.active &&
                        eventParticipantId == other.eventParticipantId &&
                        change == other.change

                    /**
                     * Same six-field fold.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + (value?.hashCode() ?: 0)
                        result = result * 31 + (opening?.hashCode() ?: 0)
                        result = result * 31 + (active?.hashCode() ?: 0)
                        result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                        result = result * 31 + (change?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * NoDraw prefix.
                     */
                    override fun toString(): String =
                        "NoDraw(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                            "eventParticipantId=$eventParticipantId, change=$change)"

                    /**
                     * Change record for the no-draw odd.
                     */
                    class DoubleChanceNoDrawItemChange(
                        override val type: ChangeType,
                        val previous: String,
                    ) : OptionType {
                        /**
                         * Compares type and previous.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is DoubleChanceNoDrawItemChange &&
                            type == other.type &&
                            previous == other.previous

                        /**
                         * Two-field fold.
                         */
                        override fun hashCode(): Int {
                            return type.hashCode() * 31 + previous.hashCode()
                        }

                        /**
                         * Printed as Change.
                         */
                        override fun toString(): String = "Change(type=$type, previous=$previous)"
                    }

                    companion object DoubleChanceNoDrawItemDefaults
                }
            }

            /**
             * Merged top-position market, exposed as NewsStrip; items pairs each position string
             * with one odd and may be empty.
             */
            class EvsaFenOverviewTopPositionMerged(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val items: List<TopPositionItem>,
            ) : EvsaFenOverview, NewsStrip {
                /**
                 * Order-sensitive comparison of the items list.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewTopPositionMerged &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    items == other.items

                /**
                 * Same fold; the items list hash follows the List contract, 1 when empty.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + items.hashCode()
                    return result
                }

                /**
                 * Prints every entry.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewTopPositionMergedEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, items=$items)"

                /**
                 * One entry, exposed as NewsStrip.Entry; position stays the string the server sent
                 * and is not parsed to a number.
                 */
                class TopPositionItem(
                    override val position: String,
                    override val item: TopPositionOdd,
                ) : NewsStrip.Entry {
                    /**
                     * Compares position text and the odd.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is TopPositionItem &&
                        position == other.position &&
                        item == other.item

                    /**
                     * Example: position "1" (hash 49) and an odd hashing to 0 give 49 × 31 = 1519.
                     */
                    override fun hashCode(): Int {
                        return position.hashCode() * 31 + item.hashCode()
                    }

                    /**
                     * Printed with the Item prefix, shared with the correct-score classes.
                     */
                    override fun toString(): String = "Item(position=$position, item=$item)"

                    /**
                     * Odd of a top-position entry, exposed as NewsStrip.Entry.Item and Option.
                     */
                    class TopPositionOdd(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: TopPositionOddChange?,
                    ) : Option, NewsStrip.Entry.Item {
                        /**
                         * Enabled mirrors active.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Forwards change.
                         */
                        override val type3: TopPositionOddChange?
                            get() = change
                        /**
                         * Label from eventParticipantId, the participant this position refers to
                         * when the server sets it.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is TopPositionOdd &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same six-field fold.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Item prefix, the same as its entry's prefix and the correct-score
                         * classes'.
                         */
                        override fun toString(): String =
                            "Item(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for a top-position odd.
                         */
                        class TopPositionOddChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Equal on type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is TopPositionOddChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * type × 31 + previous.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object TopPositionOddDefaults
                    }
                }
            }

            /**
             * Correct-score market, exposed as NewsList; each entry pairs a score string with one
             * odd, and the list may be empty.
             */
            class EvsaFenOverviewCorrectScore(
                val __typename: String,
                val bookmakerId: Int?,
                override val type: String,
                override val items: List<CorrectScoreItem>,
            ) : EvsaFenOverview, NewsList {
                /**
                 * Order-sensitive items comparison.
                 */
                override fun equals(other: Any?): Boolean = this === other ||
                    other is EvsaFenOverviewCorrectScore &&
                    __typename == other.__typename &&
                    bookmakerId == other.bookmakerId &&
                    type == other.type &&
                    items == other.items

                /**
                 * Same fold as the other list-based variants.
                 */
                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = result * 31 + (bookmakerId?.hashCode() ?: 0)
                    result = result * 31 + type.hashCode()
                    result = result * 31 + items.hashCode()
                    return result
                }

                /**
                 * Prints every score entry.
                 */
                override fun toString(): String =
                    "EvsaFenOverviewCorrectScoreEvsaFenOverview(__typename=${__typename}, bookmakerId=$bookmakerId, " +
                        "type=$type, items=$items)"

                /**
                 * One score entry, exposed as NewsList.Entry.
                 */
                class CorrectScoreItem(
                    override val score: String,
                    override val item: CorrectScoreOdd,
                ) : NewsList.Entry {
                    /**
                     * NewsList.Entry's type3 is served by the score text, so the same string is
                     * reachable under two names.
                     */
                    override val type3: String
                        get() = score

                    /**
                     * Compares score text and the odd; score is matched as an exact string.
                     */
                    override fun equals(other: Any?): Boolean = this === other ||
                        other is CorrectScoreItem &&
                        score == other.score &&
                        item == other.item

                    /**
                     * score × 31 + item.
                     */
                    override fun hashCode(): Int {
                        return score.hashCode() * 31 + item.hashCode()
                    }

                    /**
                     * Item prefix.
                     */
                    override fun toString(): String = "Item(score=$score, item=$item)"

                    /**
                     * Odd of a correct-score entry, exposed as NewsList.Entry.Item and Option.
                     */
                    class CorrectScoreOdd(
                        val __typename: String,
                        override val value: String?,
                        val opening: String?,
                        override val active: Boolean?,
                        override val eventParticipantId: String?,
                        override val change: CorrectScoreOddChange?,
                    ) : Option, NewsList.Entry.Item {
                        /**
                         * Enabled mirrors active.
                         */
                        override val enabled: Boolean?
                            get() = active
                        /**
                         * Here type3 is the change object, unlike the entry's type3, which is the
                         * score string.
                         */
                        override val type3: CorrectScoreOddChange?
                            get() = change
                        /**
                         * Label from eventParticipantId.
                         */
                        override val label: String?
                            get() = eventParticipantId

                        /**
                         * Six-field comparison.
                         */
                        override fun equals(other: Any?): Boolean = this === other ||
                            other is CorrectScoreOdd &&
                            __typename == other.__typename &&
                            value == other.value &&
                            opening == other.opening &&
                            active == other.active &&
                            eventParticipantId == other.eventParticipantId &&
                            change == other.change

                        /**
                         * Same six-field fold.
                         */
                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = result * 31 + (value?.hashCode() ?: 0)
                            result = result * 31 + (opening?.hashCode() ?: 0)
                            result = result * 31 + (active?.hashCode() ?: 0)
                            result = result * 31 + (eventParticipantId?.hashCode() ?: 0)
                            result = result * 31 + (change?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Item prefix, as on its entry.
                         */
                        override fun toString(): String =
                            "Item(__typename=${__typename}, value=$value, opening=$opening, active=$active, " +
                                "eventParticipantId=$eventParticipantId, change=$change)"

                        /**
                         * Change record for a correct-score odd.
                         */
                        class CorrectScoreOddChange(
                            override val type: ChangeType,
                            val previous: String,
                        ) : OptionType {
                            /**
                             * Compares type and previous.
                             */
                            override fun equals(other: Any?): Boolean = this === other ||
                                other is CorrectScoreOddChange &&
                                type == other.type &&
                                previous == other.previous

                            /**
                             * Two-field fold.
                             */
                            override fun hashCode(): Int {
                                return type.hashCode() * 31 + previous.hashCode()
                            }

                            /**
                             * Printed as Change.
                             */
                            override fun toString(): String = "Change(type=$type, previous=$previous)"
                        }

                        companion object CorrectScoreOddDefaults
                    }
                }
            }

            /**
             * Compares the flag, the subjects and the overview; a null overview equals only
             * another null overview.
             */
            override fun equals(other: Any?): Boolean = this === other ||
                other is FindZenroLinForBookmaker &&
                shouldUpdate == other.shouldUpdate &&
                subscriptionSubjects == other.subscriptionSubjects &&
                evsaFenOverview == other.evsaFenOverview

            /**
             * Boolean hashes are 1231 for true and 1237 for false on the JVM. Example: true,
             * subjects hashing to 0 and a null overview give 1231 × 31 × 31 = 1182991.
             */
            override fun hashCode(): Int {
                return (shouldUpdate.hashCode() * 31 + subscriptionSubjects.hashCode()) * 31 +
                    (evsaFenOverview?.hashCode() ?: 0)
            }

            /**
             * Prints the whole nested tree, so one call renders every odd in the reply.
             */
            override fun toString(): String =
                "FindZenroLinForBookmaker(shouldUpdate=$shouldUpdate, subscriptionSubjects=$subscriptionSubjects, evsaFenOverview=$evsaFenOverview)"
        }

        /**
         * Equal when both payloads are null or are equal by value.
         */
        override fun equals(other: Any?): Boolean = this === other ||
            other is Data &&
            findZenroLinForBookmaker == other.findZenroLinForBookmaker

        /**
         * A Data with no payload hashes to 0.
         */
        override fun hashCode(): Int = findZenroLinForBookmaker?.hashCode() ?: 0

        /**
         * Prints the payload, or null when it is absent.
         */
        override fun toString(): String = "Data(findZenroLinForBookmaker=$findZenroLinForBookmaker)"
    }

    /**
     * Compares the four variables with their own equals; since they are typed Any, arguments of
     * different runtime types are unequal even if they print alike.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        other is ZenroLinOnEvent2Query &&
        eventId == other.eventId &&
        bookmakerId == other.bookmakerId &&
        betType == other.betType &&
        betScope == other.betScope

    /**
     * Example: eventId 1, bookmakerId 2, betType 3 and betScope 4 give 33, 1026 and 31810.
     */
    override fun hashCode(): Int {
        return ((eventId.hashCode() * 31 + bookmakerId.hashCode()) * 31 + betType.hashCode()) * 31 +
            betScope.hashCode()
    }

    /**
     * Prints the variables with their own toString, so what appears depends on the argument types.
     */
    override fun toString(): String =
        "ZenroLinOnEvent2Query(eventId=$eventId, bookmakerId=$bookmakerId, betType=$betType, betScope=$betScope)"
}
