package com.calverex.smart.scene.repository.api

/**
 * The home's scene settings kept in the scene database (location, temperature and wind units).
 */
interface FamilySettingRepository
