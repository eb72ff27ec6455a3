/*
 * Applies the rules of one Sport value to event rows: it picks the row layout from LayoutParams,
 * sets the text size and padding, and rebuilds Aussie rules part labels. formatResult fills the
 * shared ResultText from obtain. It sets value to a score line when it builds one, and format to a
 * pattern that may keep a %s slot and a literal [time] token. The other public methods are its
 * helpers.
 */
package app.event.model;

import app.ui.util.DensityUtil;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;
import app.ui.eventstage.EventStatusModel;
import app.participant.ScorePart;
import app.feature.ResourceIds2;
import app.results.ui.ResultState;
import score.IncidentType;
import parts.PartType;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import translation.StringResolver;
import util.IdParser;
import java.util.EnumMap;

public class SportResultRules implements ResultRules {

    /**
     * The sport whose rules apply; resolveItemLayout switches on it, so it must not be null there.
     */
    public final Sport sport;

    public SportResultRules(Sport sport) {
        this.sport = sport;
    }

    @Override
    public boolean isHockey() {
        return sport == Sport.HOCKEY;
    }

    @Override
    public boolean isTimeEnabled() {
        return false;
    }

    /**
     * No sport is a favourite by its rules; favourites come from the saved sort and the feed.
     */
    @Override
    public boolean isFavourite() {
        return false;
    }

    /**
     * && binds tighter than ||, so boxing and MMA always count as a single result, while golf
     * counts only when the event is neither postponed nor finished.
     */
    @Override
    public boolean isSingleResult(ResultState resultState) {
        return sport == Sport.BOXING
                || sport == Sport.MMA
                || sport == Sport.GOLF
                && !resultState.isPostponed()
                && !resultState.isFinished()
                ;
    }

    @Override
    public int getTextSize() {
        // Combat sports get 65 dp and every other sport 50 dp, converted to pixels by DensityUtil.
        return sport == Sport.MMA || sport == Sport.BOXING ? DensityUtil.dpToPx(65) : DensityUtil.dpToPx(50);
    }

    @Override
    public ViewHolderType resolveItemLayout(LayoutParams params) {
        // Sports not named in the switch, and cases that set nothing, keep DEFAULT.
        ViewHolderType vhType = ViewHolderType.DEFAULT;

        switch (sport) {
            case TENNIS:
                // Interrupted tennis gets its own layout; other tennis falls through into the set
                // sports below, so live tennis gets SETS and non-live tennis stays DEFAULT.
                if (params.isInterrupted()) {
                    vhType = ViewHolderType.TENNIS_SETS_INTERRUPTED;
                    break;
                }

            case VOLLEYBALL:
            case BEACH_VOLLEYBALL:
            case TABLE_TENNIS:
            case BADMINTON:
                if (params.isLiveOrInterrupted()) {
                    vhType = ViewHolderType.SETS;
                }
                break;

            case MMA:
            case BOXING:
                vhType = ViewHolderType.ONE_RESULT;
                break;

            case AUSSIE_RULES:
                vhType = ViewHolderType.DOUBLE_DEFAULT;
                break;

            case CRICKET:
                vhType = ViewHolderType.TRIPLE_DEFAULT;
                break;
            case GOLF:
                // Non-duel golf uses its own layout. Duel golf shows one result only when it is
                // final, not live with one player on course, and not a national event; otherwise
                // it stays DEFAULT.
                if (!params.isDuel()) vhType = ViewHolderType.NO_DUEL_GOLF;
                else if (params.hasFinalResult() && !params.isLiveOnCourse() && !params.isNationalEvent())
                    vhType = ViewHolderType.ONE_RESULT;
                break;
            case MOTORACING:
            case AUTORACING:
            case MOTORSPORT:
            case CYCLING:
                // Racing sports change only for non-duel events; a duel stays DEFAULT.
                if (!params.isDuel()) vhType = ViewHolderType.RACING;
                break;
            case HORSE_RACING:
                vhType = ViewHolderType.HORSE;
                break;
        }

        return vhType;
    }

    @Override
    public int getExtraPadding() {
        return sport == Sport.AUSSIE_RULES ? 14 : 0;
    }

