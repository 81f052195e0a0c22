/*
 * Registers DiscoverMainFragment for dagger.android injection: the @Binds method adds the nested
 * subcomponent's factory to a map keyed by the fragment's class, and a dispatching injector uses
 * that key to build the subcomponent that fills the fragment's injected fields.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.discover.DiscoverMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent.class)
public abstract class FragmentModule_DiscoverMainFragment {

    /**
     * Private because the module has only abstract bindings and never needs an instance.
     */
    private FragmentModule_DiscoverMainFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DiscoverMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverMainFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DiscoverMainFragmentSubcomponent extends AndroidInjector<DiscoverMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverMainFragment> {
        }
    }
}
