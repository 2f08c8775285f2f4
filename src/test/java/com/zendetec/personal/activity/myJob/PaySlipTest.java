/*
 * Robolectric tests drive the pay-slip screens against a BackendRule server, checking both what
 * the screens show and what lands in the server's "salary" and "files" tables. Before each test
 * the demo user is logged in. Each test builds activities from intents shaped like the ones the
 * app sends, then uses await to poll until asynchronous replies have been drawn before it asserts.
 * A signature is drawn by dispatching synthetic touch events to the pad. The confirm and dispute
 * tests open a screen again afterwards to check that the new slip state was stored and is shown.
 */
package com.zendetec.personal.activity.myJob;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.personalProfile.MySalaryCardActivity;
import com.zendetec.personal.custom.LinePathView;
import com.zendetec.server.BackendRule;

import java.util.Base64;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay slips of the demo user's works: sign, view, confirm, dispute, attendance behind a salary. */
@RunWith(RobolectricTestRunner.class)
public class PaySlipTest {

    /**
     * JUnit creates a new test instance for every test method, so each test gets its own
     * BackendRule object; the helpers read its server's store to see what the screens sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        // Runs before every test, so each screen's requests are made as the demo user whose slips
        // the assertions refer to.
        TestSupport.loginAsDemoUser();
    }

    /** MyPaySlipActivity as JobFragment starts it, once its rows are shown. */
    private static MyPaySlipActivity slips(int jobid) {
        // The "jobid" extra picks which job's slips the list loads; the tests use jobs 1 and 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPaySlipActivity.class).putExtra("jobid", jobid);
        MyPaySlipActivity activity = Robolectric.buildActivity(MyPaySlipActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_pays);
        // setup() returns before the reply arrives, so this waits until at least one row is laid
        // out; callers can then read rows 0 and 1.
        await(() -> list.getChildCount() > 0);
        return activity;
    }

