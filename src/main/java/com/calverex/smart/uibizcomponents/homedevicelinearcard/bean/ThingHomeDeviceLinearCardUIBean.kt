package com.calverex.smart.uibizcomponents.homedevicelinearcard.bean

import com.calverex.smart.uibizcomponents.home.devicecard.bean.ThingHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.homedevicelinearcard.ILargeDeviceCardDescriber

/** A large device card's state: a card's, with its functions and recommended scene. */
class ThingHomeDeviceLinearCardUIBean(describer: ILargeDeviceCardDescriber) : ThingHomeDeviceCardUIBean(describer)
