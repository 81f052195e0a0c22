/*
 * Registers WebViewFragment for dagger.android: an abstract binding maps WebViewFragment.class to
 * the nested subcomponent's factory, and the dispatching injector uses it to build the
 * subcomponent that injects that fragment's fields.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.discover.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_WebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentModule_WebViewFragment {

    private FragmentModule_WebViewFragment() {
    }

    /**
     * Factory parameter is the subcomponent's own Factory, exposed here as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
