/*
 * Caches the child views of a participant page header, so callers can set text and images directly
 * instead of repeating findViewById lookups.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import app.feature.ViewIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class ParticipantPageInfoViewHolder {
    public View root;
    public ImageView countryFlag;
    public TextView countryName;
    public ImageLoaderView image;
    public TextView name;
    public TextView subtitle1;
    public TextView subtitle2;
    public ImageLoaderView imageTeam;
    public TextView info1;
    public TextView subtitle;
    public TextView info2;

    /**
     * Typed as ViewGroup, so the view under playerPart must be a container and not a single
     * widget.
     */
    public ViewGroup playerPart;


    /**
     * Each lookup is cast to the field's type, so a layout whose view under one of these ids has
     * another class fails here with ClassCastException. An id missing from the layout leaves its
     * field null.
     */
    public ParticipantPageInfoViewHolder(View root) {
        this.root = root;
        this.countryFlag = (ImageView) root.findViewById(ViewIds.countryFlag);
        this.countryName = (TextView) root.findViewById(ViewIds.countryName);
        this.image = (ImageLoaderView) root.findViewById(ViewIds.image);
        this.name = (TextView) root.findViewById(ViewIds.name);
        this.subtitle1 = (TextView) root.findViewById(ViewIds.subtitle1);
        this.subtitle2 = (TextView) root.findViewById(ViewIds.subtitle2);
        this.imageTeam = (ImageLoaderView) root.findViewById(ViewIds.imageTeam);
        this.info1 = (TextView) root.findViewById(ViewIds.info1);
        this.subtitle = (TextView) root.findViewById(ViewIds.subtitle);
        this.info2 = (TextView) root.findViewById(ViewIds.info2);
        this.playerPart = (ViewGroup) root.findViewById(ViewIds.playerPart);
    }
}
