/*
 * Picks the handler for an event message by its event type alone, ignoring device, params and sync
 * mode. Fourteen events have their own postman type. The other ten share the generic CommonEvent.
 * The when has no else branch, so a new ThingCameraEvent entry will not compile until it is mapped
 * here.
 */
package com.calverex.smart.camera.skt.impl

import com.calverex.smart.camera.skt.api.ThingCameraEvent
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.impl.handle.BasePostMan
import com.calverex.smart.camera.skt.impl.handle.CommonEvent
import com.calverex.smart.camera.skt.impl.handle.ConnectEvent
import com.calverex.smart.camera.skt.impl.handle.DeletePlaybackEvent
import com.calverex.smart.camera.skt.impl.handle.MuteEvent
import com.calverex.smart.camera.skt.impl.handle.PlaybackSpeedEvent
import com.calverex.smart.camera.skt.impl.handle.PreviewEvent
import com.calverex.smart.camera.skt.impl.handle.QueryDaysWithDataEvent
import com.calverex.smart.camera.skt.impl.handle.QueryTimeSliceDataOfDayEvent
import com.calverex.smart.camera.skt.impl.handle.SetSpeakerEvent
import com.calverex.smart.camera.skt.impl.handle.SetVideoClarityEvent
import com.calverex.smart.camera.skt.impl.handle.SnapshotEvent
import com.calverex.smart.camera.skt.impl.handle.StartDownloadPlayBackEvent
import com.calverex.smart.camera.skt.impl.handle.StartPlayBackEvent
import com.calverex.smart.camera.skt.impl.handle.StartRecordEvent
import com.calverex.smart.camera.skt.impl.handle.StopRecordEvent

/**
 * Finds the postman that handles an event; null when none does.
 */
object PostManFactory {

    /**
     * Every call builds a new postman, so no postman instance is shared between messages.
     */
    fun getPostman(msg: EventMsg): BasePostMan? = when (msg.event) {
        ThingCameraEvent.CONNECT -> ConnectEvent()
        ThingCameraEvent.START_PREVIEW -> PreviewEvent()
        ThingCameraEvent.START_PLAYBACK -> StartPlayBackEvent()
        ThingCameraEvent.MUTE -> MuteEvent()
        ThingCameraEvent.SET_SPEAKER -> SetSpeakerEvent()
        ThingCameraEvent.SET_VIDEO_CLARITY -> SetVideoClarityEvent()
        ThingCameraEvent.PLAYBACK_SPEED -> PlaybackSpeedEvent()
        ThingCameraEvent.SNAPSHOT -> SnapshotEvent()
        ThingCameraEvent.START_RECORD -> StartRecordEvent()
        ThingCameraEvent.STOP_RECORD -> StopRecordEvent()
        ThingCameraEvent.QUERY_DAYS_WITH_DATA -> QueryDaysWithDataEvent()
        ThingCameraEvent.QUERY_TIME_SLICE_DATA_OF_DAY -> QueryTimeSliceDataOfDayEvent()
        ThingCameraEvent.DELETE_PLAYBACK -> DeletePlaybackEvent()
        ThingCameraEvent.START_DOWNLOAD_PLAYBACK -> StartDownloadPlayBackEvent()
        // These ten disconnect, stop, pause, resume and talk events need no dedicated handling and
        // share one generic postman.
        ThingCameraEvent.DISCONNECT, ThingCameraEvent.STOP_PREVIEW, ThingCameraEvent.PAUSE_PLAYBACK,
        ThingCameraEvent.RESUME_PLAYBACK, ThingCameraEvent.STOP_PLAYBACK, ThingCameraEvent.START_TALK,
        ThingCameraEvent.STOP_TALK, ThingCameraEvent.PAUSE_DOWNLOAD_PLAYBACK,
        ThingCameraEvent.RESUME_DOWNLOAD_PLAYBACK, ThingCameraEvent.STOP_DOWNLOAD_PLAYBACK -> CommonEvent()
    }
}
