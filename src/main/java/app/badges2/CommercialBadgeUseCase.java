/*
 * Contract that maps a premium flag to a news-meta badge model.
 */
package app.badges2;

import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel;

public interface CommercialBadgeUseCase {
    BadgesNewsMetaComponentModel badge(boolean isPremium);
}