    /**
     * Only Aussie rules with a translation for the part is rewritten; other sports and missing
     * translations return the input unchanged.
     */
    @Override
    public String localizeParts(EnumMap<ScorePart, String> filterStrings, ScorePart scorePart, String fromHtml) {
        if (sport == Sport.AUSSIE_RULES) {
            String s = filterStrings.get(scorePart);
            if (s != null) {
                StringBuilder sb2 = new StringBuilder();
                // Both strings are split on dots, keeping empty pieces, and each empty source
                // piece takes the translated piece at its index. Source "3..12" with translation
                // "a.b.c" gives "3.b.12". With "a..c" the empty piece becomes "0", giving
                // "3.0.12", but an empty first piece gets no 0. A translation lacking a piece at
                // such an index throws ArrayIndexOutOfBoundsException.
                String[] parts = fromHtml.split("\\.", -1); //keep empty results in split
                String[] translatedParts = s.split("\\.", -1);

                for (int i = 0; i < parts.length; i++) {
                    if (i > 0) {
                        sb2.append(".");
                    }
                    if (parts[i].length() == 0) {
                        if (i > 0) {
                            sb2.append("".equals(translatedParts[i]) ? "0" : "");
                        }
                        sb2.append(translatedParts[i]);
                    } else {
                        sb2.append(parts[i]);
                    }
                }
                fromHtml = sb2.toString();
            }
        }
        return fromHtml;
    }

    /**
     * Only a live stage that is not a medical timeout reaches the sport branches. They are tried
     * in order and the first match decides; value stays null when a branch only chooses the
     * format.
     */
    @Override
    public ResultText formatResult(EventStatusModel eventStatusModel, boolean showPartResult, EventStatus stageEventStatus, String stage, boolean isEventSchedule_canceledOrUndefined) {
        ResultText resultString = ResultText.obtain();
        String eventStatus = "%s";

        if (eventStatusModel.getStageTypeId() == EventStageType.Live.getId()
                && eventStatusModel.getStageId() != EventStatus.MedicalTimeout.getId()) {
            int statusId = eventStatusModel.getStageId();
            EventStatus byId = EventStatus.Companion.fromId(statusId);

            // Tennis without part results and with both game parts present shows the last set's
            // games with the current game in brackets. For example, 4 and 3 games with 30 and 15
            // in the game give "4 : 3 ( 30 : 15 )". A Pending status shows the translated pending
            // text instead.
            if (!showPartResult && sport == Sport.TENNIS) {
                PartType key = PartType.GAME;
                if (hasText(eventStatusModel.getHomePart(key)) && hasText(eventStatusModel.getAwayPart(key))) {
                    if (byId == EventStatus.Pending) {
                        resultString.value = StringResolver.getInstance().getTranslation(ResourceIds2.pending);
                        resultString.format = eventStatus;
                        return resultString;
                    }
                    key = PartType.GAMES_IN_LAST_SET;
                    String local = eventStatusModel.getHomePart(key);
                    String away = eventStatusModel.getAwayPart(key);

                    key = PartType.GAME;
                    String localSetScore = eventStatusModel.getHomePart(key);
                    String awaySetScore = eventStatusModel.getAwayPart(key);

                    resultString.value = String.format("%s : %s ( %s : %s )", local, away, localSetScore, awaySetScore);
                    resultString.format = eventStatus;
                    return resultString;
                }
            }

            // Darts with part results but no leg result: the plain darts format is filled with the
            // sum of both RESULT incidents plus one, so 2 and 1 give 4.
            if (showPartResult && sport == Sport.DARTS && !eventStatusModel.hasLegResult()) {
                IncidentType key = IncidentType.RESULT;
                String resHome = eventStatusModel.getHomeIncident(key);
                String resAway = eventStatusModel.getAwayIncident(key);
                if (hasText(resHome) && hasText(resAway)) {
                    resultString.value = String.format(getScoreFormat(eventStatusModel.hasLegResult()), String.valueOf(1 + IdParser.parseInt(resHome) + IdParser.parseInt(resAway)));
                    resultString.format = eventStatus;
                    return resultString;
                }
            }

            // Darts without part results: with leg results the value is "legs ( points )", such as
            // "2 : 1 ( 60 : 40 )", otherwise just the current points; the format stays "%s".
            if (isDartsLegScore(showPartResult, eventStatusModel)) {
                if (eventStatusModel.hasLegResult()) {
                    IncidentType key = IncidentType.CURRENT_LEG_RESULT;
                    String resHome = eventStatusModel.getHomeIncident(key);
                    String resAway = eventStatusModel.getAwayIncident(key);

                    key = IncidentType.CURRENT_POINTS;
                    String scorHome = eventStatusModel.getHomeIncident(key);
                    String scorAway = eventStatusModel.getAwayIncident(key);

                    resultString.value = String.format("%s : %s ( %s : %s )", resHome, resAway, scorHome, scorAway);
                } else {
                    IncidentType key = IncidentType.CURRENT_POINTS;
                    String scoreHome = eventStatusModel.getHomeIncident(key);
                    String scoreAway = eventStatusModel.getAwayIncident(key);
                    resultString.value = String.format("%s : %s", scoreHome, scoreAway);
                }
            } else if (
                    stageEventStatus != null && stageEventStatus.hasElapsedTime() && (
                            sport == Sport.SOCCER && (showPartResult || eventStatusModel.isDetailed())
                                    || sport == Sport.BANDY
                                    || sport == Sport.AUSSIE_RULES
                                    || sport == Sport.RUGBY_LEAGUE
                                    || sport == Sport.RUGBY_UNION)
                            || sport == Sport.SOCCER && (!showPartResult) && (eventStatusModel.isDetailed()) && stageEventStatus == EventStatus.Extratime
            ) {
                // Reached for an elapsed-time status in soccer (with part results or when
                // detailed), bandy, Aussie rules or either rugby code, or for detailed soccer
                // extra time without part results. Only the format changes: with part results
                // Aussie rules keeps the slot above the time, while the others show the time with
                // an apostrophe. Without part results, soccer omits the apostrophe.
                if (showPartResult) {
                    if (sport == Sport.AUSSIE_RULES) {
                        eventStatus = "%s" + "\n[time]";
                    } else {
                        eventStatus = "[time]'";
                    }
                } else if (sport != Sport.SOCCER) {
                    eventStatus = "%s - [time]" + "'";
                } else {
                    eventStatus = "%s - [time]";
                }
            } else if (
                    eventStatusModel.getStageId() != EventStatus.Paused.getId() &&
                            eventStatusModel.getStageId() != EventStatus.HalfTime.getId() && eventStatusModel.getGameTime() > 0
                            || sport == Sport.SOCCER && (eventStatusModel.getStageId() == EventStatus.Extratime.getId() || !showPartResult && byId != null
                            && byId.hasElapsedTime())
            ) {
                // Reached when game time is positive outside pauses and half time, or for soccer
                // in extra time or, without part results, in an elapsed-time status; the slot and
                // time share a line only without part results.
                eventStatus = (showPartResult ? "%s\n[time]" : "%s - [time]") + "'";
            } else if (
                    sport == Sport.SNOOKER
                            && hasText(eventStatusModel.getHomePart(PartType.CURRENT))
                            && hasText(eventStatusModel.getAwayPart(PartType.CURRENT))
            ) {
                // Snooker with both current parts: the sum plus one fills the snooker format, so 3
                // and 4 give 8. That text follows the stage name on a new line or after a dash,
                // and the two-slot pattern is also kept as the format.
                String resHome = eventStatusModel.getHomePart(PartType.CURRENT);
                String resAway = eventStatusModel.getAwayPart(PartType.CURRENT);

                eventStatus = showPartResult ? "%s\n%s" : "%s - %s";
                resultString.value = String.format(
                        eventStatus,
                        stage,
                        String.format(getScoreFormat(eventStatusModel.hasLegResult()), String.valueOf(1 + IdParser.parseInt(resHome) + IdParser.parseInt(resAway)))
                );
            }
        } else if (showPartResult && !isEventSchedule_canceledOrUndefined && eventStatusModel.hasStatusNote()) {
            // Not live, or a medical timeout: with part results, a status note and an event not
            // flagged cancelled or undefined, the translated note is the value and the format is
            // empty.
            resultString.value = StringResolver.getInstance().getTranslation(ResourceIds2.statusNote);
            eventStatus = "";
        }

        resultString.format = eventStatus;
        return resultString;
    }

