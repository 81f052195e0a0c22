/*
 * Defines the singleton-scoped root Dagger graph assembled from the listed modules. The
 * Application is bound as an instance through the builder, and inject fills MyApp's injected
 * members. The activity and fragment injector maps, including those from ActivityModule, hang off
 * this graph.
 */
package com.elvalin.jambase.dagger.components;

import android.app.Application;

import com.elvalin.jambase.MyApp;
import com.elvalin.jambase.dagger.modules.ActivityModule;
import com.elvalin.jambase.dagger.modules.BroadcastReceiverModule;
import com.elvalin.jambase.dagger.modules.DatabaseModule;
import com.elvalin.jambase.dagger.modules.ExecutorModule;
import com.elvalin.jambase.dagger.modules.FragmentModule;
import com.elvalin.jambase.dagger.modules.NetworkModule;
import com.elvalin.jambase.dagger.modules.RepositoryModule;
import com.elvalin.jambase.dagger.modules.UtilModule;
import com.elvalin.jambase.dagger.modules.ViewModelModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    NetworkModule.class,
    UtilModule.class,
    ViewModelModule.class,
    ActivityModule.class,
    FragmentModule.class,
    AndroidSupportInjectionModule.class,
    ExecutorModule.class,
    RepositoryModule.class,
    DatabaseModule.class,
    BroadcastReceiverModule.class
})
public interface DiComponent {

  // Callers must pass the Application through application(...) before build(); it then becomes
  // injectable anywhere in the graph, including inside the listed modules.
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder application(Application application);

    DiComponent build();
  }

  // Fills MyApp's @Inject members from this graph, which must already be built with the builder
  // above.
  void inject(MyApp app);
}
