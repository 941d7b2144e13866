// Stand-in for the platform cell framework: the view and screen-lifecycle calls that a container
// hands each cell (IArcherCell); all but the view ones do nothing by default.
package com.calverex.smart.archer.api.cell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.smart.archer.api.bean.IThingBaseData;

public interface IArcherCellCallbacks {
    default View onCreateView(ViewGroup parent) {
        return null;
    }

    default IThingBaseData onBindView(View view) {
        return null;
    }

    default void onCreate(Context context) {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    default void onSaveInstanceState(Bundle outState) {
    }

    default void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
