/*
 * Gathers the app's design tokens behind one object. UiConfig keeps one icon group, one colour
 * group and one typography group for its whole life. Each of its members does one of three things:
 * it returns a stored group, it returns the config itself, or it builds its value from
 * DesignTokens, the R resources or the typography group. No accessor caches anything, so the
 * computed getters run again on every read. Many tokens can be reached under several names, as a
 * property and as a function. Changing a drawable or colour for one name therefore means checking
 * every alias that reads the same entry or resource.
 */
package app.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle
import eu.ralravik.RalraVik_cz.R
import icons.Icon
import resources.BackgroundColor
import resources.Icon2
import resources.TextColor
import app.theme2.FontStyles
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
    /**
     * Reads the typography group's main Typography on each access. The field is internal in
     * UiTypography, which is declared in this same file, so this private alias can reach it.
     */
    private val mainTypography: Typography get() = typographySet.mainTypography
    /**
     * Returns the stored colour group itself. appColorTheme, cacheService, colors, colors() and
     * getColors() all yield the one UiColors held by this UiConfig.
     */
    val appColorTheme: UiColors get() = colorSet
    /**
     * Returns this same instance. So do config, config(), currentConfig(), get(), getConfig(),
     * settings, shared, theme and theme(), so chaining any of them never leads to a different
     * UiConfig.
     */
    val appConfig: UiConfig get() = this
    /**
     * Computed getters like this one read their DesignTokens entry on every access and keep
     * nothing in the instance. arrowDown and arrowUp read the same entries as UiIcons.arrowDown
     * and arrowUp. arrowDropDown reads a separate entry, IC_ARROW_DROP_DOWN.
     */
    val arrowDown: Icon2 get() = DesignTokens.IC_ARROW_DOWN
    fun arrowDropDown(): Icon2 = DesignTokens.IC_ARROW_DROP_DOWN
    val arrowUp: Icon2 get() = DesignTokens.IC_ARROW_UP
    val assistanceImage: Icon2 get() = DesignTokens.IC_ASSISTANCE
    /**
     * Builds a new Icon around the drawable resource id on every read, unlike the Icon2 tokens
     * read from DesignTokens. capacityIcon, refereeIcon, venueIcon, menIcon(), womenIcon(),
     * teamIcon() and navigationBarIcon() work the same way.
     */
    val attendanceIcon: Icon get() = Icon(R.drawable.ic_attendance)
    @get:ColorRes val backgroundColor: Int get() = R.color.background
    /**
     * backIcon() here, getBackIcon() here and UiIcons.getBackIcon() all read DesignTokens.IC_BACK.
     * backIconStyle() reads a separate entry.
     */
    fun backIcon(): Icon2 = DesignTokens.IC_BACK
    fun backIconStyle(): Icon2 = DesignTokens.IC_BACK_ICON_STYLE
    /**
     * behindIcon, behindImage and UiIcons.behind all read IC_BEHIND. The drawable behind these
     * names is therefore changed once, in DesignTokens, not per name.
     */
    val behindIcon: Icon2 get() = DesignTokens.IC_BEHIND
    /** The colour group under the name the odds components use. */
    val cacheService: UiColors get() = colorSet
    val behindImage: Icon2 get() = DesignTokens.IC_BEHIND
    fun bookmakerBadgeImage(): Icon2 = DesignTokens.IC_BOOKMAKER_BADGE
    fun bookmakerButtonIcon(): Icon2 = DesignTokens.IC_BOOKMAKER_BUTTON
    val capacityIcon: Icon get() = Icon(R.drawable.ic_capacity)
    /**
     * The three chevron states read three distinct entries. getChevronResource() reads a fourth,
     * and UiIcons.chevronDown and chevronUp read two more.
     */
    fun chevronDefault(): Icon2 = DesignTokens.IC_CHEVRON_DEFAULT
    fun chevronIcon(): Icon2 = DesignTokens.IC_CHEVRON
    fun chevronSelected(): Icon2 = DesignTokens.IC_CHEVRON_SELECTED
    val closeIcon: Icon2 get() = DesignTokens.IC_CLOSE
    val collapsedIcon: Icon2 get() = DesignTokens.IC_COLLAPSED
    @get:ColorRes val colorRes: Int get() = R.color.color_res
    fun colors(): UiColors = colorSet
    /**
     * The property's default JVM getter would be getColors(), the same signature as the
     * getColors() function below. JvmName renames the getter to colorsGroup: Java callers use that
     * name, while Kotlin callers still write colors.
     */
    @get:JvmName("colorsGroup") val colors: UiColors get() = colorSet
    /**
     * Renamed to configGroup for the same reason as colors: its getter would otherwise clash on
     * the JVM with getConfig() below.
     */
    @get:JvmName("configGroup") val config: UiConfig get() = this
    /** The icon group under the name the sport modules use. */
    val client: UiIcons get() = iconSet
    fun config(): UiConfig = this
    fun currentConfig(): UiConfig = this
    val currentScoreIcon: Icon2 get() = DesignTokens.IC_CURRENT_SCORE
    val currentScoreIconBaseball: Icon2 get() = DesignTokens.IC_CURRENT_SCORE_ICON_BASEBALL
    /**
     * Builds a fresh BackgroundColor on each call, with the same name and resource as
     * UiColors.defaultBackgroundColor. The two are written separately, so changing the resource in
     * one leaves the other as it was.
     */
    fun defaultBackground(): BackgroundColor = BackgroundColor("default_background", R.color.default_background)
    val defaultImageTint: Icon2 get() = DesignTokens.IC_DEFAULT_IMAGE_TINT
    fun defaultParticipantIcon(): Icon2 = DesignTokens.IC_DEFAULT_PARTICIPANT
    fun defaultTeamIcon(): Icon2 = DesignTokens.IC_DEFAULT_TEAM
    /**
     * drawables(), getIcons(), getImages(), icons(), images(), the icons property and client all
     * return the same stored UiIcons.
     */
    fun drawables(): UiIcons = iconSet
    val dropdownIcon: Icon2 get() = DesignTokens.IC_DROPDOWN
    val emptyStateImage: Icon2 get() = DesignTokens.IC_EMPTY_STATE
    val eventEndIcon: Icon2 get() = DesignTokens.IC_EVENT_END
    val eventStageEndIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_END
    val eventStageStartIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_START
    val expandedIcon: Icon2 get() = DesignTokens.IC_EXPANDED
    val fallbackImage: Icon2 get() = DesignTokens.IC_FALLBACK
    val favoriteIcon: Icon2 get() = DesignTokens.IC_FAVORITE
    /**
     * fonts(), getAppFontTheme(), textStyles() and typography() all return the same stored
     * UiTypography.
     */
    fun fonts(): UiTypography = typographySet
    val genericSportFlagIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT_FLAG
    val genericSportIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT
    val genericSportRankIcon: Icon2 get() = DesignTokens.IC_GENERIC_SPORT_RANK
    fun get(): UiConfig = this
    /** The picture above the e-mail verification message. */
    fun iconName(): Icon2 = DesignTokens.IC_EMAIL_VERIFICATION
    fun getAppFontTheme(): UiTypography = typographySet
    fun getBackIcon(): Icon2 = DesignTokens.IC_BACK
    fun getChevronResource(): Icon2 = DesignTokens.IC_CHEVRON_RESOURCE
    fun getCollapsedGroupIcon(): Icon2 = DesignTokens.IC_COLLAPSED_GROUP
    fun getColors(): UiColors = colorSet
    fun getConfig(): UiConfig = this
    fun getExpandedGroupIcon(): Icon2 = DesignTokens.IC_EXPANDED_GROUP
    /**
     * Returns an Icon2 token from DesignTokens, not a colour resource id. iconColor() is the
     * accessor here that returns a colour id.
     */
    fun getIconColorRes(): Icon2 = DesignTokens.IC_ICON_COLOR_RES
    fun getIcons(): UiIcons = iconSet
    /**
     * getIconType() and iconType() read the same entry.
     */
    fun getIconType(): Icon2 = DesignTokens.IC_ICON_TYPE
    @DrawableRes fun getImagePlaceholder(): Int = R.drawable.ic_image_placeholder
    fun getImages(): UiIcons = iconSet
    /**
     * Reads the same entry as the placeholderImage property further down.
     */
    fun getPlaceholderImage(): Icon2 = DesignTokens.IC_PLACEHOLDER
    val goalIcon: Icon2 get() = DesignTokens.IC_GOAL
    fun highlightedBackground(): BackgroundColor = BackgroundColor("highlighted_background", R.color.highlighted_background)
    fun icon(): Icon2 = DesignTokens.IC_ICON
    @ColorRes fun iconColor(): Int = R.color.icon
    fun icons(): UiIcons = iconSet
    fun images(): UiIcons = iconSet
    /**
     * Renamed to iconsGroup because its default getter, getIcons(), would have the same JVM
     * signature as the getIcons() function above.
     */
    @get:JvmName("iconsGroup") val icons: UiIcons get() = iconSet
    fun iconType(): Icon2 = DesignTokens.IC_ICON_TYPE
    val infoIcon: Icon2 get() = DesignTokens.IC_INFO
    /** The audio commentary button's icon while the commentary plays (app.audio.PriteDexPresenter). */
    val liveIcon: Icon2 get() = DesignTokens.IC_LIVE
    /**
     * Reads the same IC_LANGUAGE entry as UiIcons.language().
     */
    fun languageIcon(): Icon2 = DesignTokens.IC_LANGUAGE
    fun leftButtonIcon(): Icon2 = DesignTokens.IC_LEFT_BUTTON
    fun localIcon(): Icon2 = DesignTokens.IC_LOCAL
    fun lsidIcon(): Icon2 = DesignTokens.IC_LSID
    /**
     * Takes the drawableId of the DesignTokens entry and wraps it in a new Icon on each read.
     * Callers typed for Icon thus get the token's drawable; shareIcon does the same with IC_SHARE.
     */
    val matchActionIcon: Icon get() = Icon(DesignTokens.IC_MATCH_ACTION.drawableId)
    fun menIcon(): Icon = Icon(R.drawable.ic_men)
    val menPlaceholder: Icon2 get() = DesignTokens.IC_MEN_PLACEHOLDER
    val menPlaceholderAlternate: Icon2 get() = DesignTokens.IC_MEN_PLACEHOLDER_ALTERNATE
    /**
     * motorRacingIcon and motorsportsIcon() read IC_MOTOR_RACING and IC_MOTORSPORTS.
     * UiIcons.motoracingIcon() and motorsportIcon read the different entries IC_MOTORACING and
     * IC_MOTORSPORT, so the near names do not share a drawable.
     */
    val motorRacingIcon: Icon2 get() = DesignTokens.IC_MOTOR_RACING
    fun motorsportsIcon(): Icon2 = DesignTokens.IC_MOTORSPORTS
    /**
     * The same colour resource as UiColors.navigationBarBackground() and
     * navigationBarBackgroundColor, here as a bare id.
     */
    @ColorRes fun navigationBarBackgroundColor(): Int = R.color.navigation_bar_background
    fun navigationBarIcon(): Icon = Icon(R.drawable.ic_navigation_bar)
    val newsPlaceholder: Icon2 get() = DesignTokens.IC_NEWS_PLACEHOLDER
    /**
     * Renamed to placeholderImageValue because its default getter would clash on the JVM with
     * getPlaceholderImage() above. Both read IC_PLACEHOLDER.
     */
    @get:JvmName("placeholderImageValue") val placeholderImage: Icon2 get() = DesignTokens.IC_PLACEHOLDER
    val playerPlaceholderImage: Icon2 get() = DesignTokens.IC_PLAYER_PLACEHOLDER
    /**
     * The same resource as the colour group's primary and primaryColor properties, as a bare id.
     */
    @get:ColorRes val primaryColor: Int get() = R.color.primary
    /**
     * Builds a new BackgroundColor named primary_tint on every read. UiColors.factory() passes the
     * same colour resource under the name factory.
     */
    val primaryTint: BackgroundColor get() = BackgroundColor("primary_tint", R.color.primary_tint)
    val raceEndIcon: Icon2 get() = DesignTokens.IC_RACE_END
    val raceEndIconCycling: Icon2 get() = DesignTokens.IC_RACE_END_ICON_CYCLING
    val raceStartIcon: Icon2 get() = DesignTokens.IC_RACE_START
    val raceStartIconCycling: Icon2 get() = DesignTokens.IC_RACE_START_ICON_CYCLING
    fun rankIcon(): Icon2 = DesignTokens.IC_RANK
    val redCardImage: Icon2 get() = DesignTokens.IC_RED_CARD
    val refereeIcon: Icon get() = Icon(R.drawable.ic_referee)
    fun rightButtonIcon(): Icon2 = DesignTokens.IC_RIGHT_BUTTON
    fun searchIcon(): Icon2 = DesignTokens.IC_SEARCH
    fun searchSelectedIcon(): Icon2 = DesignTokens.IC_SEARCH_SELECTED
    val settings: UiConfig get() = this
    /** Id of the theme the app's animated icons are played in (a theme inside the dotLottie file). */
    val animationSetting: String get() = DesignTokens.ANIMATION_THEME
    val shared: UiConfig get() = this
    val shareIcon: Icon get() = Icon(DesignTokens.IC_SHARE.drawableId)
    fun showMoreBadgeImage(): Icon2 = DesignTokens.IC_SHOW_MORE_BADGE
    val significantIcon: Icon2 get() = DesignTokens.IC_SIGNIFICANT
    val singleIcon: Icon2 get() = DesignTokens.IC_SINGLE
    /**
     * Despite Url in their names, the sportIconUrl properties return DesignTokens Icon2 entries,
     * not strings, one entry per sport.
     */
    val sportIconUrlAmericanFootball: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_AMERICAN_FOOTBALL
    val sportIconUrlAussie: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_AUSSIE
    val sportIconUrlAuto: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_AUTO
    val sportIconUrlBadminton: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BADMINTON
    val sportIconUrlBandy: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BANDY
    val sportIconUrlBaseball: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BASEBALL
    val sportIconUrlBasketball: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BASKETBALL
    val sportIconUrlBeachSoccer: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BEACH_SOCCER
    val sportIconUrlBeachVolleyball: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BEACH_VOLLEYBALL
    val sportIconUrlBoxing: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_BOXING
    val sportIconUrlCricket: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_CRICKET
    val sportIconUrlCycling: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_CYCLING
    val sportIconUrlDarts: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_DARTS
    /**
     * Reads IC_SPORT_ICON_URL_WINTER_SPORTS, a different entry from the IC_WINTER_SPORTS that
     * winterSportsIcon and winterSportsIcon() read.
     */
    val sportIconUrlWinterSports: Icon2 get() = DesignTokens.IC_SPORT_ICON_URL_WINTER_SPORTS
    /**
     * substitutionIcon and substitutionImage read IC_SUBSTITUTION, as do five names in UiIcons.
     */
    val substitutionIcon: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    val substitutionImage: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    fun teamIcon(): Icon = Icon(R.drawable.ic_team)
    val teamPlaceholder: Icon2 get() = DesignTokens.IC_TEAM_PLACEHOLDER
    /**
     * Reaches into the typography group's internal fontStyles for finderRegular14x20, which is
     * typed TextColor rather than a Compose TextStyle. No other accessor in this file uses that
     * style.
     */
    fun textStyle(): TextColor = typographySet.fontStyles.finderRegular14x20
    fun textStyles(): UiTypography = typographySet
    /**
     * Kotlin allows a property and a function with the same name because the property compiles to
     * getTheme(). Both return this.
     */
    val theme: UiConfig get() = this
    fun theme(): UiConfig = this
    fun trailingButtonIcon(): Icon2 = DesignTokens.IC_TRAILING_BUTTON
    val trailingIcon: Icon2 get() = DesignTokens.IC_TRAILING
    fun typography(): UiTypography = typographySet
    val venueIcon: Icon get() = Icon(R.drawable.ic_venue)
    fun viewModeIcon(): Icon2 = DesignTokens.IC_VIEW_MODE
    fun viewModeSelectedIcon(): Icon2 = DesignTokens.IC_VIEW_MODE_SELECTED
    val wicketChangeIcon: Icon2 get() = DesignTokens.IC_WICKET_CHANGE
    /**
     * The function and the property below read the same entry. Their JVM names differ
     * (winterSportsIcon versus getWinterSportsIcon), so they can sit side by side.
     */
    fun winterSportsIcon(): Icon2 = DesignTokens.IC_WINTER_SPORTS
    val winterSportsIcon: Icon2 get() = DesignTokens.IC_WINTER_SPORTS
    /**
     * womenIcon() and menIcon() build Icons from drawable resources, while the placeholders beside
     * them read DesignTokens entries.
     */
    fun womenIcon(): Icon = Icon(R.drawable.ic_women)
    val womenPlaceholder: Icon2 get() = DesignTokens.IC_WOMEN_PLACEHOLDER
    val womenPlaceholderAlternate: Icon2 get() = DesignTokens.IC_WOMEN_PLACEHOLDER_ALTERNATE
    /**
     * Reads the same entries as the yellow card and yellow-red card names in UiIcons.
     */
    val yellowCardImage: Icon2 get() = DesignTokens.IC_YELLOW_CARD
    val yellowRedCardImage: Icon2 get() = DesignTokens.IC_YELLOW_RED_CARD
}

