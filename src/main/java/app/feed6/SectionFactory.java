/*
 * Supplies the ViewFactory for each feed section. The header and info factories come from the
 * ViewProvider, and the title factory from DelimiterComponents, on every call. The status, action,
 * score and ad factories are built on first request and cached in fields. Each of them wraps a
 * binder, a binding delegate and a layout creator in a CachingViewFactory.
 */
package app.feed6;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterComponents;
import app.eventlist5.EventListItemBinder;
import app.feature.ResourceIdsA;
import app.ui.binding.ImageHeaderBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.LinearTextBinding;
import app.views.ViewProvider;

public class SectionFactory implements SectionProvider {

    public final ViewProvider provider;

    public final DelimiterComponents delimiterComponents;

    /**
     * The four lazily filled fields start null and are set once by their getters. After that, each
     * getter returns the same instance.
     */
    public ViewFactory statusSection;

    public ViewFactory actionSection;

    public ViewFactory scoreSection;

    public ViewFactory adSection;

    public SectionFactory(ViewProvider provider, DelimiterComponents delimiterComponents) {
        this.provider = provider;
        this.delimiterComponents = delimiterComponents;
    }

    public ViewFactory getHeaderSection() {
        return this.provider.getHeaderView();
    }

    public ViewFactory getTitleSection() {
        return this.delimiterComponents.getDelimiterFactory();
    }

    public ViewFactory getStatusSection() {
        if (this.statusSection == null) {
            this.statusSection = new CachingViewFactory(
                    new EventListItemBinder(),
                    new BindingDelegate(ImageHeaderBinding::bind, ImageHeaderBinding.class),
                    new LayoutViewCreator(ResourceIdsA.IMAGE_HEADER_LAYOUT));
        }
        return this.statusSection;
    }

    public ViewFactory getActionSection() {
        if (this.actionSection == null) {
            // The action section uses the linear text layout with TitleBinder, not the delimiter
            // factory that getTitleSection returns.
            this.actionSection = this.createTitleSection();
        }
        return this.actionSection;
    }

    public ViewFactory getInfoSection() {
        return this.provider.getInfoView();
    }

    public ViewFactory getAdSection() {
        if (this.adSection == null) {
            // The ad section gets the mapping wrapper from createItemSection, not a plain
            // CachingViewFactory.
            this.adSection = this.createItemSection();
        }
        return this.adSection;
    }

    public ViewFactory getScoreSection() {
        if (this.scoreSection == null) {
            // Uses the same item detail layout and binding as the ad section, but binds with
            // PositionIconBinder and has no ItemMapper in front.
            LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.ITEM_DETAIL_LAYOUT);
            PositionIconBinder binder = new PositionIconBinder();
            BindingDelegate delegate = new BindingDelegate(
                    ItemDetailBinding::bind,
                    ItemDetailBinding.class);
            this.scoreSection = new CachingViewFactory(binder, delegate, creator);
        }
        return this.scoreSection;
    }

    /**
     * Builds a new factory on each call; only getActionSection caches the result.
     */
    public final ViewFactory createTitleSection() {
        LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.LINEAR_TEXT_LAYOUT);
        TitleBinder binder = new TitleBinder();
        BindingDelegate delegate = new BindingDelegate(
                LinearTextBinding::bind,
                LinearTextBinding.class);
        return new CachingViewFactory(binder, delegate, creator);
    }

    /**
     * ItemMapper turns each MatchInfo into the ItemData that ItemBinder reads, and
     * RecyclingViewFactory holds that mapper alongside the caching factory. Each call builds a
     * separate mapper.
     */
    public final ViewFactory createItemSection() {
        LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.ITEM_DETAIL_LAYOUT);
        ItemBinder binder = new ItemBinder();
        BindingDelegate delegate = new BindingDelegate(
                ItemDetailBinding::bind,
                ItemDetailBinding.class);
        CachingViewFactory factory = new CachingViewFactory(binder, delegate, creator);
        ItemMapper mapper = new ItemMapper();
        return new RecyclingViewFactory(mapper, factory);
    }
}
