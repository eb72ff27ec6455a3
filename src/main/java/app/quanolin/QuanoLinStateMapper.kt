/*
 * Maps a QuanoLin commentary model and the current tab state into a ComponentList by handing both
 * to a lazily created MatchCurrentRoundFooter, which by default is a CommentaryTabsMapper.
 */
package app.quanolin

import app.commentary.CommentaryModel
import app.commentary.QuanoLin
import app.tab.TabContract
import components.ComponentList
import org.koin.core.component.KoinComponent

class QuanoLinStateMapper(quanoLinGeneralUseCase: Lazy<MatchCurrentRoundFooter> = lazy {
        CommentaryTabsMapper()
    }
) : QuanoLinStateFactory, KoinComponent {
    private val quanoLinGeneralUseCase: Lazy<MatchCurrentRoundFooter>

    init {
        this.quanoLinGeneralUseCase = quanoLinGeneralUseCase
    }

    override fun data(
        model: CommentaryModel,
        tabState: TabContract.TabState
    ): ComponentList {
        val viewState: ComponentList

        // QuanoLin is the only case handled; viewState has to be assigned on every path
        // before it is returned.
        when (model) {
            is QuanoLin -> {
                // The lazy mapper is built on the first data call and then reused; its map
                // receives the model and tab state together as one Pair.
                viewState =
                    quanoLinGeneralUseCase.value.map(model to tabState)
            }
        }
        return viewState
    }
}
