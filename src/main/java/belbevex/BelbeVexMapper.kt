/*
 * Turns a pair of id lists into the sports settings model, with a favorites section and an others
 * section. data resolves the second list into top-level SportConfig entries and picks the
 * favorites from them in the order of the first list. It sorts what remains by uppercased
 * localized name. Both lists then go through createRows, where the isFavorite flag chooses the
 * trailing icons, whether the whole row is clickable and whether the row's action adds or removes
 * the favorite.
 */
package belbevex

import icons.ActionIconModel
import app.navigation6.FavoriteAction
import app.navigation6.SettingsAction
import app.tab.ViewEvents
import app.ui.listrow2.ContactFormNavigation
import app.config.AppConfigHolder
import kotlin.comparisons.compareValues
import config.ConfigFactory
import config.Settings2
import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import resources.Icon2
import settings.Config

class BelbeVexMapper(
    private val sportConfigResolver: ConfigFactory,
    private val resources: Config,
) : BelbeVexStateMapper {

    /**
     * model.first holds favorite ids and model.second the ids to show, and state is not read. A
     * favorite id appears only if it is also in model.second and resolves to a top-level sport.
     * For example, favorites [3, 9] with sports [1, 3] give one favorite row for 3 and one other
     * row for 1.
     */
    override fun data(model: Pair<List<Int>, List<Int>>, state: ViewEvents.Empty): BelbeVexComponentModel {
        val favoriteSportsIds = model.first
        val otherSports = resolveSports(model.second)

        // Favorites keep the order of their ids
        val favoriteSportsList: List<SportConfig> = ArrayList<SportConfig>().also { list ->
            favoriteSportsIds.forEach { id ->
                otherSports.firstOrNull { it.sport.id == id }?.let {
                    // An id repeated in model.first adds the same config twice, because nothing
                    // here removes duplicates.
                    list.add(it)
                }
            }
        }

        // The remaining sports are sorted by their translated name
        val otherSportsList = otherSports.subtract(favoriteSportsList.toSet()).toList().sortedWith(Comparator { o1, o2 ->
            val name1 = resources.stringResources.getString(o1.names.name).uppercase()
            val name2 = resources.stringResources.getString(o2.names.name).uppercase()

            // compareValues on Strings uses plain char-code order, so uppercasing makes the sort
            // case-insensitive but not locale-aware: "golf" and "Tennis" compare as GOLF < TENNIS.
            // subtract returns a Set, so entries equal to a favorite are dropped before sorting.
            compareValues(name1, name2)
        })

        return BelbeVexComponentModel(
            favoriteSportsHeader = HeadersListMainComponentModel(
                resources.stringResources.getString(resources.stringResources.belbeVexStrings.favoriteSportsTitle),
                separator = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
            ),
            otherSportsHeader = HeadersListMainComponentModel(
                resources.stringResources.getString(resources.stringResources.belbeVexStrings.otherSportsTitle),
                separator = DividersSeparatorComponentModel(
                    DividerStyle.PRIMARY_NO_PADDING,
                ),
            ),
            favoriteSports = createRows(favoriteSportsList, true),
            otherSports = createRows(otherSportsList, false),
        )
    }

    /**
     * Builds one SportConfig per id through the factory, in input order, and drops every config
     * whose parentSport is set.
     */
    private fun resolveSports(sportsIds: List<Int>): List<SportConfig> {
        val result: MutableList<SportConfig> = mutableListOf()
        sportsIds.forEach {
            sportConfigResolver.createFor(Settings2.forSport(it)).also { sportConfig ->
                if (sportConfig.parentSport == null) {
                    result.add(sportConfig)
                }
            }
        }
        return result
    }

    private fun createRows(sportsIds: List<SportConfig>, isFavorite: Boolean) =
        sportsIds.map { sportId ->
            createSportRow(sportId, isFavorite)
        }

    /**
     * The leading icon is the sport's own icon in PRIMARY color and the label is its localized
     * name. isFavorite alone decides clickableWholeRow, the trailing content, and whether
     * configuration carries ADD or REMOVE for sport.sport.id.
     */
    private fun createSportRow(sport: SportConfig, isFavorite: Boolean): ListRowSettingsComponentModel =
        ListRowSettingsComponentModel(
            leftContent = ListRowLeftContentComponentModel(
                leadingContent = ListRowLeadingContentComponentModel.Icon(
                    createSportIcon(
                        iconType = sport.resources.sportIcon,
                        color = ActionIconModel.IconColor.PRIMARY,
                    ),
                ),
                labels = ListRowLabelsComponentModel(
                    firstLabel = resources.stringResources.getString(sport.names.name),
                    tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                    prominence = ListRowLabelsComponentModel.Prominence.REGULAR,
                ),
            ),
            rightContent = createTrailingContent(isFavorite),
            clickableWholeRow = isFavorite,
            dividerModel = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
            configuration = createFavoriteAction(sportId = sport.sport.id, isFavorite = isFavorite),
        )

    /**
     * Favorite rows get a favorite icon in CUSTOM color and a trailing icon in TERTIARY. Other
     * rows get a single TERTIARY icon. The icon types are read from AppConfigHolder.instance on
     * each call.
     */
    private fun createTrailingContent(isFavorite: Boolean): ListRowRightContentComponentModel {
        return if (isFavorite) {
            ListRowRightContentComponentModel.TrailingActions(
                iconFavorite = createSportIcon(
                    iconType = AppConfigHolder.instance.config.favoriteIcon,
                    color = ActionIconModel.IconColor.CUSTOM,
                ),
                iconTrailing = createSportIcon(
                    iconType = AppConfigHolder.instance.config.trailingIcon,
                    color = ActionIconModel.IconColor.TERTIARY,
                ),
            )
        } else {
            ListRowRightContentComponentModel.Icon(
                icon = createSportIcon(
                    iconType = AppConfigHolder.instance.config.singleIcon,
                    color = ActionIconModel.IconColor.TERTIARY,
                ),
            )
        }
    }

    /**
     * Every icon on these rows uses SIZE_20; only the icon type and color vary.
     */
    private fun createSportIcon(
        iconType: Icon2,
        color: ActionIconModel.IconColor,
    ): ActionIconModel =
        ActionIconModel(
            icon = iconType,
            size = ActionIconModel.IconSize.SIZE_20,
            color = color,
        )

    // A favorite sport offers removal, any other sport offers adding
    private fun createFavoriteAction(sportId: Int, isFavorite: Boolean): ContactFormNavigation.SelectAction {
        val favoriteAction = if (isFavorite) FavoriteAction.REMOVE else FavoriteAction.ADD
        val settingsAction = SettingsAction.SportFavoriteAction(sportId, favoriteAction)
        return ContactFormNavigation.SelectAction(settingsAction)
    }
}
