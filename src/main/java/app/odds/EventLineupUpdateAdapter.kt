/*
 * Converts the eventLineupUpdate subscription payload between JSON and the generated
 * EventLineupUpdateSubscription.Data types, with one nested adapter object for each JSON object
 * shape. Reading goes top-down: Data holds one EventLineupUpdate, whose updateLineup array holds
 * participant entries. Each entry may carry lineup details and a resync object, and the details
 * hold incident, rating and substitution lists. Incidents form a union that IncidentUnionAdapter
 * dispatches on __typename to one read/write pair per concrete type, with a catch-all for unlisted
 * typenames. Each fromJson gathers fields in any order into local vars and rejects absent required
 * ones before constructing; toJson writes fields in RESPONSE_NAMES order.
 */
package app.odds

import app.graphql.EventLineupUpdateSubscription
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup as EventParticipant
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentAssistanceIncident as AssistanceIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentBehindIncident as BehindIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentGoalIncident as GoalIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentOwnGoalIncident as OwnGoalIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentRedCardIncident as RedCardIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentSubstitutionInIncident as SubstitutionInIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentSubstitutionOutIncident as SubstitutionOutIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentYellowCardIncident as YellowCardIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.EventIncidentYellowRedCardIncident as YellowRedCardIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.LineupIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.OtherIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.PlayerRating
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.RemovedIncident
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.RemovedSubstitution
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineup.UsedSubstitution
import app.graphql.EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup.UpdateLineupFeedResyncObject
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter for the subscription's Data. It accepts exactly one key, eventLineupUpdate, and
 * hands that key's object to UpdateLineupAdapter wrapped in obj(), which consumes the nested
 * object's braces.
 */
public object EventLineupUpdateAdapter: Adapter<EventLineupUpdateSubscription.Data> {
  /**
   * The position of a name in this list is the index that selectName returns and the when branches
   * below switch on. Reordering entries without updating the branches would route values into the
   * wrong variable.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "eventLineupUpdate"
  )

  /**
   * Reads the fields of the current object in whatever order they arrive. A key seen twice keeps
   * its last value, because each branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLineupUpdateSubscription.Data {
    // Starts null so the check after the loop can tell that the key never arrived.
    var _eventLineupUpdate: EventLineupUpdateSubscription.Data.EventLineupUpdate? = null
    // selectName yields the index of the next key found in RESPONSE_NAMES; any other result, such
    // as reaching the end of the object, leaves the loop through the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the inner adapter consume the begin and end of the nested JSON object, so
        // UpdateLineupAdapter.fromJson itself only sees the inner field names.
        0 -> _eventLineupUpdate = EventLineupUpdateAdapter.UpdateLineupAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Apollo's missingField throws, so a payload without eventLineupUpdate fails here instead of
    // yielding a Data with nothing inside.
    if (_eventLineupUpdate == null) missingField(reader, "eventLineupUpdate")
    return EventLineupUpdateSubscription.Data(
    	eventLineupUpdate = _eventLineupUpdate
    )
  }

  /**
   * Writes only a field name and its value; this method opens no object of its own, so the writer
   * has to be positioned inside an object already.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventLineupUpdateSubscription.Data,
  ) {
    writer.name("eventLineupUpdate")
    // obj() surrounds UpdateLineupAdapter's field writes with the begin and end of a JSON object,
    // mirroring how fromJson read it.
    EventLineupUpdateAdapter.UpdateLineupAdapter.obj().toJson(writer, customScalarAdapters, value.eventLineupUpdate)
  }

  /**
   * Handles the EventLineupUpdate object: a required array of participant entries and a required
   * eTag string, both checked after the read loop.
   */
  public object UpdateLineupAdapter: Adapter<EventLineupUpdateSubscription.Data.EventLineupUpdate> {
    /**
     * Index 0 is updateLineup and index 1 is eTag, matching the when branches in fromJson and the
     * write order in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateLineup",
      "eTag"
    )

    /**
     * Collects updateLineup and eTag in any order, then enforces that both appeared before
     * building the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLineupUpdateSubscription.Data.EventLineupUpdate {
      var _updateLineup: List<EventParticipant>? = null
      var _eTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the participant adapter once per element, and obj()
          // opens and closes each element's object. There is no nullable step, so the array and
          // each element are expected to be objects. Example: an array of two objects gives a
          // two-item list, and [] gives an empty list, which passes the check below because only
          // null is rejected.
          0 -> _updateLineup = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.obj().list().fromJson(reader, customScalarAdapters)
          // StringAdapter is the non-null string adapter, so eTag is expected as a JSON string
          // rather than null.
          1 -> _eTag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order, and missingField throws at the first one that fails. A payload
      // with updateLineup but no eTag therefore still fails, at the second check.
      if (_updateLineup == null) missingField(reader, "updateLineup")
      if (_eTag == null) missingField(reader, "eTag")
      return EventLineupUpdateSubscription.Data.EventLineupUpdate(
      	updateLineup = _updateLineup,
      	eTag = _eTag
      )
    }

    /**
     * Writes updateLineup first and eTag second, the same order as RESPONSE_NAMES, inside an
     * object opened by the obj() wrapper of the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventLineupUpdateSubscription.Data.EventLineupUpdate,
    ) {
      writer.name("updateLineup")
      // Each element goes through obj() so it is written as a full object. nullable() hands
      // non-null elements straight to the wrapped adapter, so every participant entry is written
      // by LineupUpdateAdapter.toJson.
      EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.updateLineup)

      writer.name("eTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.eTag)
    }

    /**
     * Handles one element of the updateLineup array, the type imported as EventParticipant. It has
     * a required __typename and id, plus three optional members: the lineup details, an average
     * rating string and a resync object.
     */
    public object LineupUpdateAdapter: Adapter<EventParticipant> {
      /**
       * Five names, so selectName results 0 through 4 map to the five branches in fromJson; this
       * object does not switch on __typename, it only stores it.
       */
      public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "updateLineup",
        "updateAverageRating",
        "updateLineupFeedResyncObject"
      )

