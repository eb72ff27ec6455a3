/*
 * Binds participant logos into image views and wires taps on them to participant navigation. bind
 * and bindItem feed one view through bindWithClick. bindWithClick loads the image, clears any old
 * listener, and attaches a new listener only for a non-null participant id whose feature is
 * enabled. bindLogos lays out a row of such views, one per team id. With the default clickAction,
 * a tap queues a task that navigates the activity to the participant page.
 */
package logos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.api.ViewBinder;

import app.ui.util.DensityUtil;

import app.resources3.DrawableIds;

import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.multiplatform.repository.model.image.Image;

import app.feature.ColorIds;
import app.feature.SportUtils;

import app.participant.items.FeatureEnabledChecker;

import images.model.ImagesModel;

import java.util.List;

public class TeamLogoBinder implements ViewBinder {

    /**
     * These pixel sizes are converted from dp once, at class load: 4 dp padding, a 5 dp gap
     * between logos, and a 28 dp top margin for rows of several logos.
     */
    public static final int smallPadding = DensityUtil.dpToPx(4);
    public static final int logoMargin = DensityUtil.dpToPx(5);
    public static final int logoSize = DensityUtil.dpToPx(28);
    /**
     * The default listener does not navigate by itself; it defers through openTeamAction.
     */
    public static final LogoClickListener clickAction = (featureId, participantId) -> openTeamAction(featureId, participantId);

    /**
     * Short form of bindWithClick for a single logo, with multiTeam false and the default click
     * action.
     */
    public static void bind(ImageLoaderView view, String logoUrl, String logoParticipantId, int featureId, boolean canOpenTeam) {
        bindWithClick(
                view,
                logoUrl,
                logoParticipantId,
                featureId,
                canOpenTeam,
                false,
                clickAction
        );
    }

    public static void bindWithClick(
            ImageLoaderView view,
            String logoUrl,
            String logoParticipantId,
            int featureId,
            boolean canOpenTeam,
            boolean multiTeam,
            LogoClickListener clickAction
    ) {
        // When participant logos are disabled in the network config, the string "team" is passed
        // instead of the URL. canOpenTeam and multiTeam reach the view unchanged.
        view.setImageStretched(!ConfigComponent.INSTANCE.getNetworkConfig().isParticipantLogoEnabled() ? "team" : logoUrl, canOpenTeam, multiTeam);
        // Without a participant id, or when the feature is disabled, no listener is set, and an
        // earlier listener on a reused view is removed and the view is no longer clickable, so taps
        // reach the parent again.
        view.setOnClickListener(null);
        view.setClickable(false);
        if (logoParticipantId == null) {
            return;
        }
        // A new checker is built on every bind; a disabled feature id leaves the view without a
        // listener.
        if (!new FeatureEnabledChecker(ConfigComponent.INSTANCE).isEnabled(featureId)) {
            return;
        }
        // The lambda captures this call's listener and ids, so a reused view reports only the
        // participant it was last bound to.
        view.setOnClickListener(v -> onLogoClick(clickAction, featureId, logoParticipantId, v));
    }

    /**
     * Returns true as soon as one id is a player type; an empty list gives false.
     */
    public static boolean anyEnabled(List<Integer> canOpenTeam) {
        for (Integer enable : canOpenTeam) {
            if (SportUtils.ParticipantType.isPlayerType(enable)) {
                return true;
            }
        }
        return false;
    }

    public static void onLogoClick(
            LogoClickListener clickAction,
            int featureId,
            String logoParticipantId,
            View v
    ) {
        // The tapped view v is not used; only the ids reach the listener.
        clickAction.onClick(featureId, logoParticipantId);
    }

    public static void dispatchTeamClick(
            int featureId,
            String participantId,
            BaseRalraVikActivity activity
    ) {
        // The activity is supplied by the task that openTeamAction queues.
        activity.navigator.navigate(
                new NavigationPage.ParticipantPage(featureId, participantId)
        );
    }

    public static void openTeamAction(int featureId, String participantId) {
        // Navigation is queued on the activity's pending tasks rather than run at once. The ids
        // are captured until the task receives an activity.
        BaseRalraVikActivity.PendingTasks.enqueue(activity -> dispatchTeamClick(
                featureId,
                participantId,
                activity
        ));
    }

    // Hides every child view, then shows and binds one logo view per team id.
    public static void bindLogos(
            ImagesModel images,
            ViewGroup view,
            final String[] teamIds,
            int featureId,
            List<List<Integer>> canOpenTeam,
            LogoClickListener clickAction
    ) {
        // Hiding every child first keeps the children beyond teamIds.length hidden; for example,
        // four children and two ids leave the last two gone.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child != null)
                child.setVisibility(View.GONE);
        }
        // This dimension, in pixels, becomes both the width and the height of each logo in a row
        // of several logos.
        int colorIdThirteenth = view.getContext().getResources().getDimensionPixelSize(
                ColorIds.colorIdThirteenth);
        // The container's top margin is set only for two or more ids, and the cast needs margin
        // layout params. A single logo leaves whatever margin the container already had.
        if (teamIds.length > 1) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = logoSize;
            view.setLayoutParams(params);
        }
        for (int current = 0; current < teamIds.length; current++) {
            // Children are matched to ids by index and cast to ImageLoaderView, and a missing
            // child is skipped.
            ImageLoaderView imageLoaderView = (ImageLoaderView) view.getChildAt(current);
            if (imageLoaderView != null) {
                imageLoaderView.setVisibility(View.VISIBLE);
                if (teamIds.length > 1) {
                    imageLoaderView.setBackgroundResource(DrawableIds.logoBackground);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageLoaderView.getLayoutParams();
                    layoutParams.height = colorIdThirteenth;
                    layoutParams.width = colorIdThirteenth;
                    // Every logo except the last gets the 5 dp right gap, so with three ids gaps
                    // follow only the first and second logos.
                    if (current < teamIds.length - 1) {
                        layoutParams.rightMargin = logoMargin;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    // canOpenTeam must have an entry for each index. Small padding is added only
                    // in rows of several logos, and only when none of this logo's ids is a player
                    // type.
                    if (!anyEnabled(canOpenTeam.get(current))) {
                        imageLoaderView.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
                    }
                }
                // The URL falls back from the image path to the placeholder value. With no image,
                // null is passed and bindWithClick still runs.
                Image image = images.getImage(teamIds[current], Image.ImageSize.LOGO_PREVIEW);
                String tUrl = null;
                if (image != null) {
                    tUrl = image.getPath();
                    if (tUrl == null) {
                        tUrl = image.getPlaceholder().getValue();
                    }
                }
                // anyEnabled is computed again here as the canOpenTeam flag, and multiTeam uses
                // the same length test as the layout above.
                bindWithClick(
                        imageLoaderView,
                        tUrl,
                        teamIds[current],
                        featureId,
                        anyEnabled(canOpenTeam.get(current)),
                        teamIds.length > 1,
                        clickAction
                );
            }
        }
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        bindItem(context, (ImageLoaderView) view, (LogoData) item);
    }

    public void bindItem(Context context, ImageLoaderView view, LogoData item) {
        // Items without an image URL leave the view untouched, so any earlier image and listener
        // stay in place.
        if (item.getImageUrl() == null) {
            return;
        }
        // The item's name serves as the participant id, and its favorite id decides canOpenTeam
        // through isPlayerType.
        bind(
                view,
                item.getImageUrl(),
                item.getName(),
                item.getFeatureId(),
                SportUtils.ParticipantType.isPlayerType(item.getFavoriteId())
        );
    }
}
