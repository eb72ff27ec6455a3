/*
 * Holds view dimensions, a rating strategy and two integer sets. These are filled either directly,
 * through the static setters and add methods, or through the nested Builder. The Builder writes
 * into a pending instance, and build hands it over while starting a new one.
 */
package app.di8;

import app.rating.NoRating;
import app.rating.Rating;

import java.util.HashSet;
import java.util.Set;

public final class ViewState {

    public ViewState() {
    }

    public static final class Builder {

        public ViewState instance;

        public Builder() {
            // Seeds instance so the with methods have a target; the null returned by this first
            // build is discarded.
            build();
        }

        // Returns the state built so far and starts a fresh one.
        public ViewState build() {
            ViewState built = instance;
            // Replacing the instance means later with calls cannot change a state already
            // returned.
            instance = new ViewState();

            return built;
        }

        public Builder withWidth(int width) {
            setWidth(instance, width);
            return this;
        }

        public Builder withHeight(int height) {
            setHeight(instance, height);
            return this;
        }

        public Builder withStrategy(Rating strategy) {
            setStrategy(instance, strategy);
            return this;
        }

    }

    public static void setWidth(ViewState viewState, int width) {
        viewState.width = width;
    }

    public static void setHeight(ViewState viewState, int height) {
        viewState.height = height;
    }

    public static void setStrategy(ViewState viewState, Rating strategy) {
        viewState.strategy = strategy;
    }

    public int getWidth() {
        return width;
    }

    public Rating getStrategy() {
        return strategy;
    }

    public int width;
    public int height;

    /**
     * Defaults to NoRating, so getStrategy returns non-null unless a null is set explicitly.
     */
    public Rating strategy = new NoRating();

    /**
     * Bet types and bookmaker ids the feed lists for the sport.
     */
    public final Set<Integer> types = new HashSet<>();
    /**
     * Adding an id that is already present leaves the set unchanged.
     */
    public final Set<Integer> bookmakers = new HashSet<>();

    public void addType(int type) {
        types.add(type);
    }

    public void addBookmaker(int bookmaker) {
        bookmakers.add(bookmaker);
    }

}
