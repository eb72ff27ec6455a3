/*
 * Turns the widget configuration and a list of player profiles into roster UI states. The empty
 * and error states are fixed; the sectioned state has a banner plus per-sport sections. For that
 * state, createRosterState picks a banner from the player counts and groups players by sport in
 * sportSortKey order. Each section header is built from the resolved sport configuration, and each
 * row from a player sorted by localized name. Banner texts come from configuration templates whose
 * placeholders are filled by literal string replacement.
 */
package player.roster2

import app.text2.LocalizedComparator
import valvano.components.banner.BannerAlertModel
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.emptyState.EmptyStateErrorModel
import valvano.components.model.ImageContent
import resources.Icon2
import headers.competition.HeadersListSportComponentModel
import valvano.components.image.ImageSource2
import listrow.ListRowUiModel
import profile.PlayerProfile
import resolver.CardPlaceholderResolver as PlaceholderResolver
import player.section.PlayerSection
import sportconfig.FavoritesWidgetSportConfigurationResolver
import theme.ColorScheme

class PlayerListWidgetMapper(
    private val configuration: MyPlayerListWidgetConfiguration,
    private val colors: ColorScheme,
    private val localizedComparator: LocalizedComparator,
    private val favoritesWidgetSportConfigurationResolver: FavoritesWidgetSportConfigurationResolver,
    private val placeholderResolver: PlaceholderResolver,
) : ComponentsFactory, org.koin.core.component.KoinComponent {

    override fun createEmptyState(): RosterState.Empty {
        return RosterState.Empty(
            EmptyStateDataPlaceholderComponentModel(
                typeName = configuration.translates.emptyStateTitleTrans,
                subtitle = configuration.translates.emptyStateSubtitleTrans,
                icon = configuration.resources.emptyStateIcon,
                textFieldText = configuration.translates.emptyStateButtonText,
            ),
        )
    }

    override fun createErrorState(): RosterState.Error {
        return RosterState.Error(
            emptyComponent = EmptyStateErrorModel(
                title = configuration.translates.errorStateTitleTrans,
                subtitle = configuration.translates.errorStateSubtitleTrans,
                icon = configuration.resources.disabledFavoriteIcon,
                variant = EmptyStateErrorModel.EmptyStateErrorStyle.EMBEDDED,
            ),
        )
    }

    /**
     * minPlayers and missingCount affect only the banner, which takes the list size as the
     * selected count.
     */
    override fun createRosterState(
        playerProfileList: List<PlayerProfile>,
        requiredCount: Int,
        minPlayers: Int,
        missingCount: Int,
        sportSortKey: List<Int>,
    ): RosterState {
        val bannerData = createStatusMessage(
            missingCount = missingCount,
            minPlayers = minPlayers,
            requiredCount = requiredCount,
            selectedPlayersCount = playerProfileList.size,
        )
        return RosterState.BannerSections(
            banner = bannerData,
            sections = groupPlayersBySport(playerProfileList, sportSortKey)
        )
    }

    /**
     * A warning takes priority: missingCount > 0 gives WARNING, otherwise INFO appears once the
     * selection reaches minPlayers, otherwise there is no banner. Example with required 5 and min
     * 3: selecting 2 gives null, 4 gives INFO with 1 remaining, and 5 gives INFO with the max
     * text.
     */
    private fun createStatusMessage(
        missingCount: Int,
        minPlayers: Int,
        requiredCount: Int,
        selectedPlayersCount: Int,
    ) = when {
        missingCount > 0 -> {
            BannerAlertModel(
                level = BannerAlertModel.Level.WARNING,
                text = formatWarningText(requiredCount),
            )
        }

        selectedPlayersCount >= minPlayers -> {
            BannerAlertModel(
                level = BannerAlertModel.Level.INFO,
                text = formatInfoText(
                    maxPlayers = requiredCount,
                    remainingPlayers = (requiredCount - selectedPlayersCount),
                ),
            )
        }

        else -> null
    }

    /**
     * Only sports listed in sportSortKey appear, in that order. Players of unlisted sports are
     * dropped, and a sport listed twice yields two sections.
     */
    private fun groupPlayersBySport(
        playerProfileList: List<PlayerProfile>,
        sportSortKey: List<Int>,
    ): List<PlayerSection> {
        return playerProfileList
            .groupBy { it.sportId }
            .let { groupedPlayers ->
                sportSortKey.mapNotNull { sportId ->
                    val players = groupedPlayers[sportId]?.takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    // A sport whose configuration lacks a name or an icon is omitted together with
                    // its players.
                    val sport = createSportConfig(sportId) ?: return@mapNotNull null
                    PlayerSection(
                        sport = sport,
                        playerRows = mapPlayers(players),
                    )
                }
            }
    }

    private fun createSportConfig(sportId: Int): HeadersListSportComponentModel? {
        val config = favoritesWidgetSportConfigurationResolver.resolve(sportId)
        // Kotlin's uppercase() does not depend on the device locale.
        val name = config.name?.uppercase() ?: return null
        val icon = config.icon ?: return null
        return HeadersListSportComponentModel(
            title = name,
            tintColor = colors.iconColor,
            icon = icon,
            backgroundColor = colors.backgroundColor,
        )
    }

    /**
     * Rows use participantId both as topDividerKey and in the row configuration. The sport icon
     * gets no placeholder fallback, because its key is null.
     */
    private fun mapPlayers(players: List<PlayerProfile>): List<RosterState.BannerSections.PlayerRow> {
        return players
            .sortedWith(comparator)
            .map { player ->
                RosterState.BannerSections.PlayerRow(
                    component = ListRowUiModel(
                        text = player.name,
                        image = resolveName(
                            imageUrl = player.image?.url,
                            imageKey = player.image?.name,
                        ),
                        kind = ImageSource2.Size.L_PLAYER,
                        actionIcon = resolveName(
                            imageUrl = player.sport?.icon?.url,
                            imageKey = null,
                        ),
                        rowType = ListRowUiModel.Kind.FAVORITES_ACTIVE,
                        topDividerKey = player.participantId,
                    ),
                    configuration = RosterState.BannerSections.PlayerRow.PlayerConfiguration(
                        participantId = player.participantId,
                        name = player.name,
                        sportId = player.sportId,
                    ),
                )
            }
    }

    /**
     * sortedWith is stable, so players whose names compare equal keep their input order.
     */
    private val comparator = Comparator<PlayerProfile> { p1, p2 ->
        localizedComparator.compare(p1.name, p2.name)
    }

    /**
     * Literal replacement rather than String.format; the \$ escape keeps the dollar sign in the
     * pattern.
     */
    private fun formatWarningText(maxPlayers: Int) =
        configuration.translates.bannerErrorText.replace("%1\$d", "$maxPlayers")

    private fun formatInfoText(
        remainingPlayers: Int,
        maxPlayers: Int,
    ) = if (remainingPlayers > 0) {
        configuration.translates.bannerInfoText
            .replace("%1\$d", "$maxPlayers")
            .replace("%2\$d", "$remainingPlayers")
    } else {
        configuration.translates.bannerMaxText.replace("%d", "$maxPlayers")
    }

    private fun resolveName(
        imageUrl: String?,
        imageKey: String?,
    ): ImageContent {
        // Without a URL the result is NoContent, and the fallback key is never resolved.
        return if (imageUrl != null) {
            ImageContent.Remote(
                url = imageUrl,
                fallback = resolvePlayerIcon(imageKey),
            )
        } else {
            ImageContent.NoContent
        }
    }

    private fun resolvePlayerIcon(key: String?): Icon2? {
        // A null key returns null without calling the resolver.
        return key?.let { placeholderResolver.resolve(it) }
    }

    companion object
}
