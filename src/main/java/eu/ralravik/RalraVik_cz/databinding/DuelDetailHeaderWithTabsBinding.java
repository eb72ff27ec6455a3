/*
 * Holds the views of the duel detail layout so that callers reach them without lookups. inflate()
 * builds the layout unattached, adds it to the parent if asked, and then hands it to bind().
 * bind() finds each required child by id and throws NullPointerException if any is absent. The
 * constructor only stores the references and does no checks of its own.
 */
package eu.ralravik.RalraVik_cz.databinding;

import eu.ralravik.RalraVik_cz.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import databinding.DuelHeaderBinding;

/**
 * Binds the duel detail (DetailDuelEventFragment): its header ([DuelHeaderBinding], within it the
 * event stage text and its added time, the two views app.detail.header.EventDetailPresenter hands
 * to its StageHeaderPresenter, and the audio commentary button, app.match.header.HeaderButtonBinder);
 * the tabs and the pager of their fragments (app.match.tabs.DetailTabsController.TabViews).
 */
public final class DuelDetailHeaderWithTabsBinding implements ViewBinding {

    public final LinearLayout root;

    public final DuelHeaderBinding duelHeader;

    public final TextView fragmentEventDetailTextViewEventStage;

    public final TextView fragmentEventDetailTextViewAddedTime;

    public final Button eventDetailHeaderInfoTextButton;

    public final TabLayout tabs;

    public final ViewPager2 tabContent;

    public DuelDetailHeaderWithTabsBinding(final LinearLayout root, final DuelHeaderBinding duelHeader, final TextView fragmentEventDetailTextViewEventStage,
            final TextView fragmentEventDetailTextViewAddedTime, final Button eventDetailHeaderInfoTextButton,
            final TabLayout tabs, final ViewPager2 tabContent) {
        this.root = root;
        this.duelHeader = duelHeader;
        this.fragmentEventDetailTextViewEventStage = fragmentEventDetailTextViewEventStage;
        this.fragmentEventDetailTextViewAddedTime = fragmentEventDetailTextViewAddedTime;
        this.eventDetailHeaderInfoTextButton = eventDetailHeaderInfoTextButton;
        this.tabs = tabs;
        this.tabContent = tabContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DuelDetailHeaderWithTabsBinding bind(View rootView) {
        // The header include is checked and bound before the other views are looked up; if it is
        // absent, the error names its id straight away.
        int id = R.id.event_detail_header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        DuelHeaderBinding duelHeader = DuelHeaderBinding.bind(header);
        // id is reassigned before each lookup, so when a view is missing, the exception at the end
        // names the id last tried, which is the missing one. For example, if the tab layout is
        // absent, id is event_detail_tabs when the nested ifs fall through.
        id = R.id.eventStage;
        TextView eventStage = ViewBindings.findChildViewById(rootView, id);
        if (eventStage != null) {
            id = R.id.event_detail_added_time;
            TextView addedTime = ViewBindings.findChildViewById(rootView, id);
            if (addedTime != null) {
                id = R.id.event_detail_header_info_text_button;
                Button infoTextButton = ViewBindings.findChildViewById(rootView, id);
                if (infoTextButton != null) {
                    id = R.id.event_detail_tabs;
                    TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {
                        id = R.id.event_detail_tab_content;
                        ViewPager2 tabContent = ViewBindings.findChildViewById(rootView, id);
                        if (tabContent != null) {
                            // The cast to LinearLayout holds only while the layout's root is a
                            // LinearLayout; any other root type throws ClassCastException here.
                            return new DuelDetailHeaderWithTabsBinding((LinearLayout) rootView, duelHeader, eventStage, addedTime,
                                    infoTextButton, tabs, tabContent);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DuelDetailHeaderWithTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the inflater returns this view rather than the
        // parent, while the parent still supplies the layout params. The view is added by hand
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.duel_detail_header_with_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
