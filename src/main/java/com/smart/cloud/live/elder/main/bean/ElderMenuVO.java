/*
 * Each tile works out its target activity class and icon drawable once, in the constructor, from
 * its server id. The getters then give those values to the row binding and to the click handler.
 * An id outside the four handled cases leaves activity null and iconId 0. Nothing here assigns
 * extras, so getExtras returns null.
 */
package com.smart.cloud.live.elder.main.bean;

import android.app.Activity;
import android.os.Bundle;

import com.smart.cloud.live.R;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorActivity;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorQrCodeActivity;
import com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity;
import com.smart.cloud.live.property.view.ContactPropertyActivity;

/**
 * A tile of the elder home menu: the server menu id (34 contact property, 31 repairs, 25 open
 * door, 101 door QR code) picks the elder screen it opens and its icon.
 */
public class ElderMenuVO {
    private final int id;
    private final String name;
    private Class<? extends Activity> activity;
    private Bundle extras;
    private int iconId;

    public ElderMenuVO(int id, String name) {
        this.id = id;
        this.name = name;
        // Example: new ElderMenuVO(25, name) stores ElderOpenDoorActivity and icon_home_open_door.
        // new ElderMenuVO(7, name) falls to default and keeps activity null and iconId 0, so
        // callers must cope with a tile that has no screen.
        switch (id) {
            case 34:
                activity = ContactPropertyActivity.class;
                iconId = R.drawable.icon_home_contact_property;
                break;
            case 31:
                activity = ElderRepairsRegisterActivity.class;
                iconId = R.drawable.icon_home_repair;
                break;
            case 25:
                activity = ElderOpenDoorActivity.class;
                iconId = R.drawable.icon_home_open_door;
                break;
            case 101:
                activity = ElderOpenDoorQrCodeActivity.class;
                iconId = R.drawable.icon_home_share_qr_code;
                break;
            default:
                break;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Activity> getActivity() {
        return activity;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getIconId() {
        return iconId;
    }
}
