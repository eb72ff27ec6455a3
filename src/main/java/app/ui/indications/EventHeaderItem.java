/*
 * Supplies the stage text for an event header. bind() stores the event and time formatter and
 * derives the sport info and the one-result flag, and the other methods read those fields, so
 * bind() must run first. getStageText asks the sport's result rules for either a fixed value or a
 * format template. A template is filled with the stage name, and its "[time]" token is replaced by
 * the event's game time or by a clock string from the time formatter. An unknown status, or a
 * finished event in live mode, yields empty text.
 */
package app.ui.indications;

import config.ConfigFactory;
import config.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;
import app.ui.eventstage.EventStatusModel;
import app.event.model.EventContext;
import app.event.model.LayoutParams;
import app.event.model.ResultRules;
import app.event.model.SportRegistry;
import app.periodic.update.Tagged;
import app.resources3.ColorIds;
import app.scoreformat.FormatConfig;
import app.scoreformat.TimeFormatter;
import app.stage.ui.StageModel;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import app.time.ClockSync;
import app.time.TimeUtils;

public class EventHeaderItem extends StageModel implements Tagged {

    public final ConfigFactory dataSource;
    public TimeFormatter timeFormatter;
    public EventContext eventInfo;
    public EventStatusModel event;
    public boolean isOneResult;

    public boolean isLiveMode;

    /**
     * The colour passed to the superclass depends on live. The same flag selects short stage names
     * and blanks the text of finished events.
     */
    public EventHeaderItem(ConfigFactory cm, boolean live) {
        super("", false, ColorIds.baseColor, live ? ColorIds.liveColor : ColorIds.defaultColor);
        this.dataSource = cm;
        isLiveMode = live;
    }

    @Override
    public boolean isPrimaryShown() {
        return event.getStageTypeId() == EventStageType.Live.getId();
    }

    public final boolean hasValidState() {
        EventStatus eventStatus = getStatus();
        // A null status means the stage id matched no EventStatus. For example, Finished gives
        // false in live mode and true otherwise.
        return eventStatus != null && !(isLiveMode && eventStatus == EventStatus.Finished);
    }

    public final ResultRules.ResultText buildInfo() {
        // The result rules choose between a literal value and a format template, using the stage
        // name and the isOneResult flag set in bind().
        return eventInfo.getResultRules().formatResult(event, isLiveMode, getStatus(), getTimeText(), isOneResult);
    }

    public final EventStatus getStatus() {
        return EventStatus.Companion.getById(event.getStageId());
    }

    @Override
    public Object getTag() {
        return event.getEventId();
    }

    public final String getTimeText() {
        EventStatus st = getStatus();
        if (st == null) {
            return "";
        }
        String finalValue;
        if (isLiveMode) {
            // Live mode uses the short stage name and other modes use the full name, both looked
            // up in the settings for the event's sport.
            finalValue = dataSource.createFor(Settings.Companion.forSport(eventInfo.getSportId())).getNames().getEventStageNames().getShortName(st);
        } else {
            finalValue = dataSource.createFor(Settings.Companion.forSport(eventInfo.getSportId())).getNames().getEventStageNames().getName(st);
        }
        if (finalValue == null) {
            return "";
        }
        return finalValue;
    }

    @Override
    public String getStageText() {
        ResultRules.ResultText resultText = buildInfo();
        if (!hasValidState()) {
            return "";
        }

        // A non-null value wins, and the template is formatted only when value is null.
        if (resultText.value != null) {
            return resultText.value;
        } else {
            return formatTemplate(resultText.format);
        }
    }

    public final String formatTemplate(String template) {
        // The template's format argument receives the stage name. For example, "%s [time]" becomes
        // the stage name followed by "[time]", which the next step replaces.
        String result = String.format(template, getTimeText());
        if (!hasTimeToken()) {
            // When hasTimeToken is false, any "[time]" becomes the numeric game time. A template
            // without the token comes back as formatted.
            return result.replace("[time]", event.getGameTime() + "");
        } else {
            // The config belongs to the shared formatter, so it is filled for this event and then
            // reset once the time text is built.
            FormatConfig config = timeFormatter.getConfig();
            config.setSource(SportRegistry.getSport(event.getSportId()).createItemLayout(isLiveMode));
            // Clock format applies only outside live mode while the clock runs, whereas bonus time
            // depends on the running clock alone.
            config.setClockFormat(event.isClockRunning() && !isLiveMode);
            config.setBonusEnabled(event.isClockRunning());
            // The current time from ClockSync is converted to seconds and then formatted against
            // the stage start time and stage id.
            String timeText = timeFormatter.formatTime(TimeUtils.INSTANCE.millisToSeconds(ClockSync.INSTANCE.currentTimeMillis()), event.getStageStartTime(), event.getStageId(), config);
            result = result.replace("[time]", timeText);
            config.reset();
            return result;
        }
    }

    public boolean hasTimeToken() {
        // This is true only when the template has "[time]", the sport is not hockey and the game
        // time is zero or less. For example, game time 35 gives false, so formatTemplate prints
        // 35.
        return buildInfo().format.contains("[time]") && !eventInfo.getResultRules().isHockey() && event.getGameTime() <= 0;
    }

    public void bind(EventStatusModel event, TimeFormatter timeFormatter) {
        this.event = event;
        this.timeFormatter = timeFormatter;

        // The event's stage type, stage, duel, final-result, national and on-course values decide
        // isOneResult, which buildInfo passes on.
        isOneResult = SportRegistry.getSport(event.getSportId()).getResultRules().resolveItemLayout(new LayoutParams(event.getStageTypeId(), event.getStageId(), event.isDuel(), event.getHasOnlyFinalResult(), event.isNationalEvent(), event.getOnCourse())).equals(ViewHolderType.ONE_RESULT);
        // eventInfo is set here because buildInfo, getTimeText and hasTimeToken all read it.
        eventInfo = SportRegistry.getSport(event.getSportId());
    }
}
