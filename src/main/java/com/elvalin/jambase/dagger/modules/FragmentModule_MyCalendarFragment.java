/*
 * Hooks MyCalendarFragment into dagger.android injection: a map entry keyed by
 * MyCalendarFragment.class holds the nested subcomponent's factory, and that subcomponent injects
 * the fragment's members once the injector has found the entry.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.profile.MyCalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_MyCalendarFragment {

    /**
     * Private constructor; only abstract bindings live here, so the module is never instantiated.
     */
    private FragmentModule_MyCalendarFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyCalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCalendarFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MyCalendarFragmentSubcomponent extends AndroidInjector<MyCalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCalendarFragment> {
        }
    }
}
