package app.eventlist5;

import android.view.View;

import app.ui.binding.ImageHeaderBinding;

/**
 * Presenter for EventListItemModel.
 *
 * The presenter binds a freshly built model and shows the view in [onShow], and hides it in [onHide].
 */
public final class EventListItemPresenter implements ItemVisibilityListener {

    public final ImageHeaderBinding view;
    public final EventRowBuilder builder;
    public final EventListItemBinder binder;

    /**
     * @param view The target view that is updated, may be null.
     * @param builder The [EventRowBuilder] that generates [EventListItemModel]s.
     * @param binder The [EventListItemBinder] that updates the view with the created model.
     */
    public EventListItemPresenter(ImageHeaderBinding view, EventRowBuilder builder, EventListItemBinder binder) {
        this.view = view;
        this.builder = builder;
        this.binder = binder;
    }

    @Override
    public void onShow() {
        // Null views are allowed; show and hide then do nothing.
        if (view == null) {
            return;
        }

        // A new model is built on every show, so setter calls before show take effect.
        binder.bindItem(
                view.getRoot().getContext(),
                view,
                this.builder.build());
        view.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        if (view == null) {
            return;
        }

        view.getRoot().setVisibility(View.GONE);
    }
}
