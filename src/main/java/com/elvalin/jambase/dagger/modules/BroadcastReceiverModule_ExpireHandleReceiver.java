package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.receiver.ExpireHandleReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code ExpireHandleReceiver}.
 */
@dagger.Module(subcomponents = BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ExpireHandleReceiver {

	/**
	 * Private so the module is never instantiated; Dagger uses only its binding declarations.
	 */
	private BroadcastReceiverModule_ExpireHandleReceiver() {

	}

	/**
	 * Keyed by ExpireHandleReceiver.class; a second binding under the same key would be a
	 * duplicate map entry rejected at build time.
	 */
	@Binds
	@IntoMap
	@ClassKey(ExpireHandleReceiver.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ExpireHandleReceiverSubcomponent.Factory builder);

	/**
	 * Subcomponent that injects one ExpireHandleReceiver instance; it inherits the bindings of its
	 * parent component.
	 */
	@Subcomponent
	public interface ExpireHandleReceiverSubcomponent extends AndroidInjector<ExpireHandleReceiver> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ExpireHandleReceiver> {

		}
	}
}
