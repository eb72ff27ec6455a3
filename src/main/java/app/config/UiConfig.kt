package app.config

import androidx.annotation.ColorRes
import androidx.compose.ui.text.TextStyle
import eu.ralravik.RalraVik_cz.R
import resources.BackgroundColor
import resources.Icon2
import ui.theme.Typography

/**
 * The app's look: its design-token groups (icons, colours, text styles) and the tokens that screens
 * read straight from the config. The group accessors under their several names lead to the same
 * three groups, so every screen sees one set of tokens.
 */
class UiConfig internal constructor(
    private val iconSet: UiIcons = UiIcons(),
    private val colorSet: UiColors = UiColors(),
    private val typographySet: UiTypography = UiTypography(),
) {
    private val typography: Typography get() = typographySet.typography
    val appColorTheme: UiColors get() = colorSet
    val appConfig: UiConfig get() = this
    val arrowDown: Icon2 get() = DesignTokens.IC_ARROW_DOWN
    fun arrowDropDown(): Icon2 = DesignTokens.IC_ARROW_DROP_DOWN
    val arrowUp: Icon2 get() = DesignTokens.IC_ARROW_UP
    val assistanceImage: Icon2 get() = DesignTokens.IC_ASSISTANCE
    val attendanceIcon: Icon2 get() = DesignTokens.IC_ATTENDANCE
    @get:ColorRes val backgroundColor: Int get() = R.color.p01_background
    fun backIcon(): Icon2 = DesignTokens.IC_BACK
    fun backIconStyle(): Icon2 = DesignTokens.IC_BACK_ICON_STYLE
    val behindImage: Icon2 get() = DesignTokens.IC_BEHIND
    fun bookmakerBadgeImage(): Icon2 = DesignTokens.IC_BOOKMAKER_BADGE
    fun bookmakerButtonIcon(): Icon2 = DesignTokens.IC_BOOKMAKER_BUTTON
    val capacityIcon: Icon2 get() = DesignTokens.IC_CAPACITY
    fun chevronDefault(): Icon2 = DesignTokens.IC_CHEVRON_DEFAULT
    fun chevronIcon(): Icon2 = DesignTokens.IC_CHEVRON
    fun chevronSelected(): Icon2 = DesignTokens.IC_CHEVRON_SELECTED
    val closeIcon: Icon2 get() = DesignTokens.IC_CLOSE
    @get:ColorRes val colorRes: Int get() = R.color.p01_color_res
    @get:JvmName("colorsGroup") val colors: UiColors get() = colorSet
    fun colors(): UiColors = colorSet
    fun config(): UiConfig = this
    @get:JvmName("configGroup") val config: UiConfig get() = this
    fun currentConfig(): UiConfig = this
    @ColorRes fun defaultBackground(): Int = R.color.p01_default_background
    val defaultImageTint: Icon2 get() = DesignTokens.IC_DEFAULT_IMAGE_TINT
    fun defaultParticipantIcon(): Icon2 = DesignTokens.IC_DEFAULT_PARTICIPANT
    fun defaultTeamIcon(): Icon2 = DesignTokens.IC_DEFAULT_TEAM
    fun drawables(): UiIcons = iconSet
    val dropdownIcon: Icon2 get() = DesignTokens.IC_DROPDOWN
    val emptyStateImage: Icon2 get() = DesignTokens.IC_EMPTY_STATE
    val fallbackImage: Icon2 get() = DesignTokens.IC_FALLBACK
    val favoriteIcon: Icon2 get() = DesignTokens.IC_FAVORITE
    val genericSportFlagIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT_FLAG
    val genericSportIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT
    val genericSportRankIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT_RANK
    fun get(): UiConfig = this
    fun getAppFontTheme(): UiTypography = typographySet
    fun getBackIcon(): Icon2 = DesignTokens.IC_BACK
    fun getCollapsedGroupIcon(): Icon2 = DesignTokens.IC_COLLAPSED_GROUP
    fun getColors(): UiColors = colorSet
    fun getConfig(): UiConfig = this
    fun getExpandedGroupIcon(): Icon2 = DesignTokens.IC_EXPANDED_GROUP
    fun getIcons(): UiIcons = iconSet
    fun getIconType(): Icon2 = DesignTokens.IC_ICON_TYPE
    fun getImagePlaceholder(): Icon2 = DesignTokens.IC_IMAGE_PLACEHOLDER
    fun getImages(): UiIcons = iconSet
    fun getPlaceholderImage(): Icon2 = DesignTokens.IC_PLACEHOLDER
    @ColorRes fun highlightedBackground(): Int = R.color.p01_highlighted_background
    fun icon(): Icon2 = DesignTokens.IC_ICON
    @ColorRes fun iconColor(): Int = R.color.p01_icon
    fun icons(): UiIcons = iconSet
    @get:JvmName("iconsGroup") val icons: UiIcons get() = iconSet
    fun iconType(): Icon2 = DesignTokens.IC_ICON_TYPE
    val infoIcon: Icon2 get() = DesignTokens.IC_INFO
    fun languageIcon(): Icon2 = DesignTokens.IC_LANGUAGE
    fun leftButtonIcon(): Icon2 = DesignTokens.IC_LEFT_BUTTON
    fun localIcon(): Icon2 = DesignTokens.IC_LOCAL
    fun lsidIcon(): Icon2 = DesignTokens.IC_LSID
    val matchActionIcon: Icon2 get() = DesignTokens.IC_MATCH_ACTION
    fun menIcon(): Icon2 = DesignTokens.IC_MEN
    val menPlaceholder: Icon2 get() = DesignTokens.IC_MEN_PLACEHOLDER
    val menPlaceholderAlternate: Icon2 get() = DesignTokens.IC_MEN_PLACEHOLDER_ALTERNATE
    val motorRacingIcon: Icon2 get() = DesignTokens.IC_MOTOR_RACING
    fun motorsportsIcon(): Icon2 = DesignTokens.IC_MOTORSPORTS
    @ColorRes fun navigationBarBackgroundColor(): Int = R.color.p01_navigation_bar_background
    fun navigationBarIcon(): Icon2 = DesignTokens.IC_NAVIGATION_BAR
    val newsPlaceholder: Icon2 get() = DesignTokens.IC_NEWS_PLACEHOLDER
    @get:JvmName("placeholderImageValue") val placeholderImage: Icon2 get() = DesignTokens.IC_PLACEHOLDER
    val playerPlaceholderImage: Icon2 get() = DesignTokens.IC_PLAYER_PLACEHOLDER
    @get:ColorRes val primaryColor: Int get() = R.color.p01_primary
    val primaryTint: BackgroundColor get() = BackgroundColor("primary_tint", R.color.p01_primary_tint)
    fun rankIcon(): Icon2 = DesignTokens.IC_RANK
    val redCardImage: Icon2 get() = DesignTokens.IC_RED_CARD
    val refereeIcon: Icon2 get() = DesignTokens.IC_REFEREE
    fun rightButtonIcon(): Icon2 = DesignTokens.IC_RIGHT_BUTTON
    fun searchIcon(): Icon2 = DesignTokens.IC_SEARCH
    fun searchSelectedIcon(): Icon2 = DesignTokens.IC_SEARCH_SELECTED
    val settings: UiConfig get() = this
    val shared: UiConfig get() = this
    val shareIcon: Icon2 get() = DesignTokens.IC_SHARE
    fun showMoreBadgeImage(): Icon2 = DesignTokens.IC_SHOW_MORE_BADGE
    val significantIcon: Icon2 get() = DesignTokens.IC_SIGNIFICANT
    val singleIcon: Icon2 get() = DesignTokens.IC_SINGLE
    val substitutionIcon: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    val substitutionImage: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    fun teamIcon(): Icon2 = DesignTokens.IC_TEAM
    val teamPlaceholder: Icon2 get() = DesignTokens.IC_TEAM_PLACEHOLDER
    fun textStyle(): TextStyle = typography.body2Regular
    fun textStyles(): UiTypography = typographySet
    fun theme(): UiConfig = this
    val theme: UiConfig get() = this
    fun trailingButtonIcon(): Icon2 = DesignTokens.IC_TRAILING_BUTTON
    val trailingIcon: Icon2 get() = DesignTokens.IC_TRAILING
    fun typography(): UiTypography = typographySet
    val venueIcon: Icon2 get() = DesignTokens.IC_VENUE
    fun viewModeIcon(): Icon2 = DesignTokens.IC_VIEW_MODE
    fun viewModeSelectedIcon(): Icon2 = DesignTokens.IC_VIEW_MODE_SELECTED
    fun winterSportsIcon(): Icon2 = DesignTokens.IC_WINTER_SPORTS
    val winterSportsIcon: Icon2 get() = DesignTokens.IC_WINTER_SPORTS
    fun womenIcon(): Icon2 = DesignTokens.IC_WOMEN
    val womenPlaceholder: Icon2 get() = DesignTokens.IC_WOMEN_PLACEHOLDER
    val womenPlaceholderAlternate: Icon2 get() = DesignTokens.IC_WOMEN_PLACEHOLDER_ALTERNATE
    val yellowCardImage: Icon2 get() = DesignTokens.IC_YELLOW_CARD
    val yellowRedCardImage: Icon2 get() = DesignTokens.IC_YELLOW_RED_CARD
}

