package com.calverex.smart.scene.home.widget.theme

/** Restyles the scene page's bars over a transparent (skinned) background. */
class SceneTransparentTransformer

/** Restyles the status bar of the scene page with the skin's colours. */
class SceneStatusBarTransformer
