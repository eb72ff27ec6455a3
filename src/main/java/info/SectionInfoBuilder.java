package info;

import rows.SelectorRow;

/**
 * Builds the header parts of the league page (PritaVexFragment.createSectionInfo).
 */
public final class SectionInfoBuilder {

    public SectionInfo build(String title, boolean enabled, SelectorRow.ClickAction clickAction) {
        return new SectionInfo(title, enabled, clickAction);
    }
}
