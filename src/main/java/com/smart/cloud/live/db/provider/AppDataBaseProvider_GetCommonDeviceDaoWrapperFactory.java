/*
 * Adapts AppDataBaseProvider.getCommonDeviceDaoWrapper to Dagger's Factory interface: get()
 * delegates to the static helper, which calls the module method and rejects a null result. The
 * factory keeps no instance, so each get() builds a new wrapper, and reuse of one instance must
 * come from scoping around it.
 */
package com.smart.cloud.live.db.provider;

import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory implements Factory<CommonDeviceDaoWrapper> {
	private final AppDataBaseProvider module;

	public AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory(AppDataBaseProvider module) {
		this.module = module;
	}

	@Override
	public CommonDeviceDaoWrapper get() {
		return getCommonDeviceDaoWrapper(module);
	}

	public static AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory create(AppDataBaseProvider module) {
		return new AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory(module);
	}

	public static CommonDeviceDaoWrapper getCommonDeviceDaoWrapper(AppDataBaseProvider instance) {
		return Preconditions.checkNotNullFromProvides(instance.getCommonDeviceDaoWrapper());
	}

}
