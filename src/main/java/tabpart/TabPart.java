package tabpart;

import tabstate.TabStatus;

/**
 * One selectable part of a page header (a league's season or its stage): its text, what a tap
 * does and whether the part can be picked.
 */
public interface TabPart {
    String getName();

    TabStatus.State getState();

    boolean isVisible();
}
