package com.smart.sdk.iowner.entity;

/**
 * An owner's house as the intercom activation screen reads it; the owner-house list comes back as
 * HouseDTO, which implements this.
 */
public interface OwnerHouseDTO {

    String getHouseId();

    String getBlockHouseName();
}
