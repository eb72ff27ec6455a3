/*
 * Holds the views of one qualification row. It binds the row layout to reach the text and flag
 * views, then gives the flag a new rounded GradientDrawable background that callers can restyle
 * through flagBg.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import app.ui.util.DensityUtil;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.LinearRowBinding;

public class QualificationInfoHolder {
    /**
     * Corner radius for the flag background, computed once when the class loads.
     */
    private static final int CORNER_QUAL_INFO_DP = DensityUtil.dpToPx(4);
    public TextView qualificationName;
    public View qualificationFlag;
    public GradientDrawable flagBg;

    public QualificationInfoHolder(View v) {
        LinearRowBinding binding = LinearRowBinding.bind(v);
        this.qualificationName = binding.rowText;
        this.qualificationFlag = binding.rowView;

        flagBg = new GradientDrawable();
        flagBg.setCornerRadius(CORNER_QUAL_INFO_DP);
        qualificationFlag.setBackground(flagBg);
    }
}