      /**
       * Fills five local vars from the entry's keys. Only the first two are validated, and the
       * rest pass through as read.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant {
        var _typename: String? = null
        var _id: String? = null
        var _updateLineup: UpdateLineup? = null
        var _updateAverageRating: String? = null
        var _updateLineupFeedResyncObject: UpdateLineupFeedResyncObject? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // __typename is read as a plain required string here; unlike the incident union,
            // nothing is chosen by its value.
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj().nullable() lets updateLineup be JSON null, which leaves the variable null. A
            // missing key also leaves it null, so the result does not distinguish the two cases.
            2 -> _updateLineup = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // updateAverageRating is taken as a string or null; no numeric parsing happens in this
            // adapter.
            3 -> _updateAverageRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // The resync object is optional in the same way as updateLineup: JSON null or an
            // absent key both give null.
            4 -> _updateLineupFeedResyncObject = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.ResyncObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only __typename and id are required. Example: an object holding just "__typename":"P"
        // and "id":"7" builds an entry whose updateLineup, updateAverageRating and
        // updateLineupFeedResyncObject are all null.
        if (_typename == null) missingField(reader, "__typename")
        if (_id == null) missingField(reader, "id")
        // The !! operators here cannot throw, because missingField has already thrown for any
        // required variable that was still null.
        return EventParticipant(
        	__typename = _typename!!,
        	id = _id!!,
        	updateLineup = _updateLineup,
        	updateAverageRating = _updateAverageRating,
        	updateLineupFeedResyncObject = _updateLineupFeedResyncObject
        )
      }

      /**
       * Writes all five keys every time, including those whose value is null; the nullable
       * adapters emit a JSON null for them rather than omitting the key.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EventParticipant,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("updateLineup")
        // A null updateLineup goes out as JSON null; a non-null one is written as an object by
        // LineupUpdateDetailsAdapter.
        EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineup)

        writer.name("updateAverageRating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateAverageRating)

        writer.name("updateLineupFeedResyncObject")
        // Same treatment for the resync object: JSON null when absent, otherwise an object written
        // by ResyncObjectAdapter.
        EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.ResyncObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineupFeedResyncObject)
      }

      /**
       * Handles the optional resync object of a participant entry: a required __typename with a
       * nullable resync flag and a nullable hash string.
       */
      public object ResyncObjectAdapter: Adapter<UpdateLineupFeedResyncObject> {
        public val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "resync",
          "hash"
        )

