/*
 * Keeps one logo presenter and one text binder together. Both are fixed at construction and can be
 * read through the public fields or through the getters.
 */
package Dt;

import app.cp.ui.CpLogoPresenter;

import viewcomponent.TextBinder;

/**
 * Pairs a logo presenter with a text binder.
 */
public final class SourcePair {

    public final CpLogoPresenter first;
    public final TextBinder second;

    public SourcePair(CpLogoPresenter first, TextBinder second) {
        this.first = first;
        this.second = second;
    }

    public final CpLogoPresenter getFirst() {
        return first;
    }

    public final TextBinder getSecond() {
        return second;
    }
}
