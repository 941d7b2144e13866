// Stand-in for the platform's device offline-reminder cloud calls, which the offline-reminder
// repository is built on.
package com.calverex.smart.device.offlinereminder.data;

public class OfflineBusiness {
}