        /**
         * Reads up to three keys; resync and hash are never checked, so an object with only
         * __typename is valid.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLineupFeedResyncObject {
          var _typename: String? = null
          var _resync: Boolean? = null
          var _hash: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // NullableBooleanAdapter accepts JSON null, so after reading, resync is true, false
              // or null, and it is also null when the key is absent.
              1 -> _resync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // hash is stored as received; this adapter does not compare or compute it.
              2 -> _hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only __typename is required in this object; the other two fields are carried through
          // even when both are null.
          if (_typename == null) missingField(reader, "__typename")
          return UpdateLineupFeedResyncObject(
          	__typename = _typename!!,
          	resync = _resync,
          	hash = _hash
          )
        }

        /**
         * Writes __typename, resync and hash in that order, emitting JSON null for whichever of
         * the last two is null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UpdateLineupFeedResyncObject,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("resync")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resync)

          writer.name("hash")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
        }
      }

      /**
       * Handles the nested UpdateLineup type, imported without an alias and distinct from the
       * outer element type EventParticipant. It has two required lists, incidents and
       * removedIncidents, and three optional lists for ratings, used substitutions and removed
       * substitutions.
       */
      public object LineupUpdateDetailsAdapter: Adapter<UpdateLineup> {
        /**
         * The first two names are the required lists; the last three are read through a nullable
         * list chain.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
          "incidents",
          "removedIncidents",
          "playerRating",
          "usedSubstitutions",
          "removedSubstitutions"
        )

        /**
         * Reads the five lists in any order. Each list element is decoded by its own nested
         * adapter, and only the two incident lists are validated afterwards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLineup {
          var _incidents: List<LineupIncident>? = null
          var _removedIncidents: List<RemovedIncident>? = null
          var _playerRating: List<PlayerRating>? = null
          var _usedSubstitutions: List<UsedSubstitution>? = null
          var _removedSubstitutions: List<RemovedSubstitution>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Every element of incidents goes through IncidentUnionAdapter, which picks a
              // concrete incident type for each element, so one array can mix goals, cards and
              // substitutions.
              0 -> _incidents = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.IncidentUnionAdapter.obj().list().fromJson(reader, customScalarAdapters)
              // removedIncidents elements are flat objects decoded by RemovedIncidentAdapter, with
              // no typename dispatch.
              1 -> _removedIncidents = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RemovedIncidentAdapter.obj().list().fromJson(reader, customScalarAdapters)
              // In list().nullable() the nullable step wraps the whole array, so the array may be
              // null but each element must be an object. "playerRating": null gives null, [] gives
              // an empty list, and an array of one object gives a single PlayerRating.
              2 -> _playerRating = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.PlayerRatingAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // usedSubstitutions follows the same chain: an optional array of required objects,
              // decoded by UsedSubstitutionAdapter.
              3 -> _usedSubstitutions = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.UsedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // removedSubstitutions likewise, decoded by RemovedSubstitutionAdapter.
              4 -> _removedSubstitutions = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RemovedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // incidents and removedIncidents must be present; an empty array satisfies these checks
          // because only null is rejected.
          if (_incidents == null) missingField(reader, "incidents")
          if (_removedIncidents == null) missingField(reader, "removedIncidents")
          // The three optional lists stay null when their key was absent or null, so callers must
          // handle null separately from an empty list.
          return UpdateLineup(
          	incidents = _incidents!!,
          	removedIncidents = _removedIncidents!!,
          	playerRating = _playerRating,
          	usedSubstitutions = _usedSubstitutions,
          	removedSubstitutions = _removedSubstitutions
          )
        }

        /**
         * Writes the five lists in RESPONSE_NAMES order; each of the three optional lists becomes
         * JSON null when its value is null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UpdateLineup,
        ) {
          writer.name("incidents")
          // Each incident element is handed to IncidentUnionAdapter.toJson inside an object opened
          // by obj(), and that method then picks the writer from the element's runtime type.
          EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.IncidentUnionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.incidents)

          writer.name("removedIncidents")
          EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RemovedIncidentAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.removedIncidents)

          writer.name("playerRating")
          // Here nullable() wraps both the elements and the whole list, so a null playerRating is
          // written as JSON null instead of an array.
          EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.PlayerRatingAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.playerRating)

          writer.name("usedSubstitutions")
          EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.UsedSubstitutionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.usedSubstitutions)

          writer.name("removedSubstitutions")
          EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RemovedSubstitutionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.removedSubstitutions)
        }

        /**
         * Decodes one entry of playerRating. All three fields are required, and value is kept as a
         * string.
         */
        public object PlayerRatingAdapter: Adapter<PlayerRating> {
          public val RESPONSE_NAMES: List<String> = listOf(
            "participantId",
            "value",
            "isBest"
          )

