/*
 * Drives the offer dialog and the message list, then reads each answer back from the server store
 * by message id. One answer overload clicks a row button and agrees in the follow-up dialog; the
 * other returns a message's IsConfirm value.
 */
package com.zendetec.personal;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetec.personal.activity.msg.MsgListActivity;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.server.BackendRule;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The recruitment notices on the job feed tab: MainActivity shows the demo user's unanswered
 * offers (jobs 1 and 2) in a dialog, where each is confirmed or given up.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitNoticeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        TestSupport.loginAsDemoUser();
    }

    /**
     * Scans user 1001's messages for the id and returns IsConfirm as text; an unknown id fails the
     * test with the id as the message.
     */
    private String answer(String id) {
        for (JsonElement m : backend.server().store().table("messages").getAsJsonObject()
                .getAsJsonObject("users").getAsJsonArray("1001")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("UserMsgID").getAsString().equals(id)) {
                return message.get("IsConfirm").getAsString();
            }
        }
        throw new AssertionError(id);
    }

    /** Clicks the row's button and agrees in the dialog that asks again. */
    private static void answer(ListView list, int row, int button) {
        // Builds a fresh view for the row index and clicks its button, so the list never needs to
        // be laid out.
        list.getAdapter().getView(row, null, list).findViewById(button).performClick();
        // Takes the most recent dialog to be the follow-up question; anything other than an
        // androidx AlertDialog fails the cast.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmingAnOfferOpensItsWorkNotesAndGivingUpClosesTheNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A one-element array lets the lambda record the dialog, because captured locals must be
        // effectively final.
        Dialog[] notice = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The notice is told apart from other shown dialogs by its dialog_listview.
                if (d.isShowing() && d.findViewById(R.id.dialog_listview) != null) {
                    notice[0] = d;
                }
            }
            return notice[0] != null;
        });
        ListView offers = notice[0].findViewById(R.id.dialog_listview);
        await(() -> offers.getAdapter().getCount() == 2);

        // Row 1 is offer 5003, for job 1 and requirement 11; confirming it removes the row and
        // opens its work notes.
        answer(offers, 1, R.id.bt_sure);
        await(() -> offers.getAdapter().getCount() == 1);
        assertEquals("1", answer("5003"));
        Intent note = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWorkNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(1, note.getIntExtra("jobid", 0));
        assertEquals(11, note.getIntExtra("requirementid", 0));
        assertEquals("5003", note.getStringExtra("UserMsgID"));

        // Giving up the last offer empties the list, which closes the notice and starts no
        // activity.
        answer(offers, 0, R.id.bt_cancle);
        await(() -> !notice[0].isShowing());
        assertEquals("0", answer("5004"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // 已放弃的通知不能再确认
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)
                .putExtra("id", 4).putExtra("name", "录用通知");
        // Message list 4 shows both offers again, with the given-up offer 5004 at row 0.
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.lv_msg);
        await(() -> rows.getAdapter().getCount() == 2);
        answer(rows, 0, R.id.bt_sure);
        // The toast is the only effect, and 5004's IsConfirm stays "0".
        await(() -> "该通知已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", answer("5004"));
    }
}
