/*
 * Registers SetLocationFragment with dagger.android: the nested subcomponent is declared for that
 * fragment, and an abstract binding adds its factory to the class-keyed injector map, so a lookup
 * by SetLocationFragment.class creates the subcomponent that injects the fragment.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent.class)
public abstract class FragmentModule_SetLocationFragment {

    private FragmentModule_SetLocationFragment() {
    }

    /**
     * The map value type is the wildcard factory, which lets factories for different fragment
     * types share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SetLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetLocationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SetLocationFragmentSubcomponent extends AndroidInjector<SetLocationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetLocationFragment> {
        }
    }
}
