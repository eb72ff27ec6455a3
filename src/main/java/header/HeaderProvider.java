package header;

import android.content.Context;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;
import app.ui.binding.TitleTextBinding;
import feature.LayoutIds;

/**
 * View factories of the league list's section headers, whose row data is the section title. Each
 * factory is made on first use and shared afterwards.
 */
public class HeaderProvider {
    public ViewFactory topHeader;
    public ViewFactory sectionHeader;

    public ViewFactory getTopHeader() {
        if (topHeader == null) {
            topHeader = createHeaderFactory();
        }
        return topHeader;
    }

    public ViewFactory getSectionHeader() {
        if (sectionHeader == null) {
            sectionHeader = createHeaderFactory();
        }
        return sectionHeader;
    }

    public static ViewFactory createHeaderFactory() {
        return new CachingViewFactory(new ViewBinder<TitleTextBinding, String>() {
            @Override
            public void bind(Context context, TitleTextBinding binding, String title) {
                binding.label.setText(title);
            }
        }, new BindingDelegate(TitleTextBinding::bind, TitleTextBinding.class), new LayoutViewCreator(LayoutIds.titleText));
    }
}
