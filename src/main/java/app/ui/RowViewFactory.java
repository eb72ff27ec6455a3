/*
 * Builds and refills rows of a top-scorer list using the view-holder pattern: each row view keeps
 * its holder in its tag, so a recycled view skips inflation and view lookups. inflateTextRow
 * renders a header row, showing one of six text lines per column title and hiding the rest.
 * inflateImageRow renders one scorer with rank, name, team, flag, photo and up to three
 * statistics, and sets the highlight color and background on the passed listener before binding it
 * to the row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.ResourceIds;
import app.feature.ResourceIdsA;
import app.feature.ViewIds;
import app.participant.TopScorers;
import app.resources.impl.CountryFlagResolver;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;
import colors.ThemeResolver;
import app.ui.binding.ImageRowBinding;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import ui.HighlightListener;

public abstract class RowViewFactory extends ViewBinderBase {

    /**
     * Caches the six column text views of a header row so a recycled row is refilled without
     * repeated findViewById calls.
     */
    public static class TextRowHolder {
        public TextView line1;
        public TextView line2;
        public TextView line3;
        public TextView line4;
        public TextView line5;
        public TextView line6;

    }

    /**
     * Caches the views of a scorer row, copied once from the generated binding when the row is
     * inflated.
     */
    public static class ImageRowHolder {
        public TextView indexText;
        public TextView nameText;
        public TextView subtitleText;
        public TextView extraText1;
        public TextView extraText2;
        public TextView extraText3;

        public ImageView iconImage;
        public ImageLoaderView imageLoader;

        public ImageRowHolder(ImageRowBinding binding) {
            indexText = binding.indexText;
            nameText = binding.nameText;
            subtitleText = binding.subtitleText;
            extraText1 = binding.extraText1;
            extraText2 = binding.extraText2;
            extraText3 = binding.extraText3;
            iconImage = binding.iconImage;
            imageLoader = binding.imageLoader;

        }
    }

    

    /**
     * Returns the recycled view when its tag already holds a TextRowHolder, otherwise inflates a
     * new row and tags it; a view tagged with any other holder, such as an ImageRowHolder, is
     * never cast and reused.
     */
    public static View inflateTextRow(LayoutInflater inflater, View view, ViewGroup parent, TopScorers.TopScorerHeader header) {
        TextRowHolder holder;
        View topView;
        if((view == null) || !(view.getTag() instanceof TextRowHolder)) {
            holder = new TextRowHolder();
            topView = inflater.inflate(ResourceIdsA.textRowLayout, parent, false);
            holder.line1 = (TextView)topView.findViewById(ViewIds.textRowLine1);
            holder.line2 = (TextView)topView.findViewById(ViewIds.textRowLine2);
            holder.line3 = (TextView)topView.findViewById(ViewIds.textRowLine3);
            holder.line4 = (TextView)topView.findViewById(ViewIds.textRowLine4);
            holder.line5 = (TextView)topView.findViewById(ViewIds.textRowLine5);
            holder.line6 = (TextView)topView.findViewById(ViewIds.textRowLine6);
            topView.setTag(holder);
        } else {
            holder = (TextRowHolder) view.getTag();
            topView = view;
        }

        if (header.columnTitles.length > 0) {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line1.setText(header.columnTitles[0]);
        } else {
            holder.line1.setVisibility(View.GONE);

        }
        if (header.columnTitles.length > 1) {
            holder.line2.setVisibility(View.VISIBLE);
            holder.line2.setText(header.columnTitles[1]);
        } else {
            holder.line2.setVisibility(View.GONE);

        }
        if (header.columnTitles.length > 2) {
            holder.line3.setVisibility(View.VISIBLE);
            holder.line3.setText(header.columnTitles[2]);
        } else {
            holder.line3.setVisibility(View.GONE);

        }
        if (header.columnTitles.length > 3) {
            holder.line4.setVisibility(View.VISIBLE);
            holder.line4.setText(header.columnTitles[3]);
        } else {
            holder.line4.setVisibility(View.GONE);

        }
        if (header.columnTitles.length > 4) {
            holder.line5.setVisibility(View.VISIBLE);
            holder.line5.setText(header.columnTitles[4]);
        } else {
            holder.line5.setVisibility(View.GONE);

        }
        if (header.columnTitles.length > 5) {
            holder.line6.setVisibility(View.VISIBLE);
            holder.line6.setText(header.columnTitles[5]);
        } else {
            holder.line6.setVisibility(View.GONE);

        }
        return topView;
    }

    /**
     * Reuses the view when its tag holds an ImageRowHolder; otherwise it inflates through
     * ImageRowBinding and tags the new root with a holder built from that binding.
     */
    public static View inflateImageRow(final LayoutInflater inflater, final View view, ViewGroup parent, final TopScorers.TopScorerRow topScorerRow, HighlightListener highlightListener, final String favoriteTeamId) {
        ImageRowHolder holder;
        View topView;
        if((view == null) || !(view.getTag() instanceof ImageRowHolder)) {
            ImageRowBinding binding = ImageRowBinding.inflate(inflater, parent, false);

            holder = new ImageRowHolder(binding);
            topView = binding.getRoot();
            topView.setTag(holder);
        } else {
            holder = (ImageRowHolder) view.getTag();
            topView = view;
        }
        // A row is highlighted when flagged or when its sort key equals the favorite team id; with
        // a null favorite id only the flag decides. Both branches set color and resource, so a
        // recycled row never keeps an earlier row's highlight settings.
        if (topScorerRow.highlighted || (favoriteTeamId != null && favoriteTeamId.equals(topScorerRow.sortKey))) {
            highlightListener.setDefaultColor(ThemeResolver.getColor(topView.getContext(), ColorIds.highlightColor));
            highlightListener.setHighlightResource(ResourceIds.highlightedRowBackground);
        } else {
            highlightListener.setDefaultColor(0);
            highlightListener.setHighlightResource(DrawableIds.rowBackground);

        }
        // Called only after both highlight settings have been set for this row, passing the player
        // name together with the row view.
        highlightListener.bind(topScorerRow.playerName, topView);

        // Looks up a resource id for the country id through the shared resolver instance and shows
        // it as the flag icon.
        int c = CountryFlagResolver.INSTANCE.mapValue(topScorerRow.countryId);
        holder.iconImage.setImageResource(c);

        // Rank is shown with a trailing period, so rank 3 becomes "3.".
        holder.indexText.setText(topScorerRow.rank + ".");
        holder.nameText.setText(topScorerRow.playerName);
        holder.subtitleText.setText(topScorerRow.teamName);
        holder.imageLoader.setImageStretched(topScorerRow.imageUrl, true, true);

        // Each statistic view is hidden when its value is null and shown otherwise, so a recycled
        // row never shows values left from an earlier scorer.
        if (topScorerRow.points != null) {
            holder.extraText1.setVisibility(View.VISIBLE);
            holder.extraText1.setText(topScorerRow.points);
        } else {
            holder.extraText1.setVisibility(View.GONE);

        }

        if (topScorerRow.goals != null) {
            holder.extraText2.setVisibility(View.VISIBLE);
            holder.extraText2.setText(topScorerRow.goals);
        } else {
            holder.extraText2.setVisibility(View.GONE);

        }

        if (topScorerRow.assists != null) {
            holder.extraText3.setVisibility(View.VISIBLE);
            holder.extraText3.setText(topScorerRow.assists);
        } else {
            holder.extraText3.setVisibility(View.GONE);

        }

        return topView;
    }
}