/**
 * Icon tokens of the design system; each names its drawable.
 */
class UiIcons internal constructor() {
    fun ageVerificationIcon(): Icon2 = DesignTokens.IC_AGE_VERIFICATION
    fun americanFootballBallIcon(): Icon2 = DesignTokens.IC_AMERICAN_FOOTBALL_BALL
    val assistanceIcon: Icon2 get() = DesignTokens.IC_ASSISTANCE
    fun aussieRulesBallIcon(): Icon2 = DesignTokens.IC_AUSSIE_RULES_BALL
    fun aussieRulesBehindIcon(): Icon2 = DesignTokens.IC_AUSSIE_RULES_BEHIND
    val badgeIcon: Icon2 get() = DesignTokens.IC_BADGE
    fun bannerIcon(): Icon2 = DesignTokens.IC_BANNER
    fun blackJersey(): Icon2 = DesignTokens.IC_BLACK_JERSEY
    fun blueJersey(): Icon2 = DesignTokens.IC_BLUE_JERSEY
    fun bluePolkaDotJersey(): Icon2 = DesignTokens.IC_BLUE_POLKA_DOT_JERSEY
    val chevronDown: Icon2 get() = DesignTokens.IC_CHEVRON_DOWN
    val chevronUp: Icon2 get() = DesignTokens.IC_CHEVRON_UP
    fun collapsed(): Icon2 = DesignTokens.IC_COLLAPSED
    fun collapseIcon(): Icon2 = DesignTokens.IC_COLLAPSE
    fun colorScheme(): Icon2 = DesignTokens.IC_COLOR_SCHEME
    fun cornerIcon(): Icon2 = DesignTokens.IC_CORNER
    val currentScoreIcon: Icon2 get() = DesignTokens.IC_CURRENT_SCORE
    val dateDivider: Icon2 get() = DesignTokens.IC_DATE_DIVIDER
    val eventStageEndAltIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_END_ALT
    val eventStageEndIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_END
    val eventStageStartIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_START
    fun exclamationIcon(): Icon2 = DesignTokens.IC_EXCLAMATION
    fun expanded(): Icon2 = DesignTokens.IC_EXPANDED
    fun expandIcon(): Icon2 = DesignTokens.IC_EXPAND
    fun faq(): Icon2 = DesignTokens.IC_FAQ
    fun feedback(): Icon2 = DesignTokens.IC_FEEDBACK
    fun feedbackIcon(): Icon2 = DesignTokens.IC_FEEDBACK
    fun floorballBallIcon(): Icon2 = DesignTokens.IC_FLOORBALL_BALL
    fun futsalBallIcon(): Icon2 = DesignTokens.IC_FUTSAL_BALL
    fun getBackIcon(): Icon2 = DesignTokens.IC_BACK
    fun getBatsmanIcon(): Icon2 = DesignTokens.IC_BATSMAN
    fun getDefaultIcon(): Icon2 = DesignTokens.IC_DEFAULT
    fun getDisallowedGoalIcon(): Icon2 = DesignTokens.IC_DISALLOWED_GOAL
    fun getExtraServiceIcon(): Icon2 = DesignTokens.IC_EXTRA_SERVICE
    fun getLogo(): Icon2 = DesignTokens.IC_LOGO
    fun getOwnGoalIcon(): Icon2 = DesignTokens.IC_OWN_GOAL
    fun getSecondaryServiceIcon(): Icon2 = DesignTokens.IC_SECONDARY_SERVICE
    fun getServiceIcon(): Icon2 = DesignTokens.IC_SERVICE
    fun getTennisServiceIcon(): Icon2 = DesignTokens.IC_TENNIS_SERVICE
    val goalDisallowedIcon: Icon2 get() = DesignTokens.IC_GOAL_DISALLOWED
    fun goalDisallowedIcon(): Icon2 = DesignTokens.IC_GOAL_DISALLOWED
    val goalIcon: Icon2 get() = DesignTokens.IC_GOAL
    fun goldJersey(): Icon2 = DesignTokens.IC_GOLD_JERSEY
    fun greenJersey(): Icon2 = DesignTokens.IC_GREEN_JERSEY
    fun handballBallIcon(): Icon2 = DesignTokens.IC_HANDBALL_BALL
    fun hideBettingContent(): Icon2 = DesignTokens.IC_HIDE_BETTING_CONTENT
    fun hockeyAssistanceIcon(): Icon2 = DesignTokens.IC_HOCKEY_ASSISTANCE
    fun hockeyPuckIcon(): Icon2 = DesignTokens.IC_HOCKEY_PUCK
    fun hockeyR10Icon(): Icon2 = DesignTokens.IC_HOCKEY_R10
    fun hockeyY10Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y10
    fun hockeyY2Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y2
    fun hockeyY5Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y5
    fun icon(): Icon2 = DesignTokens.IC_ICON
    fun impressum(): Icon2 = DesignTokens.IC_IMPRESSUM
    fun injuryIcon(): Icon2 = DesignTokens.IC_INJURY
    val kabaddiIcon: Icon2 get() = DesignTokens.IC_KABADDI
    fun language(): Icon2 = DesignTokens.IC_LANGUAGE
    fun legal(): Icon2 = DesignTokens.IC_LEGAL
    fun lineup1Icon(): Icon2 = DesignTokens.IC_LINEUP1
    fun liveScoreErrorIcon(): Icon2 = DesignTokens.IC_LIVE_SCORE_ERROR
    fun menuRowAAIcon(): Icon2 = DesignTokens.IC_MENU_ROW_AA
    fun menuRowACIcon(): Icon2 = DesignTokens.IC_MENU_ROW_AC
    fun menuRowADCenterIcon(): Icon2 = DesignTokens.IC_MENU_ROW_ADCENTER
    fun menuRowAEIcon(): Icon2 = DesignTokens.IC_MENU_ROW_AE
    fun menuRowAFIcon(): Icon2 = DesignTokens.IC_MENU_ROW_AF
    fun menuRowAIcon(): Icon2 = DesignTokens.IC_MENU_ROW_A
    fun menuRowBIcon(): Icon2 = DesignTokens.IC_MENU_ROW_B
    fun menuRowCIcon(): Icon2 = DesignTokens.IC_MENU_ROW_C
    fun menuRowDIcon(): Icon2 = DesignTokens.IC_MENU_ROW_D
    fun menuRowDLeadingIcon(): Icon2 = DesignTokens.IC_MENU_ROW_DLEADING
    fun menuRowEIcon(): Icon2 = DesignTokens.IC_MENU_ROW_E
    fun menuRowFIcon(): Icon2 = DesignTokens.IC_MENU_ROW_F
    fun menuRowGIcon(): Icon2 = DesignTokens.IC_MENU_ROW_G
    fun menuRowHIcon(): Icon2 = DesignTokens.IC_MENU_ROW_H
    fun menuRowJIcon(): Icon2 = DesignTokens.IC_MENU_ROW_J
    fun menuRowJLeadingIcon(): Icon2 = DesignTokens.IC_MENU_ROW_JLEADING
    fun menuRowKIcon(): Icon2 = DesignTokens.IC_MENU_ROW_K
    fun menuRowLAndADIcon(): Icon2 = DesignTokens.IC_MENU_ROW_LAND_AD
    fun menuRowLCenterIcon(): Icon2 = DesignTokens.IC_MENU_ROW_LCENTER
    fun menuRowLQAndADLeadingIcon(): Icon2 = DesignTokens.IC_MENU_ROW_LQAND_ADLEADING
    fun menuRowMIcon(): Icon2 = DesignTokens.IC_MENU_ROW_M
    fun menuRowNAndOIcon(): Icon2 = DesignTokens.IC_MENU_ROW_NAND_O
    fun menuRowPIcon(): Icon2 = DesignTokens.IC_MENU_ROW_P
    fun menuRowQCenterIcon(): Icon2 = DesignTokens.IC_MENU_ROW_QCENTER
    fun menuRowQIcon(): Icon2 = DesignTokens.IC_MENU_ROW_Q
    fun menuRowRIcon(): Icon2 = DesignTokens.IC_MENU_ROW_R
    fun menuRowRLeadingIcon(): Icon2 = DesignTokens.IC_MENU_ROW_RLEADING
    fun menuRowSIcon(): Icon2 = DesignTokens.IC_MENU_ROW_S
    fun menuRowTIcon(): Icon2 = DesignTokens.IC_MENU_ROW_T
    fun menuRowUIcon(): Icon2 = DesignTokens.IC_MENU_ROW_U
    fun menuRowVIcon(): Icon2 = DesignTokens.IC_MENU_ROW_V
    fun menuRowWIcon(): Icon2 = DesignTokens.IC_MENU_ROW_W
    fun menuRowXIcon(): Icon2 = DesignTokens.IC_MENU_ROW_X
    fun menuRowYIcon(): Icon2 = DesignTokens.IC_MENU_ROW_Y
    fun menuRowYLeadingIcon(): Icon2 = DesignTokens.IC_MENU_ROW_YLEADING
    fun menuRowZIcon(): Icon2 = DesignTokens.IC_MENU_ROW_Z
    val milestoneMarker: Icon2 get() = DesignTokens.IC_MILESTONE_MARKER
    val mmaIcon: Icon2 get() = DesignTokens.IC_MMA
    fun motoracingIcon(): Icon2 = DesignTokens.IC_MOTORACING
    val motorsportIcon: Icon2 get() = DesignTokens.IC_MOTORSPORT
    fun navigationIcon(): Icon2 = DesignTokens.IC_NAVIGATION
    val netballIcon: Icon2 get() = DesignTokens.IC_NETBALL
    fun neutralInfoIcon(): Icon2 = DesignTokens.IC_NEUTRAL_INFO
    fun notifications(): Icon2 = DesignTokens.IC_NOTIFICATIONS
    fun ochreJersey(): Icon2 = DesignTokens.IC_OCHRE_JERSEY
    fun oddsFormat(): Icon2 = DesignTokens.IC_ODDS_FORMAT
    fun oddsIcon(): Icon2 = DesignTokens.IC_ODDS
    fun orderMatches(): Icon2 = DesignTokens.IC_ORDER_MATCHES
    fun ownGoalIcon(): Icon2 = DesignTokens.IC_OWN_GOAL
    @get:JvmName("ownGoalIconValue") val ownGoalIcon: Icon2 get() = DesignTokens.IC_OWN_GOAL
    fun pageErrorIcon(): Icon2 = DesignTokens.IC_PAGE_ERROR
    val penaltyIcon: Icon2 get() = DesignTokens.IC_PENALTY
    val penaltyMissedIcon: Icon2 get() = DesignTokens.IC_PENALTY_MISSED
    val pesapalloIcon: Icon2 get() = DesignTokens.IC_PESAPALLO
    fun pinkJersey(): Icon2 = DesignTokens.IC_PINK_JERSEY
    fun primaryIncidentIcon(): Icon2 = DesignTokens.IC_PRIMARY_INCIDENT
    fun primaryTab(): Icon2 = DesignTokens.IC_PRIMARY_TAB
    fun privacySettings(): Icon2 = DesignTokens.IC_PRIVACY_SETTINGS
    val raceEndIcon: Icon2 get() = DesignTokens.IC_RACE_END
    val raceStartIcon: Icon2 get() = DesignTokens.IC_RACE_START
    fun rainbowJersey(): Icon2 = DesignTokens.IC_RAINBOW_JERSEY
    fun rateApp(): Icon2 = DesignTokens.IC_RATE_APP
    fun redCardIcon(): Icon2 = DesignTokens.IC_RED_CARD
    val redCardIcon: Icon2 get() = DesignTokens.IC_RED_CARD
    fun redeemCode(): Icon2 = DesignTokens.IC_REDEEM_CODE
    fun redJersey(): Icon2 = DesignTokens.IC_RED_JERSEY
    fun redPolkaDotJersey(): Icon2 = DesignTokens.IC_RED_POLKA_DOT_JERSEY
    val rugbyLeagueIcon: Icon2 get() = DesignTokens.IC_RUGBY_LEAGUE
    val rugbyUnionIcon: Icon2 get() = DesignTokens.IC_RUGBY_UNION
    val savesIcon: Icon2 get() = DesignTokens.IC_SAVES
    fun secondaryIncidentIcon(): Icon2 = DesignTokens.IC_SECONDARY_INCIDENT
    fun showOdds(): Icon2 = DesignTokens.IC_SHOW_ODDS
    fun silverJersey(): Icon2 = DesignTokens.IC_SILVER_JERSEY
    val skiJumpingIcon: Icon2 get() = DesignTokens.IC_SKI_JUMPING
    val snookerCurrentScoreIcon: Icon2 get() = DesignTokens.IC_SNOOKER_CURRENT_SCORE
    val snookerIcon: Icon2 get() = DesignTokens.IC_SNOOKER
    fun soccerBallIcon(): Icon2 = DesignTokens.IC_SOCCER_BALL
    val soccerIcon: Icon2 get() = DesignTokens.IC_SOCCER
    fun sportsOrder(): Icon2 = DesignTokens.IC_SPORTS_ORDER
    fun subscriptionActive(): Icon2 = DesignTokens.IC_SUBSCRIPTION_ACTIVE
    fun subscriptionIcon(): Icon2 = DesignTokens.IC_SUBSCRIPTION
    fun subscriptionInactive(): Icon2 = DesignTokens.IC_SUBSCRIPTION_INACTIVE
    val substitutionIcon: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    fun substitutionIcon(): Icon2 = DesignTokens.IC_SUBSTITUTION
    val tableTennisIcon: Icon2 get() = DesignTokens.IC_TABLE_TENNIS
    val tennisIcon: Icon2 get() = DesignTokens.IC_TENNIS
    fun timeIcon(): Icon2 = DesignTokens.IC_TIME
    fun trailingIcon(): Icon2 = DesignTokens.IC_TRAILING
    fun turquoiseJersey(): Icon2 = DesignTokens.IC_TURQUOISE_JERSEY
    fun userLoggedIn(): Icon2 = DesignTokens.IC_USER_LOGGED_IN
    fun userNotLoggedIn(): Icon2 = DesignTokens.IC_USER_NOT_LOGGED_IN
    fun userProfileIcon(): Icon2 = DesignTokens.IC_USER_PROFILE
    val virtualYellowRedCardIcon: Icon2 get() = DesignTokens.IC_VIRTUAL_YELLOW_RED_CARD
    fun voiceNotifications(): Icon2 = DesignTokens.IC_VOICE_NOTIFICATIONS
    val volleyballIcon: Icon2 get() = DesignTokens.IC_VOLLEYBALL
    val waterPoloIcon: Icon2 get() = DesignTokens.IC_WATER_POLO
    fun whistleIcon(): Icon2 = DesignTokens.IC_WHISTLE
    fun whiteJersey(): Icon2 = DesignTokens.IC_WHITE_JERSEY
    val yellowCardIcon: Icon2 get() = DesignTokens.IC_YELLOW_CARD
    fun yellowCardIcon(): Icon2 = DesignTokens.IC_YELLOW_CARD
    fun yellowJersey(): Icon2 = DesignTokens.IC_YELLOW_JERSEY
    fun yellowRedCardIcon(): Icon2 = DesignTokens.IC_YELLOW_RED_CARD
}

