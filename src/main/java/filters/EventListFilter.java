/*
 * Records the sport id, day, odds flag and template id of an event-list context holder, then tests
 * later holders for equality on those four values. test is the untyped entry point and casts its
 * argument, so anything other than an EventListContextHolder throws ClassCastException.
 */
package filters;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class EventListFilter implements ContextPredicate {
    public final int sportId;
    public final int day;
    public final boolean hasOdds;
    public final String templateId;

    public EventListFilter(EventListContextHolder contextHolder) {
        this.sportId = contextHolder.getSportId();
        this.day = contextHolder.getDay();
        this.hasOdds = contextHolder.hasOdds();
        this.templateId = contextHolder.getTemplateId();
    }

    public boolean matches(EventListContextHolder contextHolder) {
        if (contextHolder.getDay() == this.day && contextHolder.getSportId() == this.sportId && contextHolder.hasOdds() == this.hasOdds) {
            // Two null template ids count as a match, while a null on only one side never matches.
            if(contextHolder.getTemplateId()==null && this.templateId==null){
                return true;
            } else {
                return this.templateId != null && this.templateId.equals(contextHolder.getTemplateId());
            }
        }
        return false;
    }

    @Override
    public boolean test(Object delegate) {
        return matches((EventListContextHolder)delegate);
    }
}
