package developeroptions

import androidx.lifecycle.ViewModel
import app.developer2.DeveloperOptionsListModel
import app.draw.DevOptionsPresenter
import devoptions.DevOptionsParams
import kotlinx.coroutines.flow.Flow

/**
 * The options of one developer options screen with their stored values; changes go to the
 * presenter for that screen.
 */
class DeveloperOptionsViewModel(
    private val presenter: DevOptionsPresenter,
    private val params: DevOptionsParams,
) : ViewModel() {

    val selections: Flow<DeveloperOptionsListModel> = presenter.observeSelections(params.screen)

    fun setSwitch(identity: Int, value: Boolean) = presenter.setSwitchValue(identity, value, params.screen)

    fun setDialog(identity: Int, value: Int) = presenter.setDialogValue(identity, value, params.screen)

    fun applySelections() = presenter.applySelections(params.screen)
}
