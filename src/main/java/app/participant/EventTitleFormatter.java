/*
 * Produces an event's display title: the round name while the event's previous stage is live,
 * otherwise a title built from the raw title's template id and key:value parts. The built title is
 * cached on the model in homeTeamLabel.
 */
package app.participant;

import app.sport.status.EventStageType;
import util.IdParser;

import java.util.Map;

public class EventTitleFormatter implements Cache {

    public final Map<Integer, String> templates;
    public final Map<Integer, String> winnerNames;

    public EventTitleFormatter(Map<Integer, String> map, Map<Integer, String> map2) {
        templates = map;
        winnerNames = map2;
    }

    @Override
    public String format(EventModel model) {
        // Uses roundName only when it is non-null and previousStageId equals the Live id; anything
        // else falls through to the cached title.
        return (!(model.roundName == null || model.previousStageId != EventStageType.Live.getId()) ? model.roundName : getCachedTitle(model));
    }

    /**
     * Builds only while nothing is cached and titleRaw exists. A null build result stays uncached,
     * so the next call tries again.
     */
    public final String getCachedTitle(EventModel model) {
        if (model.homeTeamLabel == null && model.titleRaw != null) {
            model.homeTeamLabel = buildTitle(model);
        }
        return model.homeTeamLabel;
    }

    // Fills the template's [:team], [:num] and [:wonby] placeholders from the ";"-separated parts.
    public final String buildTitle(EventModel model) {
        String[] split = model.titleRaw.split(";");
        int templateId;
        String str = null;
        if (!templates.containsKey(templateId = IdParser.parse(split[0]))) {
            return null;
        }
        String str2 = templates.get(templateId);
        // Example: template "[:team] leg [:num]" with parts "team:1" and "num:2" gives the
        // homeNameRaw value followed by "leg 2"; a team value other than "1" picks awayNameRaw.
        // str carries over between parts, so a part with an unknown key or no value substitutes
        // the previous part's value.
        for (int i=1; i<split.length; i++) {
            String[] split2 = split[i].split(":");
            if ("team".equals(split2[0]) && split2.length > 1) {
                str = "1".equals(split2[1]) ? model.homeNameRaw : model.awayNameRaw;
            } else if ("num".equals(split2[0]) && split2.length > 1) {
                str = split2[1];
            } else if ("wonby".equals(split2[0]) && split2.length > 1) {
                str = winnerNames.get(IdParser.parse(split2[1]));
            }
            if (str !=null) {
                str2 = str2.replace("[:" + split2[0] + "]", str);
            }
        }
        return str2;
    }
}
