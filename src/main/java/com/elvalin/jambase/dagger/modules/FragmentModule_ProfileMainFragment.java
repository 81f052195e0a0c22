/*
 * Connects ProfileMainFragment to dagger.android: its nested subcomponent injects the fragment,
 * and the subcomponent's factory is stored in a class-keyed map so the injector can pick it by
 * ProfileMainFragment.class when injection is requested.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.profile.ProfileMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.class)
public abstract class FragmentModule_ProfileMainFragment {

    private FragmentModule_ProfileMainFragment() {
    }

    /**
     * Each call to the bound factory produces a new subcomponent instance for one fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileMainFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileMainFragmentSubcomponent extends AndroidInjector<ProfileMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileMainFragment> {
        }
    }
}