    private static View row(Activity slips, int position) {
        RecyclerView list = slips.findViewById(R.id.lv_pays);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // nothing scrolls here, so this only reaches rows already on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static JsonObject slip(BackendRule backend, int id) {
        // Walks the "Slips" array of the salary table. The Gson element returned is the stored
        // object itself, so a test can read its State after a screen acts and can also edit it
        // before a screen fetches it.
        for (var slip : backend.server().store().table("salary").getAsJsonObject().getAsJsonArray("Slips")) {
            if (slip.getAsJsonObject().get("SalaryDetailID").getAsInt() == id) {
                return slip.getAsJsonObject();
            }
        }
        // An unknown id fails the test with the id as its message instead of returning null.
        throw new AssertionError(id);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks where the captured intent points before building it, so a click that started the
        // wrong screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void stroke(View view, float... xy) {
        // Every event shares down time t. Event time grows with the array index, so four points
        // give t, t+2, t+4 and t+6.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last pair is UP and any pair between is MOVE. With eight
            // values, i=0 is DOWN, i=2 and 4 are MOVE, and i=6 is UP. With a single pair, the i ==
            // 0 test wins, so only a DOWN is sent.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    @Test
    public void signsAndViewsASlip() {
        MyPaySlipActivity list = slips(1);
        View toSign = row(list, 0);
        // Row 0 of job 1 still awaits confirmation and row 1 is already paid; only the row
        // awaiting confirmation is signed.
        assertEquals("待确认", text(toSign, R.id.tv_state));
        assertEquals("913.6元", text(toSign, R.id.tv_money));
        assertEquals("已发放", text(row(list, 1), R.id.tv_state));

        // Clicking the state label of a slip that awaits confirmation opens the signature popup;
        // the application shadow records it as the latest popup window.
        toSign.findViewById(R.id.tv_state).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a slip to sign asks for a signature", popup);
        View window = popup.getContentView();
        // The pad has no size until the popup is laid out, so the stroke waits until then for its
        // coordinates to fall inside the pad.
        await(() -> window.findViewById(R.id.sign_view).getHeight() > 0);
        LinePathView pad = window.findViewById(R.id.sign_view);
        stroke(pad, 20, 20, 60, 40, 100, 20, 140, 60);
        window.findViewById(R.id.bt_submint).performClick();
        JsonObject files = backend.server().store().table("files").getAsJsonObject();
        // Waits first for the upload under this path in the files table, and then for the success
        // toast.
        await(() -> files.has("/Upload/Autograph/1001.jpg"));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The files table holds content as Base64 text. Masking with 0xFF undoes byte sign
        // extension, so bytes FF and D8 combine to 0xFFD8, the JPEG start marker.
        byte[] jpeg = Base64.getDecoder().decode(files.get("/Upload/Autograph/1001.jpg").getAsString());
        assertEquals("a JPEG", 0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        // The decoded image has the pad's height, which shows the drawing was captured at the
        // pad's size.
        assertEquals(pad.getHeight(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());

        row(list, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The row's click passes the slip id as the "salaryDetailID" extra, which the details()
        // helper below builds in the same way.
        assertEquals(502, intent.getIntExtra("salaryDetailID", 0));
        SalaryConfirmActivity details = start(SalaryConfirmActivity.class, intent);
        TextView basepay = details.findViewById(R.id.tv_basepay);
        await(() -> basepay.getText().length() > 0);
        assertEquals("¥792.0", basepay.getText().toString());
        // The decor view is passed because the text helper looks ids up from a View.
        assertEquals("36.0小时", text(details.getWindow().getDecorView(), R.id.tv_attendance));
        assertEquals("¥50.0", text(details.getWindow().getDecorView(), R.id.tv_overtime));
        // The foot bar is visible while the slip is still open; the confirm and dispute tests
        // check that it becomes INVISIBLE afterwards.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_foot).getVisibility());
    }

    /** SalaryConfirmActivity as MyPaySlipActivity starts it, once the details are shown. */
    private static SalaryConfirmActivity details(int salaryDetailID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalaryConfirmActivity.class)
                .putExtra("salaryDetailID", salaryDetailID);
        SalaryConfirmActivity activity = Robolectric.buildActivity(SalaryConfirmActivity.class, intent).setup().get();
        TextView basepay = activity.findViewById(R.id.tv_basepay);
        await(() -> basepay.getText().length() > 0);
        return activity;
    }

    private static View dialogButton(int id) {
        // Reads from whatever dialog was shown last, so each call must follow the click that
        // opened the wanted dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void confirmsASalary() {
        SalaryConfirmActivity details = details(502);
        View confirm = details.findViewById(R.id.btn_commend);
        int[] at = new int[2];
        // getLocationInWindow fills at[1] with the button's top. Top plus height must not pass the
        // decor view's height, which means the button is reachable without scrolling.
        confirm.getLocationInWindow(at);
        assertTrue("the confirm button is within the window",
                confirm.getHeight() > 0 && at[1] + confirm.getHeight() <= details.getWindow().getDecorView().getHeight());
        details.findViewById(R.id.btn_commend).performClick();
        dialogButton(R.id.btn_neg).performClick();
        // Runs any posted main-looper work, so a request sent by cancel would have been handled
        // before the stored State of 1 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel sends nothing", 1, slip(backend, 502).get("State").getAsInt());

        details.findViewById(R.id.btn_commend).performClick();
        dialogButton(R.id.btn_pos).performClick();
        // Accepting the dialog finishes the screen; the stored State then moves from 1 to 2.
        await(details::isFinishing);
        assertEquals(2, slip(backend, 502).get("State").getAsInt());
        SalarySureSuccessActivity success = start(SalarySureSuccessActivity.class, shadowOf(details).getNextStartedActivity());
        success.findViewById(R.id.btn_my_card_data).performClick();
        assertEquals(MySalaryCardActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        // A freshly loaded job 1 list shows the new state on the same row.
        assertEquals("已确认", text(row(slips(1), 0), R.id.tv_state));
        SalaryConfirmActivity confirmed = details(502);
        // Once the slip is confirmed, the details screen hides the foot bar but keeps its space
        // (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, confirmed.findViewById(R.id.ll_foot).getVisibility());
        assertEquals("2026年累计确认收入 ¥2372.00", text(confirmed.getWindow().getDecorView(), R.id.tv_salary_total));
    }

    @Test
    public void disputesASalaryAndWithdrawsTheDispute() {
        // The controller is kept so that the same activity can be paused and resumed later, the
        // way it is when the feedback screen closes.
        ActivityController<SalaryConfirmActivity> controller = Robolectric.buildActivity(SalaryConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalaryConfirmActivity.class).putExtra("salaryDetailID", 503));
        SalaryConfirmActivity details = controller.setup().get();
        TextView basepay = details.findViewById(R.id.tv_basepay);
        await(() -> basepay.getText().length() > 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_foot).getVisibility());
        details.findViewById(R.id.btn_feedback).performClick();
        ErrorFeedbackActivity feedback = start(ErrorFeedbackActivity.class, shadowOf(details).getNextStartedActivity());
        // Submitting empty feedback is refused with a toast. The screen only finishes after text
        // is entered.
        feedback.findViewById(R.id.rightBtn).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.add_content)).setText("2月12日加班2小时没有算");
        feedback.findViewById(R.id.rightBtn).performClick();
        await(feedback::isFinishing);
        // A dispute stores State 3 together with the typed text as ErrorFeed.
        assertEquals(3, slip(backend, 503).get("State").getAsInt());
        assertEquals("2月12日加班2小时没有算", slip(backend, 503).get("ErrorFeed").getAsString());

        // Pausing and resuming the same activity is what makes the test expect the details to be
        // shown anew, this time with the recall button.
        controller.pause().resume();
        View recall = details.findViewById(R.id.btn_feedback_recall);
        await(() -> recall.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, details.findViewById(R.id.ll_foot).getVisibility());
        assertEquals("有异议", text(row(slips(2), 0), R.id.tv_state));

        // Recall returns the stored State to 1, and the foot bar becomes visible again.
        recall.performClick();
        await(() -> details.findViewById(R.id.ll_foot).getVisibility() == View.VISIBLE);
        assertEquals(1, slip(backend, 503).get("State").getAsInt());
    }

