/*
 * Converts the response of DetailZenroLinUpdateQuery between JSON and its Data classes through
 * nested adapters, one per object level. The root holds findEventById, which holds an id and a
 * list of updateZenroLin groups, and each group holds an odds list whose entries may carry a
 * change marker. Each fromJson keeps one local per field and fills it as selectName matches a name
 * from RESPONSE_NAMES, then checks the required fields with missingField before building the
 * object. Each toJson writes names and values in RESPONSE_NAMES order. No state is kept beyond the
 * constant name lists.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinUpdateQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

object FindEventByIdAdapter8 : Adapter<DetailZenroLinUpdateQuery.Data> {

    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * depend on that order, so adding a name means adding a branch with the same index.
     */
    val RESPONSE_NAMES = listOf("findEventById")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DetailZenroLinUpdateQuery.Data {
        // This starts null and stays null when the key is absent, because this adapter, unlike the
        // nested ones, has no missingField check; a response without findEventById yields
        // Data(findEventById = null).
        var _findEventById: DetailZenroLinUpdateQuery.Data.FindEventById? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the event object's braces, and nullable() turns a JSON
                // null into null before EventDataAdapter is reached.
                0 -> _findEventById =
                    EventDataAdapter.obj().nullable().fromJson(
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
        // The root object's braces are not written here, so the caller must open and close them
        // around this call.
        writer.name("findEventById")
        EventDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Adapter for the event object: id is required, updateZenroLin may be null or a list of odds
     * groups.
     */
    object EventDataAdapter :
        Adapter<DetailZenroLinUpdateQuery.Data.FindEventById> {
        val RESPONSE_NAMES = listOf("id", "updateZenroLin")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DetailZenroLinUpdateQuery.Data.FindEventById {
            var _id: String? = null
            var _updateOdds: List<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd>? =
                null

            // break@loop leaves the while loop rather than only the when, so any result other than
            // 0 or 1 ends field reading for this object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If id appears twice, the later value overwrites the earlier one.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null yields a null list, but the element adapter is not nullable, so
                    // a null element inside the list is not accepted.
                    1 -> _updateOdds =
                        OddsAdapter.obj().list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break@loop
                }
            }

            // missingField throws, so after this check _id is smart-cast to a non-null String for
            // the constructor; input such as {"updateZenroLin": null} fails here.
            if (_id == null) {
                missingField(reader, "id")
            }

            return DetailZenroLinUpdateQuery.Data.FindEventById(
                id = _id,
                updateZenroLin = _updateOdds
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailZenroLinUpdateQuery.Data.FindEventById
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updateZenroLin")
            // A null updateZenroLin is written as an explicit JSON null, not skipped.
            OddsAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.updateZenroLin)
        }

        /**
         * Reads one odds group; all four fields are required, so a group that lacks any of them
         * fails instead of producing a partial object.
         */
        object OddsAdapter : Adapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd> {

            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "bettingType", "odds")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd {
                // Each local starts null, and every adapter used for these four fields is
                // non-null, so a null left after the loop means that the name never appeared.
                var _typename: String? = null
                var _bookmakerId: Int? = null
                var _bettingType: String? = null
                var _odds: List<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd>? =
                    null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _bookmakerId = IntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _bettingType = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The odds list itself is non-null, unlike updateZenroLin above, so a JSON
                        // null here fails in the list adapter rather than producing null.
                        3 -> _odds = OddsEntryAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // missingField throws, so the checks run in field order, and when several fields
                // are missing the error names the first of __typename, bookmakerId, bettingType
                // and odds.
                if (_typename == null) {
                    missingField(reader, "__typename")
                }

                if (_bookmakerId == null) {
                    missingField(reader, "bookmakerId")
                }

                if (_bettingType == null) {
                    missingField(reader, "bettingType")
                }

                if (_odds == null) {
                    missingField(reader, "odds")
                }

                return DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd(
                    __typename = _typename,
                    bookmakerId = _bookmakerId,
                    bettingType = _bettingType,
                    odds = _odds
                )
            }

            /**
             * The group's braces come from the obj() wrapper that EventDataAdapter places around
             * this adapter.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("bookmakerId")
                IntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

                writer.name("bettingType")
                StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)

                writer.name("odds")
                OddsEntryAdapter.obj().list()
                    .toJson(writer, customScalarAdapters, value.odds)
            }

            /**
             * Reads one odds entry; only active is required, while eventParticipantId, value and
             * change stay null when they are absent or null.
             */
            object OddsEntryAdapter :
                Adapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd> {

                val RESPONSE_NAMES =
                    listOf("eventParticipantId", "value", "active", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd {
                    // For the nullable fields, a missing name and a JSON null both leave null, so
                    // the two cases can't be told apart afterwards.
                    var _eventParticipantId: String? = null
                    var _value: String? = null
                    var _isActive: Boolean? = null
                    var _change: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change? =
                        null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _eventParticipantId =
                                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // BooleanAdapter is not nullable, so active must be a real true or
                            // false, not a JSON null.
                            2 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _change =
                                ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Example: {"value": "2.10", "active": true} gives an Odd with value "2.10",
                    // active true and the other two fields null, whereas {"value": "2.10"} fails
                    // here.
                    if (_isActive == null) {
                        missingField(reader, "active")
                    }

                    return DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd(
                        eventParticipantId = _eventParticipantId,
                        value = _value,
                        active = _isActive,
                        change = _change
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd
                ) {
                    // Every field is written, including nulls, so fields that were absent on input
                    // come back as explicit JSON nulls.
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

                    writer.name("active")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

                    writer.name("change")
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Adapter for a change marker; its single type field is a ChangeType decoded by
                 * ChangeTypeAdapter and is required.
                 */
                object ChangeAdapter :
                    Adapter<DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change> {
                    val RESPONSE_NAMES = listOf("type")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): DetailZenroLinUpdateQuery.Data.FindEventById.UpdateLiveOdd.Odd.Change {
                        var _type: ChangeType? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Turning the JSON value into a ChangeType is left to
                                // ChangeTypeAdapter, and nothing here checks its result beyond the
                                // null test below.
                                0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // A change object without type, such as {}, fails here; a change that is
                        // JSON null never reaches this adapter, because the entry reader wraps it
                        // in nullable().
                        if (_type == null) {
                            missingField(reader, "type")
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
                        // The same ChangeTypeAdapter handles reading and writing, so both
                        // directions use one mapping.
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }
            }
        }
    }
}
