/*
 * Defines a GraphQL query that fetches the news layout for an event detail view. The caller
 * supplies entity, project and layout-type ids plus an optional day range. Apollo writes these
 * variables through LayoutInputWriter, sends the operation described by name, id and document, and
 * decodes the reply through NewsLayoutDataAdapter into the nested Data classes. Those classes
 * follow the selection set in queryText one-to-one, so both must change together.
 */
package app.graphql

import app.odds.LayoutInputWriter
import app.odds.NewsLayoutDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.Days

/**
 * entityId and projectId are typed Any because the document declares them as the custom scalars
 * EntityId and ProjectId, which are written through customScalarAdapters. The document gives $days
 * the default LAST_30_DAYS, which the server uses whenever no days value is sent.
 */
data class FsNewsEventDetailByIdQuery(
    val entityId: Any,
    val projectId: Any,
    val layoutTypeId: Int,
    val days: Optional<Days> = Optional.Absent
) : Query<FsNewsEventDetailByIdQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")


    // Adapter that reads the response into Data
    override fun adapter(): Adapter<Data> {
        return NewsLayoutDataAdapter.obj()
    }

    // Hash identifying this query
    override fun id(): String {
        return "7e4b0ee886854b1d3a1d7c5f70c63ac971e71333f546b8e200ac6663f81ba46d"
    }

    // Query document text
    override fun document(): String {
        return queryText()
    }

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        LayoutInputWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    // Operation name
    override fun name(): String {
        return "FsNewsEventDetailByIdQuery"
    }

    /**
     * The root field is non-null, so the adapter must always produce a layout.
     */
    data class Data(
        val findNewsLayoutForEventDetail: FindNewsLayoutForEventDetail
    ) : Query.Data {

        /**
         * Only relatedEntity may be null; sections, type, id and name are always expected.
         */
        data class FindNewsLayoutForEventDetail(
            val id: Int,
            val name: String,
            val sections: List<Section>,
            val relatedEntity: RelatedEntity?,
            val type: Type
        ) {

            /**
             * The type field is listed beside four nullable branches: participant, sport, tag and
             * tournamentTemplate.
             */
            data class RelatedEntity(
                val type: Type,
                val participant: Participant?,
                val sport: Sport?,
                val tag: Tag?,
                val tournamentTemplate: TournamentTemplate?
            ) {

                /**
                 * Every name under a related entity is requested with the projectId argument.
                 */
                data class Participant(
                    val id: String,
                    val name: String,
                    val sport: Sport,
                    val types: List<Type>
                ) {

                    /**
                     * Separate from RelatedEntity.Sport and TournamentTemplate.Sport despite the
                     * same fields, because each selection gets its own class.
                     */
                    data class Sport(
                        val id: Int,
                        val name: String
                    )

                    data class Type(
                        val id: Int,
                        val name: String
                    )
                }

                data class Sport(
                    val id: Int,
                    val name: String
                )

                data class Tag(
                    val id: String,
                    val name: String
                )

                data class TournamentTemplate(
                    val id: String,
                    val name: String,
                    val sport: Sport
                ) {

                    data class Sport(
                        val id: Int,
                        val name: String
                    )
                }

                data class Type(
                    val id: Int,
                    val name: String
                )
            }

            /**
             * The document requests sections with page: 1, so this list holds only that page.
             */
            data class Section(
                val id: Int,
                val name: String,
                val articles: List<Article>,
                val variant: Variant
            ) {

                /**
                 * The outer id belongs to this entry, while the nested Article, which shadows this
                 * class name, carries only sortKey.
                 */
                data class Article(
                    val id: String,
                    val article: Article
                ) {

                    data class Article(
                        val sortKey: Int
                    )
                }

                data class Variant(
                    val type: Type
                ) {

                    /**
                     * Only the id of the variant type is selected, not its name.
                     */
                    data class Type(
                        val id: Int
                    )
                }
            }

            data class Type(
                val id: Int,
                val name: String
            )
        }
    }

    companion object {
        fun queryText(): String {
            // Each dollar sign is escaped so Kotlin does not treat the GraphQL variables as string
            // templates.
            return "query FsNewsEventDetailByIdQuery(\$entityId: EntityId!, \$projectId: ProjectId!, \$layoutTypeId: Int!, \$days: Days! = LAST_30_DAYS ) { findNewsLayoutForEventDetail(entityId: \$entityId, projectId: \$projectId, layoutTypeId: \$layoutTypeId, days: \$days) { id name sections(page: 1) { id name articles { id article { sortKey } } variant { type { id } } } relatedEntity { type { id name } participant { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } types { id name } } sport { id name(projectId: \$projectId) } tag { id name(projectId: \$projectId) } tournamentTemplate { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } } } type { id name } } }"
        }
    }
}
