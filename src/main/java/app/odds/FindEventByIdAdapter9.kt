/*
 * Converts the JSON of the DetailRenlaLioQuery event lookup to and from its Kotlin data classes,
 * with one Adapter object per nested class. Reading walks down the tree: the top-level adapter
 * hands findEventById to EventAdapter, which branches into the participant chain (side, lineup
 * with missing and unsure-missing players and their images, subscription subjects) and the
 * tournament chain that ends at switchedParticipants. Each fromJson stores fields in nullable
 * locals as selectName reports them, then calls missingField for any absent required field before
 * building the object. Each toJson writes every field name in RESPONSE_NAMES order and hands the
 * value to the same adapter that reads it, so output field order is fixed whatever the input order
 * was. The objects hold no mutable state; the only shared data are the RESPONSE_NAMES lists, whose
 * positions must match the when branches.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailRenlaLioQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Reads and writes the top-level data of DetailRenlaLioQuery; every nested object below
 * follows the same read-loop, required-check, construct pattern.
 */
public object FindEventByIdAdapter9 : Adapter<DetailRenlaLioQuery.Data> {
  /**
   * The position of each name is the index selectName returns, so this single entry maps to branch
   * 0 below; adding or reordering names here means renumbering the when branches to match.
   */
  public val RESPONSE_NAMES: List<String> = listOf("findEventById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailRenlaLioQuery.Data {
    // Stays null both when the key never appears and when its value is JSON null, and the two
    // cases give the same Data.
    var findEventById: DetailRenlaLioQuery.Data.FindEventById? = null

    // Loops until selectName returns an index outside RESPONSE_NAMES, which ends the object; fields may
    // arrive in any order and each branch keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // findEventById is wrapped by IntAdapter, unlike the nested fields, and is never checked
        // afterwards, so a null or absent event yields Data with a null findEventById instead of
        // an error.
        0 -> findEventById = EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check precedes this, so an empty response object still builds Data, with
    // findEventById = null.
    return DetailRenlaLioQuery.Data(findEventById)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DetailRenlaLioQuery.Data) {
    // The name is written even for a null event; nullable() then emits a JSON null instead of an
    // object.
    writer.name("findEventById")
    EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
  }

