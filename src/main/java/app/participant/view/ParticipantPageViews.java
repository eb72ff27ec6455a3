package app.participant.view;

import app.binding.api.ViewFactory;

/**
 * The views of a sport's participant or player page: its header, made by the ParticipantPageFactory
 * adapter of the page's info type (app.di8.AppComponent.getParticipantViews, getComponents).
 */
public class ParticipantPageViews {
    /**
     * One factory for all sports, so the binders and cached adapters are shared.
     */
    public static final ParticipantPageFactory pageFactory = new ParticipantPageFactory();

    public final ViewFactory headerBinder;

    public ParticipantPageViews(ParticipantPageInfoType infoType) {
        this.headerBinder = pageFactory.getAdapterForType(infoType);
    }

    /**
     * Fills the page header (the scroll wrapper's parent) with the participant model.
     */
    public ViewFactory getHeaderBinder() {
        return headerBinder;
    }
}
