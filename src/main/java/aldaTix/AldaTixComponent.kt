/*
 * AldaTixComponent turns an AldaTix model and the widget state into an AldaTixWidgetViewState. The
 * header is built from the country subheader, the player detail and the optional team info, and
 * the navigation bar comes from the player. For the tabs, the model's raw keys are parsed,
 * narrowed to the supported tabs and marked against one selected tab. Labels come from the
 * injected configuration strings. A missing image falls back to a configured icon, and a remote
 * image gets a Localizer icon fallback.
 */
package aldaTix

import app.config.AppConfigHolder
import app.headers2.HeadersParticipantInfoComponentModel2
import app.playerprofile.AldaTix
import valvano.components.model.ImageContent
import headers.ParticipantSubheaderModel
import headers.common.HeaderDetailModel
import headers.common.HeaderDetailType
import headers.detail.HeaderDetailInfoModel
import headers.participant.HeadersParticipantComponentModel2
import kotlinx.datetime.LocalDate
import localization.Localizer
import assets.ImageAsset
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tabs.TabsPrimaryComponentModel
import tabs.TabsPrimaryItemComponentModel
import resources.Icon2

class AldaTixComponent(
    val configuration: AldaTixComponentConfiguration,
) : AldaTixMapper, KoinComponent {

    /**
     * Resolved lazily from Koin, so Koin must be running by the first time buildImage gets a
     * non-null asset.
     */
    private val localize by inject<Localizer>()

    override fun map(
        model: AldaTix,
        state: AldaTixWidget.State,
    ): AldaTixWidgetViewState {
        val sections = filterSections(
            sections = model.tabs,
            supportedSections = state.supportedTabs,
        )

        // Selection falls back in order: the state's tab, then the first filtered tab, then
        // MATCHES. With no selection and sections [CAREER, TRANSFERS], CAREER is selected. A
        // selected tab that is not among the sections leaves every item unselected.
        val selectedSection = state.selectedTab ?: sections.firstOrNull() ?: PlayerProfileTab.MATCHES

        return AldaTixWidgetViewState(
            header = HeadersParticipantComponentModel2(
                teamInfo = buildTeamInfo(country = model.country),
                playerInfo = buildPlayerInfo(player = model.player),
                headerInfo = buildHeaderStats(model = model),
                onTeamClick = model.team?.id?.let { teamId ->
                    HeadersParticipantComponentModel2.Action.OnTeamClicked(teamId)
                }
            ),
            navigationBar = PlayerProfileNavigationBarData(
                title = model.player.name,
                id = model.player.id,
                icon = model.player.image,
                coach = model.player.coach
            ),
            tabs = TabsPrimaryComponentModel(
                items = sections.map { section -> buildTab(section = section, selectedSection = selectedSection) }
            )
        )
    }

    fun filterSections(
        sections: List<String>,
        supportedSections: List<PlayerProfileTab>,
    ): List<PlayerProfileTab> {
        // Keys that fromKey cannot resolve are dropped, and the model's order is kept.
        val tabs = sections.mapNotNull(PlayerProfileTab.Companion::fromKey)

        // An empty supported list means no restriction, so every parsed tab passes.
        return if (supportedSections.isEmpty()) {
            tabs
        } else {
            tabs.filter(supportedSections::contains)
        }
    }

    fun formatBirthDate(birthDate: String): String {
        // Parses an ISO date and throws on any other format; the output is not zero-padded, so
        // "1994-05-01" becomes "1.5.1994".
        val date = LocalDate.parse(birthDate)
        return "${date.dayOfMonth}.${date.monthNumber}.${date.year}"
    }

    fun buildPlayerInfo(player: AldaTix.Player) = HeaderDetailModel(
        leadingContent = buildImage(imageAsset = player.image),
        kind = HeaderDetailType.Kind.PLAYER,
        content = HeaderDetailInfoModel(
            title = player.name,
            details = buildFacts(
                age = player.age,
                birthDate = player.birthDate,
                height = player.height,
            ),
            isClickable = false,
        )
    )

    /**
     * With no team on the model the header gets no team info at all.
     */
    fun buildHeaderStats(model: AldaTix) = model.team?.let { team ->
        HeadersParticipantInfoComponentModel2(
            imageContent = buildImage(
                imageAsset = team.image,
                fallbackIcon = AppConfigHolder.current().defaultTeamIcon()
            ),
            titleText = team.name,
            subtitleText = model.player.position,
            actionId = team.id,
        )
    }

    fun buildImage(
        imageAsset: ImageAsset?,
        fallbackIcon: Icon2 = AppConfigHolder.current().defaultParticipantIcon(),
    ): ImageContent {
        // A null asset uses the local fallback icon. Otherwise the image is remote, using an empty
        // URL when the asset has none and a localized icon looked up by the asset name.
        if (imageAsset == null) {
            return ImageContent.LocalImage(
                icon = fallbackIcon
            )
        }

        return ImageContent.Remote(
            imageUrl = imageAsset.url ?: "",
            localImageIconFallback = localize.fallbackIcon(key = imageAsset.name),
        )
    }

    fun buildFacts(
        age: Int?,
        birthDate: String?,
        height: Int?,
    ) = buildList {
        if (age != null) {
            // With age 30 and birthDate "1994-05-01" this yields "<ageText>: 30 (1.5.1994)";
            // without a birth date the parenthesised part is empty.
            add("${configuration.ageText}: $age ${birthDate?.let { "(${formatBirthDate(it)})" }.orEmpty()}")
        }

        if (height != null) {
            // Height is shown as given, with a literal cm unit.
            add("${configuration.heightText}: $height cm")
        }
    }

    fun buildTab(
        section: PlayerProfileTab,
        selectedSection: PlayerProfileTab,
    ) = TabsPrimaryItemComponentModel(
        title = tabLabel(section = section),
        isSelected = section == selectedSection,
        action = section,
    )

    fun tabLabel(section: PlayerProfileTab): String {
        // The when covers all three tabs, so adding a tab forces a new label here; each label is
        // uppercased.
        return when (section) {
            PlayerProfileTab.CAREER -> configuration.careerText
            PlayerProfileTab.MATCHES -> configuration.matchesText
            PlayerProfileTab.TRANSFERS -> configuration.transfersText
        }.uppercase()
    }

    fun buildTeamInfo(country: AldaTix.Country?): ParticipantSubheaderModel? {
        // A null country gives no subheader.
        return country?.let {
            ParticipantSubheaderModel(
                leadingContent = buildImage(imageAsset = country.image),
                title = country.name,
            )
        }
    }
}
