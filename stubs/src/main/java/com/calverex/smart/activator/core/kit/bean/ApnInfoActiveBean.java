// Stands in for the pairing SDK's APN settings of a 4G gateway.
package com.calverex.smart.activator.core.kit.bean;

import java.io.Serializable;

public class ApnInfoActiveBean implements Serializable {
}