/**
 * Icon tokens of the design system; each names its drawable.
 */
class UiIcons internal constructor() {
    /**
     * audio() and belreRel read the same IC_AUDIO entry.
     */
    fun audio(): Icon2 = DesignTokens.IC_AUDIO
    /** The audio commentary (BelreRel) icon of an event list row. */
    val belreRel: Icon2 get() = DesignTokens.IC_AUDIO
    // Arrows beside an odd that moved: up, down, and the narrow one (turned for down).
    val arrowUp: Icon2 get() = DesignTokens.IC_ARROW_UP
    val arrowDown: Icon2 get() = DesignTokens.IC_ARROW_DOWN
    val arrowNarrow: Icon2 get() = DesignTokens.IC_ARROW_NARROW
    // Notification setting icons and sport icons the sport modules read through UiConfig.client.
    val startTimeIcon: Icon2 get() = DesignTokens.IC_START_TIME
    val finishedIcon: Icon2 get() = DesignTokens.IC_FINISHED
    val beforeStartIcon: Icon2 get() = DesignTokens.IC_BEFORE_START
    val lineupsIcon: Icon2 get() = DesignTokens.IC_LINEUPS
    /**
     * redCardsIcon is one of five UiIcons names for IC_RED_CARD, with redCard(), redCard,
     * redCardIcon and redCardIcon(). UiConfig.redCardImage reads it too.
     */
    val redCardsIcon: Icon2 get() = DesignTokens.IC_RED_CARD
    val matchReportIcon: Icon2 get() = DesignTokens.IC_MATCH_REPORT
    /**
     * playerGoalIcon, goalIcon and UiConfig.goalIcon all read IC_GOAL.
     */
    val playerGoalIcon: Icon2 get() = DesignTokens.IC_GOAL
    /**
     * playerSubstitutionIcon shares IC_SUBSTITUTION with substitution(), substitution,
     * substitutionIcon and substitutionIcon() below.
     */
    val playerSubstitutionIcon: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    val playerRatingIcon: Icon2 get() = DesignTokens.IC_PLAYER_RATING
    val esportsIcon: Icon2 get() = DesignTokens.IC_ESPORTS
    val fieldHockeyIcon: Icon2 get() = DesignTokens.IC_FIELD_HOCKEY

