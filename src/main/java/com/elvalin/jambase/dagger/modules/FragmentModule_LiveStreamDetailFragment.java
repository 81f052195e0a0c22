/*
 * Lets LiveStreamDetailFragment receive its dependencies via dagger.android: the nested
 * subcomponent targets that fragment type, and its factory is added to a class-keyed map so the
 * injector can find it by LiveStreamDetailFragment.class and build the subcomponent on demand.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent.class)
public abstract class FragmentModule_LiveStreamDetailFragment {

    private FragmentModule_LiveStreamDetailFragment() {
    }

    /**
     * Map entry keyed by the fragment class; the factory parameter is supplied by the
     * subcomponent's declared Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveStreamDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveStreamDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface LiveStreamDetailFragmentSubcomponent extends AndroidInjector<LiveStreamDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveStreamDetailFragment> {
        }
    }
}
