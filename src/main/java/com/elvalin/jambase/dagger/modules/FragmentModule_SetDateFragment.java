/*
 * Makes SetDateFragment injectable through dagger.android by binding the nested subcomponent's
 * factory into a map keyed by SetDateFragment.class; the injector finds that entry and uses the
 * subcomponent to fill the fragment's injected members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_SetDateFragment.SetDateFragmentSubcomponent.class)
public abstract class FragmentModule_SetDateFragment {

    private FragmentModule_SetDateFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SetDateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetDateFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SetDateFragmentSubcomponent extends AndroidInjector<SetDateFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetDateFragment> {
        }
    }
}
