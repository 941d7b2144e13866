/*
 * Builds SceneHomeViewModel from twelve dependencies that the caller passes in, in the
 * constructor's order, and holds no state of its own. The field-injected guide-banner use case is
 * not set here, so a view model made this way needs SceneHomeViewModel_MembersInjector run on it
 * before loadGuideBanner is called.
 */
package com.calverex.smart.scene.home.tab;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.calverex.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.calverex.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.calverex.smart.scene.core.domain.home.LoadIsSceneListEmpty;
import com.calverex.smart.scene.core.domain.home.LoadSceneTabIconMore;
import com.calverex.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.calverex.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.calverex.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase;

/**
 * Made by Dagger for SceneHomeViewModel's constructor; the app's component builds the view model
 * through newInstance.
 */
public final class SceneHomeViewModel_Factory {
  /**
   * Private, so the class cannot be instantiated and serves only as a holder for the static
   * method.
   */
  private SceneHomeViewModel_Factory() {
  }

  public static SceneHomeViewModel newInstance(RefreshNormalListUseCase refreshNormalListUseCase,
      RefreshUnifiedRecommendListUseCase refreshUnifiedRecommendListUseCase,
      RefreshCollectListUseCase refreshCollectListUseCase,
      SwitchDbAutomationUseCase switchDbAutomationUseCase, DeleteDbSceneUseCase deleteDbSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase, LoadSceneTabUseCase loadSceneTabUseCase,
      LoadGuideShownConfig loadGuideShownConfig, WriteGuideShownConfig writeGuideShownConfig,
      LoadIsSceneListEmpty loadIsSceneListEmpty, LoadSceneTabIconMore loadSceneTabIconMore,
      ISceneService sceneService) {
    // The order must match the Kotlin constructor's parameter list; since each parameter has its
    // own type, a mismatch fails to compile.
    return new SceneHomeViewModel(refreshNormalListUseCase, refreshUnifiedRecommendListUseCase, refreshCollectListUseCase, switchDbAutomationUseCase, deleteDbSceneUseCase, loadSceneDetailUseCase, loadSceneTabUseCase, loadGuideShownConfig, writeGuideShownConfig, loadIsSceneListEmpty, loadSceneTabIconMore, sceneService);
  }
}
