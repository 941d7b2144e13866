package com.calverex.smart.scene.home.optimize

import com.calverex.stencil.base.fragment.BaseFragment

/** A scene list page, reported to analytics under its page name. */
abstract class BusinessTrackFragment : BaseFragment()
