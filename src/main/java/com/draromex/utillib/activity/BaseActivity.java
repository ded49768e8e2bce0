/*
 * Base activity with helpers for a transparent status bar and the matching toolbar padding, a
 * progress dialog created on first use and then reused, short toasts, and a CompositeDisposable
 * for subscriptions. onDestroy hides the dialog and disposes every subscription before handing on
 * to the superclass.
 */
package com.draromex.utillib.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 所有页面的基类：透明状态栏、加载框、提示和订阅管理
 */
public class BaseActivity extends AppCompatActivity {

    // 页面销毁时统一取消的订阅
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    /**
     * 状态栏透明，内容延伸到状态栏下
     *
     * @param light true时状态栏使用深色图标
     */
    protected void setLightStatusBar(boolean light) {
        Window window = getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Layout fullscreen lets content draw under the status bar; layout stable keeps the insets
        // fixed when the bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light status bar flag exists from API 23; on older versions the icons stay light.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all system UI flags in one call, so any flag not set here is cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 给标题栏加上状态栏高度的顶部间距
     */
    protected void fitToolbar(Toolbar toolbar) {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name; 0 means not found, and then no padding is
        // added.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        // Adds to the current top padding, so calling this twice on one toolbar pads it twice.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Reset on every show so a message from updateLoading does not carry over.
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    protected void updateLoading(String message) {
        // Does nothing before the first showLoading.
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog window from outliving the activity.
        hideLoading();
        // Cancels every subscription added; a disposed CompositeDisposable also disposes anything
        // added later right away.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
