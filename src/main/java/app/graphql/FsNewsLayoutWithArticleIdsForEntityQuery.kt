/*
 * Defines an Apollo GraphQL query that fetches the news layout for one entity. The result holds
 * the layout's paged sections with their article ids and the related entity's type, participant,
 * sport, tag or tournament template. The query object carries the five variables. Apollo calls
 * serializeVariables to write them through PageInputWriter, identifies the operation by id() or
 * document(), and parses the response with NewsLayoutQueryAdapter into the nested Data classes.
 * Those classes mirror the selection set field for field, and nullable properties mark parts a
 * response may send as null.
 */
package app.graphql

import app.odds.NewsLayoutQueryAdapter
import app.odds.PageInputWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * entityId, projectId and page are typed Any because the document declares them as the custom
 * scalars EntityId, ProjectId and PageNum, so their JSON form depends on the customScalarAdapters
 * passed at serialization.
 */
public data class FsNewsLayoutWithArticleIdsForEntityQuery(
  public val entityId: Any,
  public val entityTypeId: Int,
  public val projectId: Any,
  public val layoutTypeId: Int,
  public val page: Any,
) : Query<FsNewsLayoutWithArticleIdsForEntityQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit {
    // The whole query object is handed over, so PageInputWriter must read the same five properties
    // the document declares as variables.
    PageInputWriter.write(writer, this, customScalarAdapters, withDefaults)
  }

  public override fun adapter(): Adapter<Data> = NewsLayoutQueryAdapter.obj()

  public companion object {
    // Returned by id() as the operation identifier, so it has to stay paired with QUERY_DOCUMENT
    // whenever the document text changes.
    private const val OPERATION_ID: String =
        "7a08d85ae9e68fa54b54fd12accd17e35f1348d19f85e7c97335d8d354c8c81b"

    // Dollar signs are escaped so Kotlin does not interpolate them. onlyUniversalLayout is fixed
    // to false in the text, $page applies only to sections, and $projectId is reused for every
    // localized name.
    public val QUERY_DOCUMENT: String
      get() =
          "query FsNewsLayoutWithArticleIdsForEntityQuery(\$entityId: EntityId!, \$entityTypeId: Int!, \$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!) { findNewsLayoutForEntity(entityId: \$entityId, entityTypeId: \$entityTypeId, projectId: \$projectId, layoutTypeId: \$layoutTypeId, onlyUniversalLayout: false) { id name sections(page: \$page) { id name articles { id } variant { type { id } } } relatedEntity { type { id name } participant { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } types { id name } } sport { id name(projectId: \$projectId) } tag { id name(projectId: \$projectId) } tournamentTemplate { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } } } type { id name } } }"

    // Must equal the operation name written inside QUERY_DOCUMENT.
    public const val OPERATION_NAME: String = "FsNewsLayoutWithArticleIdsForEntityQuery"
  }

  public data class Data(
    public val findNewsLayoutForEntity: FindNewsLayoutForEntity?,
  ) : Query.Data {
    public data class FindNewsLayoutForEntity(
      public val id: Int,
      public val name: String,
      public val sections: List<Section>,
      public val relatedEntity: RelatedEntity?,
      public val type: Type,
    ) {
      public data class Section(
        public val id: Int,
        public val name: String,
        public val articles: List<Article>,
        public val variant: Variant,
      ) {
        /**
         * Article ids are strings while section and layout ids are Int, following the selected
         * schema fields.
         */
        public data class Article(
          public val id: String,
        )

        public data class Variant(
          public val type: Type,
        ) {
          public data class Type(
            public val id: Int,
          )
        }
      }

      /**
       * type is always present. The participant, sport, tag and tournamentTemplate selections are
       * independent, and any of them may be null.
       */
      public data class RelatedEntity(
        public val type: Type,
        public val participant: Participant?,
        public val sport: Sport?,
        public val tag: Tag?,
        public val tournamentTemplate: TournamentTemplate?,
      ) {
        public data class Type(
          public val id: Int,
          public val name: String,
        )

        public data class Participant(
          public val id: String,
          public val name: String,
          public val sport: Sport,
          public val types: List<Type>,
        ) {
          public data class Sport(
            public val id: Int,
            public val name: String,
          )

          public data class Type(
            public val id: Int,
            public val name: String,
          )
        }

        public data class Sport(
          public val id: Int,
          public val name: String,
        )

        public data class Tag(
          public val id: String,
          public val name: String,
        )

        public data class TournamentTemplate(
          public val id: String,
          public val name: String,
          public val sport: Sport,
        ) {
          public data class Sport(
            public val id: Int,
            public val name: String,
          )
        }
      }

      /**
       * Separate from RelatedEntity.Type and Participant.Type despite identical fields, because
       * each selection path gets its own nested class.
       */
      public data class Type(
        public val id: Int,
        public val name: String,
      )
    }
  }
}
