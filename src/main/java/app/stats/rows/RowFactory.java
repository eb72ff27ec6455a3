/*
 * Builds and caches the ViewFactory instances for player stat rows, each pairing a layout creator,
 * a binding delegate and a binder inside a CachingViewFactory. Each create method and
 * getSportLayout builds its factory on the first call and returns that same instance afterwards,
 * so the sport id, stats layout and flags of the first call stay in effect. Row binders get their
 * rating color scale from the app config through a Hilt entry point, and fixed-width layouts set
 * their stat cells to a 28dp width.
 */
package app.stats.rows;

import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.ads.analytics.ColorScale;
import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ViewFactory;
import app.inflate.ConvertViewFactory;
import app.config.ColorScaleProvider;
import dagger.hilt.android.EntryPointAccessors;
import app.eventlist.filler.MgIconOrDateFiller;
import app.eventlist.filler.WinLoseIconFiller;
import app.feature.LayoutIds;
import app.scores.ScoreTextBinder;
import app.setup.ConfigProvider;
import app.ui.binding.ComposeRowBinding;
import app.ui.binding.ImageTextGuidelineBinding;
import app.ui.binding.PlayerMatchRowBinding;
import app.ui.binding.SixTextBinding;

import eu.ralravik.RalraVik_cz.App;

import java.util.stream.Stream;

public class RowFactory implements ComponentFactory {

    /**
     * Cached result of createFooterLayout.
     */
    public ViewFactory headerLayout;

    /**
     * Cached away-variant match row from createCompactLayout.
     */
    public ViewFactory awayLayout;

    /**
     * Cached home-variant match row from createLayout, built from the first call's arguments.
     */
    public ViewFactory homeAverageLayout;

    /**
     * Cached result of createHeaderLayout.
     */
    public ViewFactory titleLayout;

    public ViewFactory detailedLayout;

    public ViewFactory sportLayout;


    public static void setFixedWidth(View view) {
        // Needs non-null layout params, which views inside an inflated layout have.
        view.getLayoutParams().width = iconSizePx;
    }

