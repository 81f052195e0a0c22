/*
 * Makes GetTicketBottomDialog injectable through dagger.android: the nested subcomponent's factory
 * is bound into a map keyed by the dialog's class, so looking up that class yields a factory whose
 * subcomponent populates the dialog's injected members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent.class)
public abstract class FragmentModule_GetTicketBottomDialog {
  private FragmentModule_GetTicketBottomDialog() {}

  @Binds
  @IntoMap
  @ClassKey(GetTicketBottomDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetTicketBottomDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GetTicketBottomDialogSubcomponent extends AndroidInjector<GetTicketBottomDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetTicketBottomDialog> {}
  }
}