  /**
   * Reads one event object; all three of its fields are required, so a partial event fails instead
   * of being built with gaps.
   */
  public object EventAdapter : Adapter<DetailRenlaLioQuery.Data.FindEventById> {
    /**
     * Indices 0, 1 and 2 select the typename, participant list and tournament stage branches in
     * fromJson, and toJson writes the fields in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "eventParticipants",
        "tournamentStage")

    /**
     * Reached through obj(), which opens and closes the JSON object around this loop, so the loop
     * sees only the event's own names and values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailRenlaLioQuery.Data.FindEventById {
      // Each local starts null; a local that is still null after the loop marks a field that never
      // arrived.
      var typename: String? = null
      var eventParticipants: List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant>? =
          null
      var tournamentStage: DetailRenlaLioQuery.Data.FindEventById.TournamentStage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter, the non-nullable string adapter, unlike the NullableStringAdapter
          // used later for participantId and path.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The participant adapter is wrapped by FloatAdapter and then StringAdapter for the list; an empty list
          // passes the required check below, since only null is rejected.
          1 -> eventParticipants =
              EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
          // obj() is applied without nullable(), so the tournament stage has to be a JSON object
          // rather than null.
          2 -> tournamentStage = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the missing required field and does not return.
      if (typename == null) {
        // missingField does not return, so after these three checks every local passed to the
        // constructor below is known to be non-null.
        missingField(reader, "__typename")
      }
      // Checks run in field order: if both eventParticipants and tournamentStage are absent, the
      // error names eventParticipants and the later check is never reached.
      if (eventParticipants == null) {
        missingField(reader, "eventParticipants")
      }
      if (tournamentStage == null) {
        missingField(reader, "tournamentStage")
      }
      // Built only after every required field has passed its check; a response missing any of the
      // three never produces a FindEventById.
      return DetailRenlaLioQuery.Data.FindEventById(
        typename = typename,
        eventParticipants = eventParticipants,
        tournamentStage = tournamentStage
      )
    }

    /**
     * Writes __typename, eventParticipants and tournamentStage in that order, each through the
     * adapter that reads it, so reading this output gives back an equal object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DetailRenlaLioQuery.Data.FindEventById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The participant array is written element by element through EventParticipantAdapter, one
      // JSON object per list entry.
      writer.name("eventParticipants")
      // Lists are written with d rather than a on the wrapped adapter, matching how the reader
      // side builds them with StringAdapter.
      EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)
      writer.name("tournamentStage")
      TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
    }

    /**
     * Reads one entry of eventParticipants: its side wrapper, its lineup and its subscription
     * subjects, all three required.
     */
    public object EventParticipantAdapter :
        Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant> {
      /**
       * Index 0 is the type wrapper, 1 the lineup and 2 the subscription subjects; the when in
       * fromJson depends on this order.
       */
      public val RESPONSE_NAMES: List<String> = listOf("type", "lineup", "subscriptionSubjects")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailRenlaLioQuery.Data.FindEventById.EventParticipant {
        // Type2 is the small wrapper object that carries the participant's side; it is filled by
        // the nested ParticipantSideAdapter below.
        var type:
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2? = null
        var lineup: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup? = null
        var subscriptionSubjects:
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects? =
            null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Inside EventParticipantAdapter the unqualified name resolves to the nested
            // ParticipantSideAdapter declared below, which builds Type2; the imported enum adapter
            // of the same name is reached by its full name inside that nested object.
            0 -> type = ParticipantSideAdapter.obj().fromJson(reader, customScalarAdapters)
            1 -> lineup = LineupAdapter.obj().fromJson(reader, customScalarAdapters)
            2 -> subscriptionSubjects =
                SubscriptionSubjectsAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // type is required even though the side inside it may be null: a participant with "type":
        // {"side": null} is accepted, while one with no "type" key fails here.
        if (type == null) {
          missingField(reader, "type")
        }
        if (lineup == null) {
          missingField(reader, "lineup")
        }
        if (subscriptionSubjects == null) {
          missingField(reader, "subscriptionSubjects")
        }
        // Reached only after all three checks pass, so every EventParticipant holds a Type2, a
        // Lineup and a SubscriptionSubjects.
        return DetailRenlaLioQuery.Data.FindEventById.EventParticipant(type = type, lineup =
            lineup,
          subscriptionSubjects = subscriptionSubjects)
      }

      /**
       * Writes type, lineup and subscriptionSubjects in RESPONSE_NAMES order, each through its
       * nested adapter wrapped in obj() so each becomes its own JSON object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant) {
        writer.name("type")
        ParticipantSideAdapter.obj().toJson(writer, customScalarAdapters, value.type)
        writer.name("lineup")
        LineupAdapter.obj().toJson(writer, customScalarAdapters, value.lineup)
        writer.name("subscriptionSubjects")
        SubscriptionSubjectsAdapter.obj().toJson(writer, customScalarAdapters,
            value.subscriptionSubjects)
      }

      /**
       * Reads the {"side": ...} object into Type2, delegating the value itself to the imported
       * enum adapter from app.adapter.
       */
      public object ParticipantSideAdapter :
          Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2> {
        public val RESPONSE_NAMES: List<String> = listOf("side")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2 {
          // Holds the enum value; it stays null when side is absent or JSON null.
          var side: ParticipantSide? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // side is optional: IntAdapter allows a null enum, and there is no required check
              // afterwards, so Type2 may hold a null side.
              0 -> side = app.adapter.ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An empty object {} and {"side": null} both give Type2(side = null), because nothing
          // rejects the null here.
          return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2(side = side)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2) {
          // The name is written even when side is null, so Type2(null) is written as {"side":
          // null}, not as {}.
          writer.name("side")
          app.adapter.ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
      }

      /**
       * Reads a participant's lineup: two lists of player entries, one built by
       * MissingPlayerAdapter and one by UnsureMissingPlayerAdapter.
       */
      public object LineupAdapter :
          Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup> {
        /**
         * renlaLio and unsureRenlaLio are both required lists; either may be empty but
         * neither may be absent.
         */
        public val RESPONSE_NAMES: List<String> = listOf("renlaLio", "unsureRenlaLio")

        /**
         * Follows the same loop-then-check pattern as the other adapters; the only difference is
         * that both fields are arrays.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup {
          var renlaLio:
              List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer>?
          =
              null
          var unsureRenlaLio:
              List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer>?
          =
              null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // list() walks the JSON array and obj() opens each element, so every element has to
              // be an object that MissingPlayerAdapter can read.
              0 -> renlaLio =
                  MissingPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
              1 -> unsureRenlaLio =
                  UnsureMissingPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: {"renlaLio": [], "unsureRenlaLio": []} passes both checks with two empty
          // lists, while {"renlaLio": []} stops at the second check, which names unsureRenlaLio.
          if (renlaLio == null) {
            missingField(reader, "renlaLio")
          }
          if (unsureRenlaLio == null) {
            missingField(reader, "unsureRenlaLio")
          }
          // Both lists are non-null here but may be empty; consumers have to handle the empty
          // case, not null.
          return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup(renlaLio =
              renlaLio, unsureRenlaLio = unsureRenlaLio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup) {
          // Both arrays are written even when empty, as [], so the output always carries both
          // keys.
          writer.name("renlaLio")
          MissingPlayerAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.renlaLio)
          writer.name("unsureRenlaLio")
          UnsureMissingPlayerAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.unsureRenlaLio)
        }

        /**
         * Reads one renlaLio entry; __typename, reason and player are all required.
         */
        public object MissingPlayerAdapter :
            Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer>
            {
          /**
           * Index 0 is __typename, 1 reason and 2 player; the same three-name list appears in
           * UnsureMissingPlayerAdapter.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "reason", "player")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer {
            var typename: String? = null
            // reason is a plain string here; a missing reason fails the check below instead of
            // staying null in the built object.
            var reason: String? = null
            var player:
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player?
            = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // __typename and reason both use the StringAdapter string adapter and are required by the
                // checks below.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                // The player object is read through PlayerAdapter wrapped in obj(); a null player
                // is not allowed because nullable() is not applied.
                2 -> player =
                    PlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Checked in field order, so an entry lacking both reason and player is reported as
            // missing reason.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            if (reason == null) {
              missingField(reader, "reason")
            }
            if (player == null) {
              missingField(reader, "player")
            }
            // Built only when typename, reason and player were all present.
            return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer(typename
                = typename, reason = reason, player = player)
          }

          /**
           * Writes the three fields in the order they are listed in RESPONSE_NAMES, so the output
           * order is fixed whatever order the input used.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer):
              Unit {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("reason")
            StringAdapter.toJson(writer, customScalarAdapters, value.reason)
            writer.name("player")
            PlayerAdapter.obj().toJson(writer, customScalarAdapters, value.player)
          }

          /**
           * Reads the player inside a renlaLio entry: an optional participantId, a required
           * listName and a required teamLogo list.
           */
          public object PlayerAdapter :
              Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player>
              {
            public val RESPONSE_NAMES: List<String> = listOf("participantId", "listName",
                "teamLogo")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player {
              // participantId stays null when it is absent or JSON null; unlike the other two
              // fields, nothing checks it after the loop.
              var participantId: String? = null
              var listName: String? = null
              var teamLogo:
                  List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo>?
              = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // participantId uses NullableStringAdapter, not StringAdapter, and has no required check, so it may be
                  // null in the result.
                  0 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // listName uses the non-nullable StringAdapter and is checked below, so it is
                  // present in every built Player.
                  1 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                  // Each logo element goes through PlayerImageAdapter inside obj(); an empty array
                  // passes, because the check below rejects only null.
                  2 -> teamLogo =
                      PlayerImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // participantId is left out of the checks, so {"listName": "x", "teamLogo": []}
              // builds a Player with participantId = null and an empty logo list.
              if (listName == null) {
                missingField(reader, "listName")
              }
              if (teamLogo == null) {
                missingField(reader, "teamLogo")
              }
              // participantId may be null in the result; listName and teamLogo are guaranteed by
              // the checks above.
              return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player(participantId
                  = participantId, listName = listName, teamLogo = teamLogo)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player):
                Unit {
              // The key is written even when participantId is null, and NullableStringAdapter
              // emits a JSON null for it.
              writer.name("participantId")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)
              writer.name("listName")
              StringAdapter.toJson(writer, customScalarAdapters, value.listName)
              writer.name("teamLogo")
              PlayerImageAdapter.obj().list().toJson(writer, customScalarAdapters,
                  value.teamLogo)
            }

            /**
             * Reads one teamLogo image entry: __typename, variantType and fallback are required,
             * and path is optional.
             */
            public object PlayerImageAdapter :
                Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo>
                {
              /**
               * Index 0 is __typename, 1 path, 2 variantType and 3 fallback, matching the four
               * when branches below.
               */
              public val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType",
                  "fallback")

              override
                  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo
              {
                var typename: String? = null
                var path: String? = null
                // Held as Int; the check below turns an absent variantType into a missingField
                // error.
                var variantType: Int? = null
                // Holds the enum produced by ImageFallbackAdapter from app.adapter; it is required
                // by the checks below.
                var fallback: ImageFallback? = null

                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // path is read with the nullable NullableStringAdapter adapter, so an image with a null path
                    // is kept.
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // variantType is read as Int via IntAdapter and must be present.
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    // fallback is decoded directly by ImageFallbackAdapter, without an extra
                    // wrapper, and is checked as required below.
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // path is not among the checks, so an image object that lacks only path is built
                // with path = null.
                if (typename == null) {
                  missingField(reader, "__typename")
                }
                if (variantType == null) {
                  missingField(reader, "variantType")
                }
                if (fallback == null) {
                  missingField(reader, "fallback")
                }
                // Built with a possibly null path and with non-null typename, variantType and
                // fallback.
                return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo(typename
                    = typename, path = path, variantType = variantType, fallback = fallback)
              }

              /**
               * Writes all four keys in RESPONSE_NAMES order; a null path becomes a JSON null, not
               * a missing key.
               */
              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo):
                  Unit {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("path")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                writer.name("variantType")
                // IntAdapter writes the stored number, so variantType round-trips unchanged.
                IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                writer.name("fallback")
                // Written with d, the same member used for lists above, while the read side calls
                // b; both sides go through ImageFallbackAdapter directly.
                ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
              }
            }
          }
        }

