package com.calverex.smart.scene.construct.widget

import com.calverex.stencil.base.activity.PadStyleAdapter

/** The scene pages' pad style: the stencil's default layout. */
class DefaultPadStyleAdapter : PadStyleAdapter
