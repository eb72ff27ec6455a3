package app.navigation6

import eu.ralravik.multiplatform.navigation.DetailTabs
import app.tabs6.TabKind

/**
 * Finding correct tab kind [TabKind]
 *
 * @receiver enum represented navigation structure for detail tabs.
 * @return Correct [TabKind], or [TabKind.SUMMARY] when none matches.
 */
public fun DetailTabs.findDetailTab(): TabKind {
    // The first tab kind whose detailTabs equals the receiver is returned; unmatched values fall
    // back to SUMMARY instead of failing.
    return TabKind.all().find { it.detailTabs == this } ?: TabKind.SUMMARY
}
