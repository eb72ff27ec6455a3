package renlalio

import config.SportConfig
import app.lineups.RenlaLioModel
import renlalio.RenlaLioComponentsUseCase.SectionType
import app.tab.ViewEvents
import components.ComponentList

/**
 * Implementation of [RenlaLioViewState].
 *
 * @param config Injected sport configuration.
 * @param renlaLioComponentsUseCase Injected use case for mapping data model to ui model.
 */
class RenlaLioViewStateImpl(
    config: SportConfig,
    private val renlaLioComponentsUseCase: RenlaLioComponentsUseCase
        = RenlaLioComponentsUseCaseImpl(config)
) : RenlaLioViewState {

    /**
     * Maps data model to ui model.
     *
     * @param model Data model.
     * @param state State that triggered the update.
     * @return Ui model.
     */
    override fun data(model: RenlaLioModel?, state: ViewEvents.Empty): ComponentList {
        // No data yet gives an empty list rather than an error, so the screen can render blank.
        if (model == null) {
            return ComponentList(emptyList())
        }

        // Missing players come before unsure players; either block drops out entirely when its
        // lists are empty, so the result may hold one, both or neither section.
        val components = renlaLioComponentsUseCase.build(model to SectionType.MISSING_PLAYERS_SUMMARY) +
                renlaLioComponentsUseCase.build(model to SectionType.UNSURE_PLAYERS_SUMMARY)

        return ComponentList(components)
    }
}