    fun ageVerificationIcon(): Icon2 = DesignTokens.IC_AGE_VERIFICATION
    fun americanFootballBallIcon(): Icon2 = DesignTokens.IC_AMERICAN_FOOTBALL_BALL
    /**
     * assistance(), assistanceIcon and UiConfig.assistanceImage all read IC_ASSISTANCE.
     * hockeyAssistanceIcon() reads its own entry.
     */
    fun assistance(): Icon2 = DesignTokens.IC_ASSISTANCE
    val assistanceIcon: Icon2 get() = DesignTokens.IC_ASSISTANCE
    fun aussieRulesBallIcon(): Icon2 = DesignTokens.IC_AUSSIE_RULES_BALL
    fun aussieRulesBehindIcon(): Icon2 = DesignTokens.IC_AUSSIE_RULES_BEHIND
    fun aussieRulesIcon(): Icon2 = DesignTokens.IC_AUSSIE_RULES
    val badgeIcon: Icon2 get() = DesignTokens.IC_BADGE
    fun badmintonIcon(): Icon2 = DesignTokens.IC_BADMINTON
    fun bannerIcon(): Icon2 = DesignTokens.IC_BANNER
    val behind: Icon2 get() = DesignTokens.IC_BEHIND
    fun blackJersey(): Icon2 = DesignTokens.IC_BLACK_JERSEY
    fun blueJersey(): Icon2 = DesignTokens.IC_BLUE_JERSEY
    fun bluePolkaDotJersey(): Icon2 = DesignTokens.IC_BLUE_POLKA_DOT_JERSEY
    fun bmxIcon(): Icon2 = DesignTokens.IC_BMX
    val chevronDown: Icon2 get() = DesignTokens.IC_CHEVRON_DOWN
    val chevronUp: Icon2 get() = DesignTokens.IC_CHEVRON_UP
    /**
     * collapsed() reads IC_COLLAPSED, the same entry as UiConfig.collapsedIcon. collapseIcon()
     * reads a different entry, IC_COLLAPSE.
     */
    fun collapsed(): Icon2 = DesignTokens.IC_COLLAPSED
    fun collapseIcon(): Icon2 = DesignTokens.IC_COLLAPSE
    fun colorScheme(): Icon2 = DesignTokens.IC_COLOR_SCHEME
    fun cornerIcon(): Icon2 = DesignTokens.IC_CORNER
    fun cricketBatsmanIcon(): Icon2 = DesignTokens.IC_CRICKET_BATSMAN
    fun cricketDefaultIcon(): Icon2 = DesignTokens.IC_CRICKET_DEFAULT
    val currentScoreIcon: Icon2 get() = DesignTokens.IC_CURRENT_SCORE
    fun dartsDefaultIcon(): Icon2 = DesignTokens.IC_DARTS_DEFAULT
    val dateDivider: Icon2 get() = DesignTokens.IC_DATE_DIVIDER
    /**
     * eventStageEnd() and eventStageEndIcon read the same entry; eventStageEndAltIcon reads a
     * separate one.
     */
    fun eventStageEnd(): Icon2 = DesignTokens.IC_EVENT_STAGE_END
    val eventStageEndAltIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_END_ALT
    val eventStageEndIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_END
    val eventStageStartIcon: Icon2 get() = DesignTokens.IC_EVENT_STAGE_START
    fun exclamationIcon(): Icon2 = DesignTokens.IC_EXCLAMATION
    /**
     * expanded() reads IC_EXPANDED, like UiConfig.expandedIcon. expandIcon() reads the different
     * IC_EXPAND.
     */
    fun expanded(): Icon2 = DesignTokens.IC_EXPANDED
    fun expandIcon(): Icon2 = DesignTokens.IC_EXPAND
    fun faq(): Icon2 = DesignTokens.IC_FAQ
    /**
     * feedback() and feedbackIcon() return the same entry.
     */
    fun feedback(): Icon2 = DesignTokens.IC_FEEDBACK
    fun feedbackIcon(): Icon2 = DesignTokens.IC_FEEDBACK
    fun floorballBallIcon(): Icon2 = DesignTokens.IC_FLOORBALL_BALL
    fun floorballGoal(): Icon2 = DesignTokens.IC_FLOORBALL_GOAL
    fun floorballSport(): Icon2 = DesignTokens.IC_FLOORBALL_SPORT
    fun futsalBallIcon(): Icon2 = DesignTokens.IC_FUTSAL_BALL
    fun futsalDisallowedGoalIcon(): Icon2 = DesignTokens.IC_FUTSAL_DISALLOWED_GOAL
    fun futsalGoal(): Icon2 = DesignTokens.IC_FUTSAL_GOAL
    fun futsalServiceIcon(): Icon2 = DesignTokens.IC_FUTSAL_SERVICE
    fun futsalSport(): Icon2 = DesignTokens.IC_FUTSAL_SPORT
    fun getBackIcon(): Icon2 = DesignTokens.IC_BACK
    fun getBatsmanIcon(): Icon2 = DesignTokens.IC_BATSMAN
    fun getDefaultIcon(): Icon2 = DesignTokens.IC_DEFAULT
    /**
     * Reads IC_DISALLOWED_GOAL, which is not the IC_GOAL_DISALLOWED entry behind goalDisallowed(),
     * goalDisallowedIcon() and goalDisallowedIcon. futsalDisallowedGoalIcon() reads a third entry.
     */
    fun getDisallowedGoalIcon(): Icon2 = DesignTokens.IC_DISALLOWED_GOAL
    fun getExtraServiceIcon(): Icon2 = DesignTokens.IC_EXTRA_SERVICE
    fun getLogo(): Icon2 = DesignTokens.IC_LOGO
    /**
     * getOwnGoalIcon(), ownGoal(), ownGoalIcon() and the ownGoalIcon property all read
     * IC_OWN_GOAL. indoorSoccerOwnGoalIcon() reads its own entry.
     */
    fun getOwnGoalIcon(): Icon2 = DesignTokens.IC_OWN_GOAL
    fun getSecondaryServiceIcon(): Icon2 = DesignTokens.IC_SECONDARY_SERVICE
    fun getServiceIcon(): Icon2 = DesignTokens.IC_SERVICE
    fun getTennisServiceIcon(): Icon2 = DesignTokens.IC_TENNIS_SERVICE
    /**
     * Three names below lead to IC_GOAL_DISALLOWED. The property can share its name with the
     * function because the property compiles to getGoalDisallowedIcon().
     */
    fun goalDisallowed(): Icon2 = DesignTokens.IC_GOAL_DISALLOWED
    fun goalDisallowedIcon(): Icon2 = DesignTokens.IC_GOAL_DISALLOWED
    val goalDisallowedIcon: Icon2 get() = DesignTokens.IC_GOAL_DISALLOWED
    val goalIcon: Icon2 get() = DesignTokens.IC_GOAL
    /**
     * An Icon2 token. UiColors has a goalUnderReview of its own, a BackgroundColor, so the same
     * name gives different types in the two groups.
     */
    val goalUnderReview: Icon2 get() = DesignTokens.IC_GOAL_UNDER_REVIEW
    fun goldJersey(): Icon2 = DesignTokens.IC_GOLD_JERSEY
    fun golfSport(): Icon2 = DesignTokens.IC_GOLF_SPORT
    fun greenJersey(): Icon2 = DesignTokens.IC_GREEN_JERSEY
    fun handballBallIcon(): Icon2 = DesignTokens.IC_HANDBALL_BALL
    fun handballGoal(): Icon2 = DesignTokens.IC_HANDBALL_GOAL
    fun handballSport(): Icon2 = DesignTokens.IC_HANDBALL_SPORT
    fun hideBettingContent(): Icon2 = DesignTokens.IC_HIDE_BETTING_CONTENT
    fun hockeyAssistanceIcon(): Icon2 = DesignTokens.IC_HOCKEY_ASSISTANCE
    fun hockeyGoal(): Icon2 = DesignTokens.IC_HOCKEY_GOAL
    fun hockeyPuckIcon(): Icon2 = DesignTokens.IC_HOCKEY_PUCK
    fun hockeyR10Icon(): Icon2 = DesignTokens.IC_HOCKEY_R10
    fun hockeySport(): Icon2 = DesignTokens.IC_HOCKEY_SPORT
    fun hockeyY10Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y10
    fun hockeyY2Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y2
    fun hockeyY5Icon(): Icon2 = DesignTokens.IC_HOCKEY_Y5
    fun horseRacingSport(): Icon2 = DesignTokens.IC_HORSE_RACING_SPORT
    fun icon(): Icon2 = DesignTokens.IC_ICON
    /**
     * An Icon2 token. UiColors.imagePlaceholder is a colour resource id, and
     * UiConfig.getImagePlaceholder() is a drawable id.
     */
    val imagePlaceholder: Icon2 get() = DesignTokens.IC_IMAGE_PLACEHOLDER
    fun impressum(): Icon2 = DesignTokens.IC_IMPRESSUM
    fun indoorSoccerIcon(): Icon2 = DesignTokens.IC_INDOOR_SOCCER
    fun indoorSoccerOwnGoalIcon(): Icon2 = DesignTokens.IC_INDOOR_SOCCER_OWN_GOAL
    fun indoorSoccerSecondaryIcon(): Icon2 = DesignTokens.IC_INDOOR_SOCCER_SECONDARY
    fun injuryIcon(): Icon2 = DesignTokens.IC_INJURY
    val kabaddiIcon: Icon2 get() = DesignTokens.IC_KABADDI
    fun language(): Icon2 = DesignTokens.IC_LANGUAGE
    fun legal(): Icon2 = DesignTokens.IC_LEGAL
    fun lineup1Icon(): Icon2 = DesignTokens.IC_LINEUP1
    fun liveScoreErrorIcon(): Icon2 = DesignTokens.IC_LIVE_SCORE_ERROR
    val majorPenalty: Icon2 get() = DesignTokens.IC_MAJOR_PENALTY
    /**
     * Each menuRow accessor reads a distinct DesignTokens entry; none of them shares a drawable
     * with another.
     */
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
    val minorPenalty: Icon2 get() = DesignTokens.IC_MINOR_PENALTY
    val missedKick: Icon2 get() = DesignTokens.IC_MISSED_KICK
    val mmaIcon: Icon2 get() = DesignTokens.IC_MMA
    fun motoracingIcon(): Icon2 = DesignTokens.IC_MOTORACING
    fun motorsportBatsmanIcon(): Icon2 = DesignTokens.IC_MOTORSPORT_BATSMAN
    fun motorsportDefaultIcon(): Icon2 = DesignTokens.IC_MOTORSPORT_DEFAULT
    val motorsportIcon: Icon2 get() = DesignTokens.IC_MOTORSPORT
    fun navigationIcon(): Icon2 = DesignTokens.IC_NAVIGATION
    val netballIcon: Icon2 get() = DesignTokens.IC_NETBALL
    fun neutralInfoIcon(): Icon2 = DesignTokens.IC_NEUTRAL_INFO
    fun notifications(): Icon2 = DesignTokens.IC_NOTIFICATIONS
    fun ochreJersey(): Icon2 = DesignTokens.IC_OCHRE_JERSEY
    fun oddsFormat(): Icon2 = DesignTokens.IC_ODDS_FORMAT
    fun oddsIcon(): Icon2 = DesignTokens.IC_ODDS
    fun orderMatches(): Icon2 = DesignTokens.IC_ORDER_MATCHES
    fun ownGoal(): Icon2 = DesignTokens.IC_OWN_GOAL
    fun ownGoalIcon(): Icon2 = DesignTokens.IC_OWN_GOAL
    /**
     * Renamed to ownGoalIconValue because its default getter would have the same JVM signature as
     * getOwnGoalIcon() above.
     */
    @get:JvmName("ownGoalIconValue") val ownGoalIcon: Icon2 get() = DesignTokens.IC_OWN_GOAL
    fun pageErrorIcon(): Icon2 = DesignTokens.IC_PAGE_ERROR
    /**
     * penalty and penaltyIcon read the same entry, as do penaltyMissed() and penaltyMissedIcon.
     */
    val penalty: Icon2 get() = DesignTokens.IC_PENALTY
    val penaltyIcon: Icon2 get() = DesignTokens.IC_PENALTY
    fun penaltyMissed(): Icon2 = DesignTokens.IC_PENALTY_MISSED
    val penaltyMissedIcon: Icon2 get() = DesignTokens.IC_PENALTY_MISSED
    val personalFoul: Icon2 get() = DesignTokens.IC_PERSONAL_FOUL
    val pesapalloIcon: Icon2 get() = DesignTokens.IC_PESAPALLO
    fun pinkJersey(): Icon2 = DesignTokens.IC_PINK_JERSEY
    fun primaryIncidentIcon(): Icon2 = DesignTokens.IC_PRIMARY_INCIDENT
    fun primaryTab(): Icon2 = DesignTokens.IC_PRIMARY_TAB
    fun privacySettings(): Icon2 = DesignTokens.IC_PRIVACY_SETTINGS
    /**
     * raceEnd(), raceEndIcon and UiConfig.raceEndIcon all read IC_RACE_END; the raceStart names
     * likewise share IC_RACE_START. The cycling variants in UiConfig read separate entries.
     */
    fun raceEnd(): Icon2 = DesignTokens.IC_RACE_END
    val raceEndIcon: Icon2 get() = DesignTokens.IC_RACE_END
    fun raceStart(): Icon2 = DesignTokens.IC_RACE_START
    val raceStartIcon: Icon2 get() = DesignTokens.IC_RACE_START
    fun rainbowJersey(): Icon2 = DesignTokens.IC_RAINBOW_JERSEY
    fun rateApp(): Icon2 = DesignTokens.IC_RATE_APP
    fun redCard(): Icon2 = DesignTokens.IC_RED_CARD
    val redCard: Icon2 get() = DesignTokens.IC_RED_CARD
    val redCardIcon: Icon2 get() = DesignTokens.IC_RED_CARD
    fun redCardIcon(): Icon2 = DesignTokens.IC_RED_CARD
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
    /**
     * Reads its own entry, not the IC_CURRENT_SCORE behind currentScoreIcon.
     */
    val snookerCurrentScoreIcon: Icon2 get() = DesignTokens.IC_SNOOKER_CURRENT_SCORE
    val snookerIcon: Icon2 get() = DesignTokens.IC_SNOOKER
    fun soccerBallIcon(): Icon2 = DesignTokens.IC_SOCCER_BALL
    val soccerIcon: Icon2 get() = DesignTokens.IC_SOCCER
    fun sportsOrder(): Icon2 = DesignTokens.IC_SPORTS_ORDER
    fun subscriptionActive(): Icon2 = DesignTokens.IC_SUBSCRIPTION_ACTIVE
    fun subscriptionIcon(): Icon2 = DesignTokens.IC_SUBSCRIPTION
    fun subscriptionInactive(): Icon2 = DesignTokens.IC_SUBSCRIPTION_INACTIVE
    fun substitution(): Icon2 = DesignTokens.IC_SUBSTITUTION
    val substitution: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    val substitutionIcon: Icon2 get() = DesignTokens.IC_SUBSTITUTION
    fun substitutionIcon(): Icon2 = DesignTokens.IC_SUBSTITUTION
    fun summaryDefaultIcon(): Icon2 = DesignTokens.IC_SUMMARY_DEFAULT
    val tableTennisIcon: Icon2 get() = DesignTokens.IC_TABLE_TENNIS
    fun tennisDefaultIcon(): Icon2 = DesignTokens.IC_TENNIS_DEFAULT
    val tennisIcon: Icon2 get() = DesignTokens.IC_TENNIS
    fun timeIcon(): Icon2 = DesignTokens.IC_TIME
    /**
     * Builds a new Icon from R.drawable.ic_trailing. UiConfig.trailingIcon instead reads
     * DesignTokens.IC_TRAILING as an Icon2, so the same name gives different types and sources.
     */
    fun trailingIcon(): Icon = Icon(R.drawable.ic_trailing)
    fun turquoiseJersey(): Icon2 = DesignTokens.IC_TURQUOISE_JERSEY
    fun userLoggedIn(): Icon2 = DesignTokens.IC_USER_LOGGED_IN
    fun userNotLoggedIn(): Icon2 = DesignTokens.IC_USER_NOT_LOGGED_IN
    fun userProfileIcon(): Icon2 = DesignTokens.IC_USER_PROFILE
    val videoCheck: Icon2 get() = DesignTokens.IC_VIDEO_CHECK
    val virtualYellowRedCardIcon: Icon2 get() = DesignTokens.IC_VIRTUAL_YELLOW_RED_CARD
    fun voiceNotifications(): Icon2 = DesignTokens.IC_VOICE_NOTIFICATIONS
    val volleyballIcon: Icon2 get() = DesignTokens.IC_VOLLEYBALL
    val waterPoloIcon: Icon2 get() = DesignTokens.IC_WATER_POLO
    fun whistleIcon(): Icon2 = DesignTokens.IC_WHISTLE
    fun whiteJersey(): Icon2 = DesignTokens.IC_WHITE_JERSEY
    /**
     * yellowCard, yellowCard(), yellowCardIcon and yellowCardIcon() read IC_YELLOW_CARD, as does
     * UiConfig.yellowCardImage.
     */
    val yellowCard: Icon2 get() = DesignTokens.IC_YELLOW_CARD
    fun yellowCard(): Icon2 = DesignTokens.IC_YELLOW_CARD
    val yellowCardIcon: Icon2 get() = DesignTokens.IC_YELLOW_CARD
    fun yellowCardIcon(): Icon2 = DesignTokens.IC_YELLOW_CARD
    fun yellowJersey(): Icon2 = DesignTokens.IC_YELLOW_JERSEY
    /**
     * yellowRedCard(), yellowRedCard and yellowRedCardIcon() share IC_YELLOW_RED_CARD.
     * virtualYellowRedCardIcon reads a separate entry.
     */
    fun yellowRedCard(): Icon2 = DesignTokens.IC_YELLOW_RED_CARD
    val yellowRedCard: Icon2 get() = DesignTokens.IC_YELLOW_RED_CARD
    fun yellowRedCardIcon(): Icon2 = DesignTokens.IC_YELLOW_RED_CARD
}

