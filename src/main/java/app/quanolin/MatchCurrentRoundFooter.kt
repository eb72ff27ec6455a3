package app.quanolin

import app.commentary.QuanoLin
import app.mapper.Mapper
import app.tab.TabContract
import components.ComponentList

/**
 * The commentary tab's list mapper: a commentary with the tab state (the tab chosen) to the tab's
 * components.
 */
interface MatchCurrentRoundFooter : Mapper<Pair<QuanoLin, TabContract.TabState>, ComponentList>
