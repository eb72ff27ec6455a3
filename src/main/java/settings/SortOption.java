package settings;

/**
 * Saved homepage page selections (Settings2 HOMEPAGE_PAGE_SELECTED holds a constant's name).
 */
public enum SortOption {
    ALL_COMPETITIONS,
    ALL_MATCHES
}
