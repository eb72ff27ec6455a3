package app.sport

import app.odds.module.EmptyModuleH
import app.odds.module.EmptyModuleJ
import app.odds.module.EmptyModuleM
import app.odds.module.OddsFlagModule
import app.odds.module.OddsLabelModule
import app.odds.module.OddsMarketModuleA
import app.odds.module.OddsMarketModuleB
import app.odds.module.OddsMarketModuleC
import app.odds.module.OddsMarketModuleD
import app.odds.module.OddsMarketModuleE
import app.odds.module.OddsMarketModuleI
import app.odds.module.OddsMarketModuleL

/**
 * Tertiary (no-duel) modules: the result table and odds button labels of races and tournaments.
 * Each builds on its sport's primary module and on [commonTertiary]. Every call returns a new
 * instance.
 */
class TertiaryModules {
    /** Shared by all no-duel configs: odds label 1 and league rows that do not open. */
    fun commonTertiary(): SportModule = OddsFlagModule()

    fun golfTertiary(): SportModule = OddsLabelModule()
    fun motorsportTertiary(): SportModule = OddsMarketModuleA()
    fun autoRacingTertiary(): SportModule = EmptyModuleJ()
    fun motoRacingTertiary(): SportModule = EmptyModuleM()
    fun cyclingTertiary(): SportModule = OddsMarketModuleB()
    fun horseRacingTertiary(): SportModule = OddsMarketModuleD()
    fun winterSportsTertiary(): SportModule = EmptyModuleH()
    fun skiJumpingTertiary(): SportModule = OddsMarketModuleL()
    fun alpineSkiingTertiary(): SportModule = OddsMarketModuleC()
    fun crossCountryTertiary(): SportModule = OddsMarketModuleE()
    fun biathlonTertiary(): SportModule = OddsMarketModuleI()
}
