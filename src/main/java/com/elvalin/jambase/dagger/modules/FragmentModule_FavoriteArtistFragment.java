/*
 * Wires FavoriteArtistFragment into dagger.android: the nested subcomponent can inject that
 * fragment, and its factory is contributed to a map keyed by the fragment class, which is how the
 * injector finds the right factory when the fragment asks to be injected.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.profile.FavoriteArtistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent.class)
public abstract class FragmentModule_FavoriteArtistFragment {

    private FragmentModule_FavoriteArtistFragment() {
    }

    /**
     * Contributes the factory under FavoriteArtistFragment.class; only one binding per key may
     * exist in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteArtistFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteArtistFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FavoriteArtistFragmentSubcomponent extends AndroidInjector<FavoriteArtistFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteArtistFragment> {
        }
    }
}
