/*
 * Dagger module that supplies the three database wrappers, each built from the context AppHolder
 * returns; with @Singleton, a component holding this module builds each wrapper once and hands
 * that same instance to every later request.
 */
package com.smart.cloud.live.db.provider;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppDataBaseProvider {

    @Provides
    @Singleton
    public MenuDaoWrapper getMenuDaoWrapper() {
        return new MenuDaoWrapper(AppHolder.getContext());
    }

    @Provides
    @Singleton
    public CommonDeviceDaoWrapper getCommonDeviceDaoWrapper() {
        return new CommonDeviceDaoWrapper(AppHolder.getContext());
    }

    @Provides
    @Singleton
    public MiyaDeviceUseWrapper getMiyaDeviceUseWrapper() {
        return new MiyaDeviceUseWrapper(AppHolder.getContext());
    }
}
