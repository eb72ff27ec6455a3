/*
 * Assembles the full top scorers table by placing the header components before the row components;
 * unless other use cases are passed, it uses HeaderTableMapper and a TableTopScorersMapper sharing
 * the given image factory.
 */
package topscorers

import app.draw2.TopScorers
import app.imagesource.ImageFactory
import org.koin.core.component.KoinComponent
import eu.ralravik.multiplatform.components.UIComponentModel

class TableViewModelMapper(
    private val imageFactory: ImageFactory,
    private val headerUseCase: HeaderUseCase = HeaderTableMapper(),
    private val tableUseCase: TableUseCase = TableTopScorersMapper(imageFactory = imageFactory),
) : ViewModelMapper, KoinComponent {

    override fun map(dataModel: TopScorers): List<UIComponentModel> {
        val components = mutableListOf<UIComponentModel>()

        components.addAll(headerUseCase.map(dataModel))
        components.addAll(tableUseCase.map(dataModel))

        return components
    }
}
