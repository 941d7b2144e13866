/*
 * Checks three dialogs, each opened over a bare Robolectric Activity. An InputDialog cuts its
 * preset text to a length limit, a ConfirmDialog calls its positive listener and then closes, and
 * a ScrollSelectDialog reports the row that settles in the middle of its picker. The listeners
 * write into local lists or a one-slot array, and the assertions then read them.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.cloud.live.base.R;

import com.smart.cloud.live.widget.scrollview.ScrollPickerView;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void inputDialogHandsTheTypedTextCutToItsLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> given = new ArrayList<>();
        // setEdtLength(5) is set before setEdtMsg, and the field then holds only the first five
        // characters of "Living room", which is "Livin".
        InputDialog dialog = new InputDialog.Builder(activity)
                .setTitleMsg("Name")
                .setEdtLength(5)
                .setEdtMsg("Living room")
                .setPositiveButton("OK", (d, text) -> given.add(text))
                .show();
        EditText edit = dialog.findViewById(R.id.edt_content);
        assertEquals("Livin", edit.getText().toString());
        // The positive listener gets the field's current text, so it receives the cut value and
        // not the one passed to setEdtMsg.
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(List.of("Livin"), given);
        // Without a negative label only the positive button stands.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
    }

    @Test
    public void confirmDialogRunsItsButtonAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // The negative button gets a null listener; only the positive path is tested here.
        ConfirmDialog dialog = ConfirmDialog.newBuilder(activity)
                .setTitleMsg("Delete")
                .setMessage("Delete this room?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", (d, which) -> clicks.add(which))
                .show();
        assertTrue(dialog.isShowing());
        assertEquals("Delete this room?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        // The listener's which argument is the platform's BUTTON_POSITIVE constant.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        // The dialog has closed by the time performClick returns.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollPickerSelectsTheTappedRowOnceItSettlesInTheMiddle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SelectEntity> rooms = List.of(new SelectEntity(1, "Hall"), new SelectEntity(2, "Kitchen"),
                new SelectEntity(3, "Study"), new SelectEntity(4, "Garden"));
        // A lambda cannot assign a local variable, but it can fill a slot of an array the local
        // points to.
        SelectEntity[] picked = new SelectEntity[1];
        // The scrolled listener receives the row view in the middle, and the cast recovers the
        // SelectEntity stored as that view's tag.
        ScrollPickerAdapter<SelectEntity> adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(activity)
                .setDataList(rooms)
                .setOnScrolledListener(v -> picked[0] = (SelectEntity) v.getTag())
                .setItemViewProvider(new MessageItemViewProvider())
                .build();
        List<String> confirmed = new ArrayList<>();
        ScrollSelectDialog dialog = new ScrollSelectDialog.Builder(activity)
                .setAdapter(adapter)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (d, which) -> confirmed.add(picked[0].getName()))
                .showInBottom();
        ScrollPickerView picker = dialog.getScrollView();
        // Idling lets the picker create its view holders before one is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();

        // Adapter position 4 is expected to be Study, which is index 2 in rooms, so the picker's
        // positions run two ahead of the data list.
        View study = picker.findViewHolderForAdapterPosition(4).itemView;
        study.performClick();
        // Two seconds of main-looper time let the scroll that centres the tapped row finish, and
        // only then is picked[0] set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Study", picked[0].getName());

        // This dialog uses btn_positive, not tv_positive; confirming reads picked[0], so it has to
        // come after the scroll has settled.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("Study"), confirmed);
    }
}
