/*
 * Adapts an s_2 to the ReadSource interface by converting requests and responses.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import repository2.ReadSource
import wG.s_2
import wG.w_2

fun s_2.asReadSource(): ReadSource = object : ReadSource {
    // Emissions other than w_2.a_2 and w_2.b_2 are dropped, so toReadResponse only ever receives
    // those two kinds.
    override fun fetch2(request: ActiveDaysRequest): Flow<ReadResponse> =
        this@asReadSource.a(request.toReadRequest())
            .filter { it is w_2.a_2 || it is w_2.b_2 }
            .map { it.toReadResponse() }
}
