// Stand-in for the platform cell framework's data that a cell binds.
package com.calverex.smart.archer.api.bean;

public interface IThingBaseData {
}
