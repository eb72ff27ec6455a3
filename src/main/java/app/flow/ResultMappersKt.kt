/*
 * Converts repository request and result-source types into their wG and xG counterparts.
 */
package app.flow

import kotlinx.datetime.Clock
import repository2.FetchRequest
import repository2.ResultSource
import wG.y_2
import wG.z_2
import xG.d_2

fun ResultSource.handleSuccess(success: z_2.b_2): Unit = throw NullPointerException()

fun ResultSource.handleError(error: z_2.a_2): Unit = throw NullPointerException()

fun ResultSource.toDomain(): d_2 = d_2({ handleSuccess(it) }, { handleError(it) })

/**
 * Items are converted one by one, and a null list stays null; a null timeout falls back to m()
 * applied to the current instant.
 */
fun FetchRequest.toDomain(): y_2 = y_2.a(
    getName(),
    getKind(),
    items()?.map { it.toDomain() },
    getTimeoutMillis() ?: Clock.System.now().m()
)
