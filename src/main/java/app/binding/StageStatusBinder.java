/*
 * Shows an event stage as upper-cased, colored text, but only for finished or cancelled stages.
 * Any other stage, or a null model or null stage, hides the view. The stage name comes from
 * per-sport settings built through the ConfigRegistry. The text color comes from a theme attribute
 * resolved against the context.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding.api.ViewBinder;
import app.resources3.ColorIds;
import config.ConfigRegistry;
import config.Settings;
import colors.ThemeResolver;

public class StageStatusBinder implements ViewBinder {
    // Binder that leaves the view untouched.
    public static final ViewBinder EMPTY = new ViewBinder() {
        @Override
        public void bind(Context context, Object holder, Object model) {
            // The casts still run, so a holder or model of the wrong type throws even though
            // nothing is changed.
            this.bindView(context, (TextView)holder, (StageStatusModel)model);
        }

        public void bindView(Context context, TextView holder, StageStatusModel model) {}
    };

    public final ConfigRegistry resourceProvider;

    public StageStatusBinder(ConfigRegistry resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void bind(Context context, Object holder, Object model) {
        this.bindView(context, (TextView)holder, (StageStatusModel)model);
    }

    public void bindView(Context context, TextView holder, StageStatusModel model) {
        if (model != null && model.getEventStage() != null) {
            // Finished is checked before cancelled, so a stage that reports both gets the finished
            // color.
            if (model.getEventStage().isFinished()) {
                this.applyStageStyle(context, holder, model, ColorIds.finishedStatus);
            } else if (model.getEventStage().isCancelled()) {
                this.applyStageStyle(context, holder, model, ColorIds.cancelledStatus);
            } else {
                holder.setVisibility(View.GONE);
            }
        } else {
            holder.setVisibility(View.GONE);
        }
    }

    public final void applyStageStyle(Context context, TextView holder, StageStatusModel model, int colorAttr) {
        holder.setVisibility(View.VISIBLE);
        // The name lookup depends on the model's sport id. toUpperCase without arguments uses the
        // default locale.
        holder.setText(this.resourceProvider.createFor(Settings.Companion.forSport(model.getSportId())).getNames().getEventStageNames().getName(model.getEventStage()).toUpperCase());
        // colorAttr is a theme attribute resolved through the given context, so the color follows
        // the current theme.
        holder.setTextColor(ThemeResolver.resolveColor(context, colorAttr));
    }
}
