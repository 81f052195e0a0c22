/*
 * Wires VenueDetailFragment into dagger.android injection: the nested subcomponent's factory is
 * contributed to a map under VenueDetailFragment.class, and the injector uses that entry to create
 * the subcomponent that supplies the fragment's dependencies.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent.class)
public abstract class FragmentModule_VenueDetailFragment {

    /**
     * Private so the module, which only declares abstract bindings, is never constructed.
     */
    private FragmentModule_VenueDetailFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VenueDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VenueDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VenueDetailFragmentSubcomponent extends AndroidInjector<VenueDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VenueDetailFragment> {
        }
    }
}
