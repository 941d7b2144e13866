package com.zenlanex.smart.gzlminiapp.smart_api

import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IUserAdapter

/** The adapters the host app gives the mini-app runtime; set before the first mini-app opens. */
object MiniAppConfig {

    class Config(val themeAdapter: IThemeAdapter, val userAdapter: IUserAdapter)

    lateinit var config: Config
}