/**
 * Colour tokens of the design system, as colour resource ids.
 */
class UiColors internal constructor() {
    /**
     * background(), backgroundColor() and the background property all use R.color.background. The
     * functions give the bare id; the property wraps it in a new BackgroundColor on each read.
     */
    @ColorRes fun background(): Int = R.color.background
    val background: BackgroundColor get() = BackgroundColor("background", R.color.background)
    val backgroundActive: BackgroundColor get() = BackgroundColor("background_active", R.color.background_active)
    @ColorRes fun backgroundColor(): Int = R.color.background
    /** Tint of the arrow beside an odd that rose or fell. */
    val oddsUpColor: BackgroundColor get() = BackgroundColor("odds_up", R.color.odds_up)
    /**
     * oddsUpColor and oddsDownColor use the odds_up and odds_down resources. oddChangeUp and
     * oddChangeDown below give bare ids of the separate odd_change_up and odd_change_down
     * resources.
     */
    val oddsDownColor: BackgroundColor get() = BackgroundColor("odds_down", R.color.odds_down)
    /**
     * Passes the secondary_text resource under the name dimmed, so it differs from
     * secondaryTextColor only in the name handed to BackgroundColor.
     */
    fun dimmed(): BackgroundColor = BackgroundColor("dimmed", R.color.secondary_text)
    /**
     * Passes the primary_tint resource under the name factory; UiConfig.primaryTint passes the
     * same resource as primary_tint.
     */
    fun factory(): BackgroundColor = BackgroundColor("factory", R.color.primary_tint)
    val badgeIconColor: BackgroundColor get() = BackgroundColor("badge_icon", R.color.badge_icon)
    val badgesDisabledTitle: BackgroundColor get() = BackgroundColor("badges_disabled_title", R.color.badges_disabled_title)
    val badgesMainTitle: BackgroundColor get() = BackgroundColor("badges_main_title", R.color.badges_main_title)
    val behind: BackgroundColor get() = BackgroundColor("behind", R.color.behind)
    /**
     * A colour id. UiTypography.caption() has the same name but returns a text style.
     */
    @ColorRes fun caption(): Int = R.color.caption
    @get:ColorRes val contentColor: Int get() = R.color.content
    /**
     * The bare id; defaultBackgroundColor below wraps the same resource in a BackgroundColor.
     */
    @get:ColorRes val defaultBackground: Int get() = R.color.default_background
    val defaultBackgroundColor: BackgroundColor get() = BackgroundColor("default_background", R.color.default_background)
    @get:ColorRes val defaultText: Int get() = R.color.default_text
    @get:ColorRes val dragHandle: Int get() = R.color.drag_handle
    @get:ColorRes val dropdownIconColor: Int get() = R.color.dropdown_icon
    /**
     * getPrimaryColor(), primary() and primaryColor() each build a new BackgroundColor named
     * primary from R.color.primary. The primary and primaryColor properties give the bare id.
     */
    fun getPrimaryColor(): BackgroundColor = BackgroundColor("primary", R.color.primary)
    val goalUnderReview: BackgroundColor get() = BackgroundColor("goal_under_review", R.color.goal_under_review)
    val headlineBackgroundColor: BackgroundColor get() = BackgroundColor("headline_background", R.color.headline_background)
    /**
     * The property gives the bare id and the function a BackgroundColor of the same resource.
     * Their JVM names, getHighlightColor and highlightColor, differ. imageTint follows the same
     * pattern.
     */
    @get:ColorRes val highlightColor: Int get() = R.color.highlight
    fun highlightColor(): BackgroundColor = BackgroundColor("highlight", R.color.highlight)
    fun iconTint(): BackgroundColor = BackgroundColor("icon_tint", R.color.icon_tint)
    @get:ColorRes val imagePlaceholder: Int get() = R.color.image_placeholder
    @get:ColorRes val imageTint: Int get() = R.color.image_tint
    fun imageTint(): BackgroundColor = BackgroundColor("image_tint", R.color.image_tint)
    fun labelColor(): BackgroundColor = BackgroundColor("label", R.color.label)
    /**
     * navigationBarBackground() and navigationBarContent() give bare ids of the resources that the
     * two BackgroundColor properties below wrap.
     */
    @ColorRes fun navigationBarBackground(): Int = R.color.navigation_bar_background
    @ColorRes fun navigationBarContent(): Int = R.color.navigation_bar_content
    /** The navigation bar's fill and its content (title and close icon) colours as design-system colours. */
    val navigationBarBackgroundColor: BackgroundColor get() = BackgroundColor("navigation_bar_background", R.color.navigation_bar_background)
    val navigationBarContentColor: BackgroundColor get() = BackgroundColor("navigation_bar_content", R.color.navigation_bar_content)
    @get:ColorRes val oddChangeDown: Int get() = R.color.odd_change_down
    @get:ColorRes val oddChangeUp: Int get() = R.color.odd_change_up
    val podiumLoser: BackgroundColor get() = BackgroundColor("podium_loser", R.color.podium_loser)
    val podiumWinner: BackgroundColor get() = BackgroundColor("podium_winner", R.color.podium_winner)
    fun primary(): BackgroundColor = BackgroundColor("primary", R.color.primary)
    @get:ColorRes val primary: Int get() = R.color.primary
    @ColorRes fun primaryBackground(): Int = R.color.primary_background
    /**
     * Renamed to primaryColorValue so its getter does not take the JVM name getPrimaryColor, which
     * the function above already uses.
     */
    @get:JvmName("primaryColorValue") @get:ColorRes val primaryColor: Int get() = R.color.primary
    fun primaryColor(): BackgroundColor = BackgroundColor("primary", R.color.primary)
    @ColorRes fun primaryText(): Int = R.color.primary_text
    /**
     * Wraps the resource that primaryText() returns as a bare id.
     */
    val primaryTextColor: BackgroundColor get() = BackgroundColor("primary_text", R.color.primary_text)
    fun rippleColor(): BackgroundColor = BackgroundColor("ripple", R.color.ripple)
    val savesIconColor: BackgroundColor get() = BackgroundColor("saves_icon", R.color.saves_icon)
    fun scoring(): BackgroundColor = BackgroundColor("scoring", R.color.scoring)
    val secondaryTextColor: BackgroundColor get() = BackgroundColor("secondary_text", R.color.secondary_text)
    @get:ColorRes val skeletonBackground: Int get() = R.color.skeleton_background
    @get:ColorRes val skeletonDefault: Int get() = R.color.skeleton_default
    @get:ColorRes val skeletonSelected: Int get() = R.color.skeleton_selected
    fun subLabelColor(): BackgroundColor = BackgroundColor("sub_label", R.color.sub_label)
    @get:ColorRes val surfaceContainerLowest: Int get() = R.color.surface_container_lowest
    /**
     * The nine switch colours cover thumb and track for the checked, unchecked, disabled checked
     * and disabled unchecked states, plus the border. Each builds a new BackgroundColor on every
     * read.
     */
    val switchBorder: BackgroundColor get() = BackgroundColor("switch_border", R.color.switch_border)
    val switchCheckedThumb: BackgroundColor get() = BackgroundColor("switch_checked_thumb", R.color.switch_checked_thumb)
    val switchCheckedTrack: BackgroundColor get() = BackgroundColor("switch_checked_track", R.color.switch_checked_track)
    val switchDisabledCheckedThumb: BackgroundColor get() = BackgroundColor("switch_disabled_checked_thumb", R.color.switch_disabled_checked_thumb)
    val switchDisabledCheckedTrack: BackgroundColor get() = BackgroundColor("switch_disabled_checked_track", R.color.switch_disabled_checked_track)
    val switchDisabledUncheckedThumb: BackgroundColor get() = BackgroundColor("switch_disabled_unchecked_thumb", R.color.switch_disabled_unchecked_thumb)
    val switchDisabledUncheckedTrack: BackgroundColor get() = BackgroundColor("switch_disabled_unchecked_track", R.color.switch_disabled_unchecked_track)
    val switchUncheckedThumb: BackgroundColor get() = BackgroundColor("switch_unchecked_thumb", R.color.switch_unchecked_thumb)
    val switchUncheckedTrack: BackgroundColor get() = BackgroundColor("switch_unchecked_track", R.color.switch_unchecked_track)
    val tabsBackground: BackgroundColor get() = BackgroundColor("tabs_background", R.color.tabs_background)
    /**
     * The text property wraps R.color.text, which textColor() returns as a bare id.
     */
    val text: BackgroundColor get() = BackgroundColor("text", R.color.text)
    val textActive: BackgroundColor get() = BackgroundColor("text_active", R.color.text_active)
    @ColorRes fun textColor(): Int = R.color.text
    val textDeSelected: BackgroundColor get() = BackgroundColor("text_de_selected", R.color.text_de_selected)
    val textSelectedPrimary: BackgroundColor get() = BackgroundColor("text_selected_primary", R.color.text_selected_primary)
    /**
     * A colour id; UiIcons.videoCheck, with the same name, is an Icon2 token.
     */
    @get:ColorRes val videoCheck: Int get() = R.color.video_check
}

