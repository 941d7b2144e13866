package com.calverex.smart.home.adv.api.interf

/** The whole-house data kept on the phone. */
interface IWHCacheRepository