          /**
           * Collects participantId, value and isBest from the entry, then validates all three.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              PlayerRating {
            var _participantId: String? = null
            var _value: String? = null
            var _isBest: Boolean? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                // value is read with StringAdapter, so a rating must arrive as a JSON string; a
                // JSON number is not converted here.
                1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter, unlike the NullableBooleanAdapter used for resync, expects a
                // JSON boolean, so isBest cannot be null.
                2 -> _isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The three checks run in order and stop at the first throw. An entry missing both
            // value and isBest reports value, the first one checked.
            if (_participantId == null) missingField(reader, "participantId")
            if (_value == null) missingField(reader, "value")
            if (_isBest == null) missingField(reader, "isBest")
            return PlayerRating(
            	participantId = _participantId!!,
            	value = _value!!,
            	isBest = _isBest!!
            )
          }

          /**
           * Writes the three rating fields in the order participantId, value, isBest.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PlayerRating,
          ) {
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)

            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("isBest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBest)
          }
        }

        /**
         * Maps the incident union to its concrete types. It has no RESPONSE_NAMES of its own; the
         * per-type objects below expose read and write functions instead of implementing Adapter,
         * and this object chooses among them.
         */
        public object IncidentUnionAdapter: Adapter<LineupIncident> {
          /**
           * readTypename obtains the element's __typename before the remaining fields are read.
           * The chosen read function receives that string and uses it as the starting value of its
           * typename variable.
           */
          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              LineupIncident {
            // The concrete incident adapter is chosen by the object's __typename.
            val typenameString = reader.readTypename()
            // Matching is exact, case-sensitive string equality, and nine typenames have dedicated
            // adapters. Example: "EventIncidentYellowCard" goes to YellowCardIncidentAdapter.read
            // and yields a YellowCardIncident.
            return when (typenameString) {
              "EventIncidentGoal" -> GoalIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentOwnGoal" -> OwnGoalIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentRedCard" -> RedCardIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentYellowCard" -> YellowCardIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentYellowRedCard" -> YellowRedCardIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentAssistance" -> AssistanceIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentSubstitutionIn" -> SubstitutionInIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentSubstitutionOut" -> SubstitutionOutIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              "EventIncidentBehind" -> BehindIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              else -> {
                // Any typename not matched above still decodes, as an OtherIncident that keeps
                // only the typename, so an unlisted incident kind does not make the whole
                // incidents array fail.
                UnknownIncidentAdapter.read(reader, customScalarAdapters, typenameString)
              }
            }
          }

          /**
           * Chooses the writer by the runtime class of the value rather than by its __typename
           * string, so the output shape follows the Kotlin type that was constructed.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LineupIncident,
          ) {
            // Each branch writes only the fields of its own type; an OtherIncident writes back
            // just __typename, which is all UnknownIncidentAdapter.read kept.
            when (value) {
              is GoalIncident -> GoalIncidentAdapter.write(writer, customScalarAdapters,
                  value)
              is OwnGoalIncident -> OwnGoalIncidentAdapter.write(writer, customScalarAdapters,
                  value)
              is RedCardIncident -> RedCardIncidentAdapter.write(writer, customScalarAdapters,
                  value)
              is YellowCardIncident -> YellowCardIncidentAdapter.write(writer,
                  customScalarAdapters, value)
              is YellowRedCardIncident -> YellowRedCardIncidentAdapter.write(writer,
                  customScalarAdapters, value)
              is AssistanceIncident -> AssistanceIncidentAdapter.write(writer,
                  customScalarAdapters, value)
              is SubstitutionInIncident -> SubstitutionInIncidentAdapter.write(writer,
                  customScalarAdapters, value)
              is SubstitutionOutIncident -> SubstitutionOutIncidentAdapter.write(writer,
                  customScalarAdapters, value)
              is BehindIncident -> BehindIncidentAdapter.write(writer, customScalarAdapters, value)
              is OtherIncident -> UnknownIncidentAdapter.write(writer, customScalarAdapters, value)
            }
          }
        }

        /**
         * Fallback for incident typenames that IncidentUnionAdapter does not list. It keeps only
         * __typename and offers plain read/write functions rather than the Adapter interface, so
         * it is called directly instead of through obj().
         */
        public object UnknownIncidentAdapter {
          /**
           * Only __typename is listed, so any other key of an unlisted incident never reaches a
           * branch that stores it.
           */
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )

