/*
 * Describes one GraphQL query that asks for a single bookmaker's pre-match odds on an event,
 * narrowed by bet type and bet scope and optionally by one event participant, and maps the
 * polymorphic answer onto Kotlin types. The query instance carries the variables.
 * serializeVariables hands the whole instance to BetSelectionAdapter to write them, document() and
 * name() supply the operation text and its name, and adapter() supplies the parser that builds
 * Data from the response. Data holds one nullable OddsOverview whose concrete class follows the
 * result's GraphQL type, with one class per market shape plus a fallback. Every priced outcome is
 * its own small class carrying the OddsOverviewOddItem fields and an optional change record.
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
import app.odds.BetSelectionAdapter
import app.odds.PrematchOddsForBookmakerAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * The five properties are the operation's variables. eventParticipantId is wrapped in Apollo's
 * Optional, so a caller can leave it out entirely with Optional.Absent instead of sending an
 * explicit null. The other four are typed Any, so nothing at compile time ties them to the
 * CodedId, BookmakerId, BetType and BetScope types that the query text declares. What is written
 * for them is left to BetSelectionAdapter. Because this is a data class, two queries with equal
 * variables compare equal.
 */
public data class OddsPrematchOnEvent2Query(
  public val eventId: Any,
  public val eventParticipantId: Optional<String?>,
  public val bookmakerId: Any,
  public val betType: Any,
  public val betScope: Any,
) : Query<OddsPrematchOnEvent2Query.Data> {

  /**
   * The root field is built for the "Query" type, which matches the query keyword that opens the
   * operation text.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * Responses are parsed by PrematchOddsForBookmakerAdapter, wrapped with Apollo's obj extension.
   * Passing false leaves it unbuffered, so it reads the JSON stream directly instead of first
   * collecting the object into a map.
   */
  public override fun adapter(): Adapter<Data> = PrematchOddsForBookmakerAdapter.obj(false)

  /**
   * This fixed operation identifier can be sent in place of the full text, for example with
   * persisted queries. Nothing here computes it from query(), so editing the operation text does
   * not change this value.
   */
  public override fun id(): String = "32198b65645fee17a1490644e5693f6ee8b8a5e2ba7c0bf0c983f64840b55827"

  /**
   * Returns the same string as the companion's query(), so the operation text is kept in one
   * place.
   */
  public override fun document(): String = query()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Variable writing is delegated as a whole. The adapter receives this query instance, the
    // scalar adapters and the withDefaultValues flag unchanged, and it decides how each variable
    // is emitted, including what happens when eventParticipantId is absent.
    BetSelectionAdapter.writeBetSelection(writer, this@OddsPrematchOnEvent2Query,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * This string matches the operation name inside the query text, so renaming one means renaming
   * the other.
   */
  public override fun name(): String = "OddsPrematchOnEvent2Query"


  public companion object {
    /**
     * The ${'$'} sequences put a literal dollar sign into the GraphQL text, because a bare $ would
     * start a Kotlin string template. eventParticipantId is the only variable declared without
     * "!", so it is the only one the query text allows to be null. Every inline fragment on
     * EvsaFenOverview has a matching data class below. Adding or removing one means changing
     * both sides together.
     */
    public fun query(): String =
        "query OddsPrematchOnEvent2Query(${'$'}eventId: CodedId!, ${'$'}eventParticipantId: CodedId, ${'$'}bookmakerId: BookmakerId!, ${'$'}betType: BetType!, ${'$'}betScope: BetScope!) { findPrematchOddsForBookmaker(eventId: ${'$'}eventId, eventParticipantId: ${'$'}eventParticipantId, bookmakerId: ${'$'}bookmakerId, betType: ${'$'}betType, betScope: ${'$'}betScope) { __typename bookmakerId type ...EvsaFenOverview } }  fragment OddsOverviewOddItem on EvsaFenOverviewItem { value opening active eventParticipantId change { type previous } }  fragment EvsaFenOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewHomeDrawAway { home { __typename ...OddsOverviewOddItem } draw { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewOverUnder { opportunities { over { __typename ...OddsOverviewOddItem } under { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewAsianHandicap { opportunities { home { __typename ...OddsOverviewOddItem } away { __typename ...OddsOverviewOddItem } handicap { value type } } } ... on EvsaFenOverviewBothTeamsToScore { yes { __typename ...OddsOverviewOddItem } no { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewDoubleChance { homeOrDraw { __typename ...OddsOverviewOddItem } awayOrDraw { __typename ...OddsOverviewOddItem } noDraw { __typename ...OddsOverviewOddItem } } ... on EvsaFenOverviewTopPositionMerged { items { position item { __typename ...OddsOverviewOddItem } } } ... on EvsaFenOverviewCorrectScore { items { score item { __typename ...OddsOverviewOddItem } } } }"
  }

  /**
   * Root of the parsed response. findPrematchOddsForBookmaker is nullable, so callers must handle
   * a missing overview before they match on its concrete subtype.
   */
  public data class Data(
    public val findPrematchOddsForBookmaker: OddsOverview?,
  ) : Query.Data {

    /**
     * Each implementation stands for one concrete EvsaFenOverview type from the query. Anything
     * that no inline fragment covers falls back to OtherFindPrematchOddsForBookmaker.
     */
    public sealed interface OddsOverview : Subtype{
      /**
       * Every concrete class carries type and bookmakerId, because the root selection asks for
       * both outside the EvsaFenOverview fragment. Only type belongs to this interface, so reading
       * bookmakerId requires a cast to a concrete class.
       */
      public val type: kotlin.String
    }

    /**
     * Chosen for EvsaFenOverviewBothTeamsToScore results. yes and no are both non-null, so this
     * class can only be built when both outcomes are present. The overriding properties satisfy
     * OddsOverview and NewsFeed at the same time.
     */
    public data class EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val yes: Yes,
      public override val no: No,
    ) : OddsOverview , NewsFeed{

      /**
       * The fields mirror the OddsOverviewOddItem fragment. value, active, eventParticipantId and
       * change override members of Option and NewsFeed.Yes. opening and __typename exist only on
       * this class, so code that holds the object as an Option cannot read the opening price.
       */
      public data class Yes(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsFeed.Yes{

        /**
         * A Change exists only when the outcome's change is non-null, and then both type and
         * previous are required. Only type overrides Option.OptionType, so previous is visible
         * only through this concrete class.
         */
        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      /**
       * No mirrors Yes field for field but has its own Change class. The two Change types are
       * distinct even though their shapes are identical, so a value of one cannot be passed where
       * the other is expected.
       */
      public data class No(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsFeed.No{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }
    }

    /**
     * Chosen for EvsaFenOverviewHomeAway results: a two-outcome market with home and away prices
     * and no draw. Both sides are required, and they implement NewsBanner members.
     */
    public data class EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val home: Home,
      public override val away: Away,
    ) : OddsOverview , NewsBanner{

      public data class Home(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsBanner.Home{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      public data class Away(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsBanner.Away{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }
    }

    /**
     * Chosen for EvsaFenOverviewHomeDrawAway results. It adds draw between home and away and
     * implements NewsTile. Its Home and Away are separate classes from the two-outcome ones, even
     * though their fields are the same.
     */
    public data class EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val home: Home,
      public override val draw: Draw,
      public override val away: Away,
    ) : OddsOverview , NewsTile{

      public data class Home(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsTile.Home{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      /**
       * The draw price has the same fields as home and away. It overrides NewsTile.Draw, which is
       * the only member that sets it apart from its siblings.
       */
      public data class Draw(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsTile.Draw{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      public data class Away(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsTile.Away{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }
    }

    /**
     * Chosen for EvsaFenOverviewOverUnder results. Each Opportunity pairs one over price and one
     * under price with the handicap they share. The list itself is non-null but nothing stops it
     * from being empty. For example, two handicap lines would arrive as two entries, each with its
     * own over, under and handicap.
     */
    public data class EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val opportunities: List<Opportunity>,
    ) : OddsOverview , NewsCard{

      /**
       * Unlike the outcome classes, Opportunity has no __typename, because the query selects none
       * at this level. All three members are required for every entry.
       */
      public data class Opportunity(
        public override val over: Over,
        public override val under: Under,
        public override val handicap: Handicap,
      ) : NewsCard.Opportunity{

        public data class Over(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsCard.Opportunity.Over{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }

        public data class Under(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsCard.Opportunity.Under{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }

        /**
         * The handicap value stays a String exactly as received, and HandicapType classifies it.
         * Neither field is nullable, and turning value into a number is left to callers.
         */
        public data class Handicap(
          public override val value: kotlin.String,
          public override val type: HandicapType,
        ) : NewsCard.Opportunity.Handicap
      }
    }

    /**
     * Chosen for EvsaFenOverviewAsianHandicap results. It has the same list shape as over/under,
     * but each entry pairs home and away prices around one handicap. The entries implement
     * NewsItem.Detail instead of NewsCard.Opportunity.
     */
    public data class EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val opportunities: List<Opportunity>,
    ) : OddsOverview , NewsItem{

      /**
       * Each entry needs home, away and handicap. A response element missing any of them cannot be
       * represented by this class.
       */
      public data class Opportunity(
        public override val home: Home,
        public override val away: Away,
        public override val handicap: Handicap,
      ) : NewsItem.Detail{

        public data class Home(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsItem.Detail.Home{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }

        public data class Away(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsItem.Detail.Away{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }

        public data class Handicap(
          public override val value: kotlin.String,
          public override val type: HandicapType,
        ) : NewsItem.Detail.Handicap
      }
    }

    /**
     * Chosen for EvsaFenOverviewDoubleChance results. It has three required outcome classes, each
     * with its own Change type, and it implements NewsGrid. Adding an outcome to the fragment
     * means adding a class here and a property on the constructor.
     */
    public data class EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val homeOrDraw: HomeOrDraw,
      public override val awayOrDraw: AwayOrDraw,
      public override val noDraw: NoDraw,
    ) : OddsOverview , NewsGrid{

      public data class HomeOrDraw(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsGrid.HomeOrDraw{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      public data class AwayOrDraw(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsGrid.AwayOrDraw{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }

      public data class NoDraw(
        public val __typename: String,
        public override val value: String?,
        public val opening: String?,
        public override val active: Boolean?,
        public override val eventParticipantId: String?,
        public override val change: Change?,
      ) : Option , NewsGrid.NoDraw{

        public data class Change(
          public override val type: ChangeType,
          public val previous: kotlin.String,
        ) : Option.OptionType

        public companion object
      }
    }

    /**
     * Chosen for EvsaFenOverviewTopPositionMerged results. items pairs a position label, kept as a
     * String, with exactly one price per entry.
     */
    public data class EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val items: List<Item>,
    ) : OddsOverview , NewsStrip{

      /**
       * The nested price class is also named Item, so the item property spells out the full path
       * to make plain that it refers to the inner price class and not to this entry class.
       */
      public data class Item(
        public override val position: kotlin.String,
        public override val item: OddsPrematchOnEvent2Query.Data.EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item,
      ) : NewsStrip.Entry{

        /**
         * This class holds the price for one position. When the response has no change record,
         * change is null while the other fields can still be filled.
         */
        public data class Item(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsStrip.Entry.Item{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }
      }
    }

    /**
     * Chosen for EvsaFenOverviewCorrectScore results. It uses the same entry-plus-price structure
     * as the top-position class, but each entry is keyed by a score String instead of a position,
     * and it implements NewsList.
     */
    public data class EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
      public override val items: List<Item>,
    ) : OddsOverview , NewsList{

      /**
       * score and item are both required, so every entry in the list carries exactly one score and
       * one price. The nested Item again needs the fully spelled-out type because it shares the
       * name of this class.
       */
      public data class Item(
        public override val score: kotlin.String,
        public override val item: OddsPrematchOnEvent2Query.Data.EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item,
      ) : NewsList.Entry{

        public data class Item(
          public val __typename: String,
          public override val value: String?,
          public val opening: String?,
          public override val active: Boolean?,
          public override val eventParticipantId: String?,
          public override val change: Change?,
        ) : Option , NewsList.Entry.Item{

          public data class Change(
            public override val type: ChangeType,
            public val previous: kotlin.String,
          ) : Option.OptionType

          public companion object
        }
      }
    }

    /**
     * This is the fallback for any EvsaFenOverview subtype without a matching inline fragment.
     * Only the shared fields __typename, bookmakerId and type are available on it.
     */
    public data class OtherFindPrematchOddsForBookmaker(
      public val __typename: String,
      public val bookmakerId: Int?,
      public override val type: kotlin.String,
    ) : OddsOverview , Subtype
  }
}
