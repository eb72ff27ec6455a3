/*
 * Writes the variables of FsNewsEventDetailByIdQuery as name/value pairs into a JSON object that
 * the caller has opened. entityId, projectId and layoutTypeId are written every time. Whether days
 * is written depends on two things: whether it is present, and whether default values were
 * requested.
 */
package app.odds

import app.adapter.DaysEnumAdapter
import app.graphql.FsNewsEventDetailByIdQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import dtoenums.Days

object LayoutInputWriter {
    fun write(writer: JsonWriter, value: FsNewsEventDetailByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("layoutTypeId")
        IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
        // A present days value goes through DaysEnumAdapter. When days is absent and
        // withDefaultValues is true, the literal LAST_30_DAYS is written in its place. When days
        // is absent and withDefaultValues is false, the days key is omitted altogether.
        if (value.days is Optional.Present<*>) {
            writer.name("days")
            DaysEnumAdapter.present().toJson(writer, customScalarAdapters, value.days as Optional.Present<Days>)

        } else if (withDefaultValues) {
            writer.name("days")
            NullableStringAdapter.toJson(writer, customScalarAdapters, "LAST_30_DAYS")

        }
    }
}