/**
 * Colour tokens of the design system, as colour resource ids.
 */
class UiColors internal constructor() {
    @ColorRes fun background(): Int = R.color.p01_background
    @get:ColorRes val background: Int get() = R.color.p01_background
    @ColorRes fun backgroundColor(): Int = R.color.p01_background
    val badgeIconColor: BackgroundColor get() = BackgroundColor("badge_icon", R.color.p01_badge_icon)
    @get:ColorRes val badgesDisabledTitle: Int get() = R.color.p01_badges_disabled_title
    @get:ColorRes val badgesMainTitle: Int get() = R.color.p01_badges_main_title
    @ColorRes fun caption(): Int = R.color.p01_caption
    @get:ColorRes val contentColor: Int get() = R.color.p01_content
    @get:ColorRes val defaultBackground: Int get() = R.color.p01_default_background
    @get:ColorRes val defaultText: Int get() = R.color.p01_default_text
    @get:ColorRes val dropdownIconColor: Int get() = R.color.p01_dropdown_icon
    fun getPrimaryColor(): BackgroundColor = BackgroundColor("primary", R.color.p01_primary)
    @get:ColorRes val highlightColor: Int get() = R.color.p01_highlight
    fun highlightColor(): BackgroundColor = BackgroundColor("highlight", R.color.p01_highlight)
    @get:ColorRes val imagePlaceholder: Int get() = R.color.p01_image_placeholder
    @ColorRes fun labelColor(): Int = R.color.p01_label
    @get:ColorRes val oddChangeDown: Int get() = R.color.p01_odd_change_down
    @get:ColorRes val oddChangeUp: Int get() = R.color.p01_odd_change_up
    @get:ColorRes val podiumLoser: Int get() = R.color.p01_podium_loser
    @get:ColorRes val podiumWinner: Int get() = R.color.p01_podium_winner
    fun primary(): BackgroundColor = BackgroundColor("primary", R.color.p01_primary)
    @get:JvmName("primaryColorValue") @get:ColorRes val primaryColor: Int get() = R.color.p01_primary
    fun primaryColor(): BackgroundColor = BackgroundColor("primary", R.color.p01_primary)
    @ColorRes fun rippleColor(): Int = R.color.p01_ripple
    val savesIconColor: BackgroundColor get() = BackgroundColor("saves_icon", R.color.p01_saves_icon)
    @get:ColorRes val skeletonBackground: Int get() = R.color.p01_skeleton_background
    @get:ColorRes val skeletonDefault: Int get() = R.color.p01_skeleton_default
    @get:ColorRes val skeletonSelected: Int get() = R.color.p01_skeleton_selected
    @ColorRes fun subLabelColor(): Int = R.color.p01_sub_label
    @get:ColorRes val switchBorder: Int get() = R.color.p01_switch_border
    @get:ColorRes val switchCheckedThumb: Int get() = R.color.p01_switch_checked_thumb
    @get:ColorRes val switchCheckedTrack: Int get() = R.color.p01_switch_checked_track
    @get:ColorRes val switchDisabledCheckedThumb: Int get() = R.color.p01_switch_disabled_checked_thumb
    @get:ColorRes val switchDisabledCheckedTrack: Int get() = R.color.p01_switch_disabled_checked_track
    @get:ColorRes val switchDisabledUncheckedThumb: Int get() = R.color.p01_switch_disabled_unchecked_thumb
    @get:ColorRes val switchDisabledUncheckedTrack: Int get() = R.color.p01_switch_disabled_unchecked_track
    @get:ColorRes val switchUncheckedThumb: Int get() = R.color.p01_switch_unchecked_thumb
    @get:ColorRes val switchUncheckedTrack: Int get() = R.color.p01_switch_unchecked_track
    @get:ColorRes val tabsBackground: Int get() = R.color.p01_tabs_background
    @ColorRes fun textColor(): Int = R.color.p01_text
    @get:ColorRes val textDeSelected: Int get() = R.color.p01_text_de_selected
    @get:ColorRes val textSelectedPrimary: Int get() = R.color.p01_text_selected_primary
}

/**
 * Text styles of the design system, picked from the main typography by role.
 */
class UiTypography internal constructor(
    internal val typography: Typography = Typography(),
) {
    val badgeText: TextStyle get() = typography.overline1Bold
    fun body(): TextStyle = typography.body2Regular
    fun caption(): TextStyle = typography.caption1Regular
    fun getButtonMediumMedium(): TextStyle = typography.body2Bold
    fun labelStyle(): TextStyle = typography.overline1Regular
    fun positionStyle(): TextStyle = typography.caption1Bold
    fun subLabelStyle(): TextStyle = typography.overline2Regular
    fun subtitleStyle(): TextStyle = typography.subtitle2
    fun titleStyle(): TextStyle = typography.body1Bold
}
