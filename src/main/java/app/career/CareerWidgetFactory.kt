/*
 * Builds a career table adapter from restored UI values. It takes the repository from Koin by name
 * and turns the optional saved values into concrete defaults before creating the presenter.
 */
package app.career

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import repository2.Cache
import table.RowSize

class CareerWidgetFactory(private val factory: CareerViewBuilder) : WidgetFactory, KoinComponent {
  private val repository: Cache = get(named("player_profile_career_repo"))
  
  override fun create(participantId: String, pageSize: Int, selectedTabId: String?, rowSizeId: Int?, expandedRowIds: List<String>?): ActionAdapter {
    // A null id or one missing from the lookup falls back to REGULAR; a missing expanded-row list
    // becomes empty.
    val rowSize = rowSizeId?.let { RowSize.byId()[it] } ?: RowSize.REGULAR // default if not found
    return ActionAdapter(CareerPresenter(participantId, pageSize, repository, factory, selectedTabId, rowSize, expandedRowIds ?: emptyList()))
  }
}
