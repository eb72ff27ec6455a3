/*
 * Records the odds flag and stage id of a stage event-list holder and matches later holders on
 * both, treating two null stage ids as equal.
 */
package filters;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;

public class StageEventListFilter implements ContextPredicate {
    public final boolean hasOdds;
    public final String stageId;

    public StageEventListFilter(StageEventListContextHolder contextHolder) {
        this.hasOdds = contextHolder.hasOdds();
        this.stageId = contextHolder.getStageId();
    }

    public boolean matches(StageEventListContextHolder contextHolder) {
        if (contextHolder.hasOdds() == this.hasOdds) {
            if(contextHolder.getStageId()==null && this.stageId==null){
                return true;
            } else {
                // This branch runs when at least one stage id is non-null, so a null on either
                // side gives false.
                return this.stageId != null && this.stageId.equals(contextHolder.getStageId());
            }
        }
        return false;
    }

    @Override
    public boolean test(Object delegate) {
        return matches((StageEventListContextHolder)delegate);
    }
}
