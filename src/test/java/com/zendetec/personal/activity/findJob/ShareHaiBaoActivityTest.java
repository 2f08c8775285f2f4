/*
 * Tests the recruitment poster screen with the demo user logged in. open() builds the same extras
 * that the job details screen passes: job 1, its name, and the poster list parsed from the
 * backend's seeded job, so poster ids agree on both sides. Sharing opens a popup showing a wording
 * that a refresh button replaces. The share button copies the shown wording to the clipboard and
 * leads the backend to store a share record holding the user, poster and wording ids. Saving first
 * asks through a dialog and requests write storage, and once that permission is granted it ends in
 * a success toast.
 */
package com.zendetec.personal.activity.findJob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.JobDetailBean;
import com.zendetec.server.BackendRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recruitment posters: shared with a wording copied to the clipboard (the share recorded), and saved. */
@RunWith(RobolectricTestRunner.class)
public class ShareHaiBaoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The poster screen as JobDetailsActivity opens it for job 1. */
    private ShareHaiBaoActivity open() throws Exception {
        TestSupport.loginAsDemoUser();
        // The posters come from the first seeded job's "pictureAnnounces". Gson turns them into
        // the parcelable DTO list that the Bundle can carry.
        JsonObject job = backend.server().store().table("jobs").getAsJsonArray().get(0).getAsJsonObject();
        ArrayList<JobDetailBean.PictureAnnouncesDTO> posters = new Gson().fromJson(job.get("pictureAnnounces"),
                new TypeToken<ArrayList<JobDetailBean.PictureAnnouncesDTO>>() { }.getType());
        Bundle bundle = new Bundle();
        bundle.putInt("jobid", 1);
        bundle.putString("jobName", "家乐福收银员");
        bundle.putParcelableArrayList("haibao", posters);
        ShareHaiBaoActivity activity = Robolectric.buildActivity(ShareHaiBaoActivity.class, new Intent().putExtras(bundle)).setup().get();
        // Waits for two things: the wordings to arrive and the first poster image to report
        // isLoadSuccess. Both tests press buttons only after this.
        TestSupport.await(() -> activity.getAnnounces() != null && activity.getHaibaos().get(0).isLoadSuccess);
        return activity;
    }

    @Test
    public void sharesAPosterWithItsWordingAndRecordsTheShare() throws Exception {
        ShareHaiBaoActivity activity = open();
        activity.findViewById(R.id.wechat).performClick();
        // The share view is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView wording = popup.getContentView().findViewById(R.id.tv_recruitAnnounce);
        assertEquals("家乐福招收银员啦！周末班22元/时，月底准时结算，想赚零花钱的同学快来报名～", wording.getText().toString());
        // The refresh button replaces the wording with the next one; its id, 2, is what the share
        // record stores below.
        popup.getContentView().findViewById(R.id.refush).performClick();
        assertEquals("浦东家乐福收银岗位，时间灵活，新人有带教，报名就在这里！", wording.getText().toString());

        popup.getContentView().findViewById(R.id.share).performClick();
        // Sharing finishes asynchronously, so the test waits for the completion toast before
        // reading the clipboard and the store.
        TestSupport.await(() -> "分享完成".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the wording shown after the refresh, not the first one.
        assertEquals(wording.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The record is stored under key "1" in share_records and holds user 1001, poster 1 and
        // wording 2.
        JsonObject record = backend.server().store().table("share_records").getAsJsonObject().getAsJsonObject("1");
        assertEquals(1001, record.get("UserID").getAsInt());
        assertEquals(1, record.get("PictureAnnounceId").getAsInt());
        assertEquals(2, record.get("WordAnnounceId").getAsInt());
    }

    @Test
    public void savesAPosterOnceStorageIsAllowed() throws Exception {
        ShareHaiBaoActivity activity = open();
        activity.findViewById(R.id.save).performClick();
        // Without the permission, save first shows an AlertDialog; accepting it and idling the
        // looper leads to a runtime request for write storage and nothing else.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With the permission granted, a second click saves; the test waits for any toast because
        // saving does not finish within the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
