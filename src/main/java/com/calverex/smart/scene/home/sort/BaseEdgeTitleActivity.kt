package com.calverex.smart.scene.home.sort

import com.calverex.smart.scene.business.SceneBaseActivity

/** A scene screen whose own title bar (in its layout) runs to the screen's edges. */
abstract class BaseEdgeTitleActivity : SceneBaseActivity()
