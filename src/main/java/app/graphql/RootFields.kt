package app.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * The root field that an operation hands to Apollo: the "data" field of the schema's root type
 * ("Query" or "Subscription"). The app keeps no normalized cache, so no selections are listed
 * under it; responses are parsed by each operation's own adapter.
 */
fun rootFieldOf(rootTypeName: String): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(rootTypeName).build()).build()
