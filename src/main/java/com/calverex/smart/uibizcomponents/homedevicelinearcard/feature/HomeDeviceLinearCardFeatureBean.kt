package com.calverex.smart.uibizcomponents.homedevicelinearcard.feature

import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceCardFeatureBean

/** The linear (large) device card's features in the UI configuration. */
class HomeDeviceLinearCardFeatureBean : HomeDeviceCardFeatureBean()
