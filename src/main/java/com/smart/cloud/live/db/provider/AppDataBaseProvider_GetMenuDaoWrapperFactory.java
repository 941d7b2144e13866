/*
 * Wraps AppDataBaseProvider.getMenuDaoWrapper as a Dagger Factory: get() and the static helper
 * both call the module method afresh, then pass the result through checkNotNullFromProvides, which
 * throws if the method returned null.
 */
package com.smart.cloud.live.db.provider;

import com.smart.cloud.live.db.dao.MenuDaoWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDataBaseProvider_GetMenuDaoWrapperFactory implements Factory<MenuDaoWrapper> {
	private final AppDataBaseProvider module;

	public AppDataBaseProvider_GetMenuDaoWrapperFactory(AppDataBaseProvider module) {
		this.module = module;
	}

	@Override
	public MenuDaoWrapper get() {
		return getMenuDaoWrapper(module);
	}

	public static AppDataBaseProvider_GetMenuDaoWrapperFactory create(AppDataBaseProvider module) {
		return new AppDataBaseProvider_GetMenuDaoWrapperFactory(module);
	}

	public static MenuDaoWrapper getMenuDaoWrapper(AppDataBaseProvider instance) {
		return Preconditions.checkNotNullFromProvides(instance.getMenuDaoWrapper());
	}
}
