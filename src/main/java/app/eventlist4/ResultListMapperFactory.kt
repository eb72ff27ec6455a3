/*
 * Builds a ResultListMapper for each list and sport configuration it is given, handing every
 * mapper the same participant mapper, right-stack factory, component settings and date formatter.
 * Callers choose the configuration per list, while the injected dependencies stay fixed for the
 * factory's lifetime.
 */
package app.eventlist4

import app.sport.model.MatchResult2
import eventlist2.EventListWidgetComponentConfiguration as AppSettings
import eventlist2.ListConfiguration
import eventlist2.EventListWidgetSportConfiguration as SportConfiguration
import match.TransferParticipant
import datetime.LocalDateFormatter

class ResultListMapperFactory(
    private val participantsComponentFactory: EventWinner<MatchResult2, TransferParticipant>,
    private val matchResultEventListRightStackComponentFactory: ComponentFactory,
    private val componentConfiguration: AppSettings,
    private val localDateFormatter: LocalDateFormatter,
) : ResultListFactory {
    override fun create(
        configuration: ListConfiguration,
        sportConfiguration: SportConfiguration,
    ): ResultListMapper {
        return ResultListMapper(
            configuration = configuration,
            sportConfiguration = sportConfiguration,
            componentConfiguration = componentConfiguration,
            participantsComponentFactory = participantsComponentFactory,
            matchResultEventListRightStackComponentFactory = matchResultEventListRightStackComponentFactory,
            localDateFormatter = localDateFormatter,
        )
    }
}
