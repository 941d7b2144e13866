package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.cloud.live.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void inputDialogHandsTheTypedTextCutToItsLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> given = new ArrayList<>();
        InputDialog dialog = new InputDialog.Builder(activity)
                .setTitleMsg("Name")
                .setEdtLength(5)
                .setEdtMsg("Living room")
                .setPositiveButton("OK", (d, text) -> given.add(text))
                .show();
        EditText edit = dialog.findViewById(R.id.edt_content);
        assertEquals("Livin", edit.getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(List.of("Livin"), given);
        // Without a negative label only the positive button stands.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
    }

    @Test
    public void confirmDialogRunsItsButtonAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        ConfirmDialog dialog = ConfirmDialog.newBuilder(activity)
                .setTitleMsg("Delete")
                .setMessage("Delete this room?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", (d, which) -> clicks.add(which))
                .show();
        assertTrue(dialog.isShowing());
        assertEquals("Delete this room?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        assertFalse(dialog.isShowing());
    }
}
