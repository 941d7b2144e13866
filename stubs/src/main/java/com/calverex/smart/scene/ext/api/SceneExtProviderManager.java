// Stand-in for the platform's scene extension providers: a host may set a family provider whose
// home the scene module then uses; none is set by default.
package com.calverex.smart.scene.ext.api;

public final class SceneExtProviderManager {
    private static final SceneExtProviderManager INSTANCE = new SceneExtProviderManager();

    private ISceneFamilyProvider sceneFamilyProvider;

    public interface ISceneFamilyProvider {
        long getCurrentHomeId();
    }

    public static SceneExtProviderManager getInstance() {
        return INSTANCE;
    }

    public ISceneFamilyProvider getSceneFamilyProvider() {
        return sceneFamilyProvider;
    }

    public void setSceneFamilyProvider(ISceneFamilyProvider provider) {
        sceneFamilyProvider = provider;
    }
}