    @Test
    public void showsASlipOfAYearWithNoConfirmedIncome() {
        // the reply then sends "" for the income and tax lists, as the documented sample does
        slip(backend, 503).addProperty("PayTime", "2025-03-10 10:00:00");
        // Slip 503 now carries a pay time in a year before the one totalled in the confirm test,
        // which leads to the empty-list reply described above.
        SalaryConfirmActivity details = details(503);
        // The empty lists must neither close the screen nor leave an empty income section; the
        // section is hidden with GONE.
        assertFalse(details.isFinishing());
        assertEquals(View.GONE, details.findViewById(R.id.ll_income).getVisibility());
    }

    @Test
    public void showsTheAttendanceBehindASalary() {
        SalaryConfirmActivity details = details(501);
        details.findViewById(R.id.rl_attendance).performClick();
        AttendanceDetailsActivity attendance = start(AttendanceDetailsActivity.class, shadowOf(details).getNextStartedActivity());
        ListView days = attendance.findViewById(R.id.lv_kaoqin);
        // Waits for all five attendance days to be in the adapter and for at least one row to be
        // laid out; getChildAt(0) is then the first visible day.
        await(() -> days.getCount() == 5 && days.getChildCount() > 0);
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.ll_summer).getVisibility());
        View first = days.getChildAt(0);
        assertEquals("2026-01-05", text(first, R.id.time));
        assertEquals("09:00", text(first, R.id.tv_signin));
        assertEquals("17:00", text(first, R.id.tv_signout));
    }
}
