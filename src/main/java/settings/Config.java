package settings;

import eu.ralravik.RalraVik_cz.R;

/**
 * Groups the common, string and drawable resources handed to one configuration.
 */
public interface Config {

    CommonResources getCommonResources();

    StringResources getStringResources();

    Drawable2 getDrawables();

    /**
     * The labels of the settings and account screens, read through {@link #getStringResources()}.
     */
    default ConfigStrings strings() {
        return new ConfigStrings(getStringResources());
    }

    /**
     * The labels of the age verification banner, the same as {@link #strings()}.
     */
    default ConfigStrings resources() {
        return strings();
    }

    /**
     * The same labels as {@link #strings()}, as the event list presenter reads them.
     */
    default ConfigStrings getStrings() {
        return strings();
    }

    /**
     * The same labels as {@link #strings()}, as the commentary tab reads them (its tabs and empty text).
     */
    default ConfigStrings getTranslate() {
        return strings();
    }

    /**
     * The colours of the odds buttons, read through {@link #getCommonResources()}.
     */
    default CommonResources config() {
        return getCommonResources();
    }

    /**
     * The onboarding picker's bar logo (ixrera.FavouritesStateReducer).
     */
    default Dimens dimens() {
        return Dimens.INSTANCE;
    }

    /**
     * The logo of the onboarding navigation bar, as a drawable resource id.
     */
    interface Dimens {
        Dimens INSTANCE = new Dimens() {};

        default int logoSize() { return R.drawable.ic_logo; }
    }

    /**
     * The VAR decision counts shown after incident labels, and the text of a count.
     */
    VarSettings getVarSettings();

    /**
     * The text and background colours of a league row (league.row.LeagueRowPresenter).
     */
    default LeagueRowColors colors() {
        return LeagueRowColors.INSTANCE;
    }

    /**
     * The backgrounds of a clickable league row.
     */
    default LeagueRowDrawables drawables() {
        return LeagueRowDrawables.INSTANCE;
    }

    /**
     * League row colours, as colour resource ids: top leagues stand out from the event list's and
     * the other rows.
     */
    interface LeagueRowColors {
        LeagueRowColors INSTANCE = new LeagueRowColors() {};

        default int topLeagueTextColor() { return R.color.primary_text; }

        default int eventListTextColor() { return R.color.secondary_text; }

        default int defaultTextColor() { return R.color.default_text; }

        default int topLeagueBackgroundColor() { return R.color.headline_background; }

        default int defaultBackgroundColor() { return R.color.default_background; }
    }

    /**
     * League row backgrounds, as drawable resource ids: the row colours with a touch ripple.
     */
    interface LeagueRowDrawables {
        LeagueRowDrawables INSTANCE = new LeagueRowDrawables() {};

        default int topLeagueBackground() { return R.drawable.league_row_top_background; }

        default int defaultBackground() { return R.drawable.league_row_background; }
    }

    /**
     * The icons of the match highlights (app.highlights3).
     */
    default Icons getIcons() {
        return Icons.INSTANCE;
    }

    /**
     * The play icon drawn over a highlight's image, as a drawable resource id.
     */
    interface Icons {
        Icons INSTANCE = new Icons() {};

        default int getIncidentIcon() { return R.drawable.ic_highlight_play; }
    }

    /**
     * The date and time texts of the match report's top highlight (app.match.highlight).
     */
    default DateTimeFormatting getDateTimeFormatting() {
        return DateTimeFormatting.INSTANCE;
    }

    /**
     * The current time, and a time written as a short date and time in the device's locale.
     */
    interface DateTimeFormatting {
        DateTimeFormatting INSTANCE = new DateTimeFormatting() {};

        default long getTimeMillis() { return System.currentTimeMillis(); }

        default String formatDateAndTime(long timeMillis) {
            return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
                    .format(new java.util.Date(timeMillis));
        }
    }

    /**
     * The text colours of the event stage's title and subtitle (app.ui.eventstage.EventStageTitleProvider).
     */
    default StageColors getColors() {
        return StageColors.INSTANCE;
    }

    /**
     * The background colours of the event stage's title and subtitle.
     */
    default StageBackgroundColors getBackgroundColors() {
        return StageBackgroundColors.INSTANCE;
    }

    /**
     * The texts of the event stage's subtitle, read through {@link #getStringResources()}.
     */
    default StageTexts getTexts() {
        return new StageTexts(getStringResources());
    }

    /**
     * Event stage text colours, as colour resource ids: a live stage stands out in the header's red.
     */
    interface StageColors {
        StageColors INSTANCE = new StageColors() {};

        default int getLiveTextColorRes() { return R.color.event_header_live_stage; }

        default int getTextColorRes() { return R.color.event_header_live_mode; }

        default int getSubtitleColorRes() { return R.color.event_header_default; }

        /** The live stage text's colour (EventStageStateMapperImpl); an interrupted stage greys out. */
        default int getDefaultColorRes() { return R.color.event_header_live_stage; }

        default int getInterruptedColorRes() { return R.color.event_header_default; }
    }

    /**
     * Event stage backgrounds, as colour resource ids: the stage texts lie on the header itself.
     */
    interface StageBackgroundColors {
        StageBackgroundColors INSTANCE = new StageBackgroundColors() {};

        default int getLiveBackgroundColorRes() { return android.R.color.transparent; }

        default int getBackgroundColorRes() { return android.R.color.transparent; }

        default int getSubtitleBackgroundColorRes() { return android.R.color.transparent; }
    }

    /**
     * The event stage subtitle's side names (home and away), as string resource ids, and their text.
     */
    final class StageTexts {
        private final StringResources resources;

        public StageTexts(StringResources resources) {
            this.resources = resources;
        }

        public int getHomeTeamKey() { return R.string.standings_home; }

        public int getAwayTeamKey() { return R.string.standings_away; }

        public String translate(int key) { return resources.getString(key); }
    }

    /**
     * The label and icon colours of a header alert button (app.alerts.AlertViewBinder).
     */
    default AlertContentColors contentColors() {
        return AlertContentColors.INSTANCE;
    }

    /**
     * The background colours of a header alert button, one per alert style.
     */
    default AlertBackgroundColors backgroundColors() {
        return AlertBackgroundColors.INSTANCE;
    }

    /**
     * Alert button label colours, as colour resource ids: dark on the light info background, light
     * on the others.
     */
    interface AlertContentColors {
        AlertContentColors INSTANCE = new AlertContentColors() {};

        default int info() { return R.color.alert_content_info; }

        default int primary() { return R.color.alert_content_primary; }
    }

    /**
     * Alert button backgrounds, as colour resource ids.
     */
    interface AlertBackgroundColors {
        AlertBackgroundColors INSTANCE = new AlertBackgroundColors() {};

        default int info() { return R.color.alert_background_info; }

        default int live() { return R.color.alert_background_live; }

        default int neutral() { return R.color.alert_background_neutral; }
    }

    interface VarSettings {

        Integer getCoachChallengeCount();

        Integer getVarFoulCount();

        Integer getVarOffsideCount();

        Integer getVarHandballCount();

        String varCountText(int count);
    }

}
