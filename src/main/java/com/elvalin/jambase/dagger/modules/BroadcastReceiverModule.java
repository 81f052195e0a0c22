/*
 * Asks Dagger to build an injector subcomponent for ExpireHandleReceiver and register it under
 * that receiver's class.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.receiver.ExpireHandleReceiver;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class BroadcastReceiverModule {

	@ContributesAndroidInjector
	abstract ExpireHandleReceiver expireHandleReceiver();

}
