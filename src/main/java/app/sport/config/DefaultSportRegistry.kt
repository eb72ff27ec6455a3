/*
 * Runs a chain of Feature configs in a fixed order against one fresh SettingsBundleBuilder and
 * returns whatever that builder builds. The three lookup tables only store features and take no
 * part in buildConfig. deps supplies two things: the base feature used on every build, and the
 * factories the init block draws on to fill the tables. All built-in registration happens in init,
 * and the put methods remain open for later calls.
 */
package app.sport.config

import app.feature2.Feature
import app.feature2.FeatureDependencies
import app.sports.settings.ConfigResult
import app.sports.settings.SettingsBundleBuilder
import labels.NamesBuilder
import translations.PhpTranslations
import app.size.SizeBuilder
import names2.NameBuilder

/**
 * Holds the configs registered per sport id and assembles a sport's settings
 * from the base config, the sport's dependent configs and the sport config itself.
 */
class DefaultSportRegistry(val phpTrans: PhpTranslations) : SportConfigFactory {

    /**
     * Each table maps a sport id to one Feature. A second put for the same id replaces the first,
     * and an id that was never put makes its getter return null.
     */
    val primaryConfigs = HashMap<Int, Feature>()
    val menuConfigs = HashMap<Int, Feature>()
    val extraConfigs = HashMap<Int, Feature>()

    /**
     * Declared before the init block so that deps and the three maps are already initialised when
     * init reads them, because Kotlin runs property initialisers and init blocks in textual order.
     */
    val deps = FeatureDependencies()

    override fun getPrimaryConfig(sportId: Int): Feature? = primaryConfigs[sportId]

    override fun getMenuConfig(sportId: Int): Feature? = menuConfigs[sportId]

    override fun getExtraConfig(sportId: Int): Feature? = extraConfigs[sportId]

    /**
     * Any Feature can be passed, registered or not; for example, the result of
     * getPrimaryConfig(29) is the feature returned by adZones.soccer().
     */
    override fun buildConfig(sportConfig: Feature): ConfigResult {
        val mapificationList = mutableListOf<Feature>()
        // The base goes first, so every later config runs its configure after it on the same
        // builder.
        mapificationList.add(deps.adZoneHandler.base())
        // Dependencies run in the order their returned collection gives, between the base and the
        // sport config.
        mapificationList.addAll(sportConfig.dependencies(deps))
        // The sport config runs last, so its assignments follow those of the base and of its
        // dependencies.
        mapificationList.add(sportConfig)
        
        // A new builder is made on each call, so no builder state carries from one buildConfig
        // call to the next; the names builder receives the registry's PhpTranslations.
        val config = SettingsBundleBuilder(
            namesBuilder = NamesBuilder(phpTrans),
            menuBuilder = SizeBuilder(),
            participantImageBuilder = NameBuilder()
        )
        
        for (item in mapificationList) {
            item.configure(config)
        }
        
        // build runs only after every configure call, so it sees the builder as the last config
        // left it.
        return config.build()
    }

    /**
     * Used by init, and public, so callers can replace a built-in registration for an id after
     * construction.
     */
    fun putPrimary(sportId: Int, config: Feature) {
        primaryConfigs[sportId] = config
    }

    fun putMenu(sportId: Int, config: Feature) {
        menuConfigs[sportId] = config
    }

    fun putExtra(sportId: Int, config: Feature) {
        extraConfigs[sportId] = config
    }

