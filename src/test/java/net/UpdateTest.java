package net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.draromex.education.activity.main.MainActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.zcwl.yyds.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import updateserver.UpdateServer;

// J7：启动主页 -> 本机更新服务（stubs/update-server）-> 提示框 -> 下载 -> 安装
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final byte[] apkBytes = new byte[300_000];
    private File release;
    private File apk;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        release = new File(tmp.getRoot(), "release.properties");
        apk = new File(tmp.getRoot(), "app-2.0.apk");
        new Random(7).nextBytes(apkBytes);
        server = UpdateServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort(), release);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // FileDownloader 的服务在 Robolectric 中需手动绑定
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaPlugins.reset();
    }

    @Test
    public void forcedUpdateDownloadsAndOpensInstaller() throws Exception {
        MainActivity activity = launch(1);
        versionDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        TextView loading = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(loading.getText().toString(), loading.getText().toString().matches("下载新版本：\\d+%"));
        File saved = new File(activity.getCacheDir(), apk.getName());
        assertArrayEquals(apkBytes, Files.readAllBytes(saved.toPath()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zcwl.yyds.fileprovider/cache/" + apk.getName(), install.getData().toString());
    }

    @Test
    public void cancelClosesOnlyForcedUpdate() throws Exception {
        MainActivity forced = launch(1);
        versionDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.isFinishing());
        MainActivity optional = launch(0);
        versionDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(optional.isFinishing());
    }

    @Test
    public void noReleaseShowsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(versionDialog());
    }

    @Test
    public void failedDownloadShowsToastAndClosesForcedUpdate() throws Exception {
        MainActivity activity = launch(1);
        assertTrue(apk.delete());
        versionDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
    }

    // 写发布文件与apk，启动主页，检查提示框内容
    private MainActivity launch(int enforce) throws Exception {
        Files.write(apk.toPath(), apkBytes);
        Files.writeString(release.toPath(), "is_enforce=" + enforce + "\nversion=2.0\ncontent=修复问题\napk=" + apk.getName() + "\n");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新版本：2.0\n类型：" + (enforce == 1 ? "强制" : "非强制") + "\n更新内容：修复问题",
                shadowOf(versionDialog()).getMessage().toString());
        return activity;
    }

    private static AlertDialog versionDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && "发现新版本".equals(shadowOf(dialog).getTitle().toString()) ? dialog : null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
