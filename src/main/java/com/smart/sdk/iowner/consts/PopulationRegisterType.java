/*
 * Registration codes separating permanent residents, 1, from temporary ones, 2.
 */
package com.smart.sdk.iowner.consts;

public interface PopulationRegisterType {

    /**
     * 常住居民
     */
    int RESIDENT = 1;

    /**
     * 临时居民
     */
    int TEMPORARY = 2;

}