    /**
     * 28dp in pixels, computed once at class load from the app's display metrics, so the app
     * context must exist before this class is first used. For example, density 3.0 gives 84 px,
     * and 2.625 gives 73 after the int cast truncates 73.5.
     */
    public static final int iconSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, App.getContext().getResources().getDisplayMetrics());


    public final void applyFixedWidth(View... views) {
        Stream.of(views).forEach(RowFactory::setFixedWidth);
    }

    @Override
    public ViewFactory createLayout(Integer sportId, StatsLayout statsLayout, boolean hasAverage) {
        // Later calls return the cached factory even if sportId, layout or hasAverage differ.
        if (homeAverageLayout == null) {
            homeAverageLayout = buildLayout(sportId, true, statsLayout, hasAverage);
        }

        return homeAverageLayout;
    }

    public final ComposeRowBinding inflateMatchRow(StatsLayout statsLayout, View view) {
        ComposeRowBinding binding = ComposeRowBinding.bind(view);
        // The composition lives until the view tree's lifecycle owner is destroyed, rather than
        // ending when the view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The fixed width covers the rating cell and the five stat cells, leaving textSix and
        // textSeven flexible.
        if (statsLayout.isFixedWidth()) {
            applyFixedWidth(binding.composeView, binding.textOne, binding.textTwo, binding.textThree, binding.textFour, binding.textFive);
        }
        return binding;
    }

    public final SixTextBinding inflateRow(StatsLayout statsLayout, View view) {
        SixTextBinding binding = SixTextBinding.bind(view);
        // All six text cells get the fixed width here.
        if (statsLayout.isFixedWidth()) {
            applyFixedWidth(binding.textOne, binding.textTwo, binding.textThree, binding.textFour, binding.textFive, binding.textSix);
        }
        return binding;
    }

    public static PlayerMatchRowBinding inflateHeader(View view) {
        PlayerMatchRowBinding binding = PlayerMatchRowBinding.bind(view);
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return binding;
    }

    @Override
    public ViewFactory createHeaderLayout() {
        if (titleLayout == null) {
            titleLayout = ConvertViewFactory.createConvertViewFactory(LayoutIds.titleLayoutRes);
        }

        return titleLayout;
    }

    @Override
    public ViewFactory createFooterLayout() {
        if (headerLayout == null) {
            LayoutViewCreator viewCreator = new LayoutViewCreator(LayoutIds.headerLayoutRes);

            ScoreTextBinder viewBinder = new ScoreTextBinder();

            BindingDelegate binder = new BindingDelegate(ImageTextGuidelineBinding::bind, ImageTextGuidelineBinding.class);

            headerLayout = new CachingViewFactory(viewBinder, binder, viewCreator);
        }

        return headerLayout;
    }

    @Override
    public ViewFactory createCompactLayout(Integer sportId, StatsLayout statsLayout, boolean hasAverage) {
        if (awayLayout == null) {
            awayLayout = buildLayout(sportId, false, statsLayout, hasAverage);
        }

        return awayLayout;
    }

    @Override
    public ViewFactory createDetailedLayout(Integer sportId, StatsLayout statsLayout, boolean hasAverage) {
        // sportId and hasAverage are not used here; only the first call's statsLayout shapes the
        // labels.
        if (detailedLayout == null) {
            LayoutViewCreator viewCreator = new LayoutViewCreator(LayoutIds.detailedLayoutRes);
            CompactStatsBinder viewBinder = new CompactStatsBinder(statsLayout);
            BindingDelegate binder = new BindingDelegate(layoutView -> inflateRow(statsLayout, layoutView), SixTextBinding.class);

            detailedLayout = new CachingViewFactory(viewBinder, binder, viewCreator);
        }

        return detailedLayout;
    }

    public final ViewFactory buildLayout(Integer sportId, boolean isHome, StatsLayout statsLayout, boolean hasAverage) {
        LayoutViewCreator viewCreator = new LayoutViewCreator(LayoutIds.matchLayoutRes);

        // Color scales come from the app config through the ConfigProvider Hilt entry point.
        ColorScaleProvider scaleProvider = EntryPointAccessors.fromApplication(App.getContext(), ConfigProvider.class).config().getAds().getColorScales();

        // A null sportId falls back to the default scale.
        ColorScale scale = sportId != null ? scaleProvider.getScale(sportId) : scaleProvider.getDefaultScale();

        PlayerRatingFiller imageLoader = new PlayerRatingFiller(new BadgesRatingModelFactory(scale));

        MatchStatsBinder viewBinder = new MatchStatsBinder(isHome, statsLayout, hasAverage, imageLoader);

        // Each inflated view goes through inflateMatchRow with this layout, so the fixed widths
        // and the composition strategy apply to every row.
        BindingDelegate binder = new BindingDelegate(layoutView -> inflateMatchRow(statsLayout, layoutView), ComposeRowBinding.class);

        // Unlike the create methods, buildLayout makes a fresh factory on every call.
        return new CachingViewFactory(viewBinder, binder, viewCreator);
    }

    public ViewFactory getSportLayout(int sportId) {
        // Built once; the first sportId sets both the color scale and the detail-page sport for
        // all later callers.
        if (sportLayout == null) {
            LayoutViewCreator viewCreator = new LayoutViewCreator(LayoutIds.playerLayoutRes);

            MgIconOrDateFiller headerFiller = new MgIconOrDateFiller();
            WinLoseIconFiller statsFiller = new WinLoseIconFiller();

            PlayerMatchesStatsFiller scoreBinder = new PlayerMatchesStatsFiller(EntryPointAccessors.fromApplication(App.getContext(), ConfigProvider.class).config().getAds().getColorScales().getScale(sportId), sportId);

            EventRowBinder binder = new EventRowBinder(headerFiller, statsFiller, sportId, scoreBinder);

            BindingDelegate binderDelegate = new BindingDelegate(RowFactory::inflateHeader, PlayerMatchRowBinding.class);

            sportLayout = new CachingViewFactory(binder, binderDelegate, viewCreator);
        }

        return sportLayout;
    }
}
