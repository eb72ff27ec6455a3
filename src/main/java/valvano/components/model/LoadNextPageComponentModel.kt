/*
 * Marks a load-next-page point; for page 3 the default visual id is LoadNextPageComponentModel-3.
 */
package valvano.components.model

data class LoadNextPageComponentModel(
    val currentPageNumber: Int,
    var visualId: String =
        LoadNextPageComponentModel::class.simpleName + '-' + currentPageNumber
) : BaseTestModel() {
    override fun visualId(): String = visualId
}
