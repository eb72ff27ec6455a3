package ui.layout;

/**
 * Single-method contract: invalidate takes no arguments and returns nothing.
 */
public interface Invalidatable {
    void invalidate();
}
