package app.odds

import A6.f_2
import A6.h_2
import app.adapter.ImageFallbackEnumAdapter
import app.adapter.ParticipantSideEnumAdapter
import app.dtoenums.ImageFallback
import app.dtoenums.ParticipantSide
import app.graphql.DetailRenlaLioQuery
import w6.a_2
import w6.b_2
import w6.k_2

/**
 * Reads and writes the top-level data of DetailRenlaLioQuery; every nested object below
 * follows the same read-loop, required-check, construct pattern.
 */
public object FindEventByIdAdapter9 : a_2<DetailRenlaLioQuery.Data> {
  /**
   * Field names are matched by their index in this list, so the order here must match the when
   * branches in b; reordering one without the other assigns values to the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf("findEventById")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      DetailRenlaLioQuery.Data {
    var findEventById: DetailRenlaLioQuery.Data.FindEventById? = null

    // Loops until u2 returns an index outside RESPONSE_NAMES, which ends the object; fields may
    // arrive in any order and each branch keeps the last value read.
    while (true) {
      when (reader.u2(RESPONSE_NAMES)) {
        // findEventById is wrapped by b_2.b, unlike the nested fields, and is never checked
        // afterwards, so a null or absent event yields Data with a null findEventById instead of
        // an error.
        0 -> findEventById = b_2.b(b_2.d(EventAdapter)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DetailRenlaLioQuery.Data(findEventById)
  }

  override fun a(writer: h_2, customScalarAdapters: k_2,
      value: DetailRenlaLioQuery.Data) {
    // The writer emits fields in a fixed order, which need not match the order they were read in.
    writer.U0("findEventById")
    b_2.b(b_2.d(EventAdapter)).a(writer, customScalarAdapters, value.findEventById)
  }

  public object EventAdapter : a_2<DetailRenlaLioQuery.Data.FindEventById> {
    /**
     * Index 0 is __typename, 1 eventParticipants, 2 tournamentStage; the when branches below rely
     * on exactly these positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "eventParticipants",
        "tournamentStage")

    override fun b(reader: f_2, customScalarAdapters: k_2):
        DetailRenlaLioQuery.Data.FindEventById {
      var typename: String? = null
      var eventParticipants: List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant>? =
          null
      var tournamentStage: DetailRenlaLioQuery.Data.FindEventById.TournamentStage? = null

      while (true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.b(reader, customScalarAdapters)
          // The participant adapter is wrapped by b_2.d and then b_2.a for the list; an empty list
          // passes the required check below, since only null is rejected.
          1 -> eventParticipants =
              b_2.a(b_2.d(EventParticipantAdapter)).b(reader, customScalarAdapters)
          2 -> tournamentStage = b_2.d(TournamentAdapter).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the missing required field and does not return.
      if (typename == null) {
        // The checks run only after the whole object is consumed, so a missing field is reported
        // with the reader positioned past the object, and the first missing field in check order
        // is the one named.
        w6.f_2.a(reader, "__typename")
      }
      if (eventParticipants == null) {
        w6.f_2.a(reader, "eventParticipants")
      }
      if (tournamentStage == null) {
        w6.f_2.a(reader, "tournamentStage")
      }
      return DetailRenlaLioQuery.Data.FindEventById(
        typename = typename,
        eventParticipants = eventParticipants,
        tournamentStage = tournamentStage
      )
    }

    override fun a(writer: h_2, customScalarAdapters: k_2,
        value: DetailRenlaLioQuery.Data.FindEventById) {
      writer.U0("__typename")
      b_2.a.a(writer, customScalarAdapters, value.typename)
      writer.U0("eventParticipants")
      // Lists are written with d rather than a on the wrapped adapter, matching how the reader
      // side builds them with b_2.a.
      b_2.a(b_2.d(EventParticipantAdapter)).d(writer, customScalarAdapters, value.eventParticipants)
      writer.U0("tournamentStage")
      b_2.d(TournamentAdapter).a(writer, customScalarAdapters, value.tournamentStage)
    }

    public object EventParticipantAdapter :
        a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant> {
      /**
       * Order must stay type, lineup, subscriptionSubjects to match the indices 0 to 2 below.
       */
      public val RESPONSE_NAMES: List<String> = listOf("type", "lineup", "subscriptionSubjects")

