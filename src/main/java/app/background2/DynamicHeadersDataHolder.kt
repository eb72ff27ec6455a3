/*
 * Keeps static and dynamic lists; combined data puts static items first.
 */
package app.background2

data class DynamicHeadersDataHolder(
    var staticData: List<Any> = emptyList(),
    var dynamicData: List<Any> = emptyList()
) {

    fun getCombinedData() = staticData + dynamicData
}
