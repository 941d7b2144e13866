package com.calverex.smart.sharedevice.model;

public interface IDeviceInvitationModel {

    /** Resolves an invitation's short-link code; the answer goes to the handler. */
    void resolveShortLinkInfo(String code);
}
