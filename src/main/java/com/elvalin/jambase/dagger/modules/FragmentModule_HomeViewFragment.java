/*
 * Registers HomeViewFragment with dagger.android: an abstract binding places the nested
 * subcomponent's factory in a map under HomeViewFragment.class, and the injector uses that entry
 * to create the subcomponent that injects the fragment's fields.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent.class)
public abstract class FragmentModule_HomeViewFragment {

    private FragmentModule_HomeViewFragment() {
    }

    /**
     * Binds the factory rather than the subcomponent, so a fresh subcomponent is built for each
     * injection request.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeViewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HomeViewFragmentSubcomponent extends AndroidInjector<HomeViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeViewFragment> {
        }
    }
}
