/*
 * Resolves data-binding layouts: getLayoutId turns a root view's tag into a layout resource id,
 * and getDataBinder turns that id plus the inflated view into the matching binding object. Only
 * five layouts are known, and any other yields 0 or null.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.ChannelCardBindingImpl;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.PlayerScreenBindingImpl;
import app.ui.binding.BaseFormBindingImpl;
import app.ui.binding.SearchFormBinding;

import com.example.purpleiptv.R;

/**
 * The app's data-binding mapper (DataBindingUtil uses it to bind an inflated layout), as the
 * data-binding compiler would generate it: one binding class per data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch passes the component and root view straight to that layout's binding
        // constructor; base_search_form maps to a class without the Impl suffix.
        if (layoutId == R.layout.home) return new HomeBindingImpl(component, view);
        if (layoutId == R.layout.channel_card) return new ChannelCardBindingImpl(component, view);
        if (layoutId == R.layout.base_form) return new BaseFormBindingImpl(component, view);
        if (layoutId == R.layout.base_search_form) return new SearchFormBinding(component, view);
        if (layoutId == R.layout.player_screen) return new PlayerScreenBindingImpl(component, view);
        // Any other layout id gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout is mapped for several root views, so every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags read layout/<name>_0; for example layout/player_screen_0 gives
        // R.layout.player_screen.
        if ("layout/home_0".equals(tag)) return R.layout.home;
        if ("layout/channel_card_0".equals(tag)) return R.layout.channel_card;
        if ("layout/base_form_0".equals(tag)) return R.layout.base_form;
        if ("layout/base_search_form_0".equals(tag)) return R.layout.base_search_form;
        if ("layout/player_screen_0".equals(tag)) return R.layout.player_screen;
        // An unknown tag gives 0, which is no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variable ids are named here, so each id converts to null.
        return null;
    }
}
