package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.core.domain.DeleteSceneUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase
import com.calverex.smart.scene.core.domain.device.InitDevGroupBuilderUseCase
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.core.domain.device.ValidateSceneWithoutGatewayUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneChangeUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailFromNetUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSupportAction
import com.calverex.smart.scene.core.domain.edit.NameUpdateEventUserCase
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveConditionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveStatusConditionUseCase
import com.calverex.smart.scene.core.domain.edit.ResetEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.SortActionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneEffectScopeUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.core.domain.home.DeleteDbSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import javax.inject.Inject

/**
 * The detail page of a scene without a gateway (its devices run it as a group): it is handed the
 * group builder, its own check and the cloud and local copies of the scene besides what the usual
 * detail page gets, and otherwise edits, saves and deletes the scene the same way.
 */
class WithoutGatewaySceneDetailViewModel @Inject constructor(
    loadEditSceneUseCase: LoadEditSceneUseCase,
    loadEditStatusConditionsUseCase: LoadEditStatusConditionsUseCase,
    updateEditSceneUseCase: UpdateEditSceneUseCase,
    clearEditSceneUseCase: ClearEditSceneUseCase,
    resetEditStatusConditionsUseCase: ResetEditStatusConditionsUseCase,
    loadSceneDetailUseCase: LoadSceneDetailUseCase,
    nameUpdateEventUserCase: NameUpdateEventUserCase,
    loadConditionAllUseCase: LoadConditionAllUseCase,
    saveEditSceneUseCase: SaveEditSceneUseCase,
    deleteSceneUseCase: DeleteSceneUseCase,
    loadSimpleSceneUseCase: LoadSimpleSceneUseCase,
    updateEditConditionUseCase: UpdateEditConditionUseCase,
    loadConditionItemUseCase: LoadConditionItemUseCase,
    updateSceneExtConditionUseCase: UpdateSceneExtConditionUseCase,
    updateSceneEffectScopeUseCase: UpdateSceneEffectScopeUseCase,
    generateIconStyleUseCase: GenerateIconStyleUseCase,
    switchAutomationUseCase: SwitchAutomationUseCase,
    removeStatusConditionUseCase: RemoveStatusConditionUseCase,
    removeConditionUseCase: RemoveConditionUseCase,
    removeActionUseCase: RemoveActionUseCase,
    sortActionsUseCase: SortActionsUseCase,
    loadSceneChangeUseCase: LoadSceneChangeUseCase,
    loadIconStyleUseCase: LoadIconStyleUseCase,
    validateSceneUseCase: ValidateSceneUseCase,
    initDevGroupBuilderUseCase: InitDevGroupBuilderUseCase,
    validateSceneWithoutGatewayUseCase: ValidateSceneWithoutGatewayUseCase,
    loadSupportAction: LoadSupportAction,
    loadSceneDetailFromNetUseCase: LoadSceneDetailFromNetUseCase,
    deleteDbSceneUseCase: DeleteDbSceneUseCase,
    getEditSceneUseCase: GetEditSceneUseCase,
    refreshSecuritySwitchUseCase: RefreshSecuritySwitchUseCase,
    loadSecuritySwitchUseCase: LoadSecuritySwitchUseCase,
) : NormalSceneDetailViewModel(
    loadEditSceneUseCase, loadEditStatusConditionsUseCase, updateEditSceneUseCase, clearEditSceneUseCase, resetEditStatusConditionsUseCase, loadSceneDetailUseCase, nameUpdateEventUserCase, loadConditionAllUseCase, saveEditSceneUseCase, deleteSceneUseCase, loadSimpleSceneUseCase, updateEditConditionUseCase, loadConditionItemUseCase, updateSceneExtConditionUseCase, updateSceneEffectScopeUseCase, generateIconStyleUseCase, switchAutomationUseCase, removeStatusConditionUseCase, removeConditionUseCase, removeActionUseCase, sortActionsUseCase, loadSceneChangeUseCase, loadIconStyleUseCase, validateSceneUseCase, loadSupportAction, getEditSceneUseCase, refreshSecuritySwitchUseCase, loadSecuritySwitchUseCase,
)
