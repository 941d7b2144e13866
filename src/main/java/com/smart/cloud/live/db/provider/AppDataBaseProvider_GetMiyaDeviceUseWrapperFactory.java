/*
 * Binds AppDataBaseProvider.getMiyaDeviceUseWrapper into Dagger as a Factory: create() wraps a
 * module instance, get() routes through the static getMiyaDeviceUseWrapper, and that helper can
 * also be called directly with any module instance.
 */
package com.smart.cloud.live.db.provider;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory implements Factory<MiyaDeviceUseWrapper> {
	private final AppDataBaseProvider module;

	public AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory(AppDataBaseProvider module) {
		this.module = module;
	}

	@Override
	public MiyaDeviceUseWrapper get() {
		return getMiyaDeviceUseWrapper(module);
	}

	public static AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory create(AppDataBaseProvider module) {
		return new AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory(module);
	}

	public static MiyaDeviceUseWrapper getMiyaDeviceUseWrapper(AppDataBaseProvider instance) {
		// A null from the module method becomes an exception here instead of reaching injected
		// code.
		return Preconditions.checkNotNullFromProvides(instance.getMiyaDeviceUseWrapper());
	}

}
