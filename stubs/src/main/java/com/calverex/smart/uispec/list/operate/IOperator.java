// Stand-in for the platform UI kit's operator of a list row (what a row does when used).
package com.calverex.smart.uispec.list.operate;

public interface IOperator<T> {
}
