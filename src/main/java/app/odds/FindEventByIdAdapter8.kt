package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.DetailZenroLinUpdateQuery
import dtoenums.ChangeType
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.FieldErrors
import graphql.ResponseAdapter
import transport.JsonReader
import transport.JsonWriter

/**
 * Reads and writes the response data for the live odds update query, whose only field is the
 * nullable findEventById object.
 */
object FindEventByIdAdapter8 : ResponseAdapter<DetailZenroLinUpdateQuery.Data> {

    val RESPONSE_NAMES = listOf("findEventById")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DetailZenroLinUpdateQuery.Data {
        var _findEventById: DetailZenroLinUpdateQuery.Data.FindEventById? = null
        // Keeps reading until selectName reports a name outside RESPONSE_NAMES; a null
        // findEventById is accepted, so an unknown event yields Data with null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _findEventById =
                    Adapters.nullable(Adapters.obj(EventDataAdapter)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return DetailZenroLinUpdateQuery.Data(findEventById = _findEventById)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailZenroLinUpdateQuery.Data
    ) {
        writer.name("findEventById")
        Adapters.nullable(Adapters.obj(EventDataAdapter))
            .toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Adapter for the event object: id is required, updateZenroLin may be null or a list of odds
     * groups.
     */
    object EventDataAdapter :
        ResponseAdapter<DetailZenroLinUpdateQuery.Data.FindEventById> {
        val RESPONSE_NAMES = listOf("id", "updateZenroLin")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DetailZenroLinUpdateQuery.Data.FindEventById {
            var _id: String? = null
            var _updateOdds: List<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd>? =
                null

            // Fields may arrive in any order; each index matches its position in RESPONSE_NAMES,
            // so reordering that list means renumbering these branches.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _updateOdds =
                        Adapters.nullable(Adapters.list(Adapters.obj(OddsAdapter))).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break@loop
                }
            }

            // Raises a missing-field error when id never appeared, so a FindEventById is never
            // built without it.
            if (_id == null) {
                FieldErrors.missingField(reader, "id")
            }

            return DetailZenroLinUpdateQuery.Data.FindEventById(
                id = _id,
                updateOdds = _updateOdds
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailZenroLinUpdateQuery.Data.FindEventById
        ) {
            writer.name("id")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updateZenroLin")
            Adapters.nullable(Adapters.list(Adapters.obj(OddsAdapter)))
                .toJson(writer, customScalarAdapters, value.updateOdds)
        }

        /**
         * Adapter for one bookmaker's odds group; all four fields are required.
         */
        object OddsAdapter : ResponseAdapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd> {

            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "bettingType", "odds")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd {
                var _typename: String? = null
                var _bookmakerId: Int? = null
                var _bettingType: String? = null
                var _odds: List<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd>? =
                    null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _bookmakerId = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _bettingType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        // The odds list itself is non-null, unlike updateZenroLin above, so a JSON
                        // null here fails in the list adapter rather than producing null.
                        3 -> _odds = Adapters.list(Adapters.obj(OddsEntryAdapter))
                            .fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Each required field is checked separately so the error names the specific absent
                // key; checks run only after the whole object is consumed.
                if (_typename == null) {
                    FieldErrors.missingField(reader, "__typename")
                }

                if (_bookmakerId == null) {
                    FieldErrors.missingField(reader, "bookmakerId")
                }

                if (_bettingType == null) {
                    FieldErrors.missingField(reader, "bettingType")
                }

                if (_odds == null) {
                    FieldErrors.missingField(reader, "odds")
                }

                return DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd(
                    typename = _typename,
                    bookmakerId = _bookmakerId,
                    bettingType = _bettingType,
                    odds = _odds
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd
            ) {
                writer.name("__typename")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("bookmakerId")
                Adapters.intAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

                writer.name("bettingType")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bettingType)

                writer.name("odds")
                Adapters.list(Adapters.obj(OddsEntryAdapter))
                    .toJson(writer, customScalarAdapters, value.odds)
            }

            /**
             * Adapter for a single odd. Only active is enforced; participant id, value and change
             * may be absent and stay null.
             */
            object OddsEntryAdapter :
                ResponseAdapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd> {

                val RESPONSE_NAMES =
                    listOf("eventParticipantId", "value", "active", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd {
                    var _eventParticipantId: String? = null
                    var _value: String? = null
                    var _isActive: Boolean? = null
                    var _change: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change? =
                        null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Participant id and value go through the string scalar adapter rather
                            // than the plain string adapter, so their JSON form follows that
                            // scalar's rules.
                            0 -> _eventParticipantId =
                                Adapters.stringScalarAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _value = Adapters.stringScalarAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _isActive = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _change =
                                Adapters.nullable(Adapters.obj(ChangeAdapter)).fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Only active is checked here; a missing eventParticipantId or value passes
                    // through as null.
                    if (_isActive == null) {
                        FieldErrors.missingField(reader, "active")
                    }

                    return DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd(
                        participantId = _eventParticipantId,
                        value = _value,
                        isActive = _isActive,
                        change = _change
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd
                ) {
                    // Writes keys under their wire names (eventParticipantId, active), not the
                    // Kotlin property names, so output matches what fromJson reads.
                    writer.name("eventParticipantId")
                    Adapters.stringScalarAdapter.toJson(writer, customScalarAdapters, value.participantId)

                    writer.name("value")
                    Adapters.stringScalarAdapter.toJson(writer, customScalarAdapters, value.value)

                    writer.name("active")
                    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

                    writer.name("change")
                    Adapters.nullable(Adapters.obj(ChangeAdapter))
                        .toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Adapter for a change marker; its single type field is a ChangeType decoded by
                 * EnumAdapterTwo and is required.
                 */
                object ChangeAdapter :
                    ResponseAdapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change> {
                    val RESPONSE_NAMES = listOf("type")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change {
                        var _type: ChangeType? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _type = EnumAdapterTwo.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // Raises a missing-field error when no type key was read, so a Change
                        // never has a null type.
                        if (_type == null) {
                            FieldErrors.missingField(reader, "type")
                        }

                        return DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change(
                            type = _type
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change
                    ) {
                        writer.name("type")
                        EnumAdapterTwo.toJson(writer, customScalarAdapters, value.type)
                    }
                }
            }
        }
    }
}
