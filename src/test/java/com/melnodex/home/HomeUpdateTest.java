/*
 * Runs the update path from the start of the app through to the download. A text file sent with
 * the apk media type is uploaded, and its path is stored on the test server as version 1.1.
 * Launching the app shows the update dialog; tapping it starts DownloadService with the file's
 * full path. The service is then run by hand, and the test waits for the failure toast, then
 * checks that the saved file is gone and that no activity was started to install it.
 */
package com.melnodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.base.utils.lgi.DownloadService;
import com.melnodex.module.upload.MediaEntity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.Server;

/**
 * The update check at start: a newer configure/getAppVersion shows the update dialog, and
 * DownloadService fetches the file from the server; a file that is not a signed apk of this app is
 * refused and deleted, and nothing is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void newerVersionIsDownloadedAndAnUnsignedFileIsRefused() throws Exception {
        // The body is plain text sent as an apk, so the download succeeds but the file cannot pass
        // the package check.
        MediaEntity upload = ApiClient.getUpLoadFileApi().uploadFile(new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", "app")
                .addFormDataPart("file", "crew.apk", RequestBody.create(
                        MediaType.parse("application/vnd.android.package-archive"), "not an apk of this app"))
                .build()).blockingFirst();
        JsonObject version = new JsonObject();
        version.addProperty("number", "1.1");
        // The stored url is the short path, while the service is expected to get the full path, as
        // the check on the intent's url extra shows.
        version.addProperty("url", upload.getSufPath());
        version.addProperty("content", "新版本");
        JsonObject versions = new JsonObject();
        versions.add("1", version);
        // The dialog appearing below requires version 1.1 to count as newer than the running app.
        Server.putData("appVersion", versions);

        MainActivity main = AppDriver.launch();
        // The check runs after start and its dialog appears asynchronously, so the test waits for
        // it.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View update = AppDriver.viewWithText(dialog.getWindow().getDecorView(), "立即更新");
        assertNotNull(update);
        update.performClick();
        assertFalse(dialog.isShowing());

        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started service without running it; the intent is taken to check
        // its target and url.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals(upload.getFilePath(), start.getStringExtra("url"));
        // Draining the started activities leaves the final null check seeing only what the
        // download starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }

        // The service is built from the recorded intent and given one start command, with flags 0
        // and start id 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // The path follows where the file is looked for: the external files dir, or the internal
        // files dir when there is none, under a folder named after the app.
        File root = app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir();
        File apk = new File(new File(root, app.getString(R.string.app_name)), "update.apk");
        // The toast is the only sign that the download has finished and been refused, so the file
        // checks wait for it.
        AppDriver.waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
