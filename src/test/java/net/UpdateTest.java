package net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.draromex.education.activity.main.MainActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.sun.net.httpserver.HttpServer;
import com.zcwl.yyds.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import updateserver.UpdateServer;

// 主页启动 -> 本机更新服务（stubs/update-server）-> 提示框 -> 下载 -> 安装
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final byte[] apkBytes = new byte[300_000];
    private File release, apk;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        release = new File(tmp.getRoot(), "release.properties");
        apk = new File(tmp.getRoot(), "app-2.0.apk");
        new Random(7).nextBytes(apkBytes);
        server = UpdateServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort(), release);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ShadowStatFs.registerStats(app.getCacheDir(), 1000, 1000, 1000); // 下载前检查剩余空间
        // FileDownloader 的服务：手动绑定；同一进程里服务的消息直接交回界面一侧
        Intent intent = new Intent(app, SeparateProcessService.class);
        SeparateProcessService service = Robolectric.buildService(SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaPlugins.reset();
        FileDownloader.getImpl().unBindService();
    }

    @Test
    public void confirmDownloadsAndOpensInstaller() throws Exception {
        MainActivity activity = launch(1);
        versionDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForFinish(activity);
        assertTrue(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString().matches("下载新版本：\\d+%"));
        assertArrayEquals(apkBytes, Files.readAllBytes(new File(activity.getCacheDir(), apk.getName()).toPath()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zcwl.yyds.fileprovider/cache/" + apk.getName(), install.getData().toString());
    }

    @Test
    public void cancelClosesOnlyForcedUpdate() throws Exception {
        for (int enforce = 0; enforce <= 1; enforce++) {
            MainActivity activity = launch(enforce);
            versionDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(enforce == 1, activity.isFinishing());
        }
    }

    @Test
    public void noReleaseShowsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(versionDialog());
    }

    @Test
    public void failedDownloadShowsToast() throws Exception {
        MainActivity activity = launch(1);
        apk.delete();
        versionDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForFinish(activity);
        assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
    }

    // 写发布文件和apk，启动主页，检查提示框
    private MainActivity launch(int enforce) throws Exception {
        Files.write(apk.toPath(), apkBytes);
        Files.writeString(release.toPath(), "is_enforce=" + enforce + "\nversion=2.0\ncontent=修复问题\napk=" + apk.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新版本：2.0\n类型：" + (enforce == 1 ? "强制" : "非强制") + "\n更新内容：修复问题",
                shadowOf(versionDialog()).getMessage().toString());
        return activity;
    }

    private static AlertDialog versionDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void waitForFinish(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", activity.isFinishing());
    }
}