      override fun b(reader: f_2, customScalarAdapters: k_2):
          DetailRenlaLioQuery.Data.FindEventById.EventParticipant {
        var type:
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2? = null
        var lineup: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup? = null
        var subscriptionSubjects:
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects? =
            null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            // The JSON key type is decoded by ParticipantSideAdapter into Type2, which holds only
            // the side.
            0 -> type = b_2.d(ParticipantSideAdapter).b(reader, customScalarAdapters)
            1 -> lineup = b_2.d(LineupAdapter).b(reader, customScalarAdapters)
            2 -> subscriptionSubjects =
                b_2.d(SubscriptionSubjectsAdapter).b(reader, customScalarAdapters)
            else -> break
          }
        }
        // All three participant fields are required; a participant lacking any of them fails the
        // whole response rather than being skipped.
        if (type == null) {
          w6.f_2.a(reader, "type")
        }
        if (lineup == null) {
          w6.f_2.a(reader, "lineup")
        }
        if (subscriptionSubjects == null) {
          w6.f_2.a(reader, "subscriptionSubjects")
        }
        return
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant(type = type, lineup =
            lineup,
          subscriptionSubjects = subscriptionSubjects)
      }

      override fun a(writer: h_2, customScalarAdapters: k_2,
          value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant) {
        writer.U0("type")
        b_2.d(ParticipantSideAdapter).a(writer, customScalarAdapters, value.type)
        writer.U0("lineup")
        b_2.d(LineupAdapter).a(writer, customScalarAdapters, value.lineup)
        writer.U0("subscriptionSubjects")
        b_2.d(SubscriptionSubjectsAdapter).a(writer, customScalarAdapters,
            value.subscriptionSubjects)
      }

      public object ParticipantSideAdapter :
          a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2> {
        /**
         * Only side is read; any other key ends the loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("side")

        override fun b(reader: f_2, customScalarAdapters: k_2):
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2 {
          var side: ParticipantSide? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              // side is optional: b_2.b allows a null enum, and there is no required check
              // afterwards, so Type2 may hold a null side.
              0 -> side = b_2.b(ParticipantSideEnumAdapter).b(reader, customScalarAdapters)
              else -> break
            }
          }
          return
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2(side = side)
        }

        override fun a(writer: h_2, customScalarAdapters: k_2,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Type2) {
          writer.U0("side")
          b_2.b(ParticipantSideEnumAdapter).a(writer, customScalarAdapters, value.side)
        }
      }

      public object LineupAdapter :
          a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup> {
        /**
         * renlaLio and unsureRenlaLio are both required lists; either may be empty but
         * neither may be absent.
         */
        public val RESPONSE_NAMES: List<String> = listOf("renlaLio", "unsureRenlaLio")

        override fun b(reader: f_2, customScalarAdapters: k_2):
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
            when (reader.u2(RESPONSE_NAMES)) {
              // Each element goes through MissingPlayerAdapter, so one malformed element fails the
              // entire lineup.
              0 -> renlaLio =
                  b_2.a(b_2.d(MissingPlayerAdapter)).b(reader, customScalarAdapters)
              1 -> unsureRenlaLio =
                  b_2.a(b_2.d(UnsureMissingPlayerAdapter)).b(reader, customScalarAdapters)
              else -> break
            }
          }
          if (renlaLio == null) {
            w6.f_2.a(reader, "renlaLio")
          }
          if (unsureRenlaLio == null) {
            w6.f_2.a(reader, "unsureRenlaLio")
          }
          return
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup(renlaLio =
              renlaLio, unsureRenlaLio = unsureRenlaLio)
        }

        override fun a(writer: h_2, customScalarAdapters: k_2,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup) {
          writer.U0("renlaLio")
          b_2.a(b_2.d(MissingPlayerAdapter)).d(writer, customScalarAdapters,
              value.renlaLio)
          writer.U0("unsureRenlaLio")
          b_2.a(b_2.d(UnsureMissingPlayerAdapter)).d(writer, customScalarAdapters,
              value.unsureRenlaLio)
        }

        public object MissingPlayerAdapter :
            a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer>
            {
          /**
           * Same shape as UnsureMissingPlayerAdapter, but built into separate generated types, so
           * changes must be made in both places.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "reason", "player")

          override fun b(reader: f_2, customScalarAdapters: k_2):
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer {
            var typename: String? = null
            var reason: String? = null
            var player:
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player?
            = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                // __typename and reason both use the b_2.a string adapter and are required by the
                // checks below.
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                1 -> reason = b_2.a.b(reader, customScalarAdapters)
                2 -> player =
                    b_2.d(PlayerAdapter).b(reader, customScalarAdapters)
                else -> break
              }
            }
            if (typename == null) {
              w6.f_2.a(reader, "__typename")
            }
            if (reason == null) {
              w6.f_2.a(reader, "reason")
            }
            if (player == null) {
              w6.f_2.a(reader, "player")
            }
            return
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer(typename
                = typename, reason = reason, player = player)
          }

          override fun a(writer: h_2, customScalarAdapters: k_2,
              value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer):
              Unit {
            writer.U0("__typename")
            b_2.a.a(writer, customScalarAdapters, value.typename)
            writer.U0("reason")
            b_2.a.a(writer, customScalarAdapters, value.reason)
            writer.U0("player")
            b_2.d(PlayerAdapter).a(writer, customScalarAdapters, value.player)
          }

          public object PlayerAdapter :
              a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player>
              {
            /**
             * participantId is optional while listName and teamLogo are required; keep the checks
             * below in step with this.
             */
            public val RESPONSE_NAMES: List<String> = listOf("participantId", "listName",
                "teamLogo")

            override fun b(reader: f_2, customScalarAdapters: k_2):
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player {
              var participantId: String? = null
              var listName: String? = null
              var teamLogo:
                  List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo>?
              = null

              while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                  // participantId uses b_2.i, not b_2.a, and has no required check, so it may be
                  // null in the result.
                  0 -> participantId = b_2.i.b(reader, customScalarAdapters)
                  1 -> listName = b_2.a.b(reader, customScalarAdapters)
                  // teamLogo is a list of images; an empty list counts as present.
                  2 -> teamLogo =
                      b_2.a(b_2.d(PlayerImageAdapter)).b(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (listName == null) {
                w6.f_2.a(reader, "listName")
              }
              if (teamLogo == null) {
                w6.f_2.a(reader, "teamLogo")
              }
              return
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player(participantId
                  = participantId, listName = listName, teamLogo = teamLogo)
            }

            override fun a(writer: h_2, customScalarAdapters: k_2,
                value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player):
                Unit {
              writer.U0("participantId")
              b_2.i.a(writer, customScalarAdapters, value.participantId)
              writer.U0("listName")
              b_2.a.a(writer, customScalarAdapters, value.listName)
              writer.U0("teamLogo")
              b_2.a(b_2.d(PlayerImageAdapter)).d(writer, customScalarAdapters,
                  value.teamLogo)
            }

            public object PlayerImageAdapter :
                a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo>
                {
              /**
               * path is optional, while __typename, variantType and fallback are required; the
               * checks below skip path on purpose in the code.
               */
              public val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType",
                  "fallback")

              override
                  fun b(reader: f_2, customScalarAdapters: k_2):
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo
              {
                var typename: String? = null
                var path: String? = null
                var variantType: Int? = null
                var fallback: ImageFallback? = null

                while (true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.b(reader, customScalarAdapters)
                    // path is read with the nullable b_2.i adapter, so an image with a null path
                    // is kept.
                    1 -> path = b_2.i.b(reader, customScalarAdapters)
                    // variantType is read as Int via b_2.b and must be present.
                    2 -> variantType = b_2.b.b(reader, customScalarAdapters)
                    // fallback is decoded directly by ImageFallbackEnumAdapter, without an extra
                    // wrapper, and is checked as required below.
                    3 -> fallback = ImageFallbackEnumAdapter.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                if (typename == null) {
                  w6.f_2.a(reader, "__typename")
                }
                if (variantType == null) {
                  w6.f_2.a(reader, "variantType")
                }
                if (fallback == null) {
                  w6.f_2.a(reader, "fallback")
                }
                return
                    DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo(typename
                    = typename, path = path, variantType = variantType, fallback = fallback)
              }

              override fun a(writer: h_2, customScalarAdapters: k_2,
                  value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.MissingPlayer.Player.TeamLogo):
                  Unit {
                writer.U0("__typename")
                b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("path")
                b_2.i.a(writer, customScalarAdapters, value.path)
                writer.U0("variantType")
                b_2.b.a(writer, customScalarAdapters, value.variantType)
                writer.U0("fallback")
                // Written with d, the same member used for lists above, while the read side calls
                // b; both sides go through ImageFallbackEnumAdapter directly.
                ImageFallbackEnumAdapter.d(writer, customScalarAdapters, value.fallback)
              }
            }
          }
        }

        public object UnsureMissingPlayerAdapter :
            a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer>
            {
          /**
           * Mirrors MissingPlayerAdapter field for field; the two must be kept in step if the
           * query selection changes.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "reason", "player")

          override fun b(reader: f_2, customScalarAdapters: k_2):
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer {
            var typename: String? = null
            var reason: String? = null
            var player:
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player?
            = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                1 -> reason = b_2.a.b(reader, customScalarAdapters)
                2 -> player =
                    b_2.d(UnsurePlayerAdapter).b(reader, customScalarAdapters)
                else -> break
              }
            }
            if (typename == null) {
              w6.f_2.a(reader, "__typename")
            }
            if (reason == null) {
              w6.f_2.a(reader, "reason")
            }
            if (player == null) {
              w6.f_2.a(reader, "player")
            }
            return
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer(typename
                = typename, reason = reason, player = player)
          }

          override fun a(writer: h_2, customScalarAdapters: k_2,
              value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer):
              Unit {
            writer.U0("__typename")
            b_2.a.a(writer, customScalarAdapters, value.typename)
            writer.U0("reason")
            b_2.a.a(writer, customScalarAdapters, value.reason)
            writer.U0("player")
            b_2.d(UnsurePlayerAdapter).a(writer, customScalarAdapters, value.player)
          }

          public object UnsurePlayerAdapter :
              a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player>
              {
            public val RESPONSE_NAMES: List<String> = listOf("participantId", "listName",
                "teamLogo")

            override fun b(reader: f_2, customScalarAdapters: k_2):
                DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player {
              var participantId: String? = null
              var listName: String? = null
              var teamLogo:
                  List<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo>?
              = null

              while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                  // participantId is optional here too; only listName and teamLogo are checked.
                  0 -> participantId = b_2.i.b(reader, customScalarAdapters)
                  1 -> listName = b_2.a.b(reader, customScalarAdapters)
                  2 -> teamLogo =
                      b_2.a(b_2.d(UnsurePlayerImageAdapter)).b(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (listName == null) {
                w6.f_2.a(reader, "listName")
              }
              if (teamLogo == null) {
                w6.f_2.a(reader, "teamLogo")
              }
              return
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player(participantId
                  = participantId, listName = listName, teamLogo = teamLogo)
            }

            override fun a(writer: h_2, customScalarAdapters: k_2,
                value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player):
                Unit {
              writer.U0("participantId")
              b_2.i.a(writer, customScalarAdapters, value.participantId)
              writer.U0("listName")
              b_2.a.a(writer, customScalarAdapters, value.listName)
              writer.U0("teamLogo")
              b_2.a(b_2.d(UnsurePlayerImageAdapter)).d(writer, customScalarAdapters,
                  value.teamLogo)
            }

            public object UnsurePlayerImageAdapter :
                a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo>
                {
              /**
               * Same rules as PlayerImageAdapter: path optional, the other three required.
               */
              public val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType",
                  "fallback")

              override
                  fun b(reader: f_2, customScalarAdapters: k_2):
                  DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo
              {
                var typename: String? = null
                var path: String? = null
                var variantType: Int? = null
                var fallback: ImageFallback? = null

                while (true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.b(reader, customScalarAdapters)
                    1 -> path = b_2.i.b(reader, customScalarAdapters)
                    2 -> variantType = b_2.b.b(reader, customScalarAdapters)
                    3 -> fallback = ImageFallbackEnumAdapter.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                if (typename == null) {
                  w6.f_2.a(reader, "__typename")
                }
                if (variantType == null) {
                  w6.f_2.a(reader, "variantType")
                }
                if (fallback == null) {
                  w6.f_2.a(reader, "fallback")
                }
                return
                    DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo(typename
                    = typename, path = path, variantType = variantType, fallback = fallback)
              }

              override fun a(writer: h_2, customScalarAdapters: k_2,
                  value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.Lineup.UnsureMissingPlayer.Player.TeamLogo):
                  Unit {
                writer.U0("__typename")
                b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("path")
                b_2.i.a(writer, customScalarAdapters, value.path)
                writer.U0("variantType")
                b_2.b.a(writer, customScalarAdapters, value.variantType)
                writer.U0("fallback")
                ImageFallbackEnumAdapter.d(writer, customScalarAdapters, value.fallback)
              }
            }
          }
        }
      }

      public object SubscriptionSubjectsAdapter :
          a_2<DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects>
          {
        /**
         * A single required list of strings.
         */
        public val RESPONSE_NAMES: List<String> = listOf("updateRenlaLioSubscriptionSubjects")

        override
            fun b(reader: f_2, customScalarAdapters: k_2):
            DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects {
          var updateRenlaLioSubscriptionSubjects: List<String>? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              // Elements are read with b_2.a inside the list; an empty list is accepted, a missing
              // field is not.
              0 ->
                  updateRenlaLioSubscriptionSubjects =
                  b_2.a(b_2.a).b(reader, customScalarAdapters)
              else -> break
            }
          }
          if (updateRenlaLioSubscriptionSubjects == null) {
            w6.f_2.a(reader, "updateRenlaLioSubscriptionSubjects")
          }
          return
              DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects(updateRenlaLioSubscriptionSubjects
              = updateRenlaLioSubscriptionSubjects)
        }

        override fun a(writer: h_2, customScalarAdapters: k_2,
            value: DetailRenlaLioQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects):
            Unit {
          writer.U0("updateRenlaLioSubscriptionSubjects")
          b_2.a(b_2.a).d(writer, customScalarAdapters,
              value.updateRenlaLioSubscriptionSubjects)
        }
      }
    }

    public object TournamentAdapter :
        a_2<DetailRenlaLioQuery.Data.FindEventById.TournamentStage> {
      /**
       * tournament is required; a stage without it fails the read.
       */
      public val RESPONSE_NAMES: List<String> = listOf("tournament")

      override fun b(reader: f_2, customScalarAdapters: k_2):
          DetailRenlaLioQuery.Data.FindEventById.TournamentStage {
        var tournament:
            DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament? = null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            // Chain tournamentStage, tournament, tournamentTemplate, switchedParticipants: every
            // level but the last is required.
            0 -> tournament = b_2.d(TournamentTemplateAdapter).b(reader, customScalarAdapters)
            else -> break
          }
        }
        if (tournament == null) {
          w6.f_2.a(reader, "tournament")
        }
        return
            DetailRenlaLioQuery.Data.FindEventById.TournamentStage(tournament = tournament)
      }

      override fun a(writer: h_2, customScalarAdapters: k_2,
          value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage) {
        writer.U0("tournament")
        b_2.d(TournamentTemplateAdapter).a(writer, customScalarAdapters, value.tournament)
      }

      public object TournamentTemplateAdapter :
          a_2<DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament> {
        public val RESPONSE_NAMES: List<String> = listOf("tournamentTemplate")

        override
            fun b(reader: f_2, customScalarAdapters: k_2):
            DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament {
          var tournamentTemplate:
              DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate?
          = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> tournamentTemplate =
                  b_2.d(SwitchedParticipantsAdapter).b(reader, customScalarAdapters)
              else -> break
            }
          }
          if (tournamentTemplate == null) {
            w6.f_2.a(reader, "tournamentTemplate")
          }
          return
              DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament(tournamentTemplate
              = tournamentTemplate)
        }

        override fun a(writer: h_2, customScalarAdapters: k_2,
            value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament) {
          writer.U0("tournamentTemplate")
          b_2.d(SwitchedParticipantsAdapter).a(writer, customScalarAdapters,
              value.tournamentTemplate)
        }

        public object SwitchedParticipantsAdapter :
            a_2<DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate>
            {
          /**
           * switchedParticipants is the leaf of the tournament chain.
           */
          public val RESPONSE_NAMES: List<String> = listOf("switchedParticipants")

          override
              fun b(reader: f_2, customScalarAdapters: k_2):
              DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate
          {
            var switchedParticipants: Boolean? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                // Read with b_2.l as a Boolean and not checked, so it may be null; callers must
                // handle true, false and null.
                0 -> switchedParticipants =
                    b_2.l.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return
                DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(switchedParticipants
                = switchedParticipants)
          }

          override fun a(writer: h_2, customScalarAdapters: k_2,
              value: DetailRenlaLioQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate):
              Unit {
            writer.U0("switchedParticipants")
            b_2.l.a(writer, customScalarAdapters, value.switchedParticipants)
          }
        }
      }
    }
  }
}
