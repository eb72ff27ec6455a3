/*
 * Converts the response data of FsNewsMenuByProjectIdQuery between JSON and its generated classes,
 * with one adapter object for each level: the root Data, the menu, each menu item, the item's
 * entity, and the entity's type and four reference kinds. Each fromJson stores fields in local
 * nullable variables while selectName matches names, then builds the class and sends any absent
 * required field to missingField. Each toJson writes every field in a fixed order, including
 * nulls. None of these adapters opens or closes a JSON object itself; obj() and the outer caller
 * do that.
 */
package app.odds

import app.graphql.FsNewsMenuByProjectIdQuery
import app.graphql.FsNewsMenuByProjectIdQuery.Data
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Participant
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Sport
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Tag
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.TournamentTemplate
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Type as EntityType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Neither method here begins or ends an object, so the braces around the root data come from
 * whoever calls this adapter.
 */
object FindNewsMenuAdapter : Adapter<FsNewsMenuByProjectIdQuery.Data> {

  /**
   * The position of each name is the index that selectName returns, so reordering any fieldNames
   * list in this file means changing the matching index checks as well.
   */
  val fieldNames = listOf("findNewsMenuForProjectId")

  override fun fromJson(reader: JsonReader,
                 customScalarAdapters: CustomScalarAdapters): Data {
    // The menu is optional, so an absent key and an explicit JSON null both leave this null.
    var findNewsMenuForProjectId: FindNewsMenuForProjectId? = null
    // selectName returns the index of the next known field name, so 0 means "findNewsMenuForProjectId";
    // any other result ends the loop. If the field repeats, the last value wins.
    while (reader.selectName(fieldNames) == 0) {
      // obj() brackets the nested menu object for MenuAdapter, and nullable() turns a JSON null
      // into a null menu.
      findNewsMenuForProjectId = MenuAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
    }

    // Data is built even if the field never appeared, because this level has no missingField
    // check, unlike the required fields nested below it.
    return Data(
        findNewsMenuForProjectId = findNewsMenuForProjectId,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data
  ) {
    // The key is always written, so a null menu comes out as an explicit null rather than being
    // left out.
    writer.name("findNewsMenuForProjectId")
    MenuAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.findNewsMenuForProjectId)
  }

  /**
   * Reads and writes the menu object, whose only field is the list of items.
   */
  object MenuAdapter : Adapter<FindNewsMenuForProjectId> {

    val fieldNames = listOf("items")

