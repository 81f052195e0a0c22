/*
 * Registers EventDetailFragment for dagger.android: the factory of the nested subcomponent is
 * bound into a class-keyed map, so a lookup by EventDetailFragment.class yields the factory whose
 * subcomponent injects that fragment's members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.event.EventDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent.class)
public abstract class FragmentModule_EventDetailFragment {

    private FragmentModule_EventDetailFragment() {
    }

    /**
     * The key must be exactly EventDetailFragment.class; a different class would route injection
     * elsewhere.
     */
    @Binds
    @IntoMap
    @ClassKey(EventDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventDetailFragment> {
        }
    }
}
