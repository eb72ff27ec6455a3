package app.odds

import app.graphql.DetailRenlaLioUpdateQuery

/**
 * Reads and writes the DetailRenlaLioUpdateQuery payload: one optional findEventById object
 * holding id and a list of missing-player updates.
 */
object FindEventByIdQueryAdapter: w6.a_2<DetailRenlaLioUpdateQuery.Data> {
    private val responseNames = listOf("findEventById")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailRenlaLioUpdateQuery.Data {
        var findEventById: DetailRenlaLioUpdateQuery.Data.FindEventById? = null
        // u2 returns the index of the next known field name; any other result ends the object and
        // builds Data from what was read.
        while (true) {
            when (reader.u2(responseNames)) {
                // Wrapped by b, so a null findEventById is accepted and kept as null.
                0 -> findEventById = w6.b_2.b(w6.b_2.d(UpdateRenlaLioAdapter)).b(reader, customScalarAdapters)
                else -> {
                    return DetailRenlaLioUpdateQuery.Data(findEventById = findEventById)
                }
            }
        }
    }

    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data) = write(writer, customScalarAdapters, value)

    fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data) {
        writer.U0("findEventById")
        w6.b_2.b(w6.b_2.d(UpdateRenlaLioAdapter)).a(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Adapter for findEventById; both id and updateRenlaLio must be present once the object
     * ends.
     */
    object UpdateRenlaLioAdapter: w6.a_2<DetailRenlaLioUpdateQuery.Data.FindEventById> {
        private val responseNames = listOf("id", "updateRenlaLio")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailRenlaLioUpdateQuery.Data.FindEventById {
            var id: String? = null
            var updateRenlaLio: List<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer>? = null
            while (true) {
                when (reader.u2(responseNames)) {
                    0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                    // The list adapter a wraps d; the list itself may not be null, which the check
                    // at the end enforces.
                    1 -> updateRenlaLio = w6.b_2.a(w6.b_2.d(FeedResyncObjectAdapter)).b(reader, customScalarAdapters)
                    else -> {
                        // Missing required fields throw through w6.f_2.a, naming the field rather
                        // than returning a partly filled object.
                        if (id == null) throw w6.f_2.a(reader, "id")
                        if (updateRenlaLio == null) throw w6.f_2.a(reader, "updateRenlaLio")

                        return DetailRenlaLioUpdateQuery.Data.FindEventById(id = id, updateRenlaLio = updateRenlaLio)
                    }
                }
            }
        }

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById) = write(writer, customScalarAdapters, value)

        fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)

            writer.U0("updateRenlaLio")
            // Writing uses d on the list adapter, while reading uses b.
            w6.b_2.a(w6.b_2.d(FeedResyncObjectAdapter)).d(writer, customScalarAdapters, value.updateRenlaLio)
        }

        /**
         * One element of updateRenlaLio: id is required, while the resync object may be
         * null.
         */
        object FeedResyncObjectAdapter: w6.a_2<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer> {
            private val responseNames = listOf("id", "updateRenlaLioFeedResyncObject")

            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer {
                var id: String? = null
                var updateRenlaLioFeedResyncObject: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> updateRenlaLioFeedResyncObject = w6.b_2.b(w6.b_2.d(ResyncObjectAdapter)).b(reader, customScalarAdapters)
                        else -> {
                            // Only id is checked; a null updateRenlaLioFeedResyncObject is
                            // valid.
                            if (id == null) throw w6.f_2.a(reader, "id")

                            return DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer(id = id, updateRenlaLioFeedResyncObject = updateRenlaLioFeedResyncObject)
                        }
                    }
                }
            }

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer) = write(writer, customScalarAdapters, value)

            fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer) {
                writer.U0("id")
                w6.b_2.a.a(writer, customScalarAdapters, value.id)

                writer.U0("updateRenlaLioFeedResyncObject")
                w6.b_2.b(w6.b_2.d(ResyncObjectAdapter)).a(writer, customScalarAdapters, value.updateRenlaLioFeedResyncObject)
            }

            /**
             * Holds __typename, resync and hash; only __typename is required, and resync and hash
             * may stay null.
             */
            object ResyncObjectAdapter: w6.a_2<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject> {
                private val responseNames = listOf("__typename", "resync", "hash")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject {
                    var typename: String? = null
                    var resync: Boolean? = null
                    var hash: String? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            // resync is read with w6.b_2.l and hash with w6.b_2.i, so both accept
                            // null.
                            1 -> resync = w6.b_2.l.b(reader, customScalarAdapters)
                            2 -> hash = w6.b_2.i.b(reader, customScalarAdapters)
                            else -> {
                                if (typename == null) throw w6.f_2.a(reader, "__typename")

                                return DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject(typename = typename, resync = resync, hash = hash)
                            }
                        }
                    }
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject) = write(writer, customScalarAdapters, value)

                fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject) {
                    // __typename is written back as well, so a round trip keeps the same three
                    // fields.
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
