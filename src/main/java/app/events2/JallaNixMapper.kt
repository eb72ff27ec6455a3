package app.events2

import components.ComponentList
import app.tab.ViewEvents

class JallaNixMapper(
    private val jallaNixTextUseCase: EventSink,
) : JallaNixProvider {

    override fun data(model: Any?, state: ViewEvents.Empty): ComponentList {
        return createContent(model as JallaNixModel?, state)
    }

    private fun createContent(model: JallaNixModel?, state: ViewEvents.Empty): ComponentList {
        // A null model produces an empty list; the sink's result is cast unchecked to a list of
        // DataModel.
        val componentList = model
            ?.let { jallaNixTextUseCase.process(it) as List<DataModel>? }
            ?: emptyList()
        return ComponentList(componentList)
    }
}
