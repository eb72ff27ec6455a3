/*
 * Maps z_2 results onto DomainResult: b_2 cases become Success and a_2 cases become Error, each
 * carrying the value from a().
 */
package app.flow

import repository2.DomainResult
import wG.z_2

fun z_2.b_2.toDomain(): DomainResult.Success {
    return when (this) {
        is z_2.b_2.a_2 -> DomainResult.Success.Data(a())
        is z_2.b_2.b_3 -> DomainResult.Success.Empty(a())
    }
}

fun z_2.a_2.toDomain(): DomainResult.Error {
    return when (this) {
        is z_2.a_2.a_3 -> DomainResult.Error.Local(a())
        is z_2.a_2.b_2 -> DomainResult.Error.Remote(a())
    }
}

/**
 * Smart casts send each branch to the narrower overload above; because there is no else branch, a
 * new subtype will not compile until it is mapped.
 */
fun z_2.toDomain(): DomainResult {
    return when (this) {
        is z_2.b_2 -> toDomain()
        is z_2.a_2 -> toDomain()
    }
}