        /**
         * Reads one unsureRenlaLio entry; its field list, required checks and write order match
         * MissingPlayerAdapter field for field, and only the target classes differ.
         */
        public object UnsureMissingPlayerAdapter :
            Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer>
            {
          /**
           * Index 0 is __typename, 1 reason and 2 player, the same layout as in
           * MissingPlayerAdapter.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "reason", "player")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer {
            var typename: String? = null
            var reason: String? = null
            var player:
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player?
            = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // __typename and reason are both read as non-null strings and checked below.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested player is read by UnsurePlayerAdapter, which builds
                // UnsureMissingPlayer.Player instead of MissingPlayer.Player.
                2 -> player =
                    UnsurePlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // All three fields are required; the first one missing, in field order, is the one
            // reported.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            if (reason == null) {
              missingField(reader, "reason")
            }
            if (player == null) {
              missingField(reader, "player")
            }
            // Built only after typename, reason and player have all passed their checks.
            return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer(typename
                = typename, reason = reason, player = player)
          }

          /**
           * Writes the fields in the same order and with the same adapters as
           * MissingPlayerAdapter.toJson.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer):
              Unit {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("reason")
            StringAdapter.toJson(writer, customScalarAdapters, value.reason)
            writer.name("player")
            UnsurePlayerAdapter.obj().toJson(writer, customScalarAdapters, value.player)
          }

          /**
           * Reads the player inside an unsureRenlaLio entry with the same rules as PlayerAdapter:
           * participantId optional, listName and teamLogo required.
           */
          public object UnsurePlayerAdapter :
              Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player>
              {
            public val RESPONSE_NAMES: List<String> = listOf("participantId", "listName",
                "teamLogo")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player {
              // participantId may end up null; nothing checks it after the loop.
              var participantId: String? = null
              var listName: String? = null
              var teamLogo:
                  List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo>?
              = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // NullableStringAdapter accepts a JSON null here, so it passes through as null.
                  0 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                  // Logo elements go through UnsurePlayerImageAdapter; an empty array is accepted.
                  2 -> teamLogo =
                      UnsurePlayerImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Only listName and teamLogo are checked; participantId is deliberately absent from
              // the required set here, the same as in PlayerAdapter.
              if (listName == null) {
                missingField(reader, "listName")
              }
              if (teamLogo == null) {
                missingField(reader, "teamLogo")
              }
              // participantId may be null in the result; the other two fields are guaranteed
              // present.
              return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player(participantId
                  = participantId, listName = listName, teamLogo = teamLogo)
            }

            /**
             * Writes all three keys, including participantId as a JSON null when it is absent.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player):
                Unit {
              writer.name("participantId")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)
              writer.name("listName")
              StringAdapter.toJson(writer, customScalarAdapters, value.listName)
              writer.name("teamLogo")
              UnsurePlayerImageAdapter.obj().list().toJson(writer, customScalarAdapters,
                  value.teamLogo)
            }

            /**
             * Reads one image entry for an unsure player, with the same four fields, required set
             * and adapters as PlayerImageAdapter.
             */
            public object UnsurePlayerImageAdapter :
                Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo>
                {
              public val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType",
                  "fallback")

              override
                  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo
              {
                // As in PlayerImageAdapter, each local stays null until its field arrives.
                var typename: String? = null
                var path: String? = null
                var variantType: Int? = null
                var fallback: ImageFallback? = null

                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // path may be null or absent, and either way it ends up null in the result.
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // __typename, variantType and fallback are required; path is not checked.
                if (typename == null) {
                  missingField(reader, "__typename")
                }
                if (variantType == null) {
                  missingField(reader, "variantType")
                }
                if (fallback == null) {
                  missingField(reader, "fallback")
                }
                // Built with a possibly null path and non-null typename, variantType and fallback.
                return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo(typename
                    = typename, path = path, variantType = variantType, fallback = fallback)
              }

              /**
               * Writes __typename, path, variantType and fallback in that order, a null path
               * becoming a JSON null.
               */
              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo):
                  Unit {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("path")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                writer.name("variantType")
                IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                writer.name("fallback")
                // fallback goes back through ImageFallbackAdapter, the same adapter that read it.
                ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
              }
            }
          }
        }
      }

      /**
       * Reads the subscription subjects of a participant: one required list of strings.
       */
      public object SubscriptionSubjectsAdapter :
          Adapter<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects>
          {
        public val RESPONSE_NAMES: List<String> = listOf("updateRenlaLioSubscriptionSubjects")

        override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects {
          // Stays null only if the key never appears; an empty array gives an empty list that
          // passes the check.
          var updateRenlaLioSubscriptionSubjects: List<String>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Elements are read with StringAdapter inside the list; an empty list is accepted, a missing
              // field is not.
              0 ->
                  updateRenlaLioSubscriptionSubjects =
                  StringAdapter.list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: {"updateRenlaLioSubscriptionSubjects": []} passes with an empty list, while
          // {} fails here.
          if (updateRenlaLioSubscriptionSubjects == null) {
            missingField(reader, "updateRenlaLioSubscriptionSubjects")
          }
          // Reached only with a non-null list, which may be empty.
          return DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects(updateRenlaLioSubscriptionSubjects
              = updateRenlaLioSubscriptionSubjects)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects):
            Unit {
          writer.name("updateRenlaLioSubscriptionSubjects")
          // Written as a JSON array of strings; an empty list is written as [].
          StringAdapter.list().toJson(writer, customScalarAdapters,
              value.updateRenlaLioSubscriptionSubjects)
        }
      }
    }

    /**
     * Reads the tournament stage, the first of three single-field wrappers: stage, then
     * tournament, then tournamentTemplate, then the switchedParticipants flag.
     */
    public object TournamentAdapter :
        Adapter<DetailRenlaLioQuery.Data.FindEventById.TournamentStage> {
      /**
       * A single name, so only branch 0 exists in the loop below.
       */
      public val RESPONSE_NAMES: List<String> = listOf("tournament")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailRenlaLioQuery.Data.FindEventById.TournamentStage {
        var tournament:
            DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // tournament is read as a required object through TournamentTemplateAdapter wrapped in
            // obj().
            0 -> tournament = TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A stage object without tournament fails here, so every built TournamentStage carries a
        // Tournament.
        if (tournament == null) {
          missingField(reader, "tournament")
        }
        return DetailRenlaLioQuery.Data.FindEventById.TournamentStage(tournament = tournament)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage) {
        writer.name("tournament")
        // Writes tournament as a nested JSON object through the same adapter that reads it.
        TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
      }

      /**
       * Reads the tournament object, whose only field, tournamentTemplate, is required.
       */
      public object TournamentTemplateAdapter :
          Adapter<DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament> {
        public val RESPONSE_NAMES: List<String> = listOf("tournamentTemplate")

        override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament {
          var tournamentTemplate:
              DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate?
          = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // SwitchedParticipantsAdapter builds the TournamentTemplate object that carries the
              // switchedParticipants flag.
              0 -> tournamentTemplate =
                  SwitchedParticipantsAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A tournament without tournamentTemplate fails here rather than being built with a null
          // template.
          if (tournamentTemplate == null) {
            missingField(reader, "tournamentTemplate")
          }
          return DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament(tournamentTemplate
              = tournamentTemplate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament) {
          writer.name("tournamentTemplate")
          // Written as a nested object so that TournamentTemplateAdapter.fromJson reads it back
          // into an equal value.
          SwitchedParticipantsAdapter.obj().toJson(writer, customScalarAdapters,
              value.tournamentTemplate)
        }

        /**
         * Reads the template object into TournamentTemplate; its single field is optional.
         */
        public object SwitchedParticipantsAdapter :
            Adapter<DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate>
            {
          public val RESPONSE_NAMES: List<String> = listOf("switchedParticipants")

          override
              fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate
          {
            // Stays null when the key is absent or JSON null.
            var switchedParticipants: Boolean? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Read with NullableBooleanAdapter as a Boolean and not checked, so it may be null; callers must
                // handle true, false and null.
                0 -> switchedParticipants =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // No check precedes construction, so {} and {"switchedParticipants": null} both give
            // switchedParticipants = null.
            return DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(switchedParticipants
                = switchedParticipants)
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate):
              Unit {
            writer.name("switchedParticipants")
            // NullableBooleanAdapter writes null as a JSON null, so the key appears in the output
            // even when the flag is null.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.switchedParticipants)
          }
        }
      }
    }
  }
}
