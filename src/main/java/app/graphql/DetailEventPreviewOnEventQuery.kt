/*
 * Defines a GraphQL query for one event's preview, chosen by project and preview type, along with
 * the typed result it parses into. Apollo writes the three variables through
 * EventVariablesAdapter2, sends queryText(), and parses the reply with FindEventByIdAdapter5 into
 * Data. Both the event and its preview are nullable, so callers must handle either one being
 * absent.
 */
package app.graphql

import app.odds.EventVariablesAdapter2
import app.odds.FindEventByIdAdapter5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.EventPreviewType

data class DetailEventPreviewOnEventQuery(
  val eventId: Any,
  val projectId: Any,
  val previewTypeId: EventPreviewType,
) : Query<DetailEventPreviewOnEventQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * A constant identifier that is not computed from queryText, so editing the query text leaves it
   * unchanged.
   */
  override fun id(): String = "6eda3e898a5eb3b3fa5363599feb26bee8e9402ce7aa3e11bab1d79ddf28f5d4"

  override fun name(): String = "DetailEventPreviewOnEventQuery"

  override fun document(): String = queryText()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaults: Boolean,
  ) {
    // EventVariablesAdapter2 receives this whole instance, and the names it writes must match
    // $eventId, $projectId and $previewTypeId in queryText.
    EventVariablesAdapter2.toJson(writer, this, customScalarAdapters, emitDefaults)
  }

  override fun adapter(): Adapter<Data> =
      FindEventByIdAdapter5.obj()

  data class Data(
    val findEventById: FindEventById?,
  ) : Query.Data {
    data class FindEventById(
        val eventPreview: EventPreview?,
    ) {
        data class EventPreview(
            val id: String,
            val title: String?,
            val content: String,
            val credit: String,
            val publishedAt: Int,
            val images: List<Image>,
        ) {
            data class Image(
                val url: String,
                val variantType: Int,
                val credit: String?,
            )
        }
    }
  }

  companion object {
    /**
     * The imageVariantId list is written into the text rather than passed as a variable, so
     * changing it means editing this string.
     */
    fun queryText(): String =
        "query DetailEventPreviewOnEventQuery(\$eventId: CodedId!, \$projectId: ProjectId!, \$previewTypeId: EventPreviewType!) { findEventById(id: \$eventId) { eventPreview(previewTypeId: \$previewTypeId, projectId: \$projectId) { id title content credit publishedAt images(imageVariantId: [49,51,53,55,57,59,61,63,65,67,69,71,73,75,77]) { url variantType credit } } } }"
  }
}
