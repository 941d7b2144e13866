package com.calverex.smart.scene.model.ext

/** The scene page's guide banners. */
data class BannerList(val bannerLeadList: List<GuideBanner>?)
