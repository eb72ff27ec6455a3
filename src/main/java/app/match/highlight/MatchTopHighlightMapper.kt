/*
 * Renders a Report as a one-item component list. That item is a report-type top highlight carrying
 * the title, the formatted publish time and a network image. Loading and error states are left to
 * the interface's default behaviour.
 */
package app.match.highlight

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.matchreport.ui.MatchReportStateFactory
import app.report.Report
import app.tab.ViewEvents
import settings.Config
import components.ComponentList

class MatchTopHighlightMapper : MatchReportStateFactory, KoinComponent {

    /**
     * Resolved from Koin on first use, so a Config must be registered before data is first called.
     */
    private val repository by inject<Config>()

    override fun loading(state: ViewEvents.Empty): ComponentList? {
        return super.loading(state)
    }

    /**
     * The published value is multiplied by 1000L in Long arithmetic before formatting, e.g. 1234
     * becomes 1234000, so large values do not overflow Int.
     */
    override fun data(model: Report, state: ViewEvents.Empty): ComponentList {
        return ComponentList(
            listOf(
                MatchTopHighlightComponentModel(
                    group = "",
                    title = model.title,
                    date = repository.dateTimeFormatting.formatDateAndTime(model.published * 1000L),
                    image = ImageSource.Network(model.imageVariants),
                    teamsInfo = null,
                    options = MatchTopHighlightComponentModel.Options(
                        type = MatchTopHighlightComponentModel.Type.REPORT,
                        hasOptionalImage = true
                    ),
                )
            )
        )
    }

    override fun error(state: ViewEvents.Empty): ComponentList? {
        return super.error(state)
    }
}
