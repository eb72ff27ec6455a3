package app.eventreport

import app.report.Report
import app.tab.ViewEvents
import app.time.Clock
import app.time.ClockSync
import app.time4.TimeBeforeFormatterImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class DefaultEventReportStateMapper(
    private val publishedFormatter: TimeBeforeFormatterImpl = TimeBeforeFormatterImpl(),
    private val currentTime: Clock = ClockSync
) : EventReportStateMapper, KoinComponent {
    /**
     * Koin resolves this lazily on first use, so Config must be registered with Koin before data()
     * first runs.
     */
    private val dependency: Config by inject()

    override fun data(
        model: Report,
        state: ViewEvents.Empty
    ): EventReportViewState {
        return EventReportViewState(
            title = model.title,
            authorName = model.author,
            image = model.imageVariants,
            published = formatPublished(model.published),
            photoSource = when (model.photoSource.length > 0) {
                true -> "© " + model.photoSource
                false -> ""
            },
            content = model.reportText,
            settingsAdjust = dependency.stringResources.getString(dependency.stringResources.reportSettingsAdjust()),
            description = dependency.stringResources.getString(dependency.stringResources.reportDescription())
        )
    }

    fun formatPublished(published: Int): String {
        return publishedFormatter.format(published, currentTime)
    }

    companion object
}
