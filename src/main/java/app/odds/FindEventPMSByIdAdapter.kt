package app.odds

import app.graphql.DetailPMSStatsQuery

object FindEventPMSByIdAdapter : w6.a_2<DetailPMSStatsQuery.Data> {
  val responseNames = listOf("findEventPMSById")

  /**
   * Reads fields in whatever order the reader yields them; the loop ends when u2 returns an index
   * outside responseNames, which leaves any remaining unknown keys to the reader.
   */
  @kotlin.Suppress("NAME_SHADOWING")
  override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data {
    var findEventPMSById: DetailPMSStatsQuery.Data.FindEventPMSById? = null
    while (true) {
      when (reader.u2(responseNames)) {
        // The root field is nullable here, so an absent or null findEventPMSById yields Data with
        // a null value rather than a missing-field error.
        0 -> findEventPMSById = w6.b_2.b(w6.b_2.d(DataAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DetailPMSStatsQuery.Data(findEventPMSById = findEventPMSById)
  }

  /**
   * Writes the same single key that b reads, so output from a can be read back by b.
   */
  override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data) {
    writer.U0("findEventPMSById")
    w6.b_2.b(w6.b_2.d(DataAdapter, false)).a(writer, customScalarAdapters, value.findEventPMSById)
  }

  /**
   * Adapter for the event object; responseNames order fixes the index each when branch matches, so
   * adding a field means appending here and adding a branch with that index.
   */
  object DataAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById> {
    val responseNames = listOf("shouldUpdate", "stats", "ratings", "eventCurrentStage", "subscriptionSubjects")

    @kotlin.Suppress("NAME_SHADOWING")
    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById {
      var shouldUpdate: Boolean? = null
      var stats: DetailPMSStatsQuery.Data.FindEventPMSById.Stats? = null
      var ratings: List<DetailPMSStatsQuery.Data.FindEventPMSById.Rating>? = null
      var eventCurrentStage: DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage? = null
      var subscriptionSubjects: DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects? = null
      while (true) {
        when (reader.u2(responseNames)) {
          0 -> shouldUpdate = w6.b_2.f.b(reader, customScalarAdapters)
          1 -> stats = w6.b_2.d(StatsAdapter, false).b(reader, customScalarAdapters)
          2 -> ratings = w6.b_2.a(w6.b_2.d(RatingAdapter, false)).b(reader, customScalarAdapters)
          3 -> eventCurrentStage = w6.b_2.d(EventCurrentStageAdapter, false).b(reader, customScalarAdapters)
          4 -> subscriptionSubjects = w6.b_2.d(SubscriptionSubjectsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // shouldUpdate, stats, ratings, eventCurrentStage and subscriptionSubjects are all required;
      // each null after the loop goes to w6.f_2.a with the field name, checked in declaration
      // order.
      if (shouldUpdate == null) {
        w6.f_2.a(reader, "shouldUpdate")
      }
      // Captured after the check so the constructor receives the value read, not a re-read of the
      // var.
      val __shouldUpdate = shouldUpdate
      if (stats == null) {
        w6.f_2.a(reader, "stats")
      }
      if (ratings == null) {
        w6.f_2.a(reader, "ratings")
      }
      if (eventCurrentStage == null) {
        w6.f_2.a(reader, "eventCurrentStage")
      }
      if (subscriptionSubjects == null) {
        w6.f_2.a(reader, "subscriptionSubjects")
      }
      return DetailPMSStatsQuery.Data.FindEventPMSById(
        shouldUpdate = __shouldUpdate,
        stats = stats,
        ratings = ratings,
        eventCurrentStage = eventCurrentStage,
        subscriptionSubjects = subscriptionSubjects
      )
    }

    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById) {
      writer.U0("shouldUpdate")
      w6.b_2.f.a(writer, customScalarAdapters, value.shouldUpdate)
      writer.U0("stats")
      w6.b_2.d(StatsAdapter, false).a(writer, customScalarAdapters, value.stats)
      writer.U0("ratings")
      // Lists are written with d rather than a, matching how the list adapter from w6.b_2.a is
      // used for reading with b.
      w6.b_2.a(w6.b_2.d(RatingAdapter, false)).d(writer, customScalarAdapters, value.ratings)
      writer.U0("eventCurrentStage")
      w6.b_2.d(EventCurrentStageAdapter, false).a(writer, customScalarAdapters, value.eventCurrentStage)
      writer.U0("subscriptionSubjects")
      w6.b_2.d(SubscriptionSubjectsAdapter, false).a(writer, customScalarAdapters, value.subscriptionSubjects)
    }

    /**
     * Stats holds only the entries list; an empty list passes the null check, only a missing or
     * null list is rejected.
     */
    object StatsAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById.Stats> {
      val responseNames = listOf("entries")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById.Stats {
        var entries: List<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry>? = null
        while (true) {
          when (reader.u2(responseNames)) {
            0 -> entries = w6.b_2.a(w6.b_2.d(EntryAdapter, false)).b(reader, customScalarAdapters)
            else -> break
          }
        }
        if (entries == null) {
          w6.f_2.a(reader, "entries")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.Stats(
          entries = entries
        )
      }

      override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById.Stats) {
        writer.U0("entries")
        w6.b_2.a(w6.b_2.d(EntryAdapter, false)).d(writer, customScalarAdapters, value.entries)
      }

      /**
       * Entry mixes required and optional fields: value, rawValue, sortKey and rank may stay null,
       * while __typename, typeId, sortValue and playerId must be present.
       */
      object EntryAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry> {
        val responseNames = listOf("__typename", "typeId", "value", "rawValue", "sortValue", "sortKey", "playerId", "rank")

        @kotlin.Suppress("NAME_SHADOWING")
        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry {
          var typename: String? = null
          var typeId: String? = null
          var value: String? = null
          var rawValue: String? = null
          var sortValue: String? = null
          var sortKey: String? = null
          var playerId: String? = null
          var rank: Int? = null
          while (true) {
            when (reader.u2(responseNames)) {
              0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> typeId = w6.b_2.a.b(reader, customScalarAdapters)
              // value, rawValue and sortKey use w6.b_2.i, unlike the required string fields that
              // use w6.b_2.a, so they are kept as nullable strings.
              2 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> rawValue = w6.b_2.i.b(reader, customScalarAdapters)
              4 -> sortValue = w6.b_2.a.b(reader, customScalarAdapters)
              5 -> sortKey = w6.b_2.i.b(reader, customScalarAdapters)
              6 -> playerId = w6.b_2.a.b(reader, customScalarAdapters)
              // rank is read with w6.b_2.k and left unchecked, so an entry without a rank still
              // builds.
              7 -> rank = w6.b_2.k.b(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only the four fields read with w6.b_2.a are checked; a null here reaches w6.f_2.a with
          // the JSON key, so __typename is reported rather than the property name typename.
          if (typename == null) {
            w6.f_2.a(reader, "__typename")
          }
          if (typeId == null) {
            w6.f_2.a(reader, "typeId")
          }
          if (sortValue == null) {
            w6.f_2.a(reader, "sortValue")
          }
          if (playerId == null) {
            w6.f_2.a(reader, "playerId")
          }
          return DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry(
            typename = typename,
            typeId = typeId,
            value = value,
            rawValue = rawValue,
            sortValue = sortValue,
            sortKey = sortKey,
            playerId = playerId,
            rank = rank
          )
        }

        /**
         * Every key, including the optional ones, is always written, so null optionals appear in
         * the output as explicit values rather than being omitted.
         */
        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.typename)
          writer.U0("typeId")
          w6.b_2.a.a(writer, customScalarAdapters, value.typeId)
          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)
          writer.U0("rawValue")
          w6.b_2.i.a(writer, customScalarAdapters, value.rawValue)
          writer.U0("sortValue")
          w6.b_2.a.a(writer, customScalarAdapters, value.sortValue)
          writer.U0("sortKey")
          w6.b_2.i.a(writer, customScalarAdapters, value.sortKey)
          writer.U0("playerId")
          w6.b_2.a.a(writer, customScalarAdapters, value.playerId)
          writer.U0("rank")
          w6.b_2.k.a(writer, customScalarAdapters, value.rank)
        }
      }
    }

    /**
     * Every rating field is required, and value is read as a plain string here, unlike the
     * optional value in Entry.
     */
    object RatingAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById.Rating> {
      val responseNames = listOf("__typename", "participantId", "value", "isBest", "isBestRating")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById.Rating {
        var typename: String? = null
        var participantId: String? = null
        var value: String? = null
        var isBest: Boolean? = null
        var isBestRating: Boolean? = null
        while (true) {
          when (reader.u2(responseNames)) {
            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> participantId = w6.b_2.a.b(reader, customScalarAdapters)
            2 -> value = w6.b_2.a.b(reader, customScalarAdapters)
            3 -> isBest = w6.b_2.f.b(reader, customScalarAdapters)
            4 -> isBestRating = w6.b_2.f.b(reader, customScalarAdapters)
            else -> break
          }
        }
        if (typename == null) {
          w6.f_2.a(reader, "__typename")
        }
        if (participantId == null) {
          w6.f_2.a(reader, "participantId")
        }
        if (value == null) {
          w6.f_2.a(reader, "value")
        }
        if (isBest == null) {
          w6.f_2.a(reader, "isBest")
        }
        // Both booleans are copied after their checks so the constructor gets the values that
        // passed them.
        val __isBest = isBest
        if (isBestRating == null) {
          w6.f_2.a(reader, "isBestRating")
        }
        val __isBestRating = isBestRating
        return DetailPMSStatsQuery.Data.FindEventPMSById.Rating(
          typename = typename,
          participantId = participantId,
          value = value,
          isBest = __isBest,
          isBestRating = __isBestRating
        )
      }

      override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById.Rating) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.U0("participantId")
        w6.b_2.a.a(writer, customScalarAdapters, value.participantId)
        writer.U0("value")
        w6.b_2.a.a(writer, customScalarAdapters, value.value)
        writer.U0("isBest")
        w6.b_2.f.a(writer, customScalarAdapters, value.isBest)
        writer.U0("isBestRating")
        w6.b_2.f.a(writer, customScalarAdapters, value.isBestRating)
      }
    }

    /**
     * eventStageTypeForLivenessEvaluation uses w6.b_2.b, a different scalar adapter from rank's
     * w6.b_2.k, though both land in an Int.
     */
    object EventCurrentStageAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage> {
      val responseNames = listOf("eventStageTypeForLivenessEvaluation")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage {
        var eventStageTypeForLivenessEvaluation: Int? = null
        while (true) {
          when (reader.u2(responseNames)) {
            0 -> eventStageTypeForLivenessEvaluation = w6.b_2.b.b(reader, customScalarAdapters)
            else -> break
          }
        }
        if (eventStageTypeForLivenessEvaluation == null) {
          w6.f_2.a(reader, "eventStageTypeForLivenessEvaluation")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage(
          eventStageTypeForLivenessEvaluation = eventStageTypeForLivenessEvaluation
        )
      }

      override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage) {
        writer.U0("eventStageTypeForLivenessEvaluation")
        w6.b_2.b.a(writer, customScalarAdapters, value.eventStageTypeForLivenessEvaluation)
      }
    }

    /**
     * The subject list holds strings read with w6.b_2.a; an empty list is accepted, a missing one
     * is rejected.
     */
    object SubscriptionSubjectsAdapter : w6.a_2<DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects> {
      val responseNames = listOf("updatePMSSubscriptionSubjects")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects {
        var updatePMSSubscriptionSubjects: List<String>? = null
        while (true) {
          when (reader.u2(responseNames)) {
            0 -> updatePMSSubscriptionSubjects = w6.b_2.a(w6.b_2.a).b(reader, customScalarAdapters)
            else -> break
          }
        }
        if (updatePMSSubscriptionSubjects == null) {
          w6.f_2.a(reader, "updatePMSSubscriptionSubjects")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects(
          updatePMSSubscriptionSubjects = updatePMSSubscriptionSubjects
        )
      }

      override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects) {
        writer.U0("updatePMSSubscriptionSubjects")
        w6.b_2.a(w6.b_2.a).d(writer, customScalarAdapters, value.updatePMSSubscriptionSubjects)
      }
    }
  }
}