    /**
     * Snooker gets its format, darts one of two chosen by the flag, and any other sport an empty
     * string.
     */
    public final String getScoreFormat(boolean onlyOneResult) {
        String scoreFormat = "";
        if (sport == Sport.SNOOKER) {
            scoreFormat = StringResolver.getInstance().getTranslation(ResourceIds2.snookerFormat);
        } else if (sport == Sport.DARTS) {
            if (onlyOneResult) {
                scoreFormat = StringResolver.getInstance().getTranslation(ResourceIds2.dartsLegResultFormat);
            } else {
                scoreFormat = StringResolver.getInstance().getTranslation(ResourceIds2.dartsFormat);
            }
        }
        return scoreFormat;
    }

    /**
     * True only for darts without part results when both current points exist and, if the event
     * has leg results, both leg results exist too, so formatResult's leg branch always has text to
     * show.
     */
    public final boolean isDartsLegScore(boolean isPartRealTime, EventStatusModel liveFlaggedStatusModel) {
        return !isPartRealTime && sport == Sport.DARTS
                && hasText(liveFlaggedStatusModel.getHomeIncident(IncidentType.CURRENT_POINTS))
                && hasText(liveFlaggedStatusModel.getAwayIncident(IncidentType.CURRENT_POINTS))
                && (!liveFlaggedStatusModel.hasLegResult()
                || hasText(liveFlaggedStatusModel.getHomeIncident(IncidentType.CURRENT_LEG_RESULT))
                && hasText(liveFlaggedStatusModel.getAwayIncident(IncidentType.CURRENT_LEG_RESULT)));
    }

    /**
     * Null and empty count as no text; whitespace does count.
     */
    public final boolean hasText(String incident) {
        return incident != null && !incident.isEmpty();
    }

}
