package info;

import rows.SelectorRow;
import tabpart.TabPart;
import tabstate.TabStatus;

/**
 * A header part built by SectionInfoBuilder: the selected entry's title, whether the picker is
 * enabled and the action that opens it (null without entries).
 */
public final class SectionInfo implements TabPart {
    public final String name;
    public final boolean enabled;
    public final SelectorRow.ClickAction clickAction;

    public SectionInfo(String name, boolean enabled, SelectorRow.ClickAction clickAction) {
        this.name = name;
        this.enabled = enabled;
        this.clickAction = clickAction;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public TabStatus.State getState() {
        return clickAction;
    }

    @Override
    public boolean isVisible() {
        return enabled;
    }
}
