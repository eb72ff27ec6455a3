/*
 * Builds a bookmaker URL from the template, the path id and query parameters, reading the geo-IP
 * value from its supplier on every call.
 */
package odds

import app.urls.UrlTemplateProvider
import app.http.StringSupplier

public class OddsUrlBuilder(
    private val projectId: Int,
    private val geoIpProvider: StringSupplier,
    private val networkUrlsProvider: UrlTemplateProvider,
) : BookmakerUriFactory {
    override fun buildUrl(
        pathId: Int,
        sportId: Int,
        from: String,
        affId: String?,
        matchId: String?,
        participantId: String?,
        outcome: String?,
        startTime: String?,
        eventStageType: String?,
    ): String =
        buildString {
            // No separator is added between the template and pathId.
            append(networkUrlsProvider.urlTemplate)
            append(pathId.toString())
            append("?projectId=$projectId")
            append("&from=$from")
            append("&geoip=${geoIpProvider.get()}")
            append("&sport=$sportId")
            // Null optional values leave their parameter out entirely. Only the outcome is
            // escaped, and only for spaces.
            matchId?.let { append("&match=$it") }
            participantId?.let { append("&participant=$it") }
            // Spaces in the outcome are sent as %20.
            outcome?.let { append("&outcome=${it.replace(" ", "%20")}") }
            startTime?.let { append("&startTime=$it") }
            eventStageType?.let { append("&eventStageType=$it") }
            // affId goes after # and is added last. For example, template T, pathId 5, projectId
            // 2, from a, geoip g, sport 1, affId x gives
            // T5?projectId=2&from=a&geoip=g&sport=1#t=x.
            affId?.let { append("#t=$it") }
        }

    public companion object {
    }
}
