package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.model.action.SceneAction

fun List<SceneAction>?.getCanExecuteActionNum(): Int = canExecuteActionNum