          /**
           * Builds an OtherIncident from the rest of the object after the union adapter has
           * already taken the typename.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): OtherIncident {
            // _typename starts with the typename the union adapter read, so the result carries it
            // even if the loop meets no further __typename key; a later __typename key would
            // replace this starting value.
            var _typename: String? =
          	typenameString

            // Loops until selectName reports no further listed name; other fields are not stored
            // in the result.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            return OtherIncident(
            	__typename = _typename!!
            )
          }

          /**
           * Writes the single __typename field inside the object that the union adapter's obj()
           * wrapper opened.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OtherIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
        }

        /**
         * Reads and writes the EventIncidentGoal member of the union: a __typename plus a required
         * nested incident object carrying id and playerId.
         */
        public object GoalIncidentAdapter {
          /**
           * Two names: index 0 may overwrite the dispatched typename, and index 1 is the nested
           * incident object.
           */
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Called by IncidentUnionAdapter after the typename has been matched, with the reader
           * positioned on the goal's remaining fields.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): GoalIncident {
            // Seeded with the typename passed in by the union adapter, as in
            // UnknownIncidentAdapter.read.
            var _typename: String? =
            	typenameString
            var _incident: GoalIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested incident object is decoded by GoalIncidentDataAdapter through obj(),
                // which handles the inner braces.
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.GoalIncidentAdapter.GoalIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // A goal without its incident object throws here rather than producing a GoalIncident
            // with no incident.
            if (_incident == null) missingField(reader, "incident")
            return GoalIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes __typename and then the nested incident object; the union adapter calls this
           * inside an object already opened by its obj() wrapper.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GoalIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            // obj() opens and closes the inner incident object around GoalIncidentDataAdapter's
            // three fields.
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.GoalIncidentAdapter.GoalIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Decodes the inner incident of a goal. __typename, id and playerId are all required
           * strings.
           */
          public object GoalIncidentDataAdapter: Adapter<GoalIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Reads the three keys in any order; keys that are not listed do not reach any branch.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GoalIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // Example: an incident object with "__typename":"T" and "id":"1" but no playerId
              // passes the first two checks and throws at this one.
              if (_playerId == null) missingField(reader, "playerId")
              return GoalIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the inner incident's three fields in RESPONSE_NAMES order.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: GoalIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentOwnGoal with the same shape as the goal member: the dispatched
         * __typename plus a required nested incident object.
         */
        public object OwnGoalIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Called only after the union adapter has matched "EventIncidentOwnGoal"; it reads the
           * remaining keys of that element.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): OwnGoalIncident {
            // Starts from the typename the union adapter already read, so an own-goal keeps its
            // typename even without a second __typename key.
            var _typename: String? =
            	typenameString
            var _incident: OwnGoalIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // OwnGoalIncidentDataAdapter reads the nested object; obj() consumes its braces.
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.OwnGoalIncidentAdapter.OwnGoalIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // The incident object is mandatory for an own-goal, just as for a goal.
            if (_incident == null) missingField(reader, "incident")
            return OwnGoalIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes the own-goal's __typename, then its nested incident through obj().
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OwnGoalIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.OwnGoalIncidentAdapter.OwnGoalIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of an own-goal: required __typename, id and playerId strings.
           */
          public object OwnGoalIncidentDataAdapter: Adapter<OwnGoalIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Fills the three variables from the inner object, then validates each of them.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                OwnGoalIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // The three checks run in order, so the first absent field is the one reported.
              if (_playerId == null) missingField(reader, "playerId")
              return OwnGoalIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes __typename, id and playerId in that order.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: OwnGoalIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentRedCard: a typename plus a required nested incident object decoded
         * by RedCardIncidentDataAdapter.
         */
        public object RedCardIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Entered from IncidentUnionAdapter.fromJson for the "EventIncidentRedCard" typename,
           * with the typename passed in already read.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): RedCardIncident {
            // Holds the dispatched typename until the loop possibly replaces it with a __typename
            // value found among the remaining keys.
            var _typename: String? =
            	typenameString
            var _incident: RedCardIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The inner incident object is read through obj(), so RedCardIncidentDataAdapter
                // sees only its fields.
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RedCardIncidentAdapter.RedCardIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // A red card without an incident object is rejected.
            if (_incident == null) missingField(reader, "incident")
            return RedCardIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Output mirrors read: __typename first, then the nested incident written through obj().
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RedCardIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.RedCardIncidentAdapter.RedCardIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of a red card; its three fields are required non-null strings.
           */
          public object RedCardIncidentDataAdapter: Adapter<RedCardIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Collects __typename, id and playerId from the inner object; a repeated key keeps its
             * last value.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RedCardIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Each required field is checked in RESPONSE_NAMES order before construction.
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              if (_playerId == null) missingField(reader, "playerId")
              return RedCardIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the inner red-card incident's three strings.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: RedCardIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentYellowCard with the same layout as the other card members: a
         * typename and a required nested incident object.
         */
        public object YellowCardIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Reached when the union adapter reads "EventIncidentYellowCard" as the element's
           * typename.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): YellowCardIncident {
            // Initialised from the dispatched typename instead of null, as in every union member's
            // read function.
            var _typename: String? =
            	typenameString
            var _incident: YellowCardIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // YellowCardIncidentDataAdapter, wrapped in obj(), decodes the nested incident
                // object.
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.YellowCardIncidentAdapter.YellowCardIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // Missing incident objects fail here; the typename variable was seeded and only ever
            // reassigned from a non-null StringAdapter read.
            if (_incident == null) missingField(reader, "incident")
            return YellowCardIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes __typename and the nested incident for a yellow card.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: YellowCardIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.YellowCardIncidentAdapter.YellowCardIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of a yellow card: __typename, id and playerId, all required.
           */
          public object YellowCardIncidentDataAdapter: Adapter<YellowCardIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Reads the inner incident's keys in any order before validating them.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                YellowCardIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Example: an inner object with only "id":"3" fails at the __typename check, the
              // first one run.
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              if (_playerId == null) missingField(reader, "playerId")
              return YellowCardIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the three inner fields in a fixed order whatever order they were read in.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: YellowCardIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentYellowRedCard: a typename plus a required nested incident object.
         */
        public object YellowRedCardIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Invoked by the union adapter for the "EventIncidentYellowRedCard" typename.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): YellowRedCardIncident {
            // Seeded with the dispatched typename so the constructed value always has one.
            var _typename: String? =
            	typenameString
            var _incident: YellowRedCardIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // YellowRedCardIncidentDataAdapter decodes the nested incident object inside
                // obj().
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.YellowRedCardIncidentAdapter.YellowRedCardIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // The nested incident is required; its absence throws before any object is built.
            if (_incident == null) missingField(reader, "incident")
            return YellowRedCardIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes this member's __typename and nested incident in the same order fromJson accepts
           * them.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: YellowRedCardIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.YellowRedCardIncidentAdapter.YellowRedCardIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of a yellow-red card; all three fields are required strings.
           */
          public object YellowRedCardIncidentDataAdapter: Adapter<YellowRedCardIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Reads __typename, id and playerId; each one read with StringAdapter must arrive as a
             * string.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                YellowRedCardIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // All three are validated; the !! in the constructor call below then cannot fail.
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              if (_playerId == null) missingField(reader, "playerId")
              return YellowRedCardIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the yellow-red card's inner incident fields.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: YellowRedCardIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentAssistance: a typename and a required nested incident object, with
         * the same layout as the goal member.
         */
        public object AssistanceIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Reached from the union adapter for the "EventIncidentAssistance" typename.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): AssistanceIncident {
            // Starts from the typename already read, which the loop may overwrite if __typename
            // appears among the remaining keys.
            var _typename: String? =
            	typenameString
            var _incident: AssistanceIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // AssistanceIncidentDataAdapter reads the nested incident object through obj().
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.AssistanceIncidentAdapter.AssistanceIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // The assistance member is rejected without its nested incident.
            if (_incident == null) missingField(reader, "incident")
            return AssistanceIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes the assistance member's __typename followed by its nested incident.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AssistanceIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.AssistanceIncidentAdapter.AssistanceIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of an assistance: required __typename, id and playerId.
           */
          public object AssistanceIncidentDataAdapter: Adapter<AssistanceIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Collects the three inner fields before the checks below.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AssistanceIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // playerId is the last required field checked; reaching the constructor means all
              // three were present.
              if (_playerId == null) missingField(reader, "playerId")
              return AssistanceIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the inner assistance incident in RESPONSE_NAMES order.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AssistanceIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentSubstitutionIn. Next to the required nested incident it carries an
         * optional playerOutId string at the member level, not inside the incident.
         */
        public object SubstitutionInIncidentAdapter {
          /**
           * Three names: index 2, playerOutId, is the extra field that the card and goal members
           * lack.
           */
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident",
            "playerOutId"
          )

