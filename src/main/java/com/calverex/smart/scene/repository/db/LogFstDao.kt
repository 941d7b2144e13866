package com.calverex.smart.scene.repository.db

import androidx.room.Dao

/**
 * The scene database's log table access; its queries come with the screens that read them.
 */
@Dao
interface LogFstDao
