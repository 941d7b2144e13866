/*
 * Fills the five observer fields of a MainActivityV2 from Dagger providers. The constructor, or
 * the static create, stores one Provider per observer. injectMembers then asks each provider for a
 * value and writes it to the matching field through a static per-field setter, always in the same
 * order. The setters assign the activity's fields directly, so any one of them can also set a
 * single field without touching the others.
 */
package com.smart.cloud.live.mainv2;

import com.smart.cloud.live.mainv2.observer.ShortcutObserver;
import com.smart.cloud.live.mainv2.observer.UniAppUpdateObserver;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.cloud.live.push.TuyaPushEventObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityV2_MembersInjector implements MembersInjector<MainActivityV2> {
    /**
     * There is one provider per injected field. Whether get() returns a fresh observer or a shared
     * one depends on how that provider was bound, not on this class.
     */
    private final Provider<TuyaPushEventObserver> mTuyaPushObserverProvider;

    private final Provider<CheckUpdateObserver> mCheckUpdateObserverProvider;

    private final Provider<ShortcutObserver> mShortcutObserverProvider;

    private final Provider<UniAppUpdateObserver> mUniAppUpdateObserverProvider;

    private final Provider<ShakeObserver> mShakeObserverProvider;

    /**
     * The providers are only stored here and are not called; nothing is resolved until
     * injectMembers runs.
     */
    public MainActivityV2_MembersInjector(
            Provider<TuyaPushEventObserver> mTuyaPushObserverProvider,
            Provider<CheckUpdateObserver> mCheckUpdateObserverProvider,
            Provider<ShortcutObserver> mShortcutObserverProvider,
            Provider<UniAppUpdateObserver> mUniAppUpdateObserverProvider,
            Provider<ShakeObserver> mShakeObserverProvider) {
        this.mTuyaPushObserverProvider = mTuyaPushObserverProvider;
        this.mCheckUpdateObserverProvider = mCheckUpdateObserverProvider;
        this.mShortcutObserverProvider = mShortcutObserverProvider;
        this.mUniAppUpdateObserverProvider = mUniAppUpdateObserverProvider;
        this.mShakeObserverProvider = mShakeObserverProvider;
    }

    public static MembersInjector<MainActivityV2> create(
            Provider<TuyaPushEventObserver> mTuyaPushObserverProvider,
            Provider<CheckUpdateObserver> mCheckUpdateObserverProvider,
            Provider<ShortcutObserver> mShortcutObserverProvider,
            Provider<UniAppUpdateObserver> mUniAppUpdateObserverProvider,
            Provider<ShakeObserver> mShakeObserverProvider) {
        return new MainActivityV2_MembersInjector(mTuyaPushObserverProvider, mCheckUpdateObserverProvider, mShortcutObserverProvider, mUniAppUpdateObserverProvider, mShakeObserverProvider);
    }

    @Override
    public void injectMembers(MainActivityV2 instance) {
        // Each provider is called at injection time, so every injectMembers call fetches values
        // anew. If a provider throws, the fields later in this order stay unset.
        injectMTuyaPushObserver(instance, mTuyaPushObserverProvider.get());
        injectMCheckUpdateObserver(instance, mCheckUpdateObserverProvider.get());
        injectMShortcutObserver(instance, mShortcutObserverProvider.get());
        injectMUniAppUpdateObserver(instance, mUniAppUpdateObserverProvider.get());
        injectMShakeObserver(instance, mShakeObserverProvider.get());
    }

    /**
     * The value goes straight into the activity's field with no null check, so a null observer is
     * stored as it is.
     */
    public static void injectMTuyaPushObserver(MainActivityV2 instance,
            TuyaPushEventObserver mTuyaPushObserver) {
        instance.mTuyaPushObserver = mTuyaPushObserver;
    }

    public static void injectMCheckUpdateObserver(MainActivityV2 instance,
            CheckUpdateObserver mCheckUpdateObserver) {
        instance.mCheckUpdateObserver = mCheckUpdateObserver;
    }

    public static void injectMShortcutObserver(MainActivityV2 instance,
            ShortcutObserver mShortcutObserver) {
        instance.mShortcutObserver = mShortcutObserver;
    }

    public static void injectMUniAppUpdateObserver(MainActivityV2 instance,
            UniAppUpdateObserver mUniAppUpdateObserver) {
        instance.mUniAppUpdateObserver = mUniAppUpdateObserver;
    }

    public static void injectMShakeObserver(MainActivityV2 instance, ShakeObserver mShakeObserver) {
        instance.mShakeObserver = mShakeObserver;
    }
}