          /**
           * Reached for "EventIncidentSubstitutionIn"; reads the incident object and the optional
           * playerOutId.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): SubstitutionInIncident {
            // Seeded with the dispatched typename, so only the incident object needs checking for
            // presence.
            var _typename: String? =
            	typenameString
            var _incident: SubstitutionInIncident.Incident? = null
            var _playerOutId: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // SubstitutionInIncidentDataAdapter decodes the nested incident through obj().
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.SubstitutionInIncidentAdapter.SubstitutionInIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts JSON null and there is no check for this key
                // afterwards, so an absent or null playerOutId both leave the field null.
                2 -> _playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // Only the incident is required; playerOutId passes through as read.
            if (_incident == null) missingField(reader, "incident")
            return SubstitutionInIncident(
            	__typename = _typename!!,
            	incident = _incident!!,
            	playerOutId = _playerOutId
            )
          }

          /**
           * Writes __typename, the nested incident and then playerOutId, which goes out as JSON
           * null when the value holds null.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubstitutionInIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.SubstitutionInIncidentAdapter.SubstitutionInIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)

            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
          }

          /**
           * Inner incident of a substitution-in: required __typename, id and playerId strings.
           */
          public object SubstitutionInIncidentDataAdapter: Adapter<SubstitutionInIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Reads the inner object's three keys before validating them.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubstitutionInIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // The last of three ordered checks; the first missing field stops decoding.
              if (_playerId == null) missingField(reader, "playerId")
              return SubstitutionInIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the three inner fields of the substitution-in incident.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: SubstitutionInIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentSubstitutionOut, mirroring the substitution-in member but with an
         * optional playerInId in place of playerOutId.
         */
        public object SubstitutionOutIncidentAdapter {
          /**
           * Index 2 is playerInId here, so its branch and write step differ from
           * SubstitutionInIncidentAdapter only in that name.
           */
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident",
            "playerInId"
          )

