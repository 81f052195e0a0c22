/*
 * Registers ProfileFragment for dagger.android: the nested subcomponent's factory is bound into
 * the injector map under ProfileFragment.class, which the dispatching injector consults to build a
 * subcomponent and inject that fragment's fields.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ProfileFragment {

    private FragmentModule_ProfileFragment() {
    }

    /**
     * The ClassKey ties this map entry to ProfileFragment alone; subclasses need their own
     * entries.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
