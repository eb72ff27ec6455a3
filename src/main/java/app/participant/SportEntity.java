/*
 * Wraps one SportRegistry sport and its SportData, resolving the title, subtitle and sort-key text
 * once at construction. It derives two sort strings: getKey from a SortedSorter over a RowItem
 * chained to the parent entity's provider, and getLabel, which puts favourites first. As a
 * TokenListener it applies each received key to its data through EventKeyHandler. The favourite
 * state lives in data.visible, apart from this object's own visible and selected fields.
 */
package app.participant;

import app.adapter3.RowItem;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.feed.parse.EventKeyHandler;
import app.strings.StringResourcesKt;
import app.util4.StringUtils;
import config.ConfigRegistry;
import config.Settings;
import text.tokens.TokenDispatch;
import translation.StringResolver;

import params.ItemParams;
import sorting.SortKey;
import sorting.SortedSorter;
import sorting.ValueComparator;

import app.sortkeys.sources.DefaultResolver;

public class SportEntity implements TokenDispatch.TokenListener {

    public static final SortKey sportNameResolver = new DefaultResolver();
    public final EventContext sportId;
    public final SportData data;
    public final ItemParams sortKeyProvider;
    public final SortedSorter identityKeys;
    public boolean visible = false;
    public boolean selected = false;

    public SportEntity(int id, SportEntity parent, StringResolver stringResolver) {
        sportId = SportRegistry.getSport(id);
        data = new SportData(id);
        data.setSubtitle(stringResolver.getTranslation(sportId.getSubtitleKey()));
        data.setTitle(StringResourcesKt.getString(ConfigRegistry.INSTANCE.createFor(Settings.Companion.forSport(id)).getNames().getName()));
        data.setFavourite(sportId.getResultRules().isFavourite());
        data.setKey(stringResolver.getTranslation(sportId.getSortKeyName()));
        // Chaining to the parent's provider lets a child sport's keys build on its parent's; a
        // top-level sport passes null.
        sortKeyProvider = new RowItem(data, parent == null ? null : parent.sortKeyProvider);
        identityKeys = new SortedSorter(sortKeyProvider, sportNameResolver, new ValueComparator(sortKeyProvider));
    }

    public int getId() {
        return data.getSportId();
    }

    public String getSuffix() {
        return data.isVisible() ? "A" : "B"; // 'A' comes before 'B'
    }

    @Override
    public void onEvent(String eventIdentifier, String event, Object data) {
        // Sets this object's visible field, not data.visible, so favourite state is untouched.
        setVisibleFlag(true);
        EventKeyHandler.applyEventKey(eventIdentifier, event, data, this.data);
    }

    // Noop: SportKeyHandler hands a sport row its keys one at a time, with no begin or end.
    @Override
    public void onBegin(Object result) {
    }

    @Override
    public void onEnd(Object result) {
    }

    public int getPriority() {
        return data.getPriority();
    }

    public String getTitle() {
        return data.getTitle();
    }

    public String getSubtitle() {
        return data.getSubtitle();
    }

    public String getKey() {
        return identityKeys.getText();
    }

    /**
     * A favourite gets the suffix plus its order padded to three digits (order 7 gives "A007");
     * others get the suffix plus the title ("BTennis"). The ordering string of a favourite
     * therefore does not depend on its title.
     */
    public String getLabel() {
        String suffix = getSuffix();
        return isFavourite()
                ? suffix + StringUtils.padLeft("" + data.order, 3, "0")
                : suffix + getTitle();
    }

    public EventContext getSportId() {
        return sportId;
    }

    public int getOrder() {
        return data.getFavouriteOrder();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFavourite() {
        return data.isVisible();
    }

    /**
     * Restores the favourite state from the stored flag and the order from savedOrder.
     */
    public void resetOrder() {
        data.visible = data.selected;
        data.order = data.savedOrder;
    }

    public void setVisibleFlag(boolean visible) {
        this.visible = visible;
    }

    /**
     * Writes savedOrder, the value resetOrder copies into order; data.priority is unchanged.
     */
    public void setPriority(int priority) {
        data.savedOrder = priority;
    }

    /**
     * Stores the flag in data.selected, which resetOrder later copies into the favourite state.
     */
    public void setFavouriteFlag(boolean favourite) {
        data.selected = favourite;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "SportEntity{"
                + "sportId="
                + sportId
                + '}';
    }

    public void setOrder(int order) {
        data.order = order;
    }

    /**
     * Writes data.visible, the field isFavourite and getSuffix read.
     */
    public void setFavourite(final boolean favourite) {
        data.setVisible(favourite);
    }
}
