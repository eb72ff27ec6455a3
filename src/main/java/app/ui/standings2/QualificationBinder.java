package app.ui.standings2;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoHolder;

import app.binding.api.ViewBinder;
import standings2.QualificationInfo;

public class QualificationBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object viewHolder, Object model) {
        // Expects a QualificationInfoHolder and a QualificationInfo, otherwise ClassCastException
        // is thrown. Only the name and flag colour are set.
        bindQualification(context, (QualificationInfoHolder) viewHolder, (QualificationInfo) model);
    }

    public void bindQualification(Context context, QualificationInfoHolder holder, QualificationInfo item) {
        holder.qualificationName.setText(item.name);
        holder.flagBg.setColor(item.color);
    }
}
