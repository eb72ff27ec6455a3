package app.odds

import app.graphql.EventRenlaLioUpdateSubscription

object RenlaLioUpdateAdapter: w6.a_2<EventRenlaLioUpdateSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "eventRenlaLioUpdate"
    )

    override fun b(
        reader: A6.f_2,
        customScalarAdapters: w6.k_2,
    ): EventRenlaLioUpdateSubscription.Data {
        var eventRenlaLioUpdate: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate? = null
        // The loop runs only while the reader reports index 0. Any other index, including the
        // end-of-object result that ends the other loops here, stops reading at once. Because only
        // one field is listed, this behaves like the when/break form used elsewhere.
        while (reader.u2(RESPONSE_NAMES) == 0) {
            eventRenlaLioUpdate = w6.b_2.d(RenlaLioDataAdapter).b(
                reader,
                customScalarAdapters,
            )
        }
        return EventRenlaLioUpdateSubscription.Data(
            eventRenlaLioUpdate = eventRenlaLioUpdate ?: w6.f_2.a(
                reader,
                "eventRenlaLioUpdate"
            )
        )
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: EventRenlaLioUpdateSubscription.Data,
    ) {
        writer.U0("eventRenlaLioUpdate")
        w6.b_2.d(RenlaLioDataAdapter).a(writer, customScalarAdapters, value.eventRenlaLioUpdate)
    }

    object RenlaLioDataAdapter: w6.a_2<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate> {
        val RESPONSE_NAMES: List<String> = listOf(
            "updateRenlaLioEnriched",
            "eTag"
        )

        override fun b(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2,
        ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate {
            // The outer list is required, while each entry's resync object is optional; see
            // RenlaLioItemAdapter.
            var updateRenlaLioEnriched: List<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched>? = null
            var eTag: String? = null
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> updateRenlaLioEnriched = w6.b_2.a(w6.b_2.d(RenlaLioItemAdapter)).b(
                        reader,
                        customScalarAdapters,
                    )
                    1 -> eTag = w6.b_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // updateRenlaLioEnriched and eTag are both required. An empty list still counts
            // as present.
            return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate(
                updateRenlaLioEnriched = updateRenlaLioEnriched ?: w6.f_2.a(
                    reader,
                    "updateRenlaLioEnriched"
                ),
                eTag = eTag ?: w6.f_2.a(reader, "eTag")
            )
        }

        override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate,
        ) {
            writer.U0("updateRenlaLioEnriched")
            w6.b_2.a(w6.b_2.d(RenlaLioItemAdapter)).a(writer, customScalarAdapters, value.updateRenlaLioEnriched)
            writer.U0("eTag")
            w6.b_2.a.a(writer, customScalarAdapters, value.eTag)
        }

        object RenlaLioItemAdapter: w6.a_2<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched> {
            val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "updateRenlaLioFeedResyncObject"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
            ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched {
                var id: String? = null
                var updateRenlaLioFeedResyncObject: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject? =
                    null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                        // The resync object is read through the w6.b_2.b wrapper, so a null or
                        // missing value is stored as null.
                        1 -> updateRenlaLioFeedResyncObject =
                            w6.b_2.b(w6.b_2.d(RenlaLioResyncAdapter)).b(
                                reader,
                                customScalarAdapters,
                            )
                        else -> break
                    }
                }
                // Only id is required here; updateRenlaLioFeedResyncObject passes through as
                // null when it is absent.
                return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched(
                    id = id ?: w6.f_2.a(reader, "id"),
                    updateRenlaLioFeedResyncObject = updateRenlaLioFeedResyncObject
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched,
            ) {
                writer.U0("id")
                w6.b_2.a.a(writer, customScalarAdapters, value.id)
                writer.U0("updateRenlaLioFeedResyncObject")
                w6.b_2.b(w6.b_2.d(RenlaLioResyncAdapter)).a(writer, customScalarAdapters, value.updateRenlaLioFeedResyncObject)
            }

            object RenlaLioResyncAdapter: w6.a_2<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject> {
                val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "resync",
                    "hash"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject {
                    var typename: String? = null
                    var resync: Boolean? = null
                    var hash: String? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            // resync uses the w6.b_2.l adapter and hash uses w6.b_2.i. Neither
                            // field is checked for null.
                            1 -> resync = w6.b_2.l.b(reader, customScalarAdapters)
                            2 -> hash = w6.b_2.i.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // __typename must be present. resync and hash may be null.
                    return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject(
                        typename = typename ?: w6.f_2.a(reader, "__typename"),
                        resync = resync,
                        hash = hash
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject,
                ) {
                    // Fields are written in the same order as RESPONSE_NAMES.
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                    writer.U0("resync")
                    w6.b_2.l.a(writer, customScalarAdapters, value.resync)
                    writer.U0("hash")
                    w6.b_2.i.a(writer, customScalarAdapters, value.hash)
                }
            }
        }
    }
}
