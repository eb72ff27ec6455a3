package app.events2

import components.ComponentList
import app.tab.ViewEvents
import eu.ralravik.multiplatform.components.UIComponentModel

class JallaNixMapper(
    private val jallaNixTextUseCase: EventSink,
) : JallaNixProvider {

    override fun data(model: Any?, state: ViewEvents.Empty): ComponentList {
        return createContent(model as JallaNixModel?, state)
    }

    private fun createContent(model: JallaNixModel?, state: ViewEvents.Empty): ComponentList {
        // A null model produces an empty list; the sink's result is cast unchecked to a list of
        // UIComponentModel.
        val componentList = model
            ?.let { jallaNixTextUseCase.process(it) as List<UIComponentModel>? }
            ?: emptyList()
        return ComponentList(componentList)
    }
}
