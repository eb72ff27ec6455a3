package news.articledetail2

import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Maps one article part to the component that shows it; null when the part shows nothing.
 */
interface Mapper {
    fun map(dataModel: ArticlePart): UIComponentModel?
}