          /**
           * Reached for "EventIncidentSubstitutionOut"; reads the nested incident and the optional
           * playerInId.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): SubstitutionOutIncident {
            // Seeded with the dispatched typename, like the other union members.
            var _typename: String? =
            	typenameString
            var _incident: SubstitutionOutIncident.Incident? = null
            var _playerInId: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // SubstitutionOutIncidentDataAdapter decodes the nested incident inside obj().
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.SubstitutionOutIncidentAdapter.SubstitutionOutIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // playerInId is nullable and unchecked, so absent, null and a string value are all
                // accepted.
                2 -> _playerInId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // The nested incident is the only required part of this member besides the typename.
            if (_incident == null) missingField(reader, "incident")
            return SubstitutionOutIncident(
            	__typename = _typename!!,
            	incident = _incident!!,
            	playerInId = _playerInId
            )
          }

          /**
           * Writes __typename, the nested incident, then playerInId, which may be a JSON null.
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubstitutionOutIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.SubstitutionOutIncidentAdapter.SubstitutionOutIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)

            writer.name("playerInId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerInId)
          }

          /**
           * Inner incident of a substitution-out; the three fields are required strings.
           */
          public object SubstitutionOutIncidentDataAdapter: Adapter<SubstitutionOutIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Collects __typename, id and playerId from the inner object.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubstitutionOutIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // After this check all three variables are non-null, so construction below cannot
              // throw.
              if (_playerId == null) missingField(reader, "playerId")
              return SubstitutionOutIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the inner substitution-out incident's fields.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: SubstitutionOutIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Handles EventIncidentBehind, the last dispatched member: a typename and a required
         * nested incident object.
         */
        public object BehindIncidentAdapter {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "incident"
          )

          /**
           * Called from the union adapter for the "EventIncidentBehind" typename.
           */
          public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typenameString: String,
          ): BehindIncident {
            // Initialised from the typename that the union adapter already consumed.
            var _typename: String? =
            	typenameString
            var _incident: BehindIncident.Incident? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // BehindIncidentDataAdapter reads the nested incident object through obj().
                1 -> _incident = EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.BehindIncidentAdapter.BehindIncidentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // A missing incident object throws here, as for every other dispatched member.
            if (_incident == null) missingField(reader, "incident")
            return BehindIncident(
            	__typename = _typename!!,
            	incident = _incident!!
            )
          }