    /**
     * Every registered id gets a primary config. Ids 23, 31, 32 and 33 also get both a menu and an
     * extra config, while 34, 35 and 37 to 41 get an extra config but no menu config. Ids 20 and
     * 27 are skipped, so all three getters return null for them.
     */
    init {
        val models = deps.modelFactory
        val providers = deps.providerFactory
        val adZones = deps.adZoneHandler
        putPrimary(1, adZones.americanFootball())
        putMenu(1, models.createModelAmericanFootball())

        putPrimary(2, adZones.aussieRules())
        putMenu(2, models.createModelAussieRules())

        putPrimary(3, adZones.badminton())
        putMenu(3, models.createModelBadminton())

        putPrimary(4, adZones.bandy())
        putMenu(4, models.createModelBandy())

        putPrimary(5, adZones.baseball())
        putMenu(5, models.createModelBaseball())

        putPrimary(6, adZones.basketball())
        putMenu(6, models.createModelBasketball())

        putPrimary(7, adZones.beachSoccer())
        putMenu(7, models.createModelBeachSoccer())

        putPrimary(8, adZones.beachVolleyball())
        putMenu(8, models.createModelBeachVolleyball())

        putPrimary(9, adZones.boxing())
        putMenu(9, models.createModelBoxing())

        putPrimary(10, adZones.cricket())
        putMenu(10, models.createModelCricket())

        putPrimary(11, adZones.cycling())
        putMenu(11, models.createModelCycling())

        putPrimary(12, adZones.darts())
        putMenu(12, models.createModelDarts())

        putPrimary(13, adZones.esports())
        putMenu(13, models.createModelEsports())

        putPrimary(14, adZones.fieldHockey())
        putMenu(14, models.createModelFieldHockey())

        putPrimary(15, adZones.floorball())
        putMenu(15, models.createModelFloorball())

        putPrimary(16, adZones.futsal())
        putMenu(16, models.createModelFutsal())

        putPrimary(17, adZones.golf())
        putMenu(17, models.createModelGolf())

        putPrimary(18, adZones.handball())
        putMenu(18, models.createModelHandball())

        putPrimary(19, adZones.hockey())
        putMenu(19, models.createModelHockey())

        putPrimary(21, adZones.kabaddi())
        putMenu(21, models.createModelKabaddi())

        putPrimary(22, adZones.mixedMartialArts())
        putMenu(22, models.createModelMixedMartialArts())

        putPrimary(23, adZones.motorsport())
        putMenu(23, models.createModelMotorsport())
        putExtra(23, providers.createMotorsport())

        putPrimary(24, adZones.netball())
        putMenu(24, models.createModelNetball())

        putPrimary(25, adZones.pesapallo())
        putMenu(25, models.createModelPesapallo())

        putPrimary(26, adZones.rugbyLeague())
        putMenu(26, models.createModelRugbyLeague())

        putPrimary(28, adZones.snooker())
        putMenu(28, models.createModelSnooker())

        putPrimary(29, adZones.soccer())
        putMenu(29, models.createModelSoccer())

        putPrimary(30, adZones.table_tennis())
        putMenu(30, models.createModelTableTennis())

        putPrimary(31, adZones.tennis())
        putMenu(31, models.createModelTennis())
        putExtra(31, providers.createTennis())

        putPrimary(32, adZones.volleyball())
        putMenu(32, models.createModelVolleyball())
        putExtra(32, providers.createVolleyball())

        putPrimary(33, adZones.waterPolo())
        putMenu(33, models.createModelWaterPolo())
        putExtra(33, providers.createWaterPolo())

        putPrimary(34, adZones.winterSports())
        putExtra(34, providers.createWinterSports())

        putPrimary(35, adZones.sport35())
        putExtra(35, providers.createSport35())

        putPrimary(36, adZones.sport36())
        putMenu(36, models.createModelSport36())

        putPrimary(37, adZones.sport37())
        putExtra(37, providers.createSport37())

        putPrimary(38, adZones.sport38())
        putExtra(38, providers.createSport38())

        putPrimary(39, adZones.sport39())
        putExtra(39, providers.createSport39())

        putPrimary(40, adZones.sport40())
        putExtra(40, providers.createSport40())

        putPrimary(41, adZones.sport41())
        putExtra(41, providers.createSport41())

        putPrimary(42, adZones.sport42())
        putMenu(42, models.createModelSport42())
    }
}