    /**
     * Parses the menu object. Its "items" list is required: if it never appears, missingField is
     * called with the field name instead of returning an empty list.
     */
    override fun fromJson(reader: JsonReader,
                   customScalarAdapters: CustomScalarAdapters): FindNewsMenuForProjectId {
      var items: List<Item>? = null
      while (reader.selectName(fieldNames) == 0) {
        // Elements are read without nullable(), so MenuItemAdapter parses every array entry. An
        // explicit empty array yields an empty list, and that passes the required check.
        items = MenuItemAdapter.obj().list()
            .fromJson(reader, customScalarAdapters)
      }

      return FindNewsMenuForProjectId(
          items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindNewsMenuForProjectId
    ) {
      writer.name("items")
      // Because items is never null, the array is always written, possibly empty, with one object
      // per item in list order.
      MenuItemAdapter.obj().list()
          .toJson(writer, customScalarAdapters, value.items)
    }

    /**
     * Handles one menu item, which has a required name and an optional entity.
     */
    object MenuItemAdapter : Adapter<Item> {

      val fieldNames = listOf("name", "entity")

      override fun fromJson(reader: JsonReader,
                     customScalarAdapters: CustomScalarAdapters): Item {
        var name: String? = null
        var entity: Entity? = null
        // The loop runs until selectName returns an index outside the field list, which ends the object.
        // Fields can arrive in any order, and a repeated field overwrites the earlier one.
        while (true) {
          when (reader.selectName(fieldNames)) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // Because of nullable(), a JSON null entity is stored as null, the same as when the
            // key is absent.
            1 -> entity = EntityAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A missing name goes to missingField with "name". A missing entity stays null and is not
        // reported.
        return Item(
            name = name ?: missingField(reader, "name"),
            entity = entity
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Item
      ) {
        // Name is always written before entity, whatever order the input used.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("entity")
        // A null entity is written as an explicit null, so an item read without an entity key is
        // written back with the entity key set to null.
        EntityAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.entity)
      }

      /**
       * Reads the required type and four optional references. fromJson keeps whichever references
       * are present, any number of them, and does not compare them with type.
       */
      object EntityAdapter : Adapter<Entity> {

        /**
         * selectName's index picks the branch below, so "sport" at index 3 goes to SportAdapter.
         * Inserting a name in the middle would shift every later branch.
         */
        val fieldNames = listOf("type", "participant", "tournamentTemplate", "sport", "tag")

        override fun fromJson(reader: JsonReader,
                       customScalarAdapters: CustomScalarAdapters): Entity {
          var type: EntityType? = null
          var participant: Participant? = null
          var tournamentTemplate: TournamentTemplate? = null
          var sport: Sport? = null
          var tag: Tag? = null
          while (true) {
            when (reader.selectName(fieldNames)) {
              // type uses obj() without nullable(), which matches its status as the only field
              // here that goes to missingField.
              0 -> type = TypeAdapter.obj()
                  .fromJson(reader, customScalarAdapters)
              1 -> participant = ParticipantAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
              2 -> tournamentTemplate = TournamentTemplateAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
              3 -> sport = SportAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
              4 -> tag = TagAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // For input that holds only "type" and "sport", selectName returns 0 and then 3. Type
          // and sport are set, and participant, tournamentTemplate and tag stay null.
          return Entity(
              type = type ?: missingField(reader, "type"),
              participant = participant,
              tournamentTemplate = tournamentTemplate,
              sport = sport,
              tag = tag
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Entity
        ) {
          // All five keys are written in fieldNames order, and null references become explicit
          // nulls, so the output always has the same set of keys.
          writer.name("type")
          TypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
          writer.name("participant")
          ParticipantAdapter.obj().nullable()
              .toJson(writer, customScalarAdapters, value.participant)
          writer.name("tournamentTemplate")
          TournamentTemplateAdapter.obj().nullable()
              .toJson(writer, customScalarAdapters, value.tournamentTemplate)
          writer.name("sport")
          SportAdapter.obj().nullable()
              .toJson(writer, customScalarAdapters, value.sport)
          writer.name("tag")
          TagAdapter.obj().nullable()
              .toJson(writer, customScalarAdapters, value.tag)
        }

        /**
         * Both id (an Int) and name are required; if either is missing, missingField is called with
         * that field's name.
         */
        object TypeAdapter : Adapter<EntityType> {

          val fieldNames = listOf("id", "name")

          override fun fromJson(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): EntityType {
            var id: Int? = null
            var name: String? = null
            while (true) {
              when (reader.selectName(fieldNames)) {
                // IntAdapter reads id as a number, unlike the String ids of Participant,
                // TournamentTemplate and Tag.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return EntityType(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name")
            )
          }

          override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: EntityType
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Participant, TournamentTemplate and Tag share one shape: a required String id and a
         * required String url, each checked with missingField.
         */
        object ParticipantAdapter : Adapter<Participant> {

          val fieldNames = listOf("id", "url")

          override fun fromJson(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): Participant {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // id is checked before url, so when both are absent, missingField is reached with "id"
            // first.
            return Participant(
                id = id ?: missingField(reader, "id"),
                url = url ?: missingField(reader, "url")
            )
          }

          override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Participant
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Follows the same rules as ParticipantAdapter, for the tournamentTemplate reference.
         */
        object TournamentTemplateAdapter : Adapter<TournamentTemplate> {

          val fieldNames = listOf("id", "url")

          override fun fromJson(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): TournamentTemplate {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return TournamentTemplate(
                id = id ?: missingField(reader, "id"),
                url = url ?: missingField(reader, "url")
            )
          }

          override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: TournamentTemplate
          ) {
            // Writes id and then url, whatever order they were read in.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Sport is the only one of the url-bearing types whose id is read as an Int, through
         * IntAdapter; changing it to the string adapter would change the stored type.
         */
        object SportAdapter : Adapter<Sport> {

          val fieldNames = listOf("id", "url")

          override fun fromJson(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): Sport {
            var id: Int? = null
            var url: String? = null
            while (true) {
              when (reader.selectName(fieldNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return Sport(
                id = id ?: missingField(reader, "id"),
                url = url ?: missingField(reader, "url")
            )
          }

          override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Sport
          ) {
            writer.name("id")
            // Writing through IntAdapter keeps the id a JSON number, matching how it is read.
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Follows the same String id and url rules as ParticipantAdapter, for the tag reference.
         */
        object TagAdapter : Adapter<Tag> {

          val fieldNames = listOf("id", "url")

          override fun fromJson(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): Tag {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return Tag(
                id = id ?: missingField(reader, "id"),
                url = url ?: missingField(reader, "url")
            )
          }

          override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Tag
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
          }
        }
      }
    }
  }
}