          /**
           * Writes the member's __typename, then its nested incident wrapped by obj().
           */
          public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: BehindIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("incident")
            EventLineupUpdateAdapter.UpdateLineupAdapter.LineupUpdateAdapter.LineupUpdateDetailsAdapter.BehindIncidentAdapter.BehindIncidentDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
          }

          /**
           * Inner incident of this member: required __typename, id and playerId strings.
           */
          public object BehindIncidentDataAdapter: Adapter<BehindIncident.Incident> {
            public val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "id",
              "playerId"
            )

            /**
             * Reads the three inner keys in any order.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BehindIncident.Incident {
              var _typename: String? = null
              var _id: String? = null
              var _playerId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_typename == null) missingField(reader, "__typename")
              if (_id == null) missingField(reader, "id")
              // The three checks run in sequence; the first absent field is the one reported.
              if (_playerId == null) missingField(reader, "playerId")
              return BehindIncident.Incident(
              	__typename = _typename!!,
              	id = _id!!,
              	playerId = _playerId!!
              )
            }

            /**
             * Writes the inner incident's three strings in RESPONSE_NAMES order.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: BehindIncident.Incident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("playerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            }
          }
        }

        /**
         * Decodes an element of removedIncidents. Unlike the union members it is a flat object
         * whose __typename, id and playerId are all required, and no dispatch on the typename
         * takes place.
         */
        public object RemovedIncidentAdapter: Adapter<RemovedIncident> {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "playerId"
          )

          /**
           * Reads the flat object directly; __typename here is just a required string field.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              RemovedIncident {
            var _typename: String? = null
            var _id: String? = null
            var _playerId: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            if (_id == null) missingField(reader, "id")
            // All three fields must be present, so a removed incident lacking playerId fails the
            // whole removedIncidents list.
            if (_playerId == null) missingField(reader, "playerId")
            return RemovedIncident(
            	__typename = _typename!!,
            	id = _id!!,
            	playerId = _playerId!!
            )
          }

          /**
           * Writes the three fields flat, with no nested incident object.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemovedIncident,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
          }
        }

        /**
         * Decodes an element of removedSubstitutions. Only __typename and playerId are required;
         * id, playerOutId and minute may be absent or null.
         */
        public object RemovedSubstitutionAdapter: Adapter<RemovedSubstitution> {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "playerId",
            "playerOutId",
            "minute"
          )

          /**
           * Reads the five keys into local vars; three of them use NullableStringAdapter and are
           * never checked.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              RemovedSubstitution {
            var _typename: String? = null
            var _id: String? = null
            var _playerId: String? = null
            var _playerOutId: String? = null
            var _minute: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is nullable here, although it is required in RemovedIncidentAdapter.
                1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // minute arrives as a string or null; no numeric conversion happens.
                4 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // Example: an entry holding only __typename and playerId is accepted, giving a
            // RemovedSubstitution with id, playerOutId and minute all null.
            if (_playerId == null) missingField(reader, "playerId")
            return RemovedSubstitution(
            	__typename = _typename!!,
            	id = _id,
            	playerId = _playerId!!,
            	playerOutId = _playerOutId,
            	minute = _minute
            )
          }

          /**
           * Writes all five keys, with the nullable ones emitted as JSON null when unset.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemovedSubstitution,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)

            writer.name("minute")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
          }
        }

        /**
         * Decodes an element of usedSubstitutions with the same fields and rules as
         * RemovedSubstitutionAdapter; it is a separate object because it is typed to its own
         * generated class.
         */
        public object UsedSubstitutionAdapter: Adapter<UsedSubstitution> {
          public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "playerId",
            "playerOutId",
            "minute"
          )

          /**
           * Same read loop as for removed substitutions: __typename and playerId are required, and
           * the rest are nullable strings.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              UsedSubstitution {
            var _typename: String? = null
            var _id: String? = null
            var _playerId: String? = null
            var _playerOutId: String? = null
            var _minute: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null or absent id is allowed for a used substitution as well.
                1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (_typename == null) missingField(reader, "__typename")
            // Only these two checks guard construction; the three nullable fields are passed on
            // unchanged.
            if (_playerId == null) missingField(reader, "playerId")
            return UsedSubstitution(
            	__typename = _typename!!,
            	id = _id,
            	playerId = _playerId!!,
            	playerOutId = _playerOutId,
            	minute = _minute
            )
          }

          /**
           * Writes the five fields in RESPONSE_NAMES order, emitting JSON null for unset optional
           * ones.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: UsedSubstitution,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)

            writer.name("minute")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
          }
        }
      }
    }
  }
}