/**
 * Text styles of the design system, picked from the main typography by role.
 */
class UiTypography internal constructor(
    internal val mainTypography: Typography = Typography(),
    internal val fontStyles: FontStyles = FontStyles(),
) {
    /**
     * Styles from fontStyles are typed TextColor, while those from mainTypography are Compose
     * TextStyle values. The type of each accessor shows which of the two it reads.
     */
    val badgeText: TextColor get() = fontStyles.finderBold12x12
    /**
     * body() and body both return body2Regular.
     */
    fun body(): TextStyle = mainTypography.body2Regular
    val body: TextStyle get() = mainTypography.body2Regular
    fun caption(): TextStyle = mainTypography.caption1Regular
    /**
     * date() and subLabelStyle() return the same style.
     */
    fun date(): TextColor = fontStyles.finderRegular12x16
    fun getButtonMediumMedium(): TextColor = fontStyles.finderBold14x18
    /**
     * labelStyle(), subtitleStyle and subtitleStyle() all return finderRegular12x12.
     */
    fun labelStyle(): TextColor = fontStyles.finderRegular12x12
    /**
     * Returns body1Bold as a Compose TextStyle, the same style as the title property.
     * navigationBarTitleText() returns the fontStyles form.
     */
    fun navigationBarTitle(): TextStyle = mainTypography.body1Bold
    /** The navigation bar's title as a design-system text style: bold 16sp. */
    fun navigationBarTitleText(): TextColor = fontStyles.finderBold16x24
    /**
     * Returns caption1Bold, the bold form of the style behind caption().
     */
    fun positionStyle(): TextStyle = mainTypography.caption1Bold
    fun subLabelStyle(): TextColor = fontStyles.finderRegular12x16
    val subtitleStyle: TextColor get() = fontStyles.finderRegular12x12
    fun tag(): TextColor = fontStyles.finderBold10x12
    fun subtitleStyle(): TextColor = fontStyles.finderRegular12x12
    val tabTitle: TextColor get() = fontStyles.finderBold16x16
    val title: TextStyle get() = mainTypography.body1Bold
    /**
     * titleStyle(), titleStyle and navigationBarTitleText() all return finderBold16x24. The
     * property's getter compiles to getTitleStyle, so it does not clash with the function.
     */
    fun titleStyle(): TextColor = fontStyles.finderBold16x24
    val titleStyle: TextColor get() = fontStyles.finderBold16x24
}
