package eu.ralravik.RalraVik_cz.databinding;

import eu.ralravik.RalraVik_cz.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the duel detail's header (DetailDuelEventFragment): the event stage text and its added
 * time, the two views app.detail.header.EventDetailPresenter hands to its StageHeaderPresenter.
 */
public final class DuelDetailHeaderWithTabsBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView fragmentEventDetailTextViewEventStage;

    public final TextView fragmentEventDetailTextViewAddedTime;

    public DuelDetailHeaderWithTabsBinding(final LinearLayout root, final TextView fragmentEventDetailTextViewEventStage,
            final TextView fragmentEventDetailTextViewAddedTime) {
        this.root = root;
        this.fragmentEventDetailTextViewEventStage = fragmentEventDetailTextViewEventStage;
        this.fragmentEventDetailTextViewAddedTime = fragmentEventDetailTextViewAddedTime;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DuelDetailHeaderWithTabsBinding bind(View rootView) {
        int id = R.id.p15_event_detail_event_stage;
        TextView eventStage = ViewBindings.findChildViewById(rootView, id);
        if (eventStage != null) {
            id = R.id.p15_event_detail_added_time;
            TextView addedTime = ViewBindings.findChildViewById(rootView, id);
            if (addedTime != null) {
                return new DuelDetailHeaderWithTabsBinding((LinearLayout) rootView, eventStage, addedTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DuelDetailHeaderWithTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p15_duel_detail_header_with_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
