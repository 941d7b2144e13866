package com.calverex.smart.uibizcomponents.api;

/** A home UI component that the UI configuration names. */
public interface IUiBizBase {
    String getComponentName();
}
