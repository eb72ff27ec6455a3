/*
 * Supplies a single message row stating the minimum query length, read from the app config and
 * formatted into a translated template; a minimum of 3 yields that template with 3 filled in.
 */
package app.list.item;

import app.feature.ResourceIds2;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import java.util.ArrayList;
import java.util.List;

public class LoadingItemsProvider implements ItemProvider {
    @Override
    public List getItems() {
        int count = ConfigComponent.INSTANCE.getAppConfig().getMinQueryLength();
        List items = new ArrayList();
        items.add(new MessageItem(String.format(StringResolver.getInstance().getTranslation(ResourceIds2.countFormat), Integer.valueOf(count))));
        return items;
    }
}
