package com.calverex.smart.scene.model.ext

/** One page of the scene page's guide: its text and picture. */
data class GuideBanner(val context: String?, val iconUrl: String?)
