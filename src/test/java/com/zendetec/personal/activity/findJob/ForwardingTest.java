/*
 * Checks a campus agent's forwarding records and a new screenshot upload against the backend.
 * ForwardListActivity is expected to list two months. Opening January shows its amount and a
 * rejected screenshot with its status dialog. The upload screen then refuses an empty submit and
 * accepts a faked SelectPictureActivity result. The test confirms that the stored file matches the
 * sent bytes in size. A fresh list must then show the current month first.
 */
package com.zendetec.personal.activity.findJob;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A campus agent's forwarding records by month, and a screenshot uploaded that then shows in them. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Called again on each await, because rows bound before the data arrived are stale. The
     * 1600-pixel height leaves room for every row to get a view holder.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /**
     * Reads one TextView of the row at that position. It needs a prior layout pass, or the view
     * holder is null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void monthsRecordsAndAnUploadedScreenshotInThem() throws Exception {
        loginAsDemoUser();
        ForwardListActivity list = Robolectric.buildActivity(ForwardListActivity.class).setup().get();
        // Position 1 is January 2026, one screenshot in it approved.
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        RecyclerView months = rows(list);
        assertEquals("2026-01", text(months, 1, R.id.tv_month));
        assertEquals("1张审核通过", text(months, 1, R.id.tv_result));
        months.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent january = shadowOf(list).getNextStartedActivity();
        ForwardMonthActivity month = Robolectric.buildActivity(ForwardMonthActivity.class, january).setup().get();
        await(() -> rows(month).getAdapter().getItemCount() == 2);
        // January's total, then its first row, whose picture dialog reports it as not approved.
        assertEquals("¥ 5.0", ((TextView) month.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("截图看不清转发时间", text(rows(month), 0, R.id.tv_name));
        rows(month).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.open_pic).performClick();
        Dialog picture = ShadowDialog.getLatestDialog();
        assertEquals("审核状态：审核未通过", ((TextView) picture.findViewById(R.id.tv_status)).getText().toString());

        // rightBtn on the list opens the upload screen.
        list.findViewById(R.id.rightBtn).performClick();
        Intent toUpload = shadowOf(list).getNextStartedActivity();
        UploadForwardPicActivity upload = Robolectric.buildActivity(UploadForwardPicActivity.class, toUpload).setup().get();
        await(() -> ((TextView) upload.findViewById(R.id.content)).getText().toString().startsWith("1.将职位海报转发到朋友圈"));
        // Submitting before a picture is chosen is refused at once with a toast.
        upload.findViewById(R.id.bt_submint).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.bt_chage_image).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        File screenshot = new File(upload.getCacheDir(), "screenshot.png");
        // The path is relative to the working directory and points at the stub server's seed
        // poster, used here as screenshot bytes.
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/seed/files/Upload/Poster/1.png"));
        Files.write(screenshot.toPath(), bytes);
        // Passes back the filePath extra that SelectPictureActivity returns, on the intent that
        // started it.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", screenshot.getAbsolutePath()));
        upload.findViewById(R.id.bt_submint).performClick();
        await(() -> shadowOf(upload).peekNextStartedActivity() != null);
        Intent result = shadowOf(upload).getNextStartedActivity();
        assertEquals(UploadForwardResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("result", false));

        UploadForwardResultActivity done = Robolectric.buildActivity(UploadForwardResultActivity.class, result).setup().get();
        assertEquals("上传成功，请等待审核", ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
        JsonArray forwards = backend.server().store().table("forwards").getAsJsonArray();
        JsonObject uploaded = forwards.get(forwards.size() - 1).getAsJsonObject();
        // Drops the scheme and host, so the rest of the picture URL is the key of the files table.
        // The table stores each file Base64-encoded.
        String path = uploaded.get("PictureUrl").getAsString().replaceFirst("^http://[^/]+", "");
        assertEquals(bytes.length, java.util.Base64.getDecoder().decode(
                backend.server().store().table("files").getAsJsonObject().get(path).getAsString()).length);

        ForwardListActivity again = Robolectric.buildActivity(ForwardListActivity.class).setup().get();
        await(() -> rows(again).getAdapter().getItemCount() == 3);
        // The new upload falls in the current month, which now sorts first with none approved.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(rows(again), 0, R.id.tv_month));
        assertEquals("0张审核通过", text(rows(again), 0, R.id.tv_result));

        done.findViewById(R.id.bt_ok).performClick();
        Intent main = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
