/*
 * Base activity for a settings list screen. onCreate asks SettingsItemFactory for a holder built
 * from the launch intent, inflates the layout it names, and builds an action bar with a back
 * button and the holder's title. finish and onCreate both set custom transitions, and
 * configureList styles a ListView from theme and dimension values.
 */
package app.feature;

import app.notifications.settings.ActionBarBuilder;
import app.ui.SettingsItemFactory;
import app.binding.api.SportSettingsDataHolder;
import app.resources3.ColorIds;
import app.resources3.DimenIds;

import colors.ThemeResolver;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import kotlin.Unit;

public abstract class ListSetupActivity extends BaseRalraVikActivity {
    public SettingsItemFactory itemFactory = new SettingsItemFactory();
    public SportSettingsDataHolder settingsHolder;

    /**
     * Returns Unit so it can serve as the Kotlin function passed to addLeftButton; it finishes
     * with the closing transition.
     */
    private Unit closeScreen() {
        finish();
        return Unit.INSTANCE;
    }

    public void configureList(ListView listView) {
        Resources resources = getResources();
        // Mode 1 is ListView.CHOICE_MODE_SINGLE, so at most one row stays checked.
        listView.setChoiceMode(1);
        listView.setDivider(new ColorDrawable(ThemeResolver.resolveColor(this, ColorIds.listDivider)));
        listView.setDividerHeight(resources.getDimensionPixelSize(DimenIds.listDividerHeight));
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() to replace the closing transition.
        overridePendingTransition(StyleAttrIds.closeEnterAnim, StyleAttrIds.closeExitAnim);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(StyleAttrIds.openEnterAnim, StyleAttrIds.openExitAnim);
        // The holder must exist before setContentView, since it supplies both the layout and the
        // action bar title.
        SportSettingsDataHolder itemFor = this.itemFactory.createItemFor(getIntent());
        this.settingsHolder = itemFor;
        setContentView(itemFor.getLayout());
        new ActionBarBuilder(getController()).addLeftButton(() -> closeScreen()).setTitle(this.settingsHolder.getActionBarTitle()).build().createActionBar(null);
    }
}
