/*
 * Success means a status of exactly 200, so 204 or 417 both count as failure.
 */
package app.fetch

internal val ResponseData.isSuccess: Boolean get() = statusCode == 200
