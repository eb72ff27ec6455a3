/*
 * Defines a GraphQL query for an event's prematch odds betting-type menu, scoped by project and by
 * geo-IP country and subdivision codes, with an optional participant. EventGeoInputWriter
 * serializes the five variables, and PrematchOddsBettingTypeMenuAdapter parses the reply into
 * Data. The query text is built from two fragments whose fields map onto Settings and Item.
 * Settings and Item implement Profile and Settings2, and the Bookmaker types implement
 * ProfileDetail, so other code reads them through those interface methods. Those methods return
 * fields whose names differ from the method names, so each override's mapping must be kept
 * whenever fields change.
 */
package app.graphql

import app.model.Profile
import app.model.Profile.ProfileDetail
import app.model.Settings2
import app.odds.EventGeoInputWriter
import app.odds.PrematchOddsBettingTypeMenuAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class PrematchOddsBettingTypeMenuQuery(
  val eventId: Any,
  val projectId: Any,
  val geoIpCode: String,
  val geoIpSubdivisionCode: String,
  val eventParticipantId: Optional<Any?>,
) : Query<PrematchOddsBettingTypeMenuQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * This is a constant and is not derived from queryText, so changing the query text does not
   * change it.
   */
  override fun id(): String = "f97ed945f575884cc9a23cc8fd87496cf74c1deb8b611c3dfb208b2a7e5c57f5"

  override fun name(): String = "PrematchOddsBettingTypeMenuQuery"

  override fun document(): String = queryText()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaults: Boolean,
  ) {
    // The writer gets this whole instance and reads its properties as the variables, and
    // emitDefaults is passed through unchanged.
    EventGeoInputWriter.write(writer, this, customScalarAdapters, emitDefaults)
  }

  override fun adapter(): Adapter<Data> =
      PrematchOddsBettingTypeMenuAdapter.obj()

  data class Data(
    val getPrematchOddsBettingTypeMenu: GetPrematchOddsBettingTypeMenu?,
  ) : Query.Data {
    data class GetPrematchOddsBettingTypeMenu(
      val settings: Settings,
      val items: List<Item>,
    ) {
      /**
       * These fields mirror the OddsBookmakersSettings fragment, with __typename requested
       * alongside it in the settings selection.
       */
      data class Settings(
        val __typename: String,
        val clickable: Int,
        val clickableBookmakerLogoInSummary: Int?,
        val showBookmakerLogoInSummary: Int?,
        val bookmakers: List<Bookmaker>?,
        val showAllBookmakers: Boolean,
      ) : Profile {
        data class Bookmaker(
          val bookmaker: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker,
        ) : ProfileDetail {
          data class Bookmaker(
            val id: Int,
            override val name: String,
            val bonusBackgroundColor: String,
            val bonusTextColor: String,
          ) : ProfileDetail.Bookmaker {
            override fun id(): Int {
              return id
            }

            override fun bonusTextColor(): String {
              return bonusTextColor
            }

            override fun bonusBackgroundColor(): String {
              return bonusBackgroundColor
            }
          }

          /**
           * This exposes the nested bookmaker object through ProfileDetail's isEnabled, so it
           * returns that object rather than a Boolean.
           */
          override fun isEnabled(): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker {
            return bookmaker
          }
        }

        override fun isActive(): Boolean {
          return showAllBookmakers
        }

        /**
         * getAge and getHeight return clickableBookmakerLogoInSummary and
         * showBookmakerLogoInSummary, both nullable, so Profile callers get null whenever the
         * server sends null.
         */
        override fun getAge(): Int? {
          return clickableBookmakerLogoInSummary
        }

        override fun getHeight(): Int? {
          return showBookmakerLogoInSummary
        }

        override fun getTags(): List<Bookmaker>? {
          return bookmakers
        }

        /**
         * getRating returns clickable, which is the only non-null Int in Settings.
         */
        override fun getRating(): Int {
          return clickable
        }

        companion object
      }

      /**
       * These fields mirror the OddsBettingTypeMenuItem fragment. Through Settings2, isEnabled
       * gives isActive, getKey gives bettingType, getTitle gives bettingScope, and getOptions
       * gives the bookmaker ids typed as List<Any?>.
       */
      data class Item(
        val __typename: String,
        val bookmakerIds: List<Int>,
        val isActive: Boolean,
        override val isDefault: Boolean,
        val bettingType: String,
        val bettingScope: String,
      ) : Settings2 {
        override fun isEnabled(): Boolean {
          return isActive
        }

        override fun getKey(): String {
          return bettingType
        }

        override fun getTitle(): String {
          return bettingScope
        }

        override fun getOptions(): List<Any?> {
          return bookmakerIds
        }

        companion object
      }
    }
  }

  companion object {
    /**
     * The fragments follow the operation in the same string, and every fragment spread with ...
     * must be defined in this text for the document to be valid GraphQL.
     */
    fun queryText(): String =
        "query PrematchOddsBettingTypeMenuQuery(\$eventId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!, \$eventParticipantId: CodedId) { getPrematchOddsBettingTypeMenu(eventId: \$eventId, projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode, eventParticipantId: \$eventParticipantId) { settings { __typename ...OddsBookmakersSettings } items { __typename ...OddsBettingTypeMenuItem } } }  fragment OddsBookmakersSettings on ProjectBookmakerGroup { clickable clickableBookmakerLogoInSummary showBookmakerLogoInSummary bookmakers { bookmaker { id name bonusBackgroundColor bonusTextColor } } showAllBookmakers }  fragment OddsBettingTypeMenuItem on OddsTypeMenuItem { bookmakerIds isActive isDefault bettingType bettingScope }"
  }
}
