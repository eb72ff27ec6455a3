package app.odds

import app.graphql.FsNewsMenuByProjectIdQuery
import app.graphql.FsNewsMenuByProjectIdQuery.Data
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.EntityType
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Participant
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Sport
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Tag
import app.graphql.FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.TournamentTemplate

/**
 * Reads and writes the response data of the news menu query. The single top-level field may be
 * absent or null, in which case Data holds null rather than failing.
 */
object FindNewsMenuAdapter : w6.a_2<FsNewsMenuByProjectIdQuery.Data> {

  val fieldNames = listOf("findNewsMenuForProjectId")

  override fun b(reader: A6.f_2,
                 customScalarAdapters: w6.k_2): Data {
    var findNewsMenuForProjectId: FindNewsMenuForProjectId? = null
    // u2 returns the index of the next known field name, so 0 means "findNewsMenuForProjectId";
    // any other result ends the loop. If the field repeats, the last value wins.
    while (reader.u2(fieldNames) == 0) {
      findNewsMenuForProjectId = w6.b_2.b(w6.b_2.d(MenuAdapter)).b(reader,
          customScalarAdapters)
    }

    return Data(
        findNewsMenuForProjectId = findNewsMenuForProjectId,
    )
  }

  /**
   * Always writes the field name, even when the value is null, so the output keeps the same shape
   * it was read from.
   */
  override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: Data
  ) {
    writer.U0("findNewsMenuForProjectId")
    w6.b_2.b(w6.b_2.d(MenuAdapter)).a(writer, customScalarAdapters,
        value.findNewsMenuForProjectId)
  }

  object MenuAdapter : w6.a_2<FindNewsMenuForProjectId> {

    val fieldNames = listOf("items")

    /**
     * Parses the menu object. Its "items" list is required: if it never appears, w6.f_2.a is
     * called with the field name instead of returning an empty list.
     */
    override fun b(reader: A6.f_2,
                   customScalarAdapters: w6.k_2): FindNewsMenuForProjectId {
      var items: List<Item>? = null
      while (reader.u2(fieldNames) == 0) {
        // Each list element goes through MenuItemAdapter; the list is taken whole, so an empty
        // list is kept as empty rather than treated as missing.
        items = w6.b_2.a(w6.b_2.d(MenuItemAdapter))
            .b(reader, customScalarAdapters)
      }

      return FindNewsMenuForProjectId(
          items = items ?: w6.f_2.a(reader, "items")
      )
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: FindNewsMenuForProjectId
    ) {
      writer.U0("items")
      w6.b_2.a(w6.b_2.d(MenuItemAdapter))
          .d(writer, customScalarAdapters, value.items)
    }

    /**
     * Reads one menu entry. The name is required, but the entity may be missing or null.
     */
    object MenuItemAdapter : w6.a_2<Item> {

      val fieldNames = listOf("name", "entity")

      override fun b(reader: A6.f_2,
                     customScalarAdapters: w6.k_2): Item {
        var name: String? = null
        var entity: Entity? = null
        // The loop runs until u2 returns an index outside the field list, which ends the object.
        // Fields can arrive in any order, and a repeated field overwrites the earlier one.
        while (true) {
          when (reader.u2(fieldNames)) {
            0 -> name = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> entity = w6.b_2.b(w6.b_2.d(EntityAdapter))
                .b(reader, customScalarAdapters)
            else -> break
          }
        }

        // A missing name goes to w6.f_2.a with "name". A missing entity stays null and is not
        // reported.
        return Item(
            name = name ?: w6.f_2.a(reader, "name"),
            entity = entity
        )
      }

      override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: Item
      ) {
        writer.U0("name")
        w6.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.U0("entity")
        w6.b_2.b(w6.b_2.d(EntityAdapter))
            .a(writer, customScalarAdapters, value.entity)
      }

      /**
       * Reads an entity whose type is required, while participant, tournamentTemplate, sport and
       * tag are each optional. The code does not require exactly one of them to be present; any
       * mix, including none, is accepted.
       */
      object EntityAdapter : w6.a_2<Entity> {

        val fieldNames = listOf("type", "participant", "tournamentTemplate", "sport", "tag")

        override fun b(reader: A6.f_2,
                       customScalarAdapters: w6.k_2): Entity {
          var type: EntityType? = null
          var participant: Participant? = null
          var tournamentTemplate: TournamentTemplate? = null
          var sport: Sport? = null
          var tag: Tag? = null
          while (true) {
            // The indices 0 to 4 follow the order of fieldNames, so reordering that list without
            // changing these branches would store values in the wrong slots.
            when (reader.u2(fieldNames)) {
              // Type is read without the nullable wrapper, so a null value here is not accepted
              // the way it is for the optional fields below.
              0 -> type = w6.b_2.d(TypeAdapter)
                  .b(reader, customScalarAdapters)
              1 -> participant = w6.b_2.b(w6.b_2.d(ParticipantAdapter))
                  .b(reader, customScalarAdapters)
              2 -> tournamentTemplate = w6.b_2.b(w6.b_2.d(TournamentTemplateAdapter))
                  .b(reader, customScalarAdapters)
              3 -> sport = w6.b_2.b(w6.b_2.d(SportAdapter))
                  .b(reader, customScalarAdapters)
              4 -> tag = w6.b_2.b(w6.b_2.d(TagAdapter))
                  .b(reader, customScalarAdapters)
              else -> break
            }
          }

          // Only type is checked for absence; the other four fields pass through as null when they
          // are missing.
          return Entity(
              type = type ?: w6.f_2.a(reader, "type"),
              participant = participant,
              tournamentTemplate = tournamentTemplate,
              sport = sport,
              tag = tag
          )
        }

        /**
         * Writes all five keys every time, with explicit nulls for the absent parts, in the same
         * order as fieldNames.
         */
        override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: Entity
        ) {
          writer.U0("type")
          w6.b_2.d(TypeAdapter).a(writer, customScalarAdapters, value.type)
          writer.U0("participant")
          w6.b_2.b(w6.b_2.d(ParticipantAdapter))
              .a(writer, customScalarAdapters, value.participant)
          writer.U0("tournamentTemplate")
          w6.b_2.b(w6.b_2.d(TournamentTemplateAdapter))
              .a(writer, customScalarAdapters, value.tournamentTemplate)
          writer.U0("sport")
          w6.b_2.b(w6.b_2.d(SportAdapter))
              .a(writer, customScalarAdapters, value.sport)
          writer.U0("tag")
          w6.b_2.b(w6.b_2.d(TagAdapter))
              .a(writer, customScalarAdapters, value.tag)
        }

        /**
         * Both id (an Int) and name are required; if either is missing, w6.f_2.a is called with
         * that field's name.
         */
        object TypeAdapter : w6.a_2<EntityType> {

          val fieldNames = listOf("id", "name")

          override fun b(reader: A6.f_2,
                         customScalarAdapters: w6.k_2): EntityType {
            var id: Int? = null
            var name: String? = null
            while (true) {
              when (reader.u2(fieldNames)) {
                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return EntityType(
                id = id ?: w6.f_2.a(reader, "id"),
                name = name ?: w6.f_2.a(reader, "name")
            )
          }

          override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: EntityType
          ) {
            writer.U0("id")
            w6.b_2.b.a(writer, customScalarAdapters, value.id)
            writer.U0("name")
            w6.b_2.a.a(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Participant ids are strings, unlike the Int ids of EntityType and Sport; id and url are
         * both required.
         */
        object ParticipantAdapter : w6.a_2<Participant> {

          val fieldNames = listOf("id", "url")

          override fun b(reader: A6.f_2,
                         customScalarAdapters: w6.k_2): Participant {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.u2(fieldNames)) {
                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                1 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return Participant(
                id = id ?: w6.f_2.a(reader, "id"),
                url = url ?: w6.f_2.a(reader, "url")
            )
          }

          override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: Participant
          ) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("url")
            w6.b_2.a.a(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Same required id/url shape as ParticipantAdapter, with a string id.
         */
        object TournamentTemplateAdapter : w6.a_2<TournamentTemplate> {

          val fieldNames = listOf("id", "url")

          override fun b(reader: A6.f_2,
                         customScalarAdapters: w6.k_2): TournamentTemplate {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.u2(fieldNames)) {
                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                1 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return TournamentTemplate(
                id = id ?: w6.f_2.a(reader, "id"),
                url = url ?: w6.f_2.a(reader, "url")
            )
          }

          override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: TournamentTemplate
          ) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("url")
            w6.b_2.a.a(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Sport is the only one of the url-bearing types whose id is read as an Int, through
         * w6.b_2.b; changing it to the string adapter would change the stored type.
         */
        object SportAdapter : w6.a_2<Sport> {

          val fieldNames = listOf("id", "url")

          override fun b(reader: A6.f_2,
                         customScalarAdapters: w6.k_2): Sport {
            var id: Int? = null
            var url: String? = null
            while (true) {
              when (reader.u2(fieldNames)) {
                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                1 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return Sport(
                id = id ?: w6.f_2.a(reader, "id"),
                url = url ?: w6.f_2.a(reader, "url")
            )
          }

          override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: Sport
          ) {
            writer.U0("id")
            w6.b_2.b.a(writer, customScalarAdapters, value.id)
            writer.U0("url")
            w6.b_2.a.a(writer, customScalarAdapters, value.url)
          }
        }

        /**
         * Tag uses a string id and requires both fields, like ParticipantAdapter.
         */
        object TagAdapter : w6.a_2<Tag> {

          val fieldNames = listOf("id", "url")

          override fun b(reader: A6.f_2,
                         customScalarAdapters: w6.k_2): Tag {
            var id: String? = null
            var url: String? = null
            while (true) {
              when (reader.u2(fieldNames)) {
                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                1 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return Tag(
                id = id ?: w6.f_2.a(reader, "id"),
                url = url ?: w6.f_2.a(reader, "url")
            )
          }

          override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: Tag
          ) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("url")
            w6.b_2.a.a(writer, customScalarAdapters, value.url)
          }
        }
      }
    }
  }
}
