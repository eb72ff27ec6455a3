/*
 * Shows a translated par-difference label in the row's playerParDiff view when the row data
 * carries the PAR_DIFF flag, and hides the view otherwise. The seven labels are fetched once from
 * StringResolver when the class is initialized, so each bind only builds a key and looks it up.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.feature.Debouncer;
import app.feature.ResourceIds2;
import app.binding.api.ViewBinder;
import translation.StringResolver;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ViewBinder} for the par difference of a player row
 *
 */
public final class ParDiffBinder implements ViewBinder {

    // translated labels keyed by par difference
    public static final Map parLabels;

    static {
        parLabels = new HashMap() {{
            StringResolver t = StringResolver.getInstance();
            put("par3", t.getTranslation(ResourceIds2.parDiffPlus3));
            put("par2", t.getTranslation(ResourceIds2.parDiffPlus2));
            put("par1", t.getTranslation(ResourceIds2.parDiffPlus1));
            put("par0", t.getTranslation(ResourceIds2.parDiffZero));
            put("parm1", t.getTranslation(ResourceIds2.parDiffMinus1));
            put("parm2", t.getTranslation(ResourceIds2.parDiffMinus2));
            put("parm3", t.getTranslation(ResourceIds2.parDiffMinus3));
        }};
    }

    @Override
    public void bind(Context context, Object holder, Object data) {
        this.bindParDiff(context, (EvneDexEventListViewHolder) holder, (EvneDexRowData) data);
    }

    /**
     * set optional par difference entry
     *
     * @param m {@link EvneDexEventListViewHolder}
     */
    public void bindParDiff(Context context, EvneDexEventListViewHolder m, EvneDexRowData data) {
        if (data.hasFlag(Debouncer.TableColumn.PAR_DIFF)) {
            // build the label key from the difference, capped at 3 (e.g. par2, parm1)
            String h;
            // Clamping keeps keys inside the map: -5 gives parm3 and 0 gives par0. For
            // Integer.MIN_VALUE, Math.abs stays negative, so the key becomes parm-2147483648 and
            // the lookup misses.
            if (data.getHole() < 0)
                h = "parm" + Math.min(Math.abs(data.getHole()), 3);
            else h = "par" + Math.min(Math.abs(data.getHole()), 3);
            // A key with no label hides the view instead of leaving its earlier text showing.
            if (parLabels.containsKey(h)) {
                m.playerParDiff.setVisibility(View.VISIBLE);
                m.playerParDiff.setText((CharSequence) parLabels.get(h));
            } else {
                m.playerParDiff.setVisibility(View.GONE);
            }
        } else {
            m.playerParDiff.setVisibility(View.GONE);
        }
    }
}
