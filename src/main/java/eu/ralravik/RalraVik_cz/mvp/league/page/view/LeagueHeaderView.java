/*
 * Custom header for a league page that inflates its own layout in the constructor and exposes
 * setters for the country flag and name, the league image and name, the season and the stage text.
 * It is driven through the leagueheader.LeagueHeaderView interface, and each setter touches one
 * child view. Season and stage double as tap targets: their visibility setters add a tinted
 * archive icon to the right of the text, and their click callbacks run when that text is tapped.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import app.ui.binding.ImageTextIncludeBinding;
import drawables.DrawableTools;
import feature.LayoutIds;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;
import app.resources.impl.CountryFlagResolver;
import colors.ThemeResolver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class LeagueHeaderView extends ConstraintLayout implements leagueheader.LeagueHeaderView {
    public ImageView countryFlagView;
    public TextView countryNameView;
    public TextView seasonView;
    public TextView stageTextView;
    public TextView leagueNameView;
    public ImageLoaderView leagueImageView;

    public LeagueHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates with this view as the root, then binds the included layout. The league name, season
     * and stage map to the third, first and second texts of the nested header binding.
     */
    private void initViews() {
        View.inflate(getContext(), LayoutIds.leagueHeader, this);
        ImageTextIncludeBinding binding = ImageTextIncludeBinding.bind(this);
        countryFlagView = binding.iconView;
        countryNameView = binding.titleView;
        leagueImageView = binding.headerBinding.imageView;
        leagueNameView = binding.headerBinding.thirdText;
        seasonView = binding.headerBinding.firstText;
        stageTextView = binding.headerBinding.secondText;
    }

    @Override
    public void setCountryId(int countryId) {
        // Maps the country id to a flag drawable resource. The flag and the country name are made
        // visible when set, and no setter here hides them again.
        int flagRes = CountryFlagResolver.INSTANCE.mapValue(countryId);
        countryFlagView.setImageResource(flagRes);
        countryFlagView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCountryName(String countryName) {
        countryNameView.setText(countryName);
        countryNameView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSeason(String season) {
        seasonView.setText(season);
    }

    @Override
    public void setLeagueName(String leagueName) {
        leagueNameView.setText(leagueName);
    }

    @Override
    public void setLeagueImage(String imageUrl) {
        // A null or empty URL falls back to the name "team", so the image view always gets a
        // non-empty name.
        if(imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = "team";
        }
        leagueImageView.setImageName(imageUrl);
    }

    @Override
    public void setLeagueStageText(String stageText) {
        stageTextView.setText(stageText);
    }

    @Override
    public void setLeagueArchiveOnClickCallback(ClickCallback onClickCallback) {
        // A null callback leaves any listener already set in place rather than clearing it.
        if(onClickCallback != null) {
            seasonView.setOnClickListener(v -> onClickCallback.onClick());
        }
    }

    @Override
    public void setLeagueStageArchiveOnClickCallback(ClickCallback onClickCallback) {
        if(onClickCallback != null) {
            stageTextView.setOnClickListener(v -> onClickCallback.onClick());
        }
    }

    @Override
    public void setLeagueArchiveVisible(boolean isVisible) {
        if(isVisible) {
            // The archive icon is tinted with the iconTint color and placed at the right end of
            // the season text before the text is shown.
            Drawable d = DrawableTools.wrap(ThemeResolver.getDrawable(seasonView.getContext(), DrawableIds.archiveIcon));
            d.setTint(ThemeResolver.getColor(seasonView.getContext(), ColorIds.iconTint));
            seasonView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            seasonView.setVisibility(View.VISIBLE);
        } else {
            // When hidden with GONE, the icon set earlier stays on the view but is not drawn.
            seasonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLeagueStageVisibility(boolean isVisible) {
        if (isVisible) {
            stageTextView.setVisibility(View.VISIBLE);
            // Uses the same archive icon and tint as the season, resolved from seasonView's
            // context.
            Drawable d = DrawableTools.wrap(ThemeResolver.getDrawable(seasonView.getContext(), DrawableIds.archiveIcon));
            d.setTint(ThemeResolver.getColor(seasonView.getContext(), ColorIds.iconTint));
            stageTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        } else {
            // Only the visibility changes here; the stage text and any click listener are kept for
            // when it is shown again.
            stageTextView.setVisibility(View.GONE);
        }

    }
}
