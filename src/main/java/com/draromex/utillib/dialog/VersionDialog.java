/*
 * Shows an update prompt with the given message as a non-cancelable AlertDialog, so back and
 * outside taps do nothing and the dialog closes only through its buttons, which call onConfirm or
 * onCancel. Each show builds a new dialog.
 */
package com.draromex.utillib.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 新版本提示框：更新 / 取消
 */
public class VersionDialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private final Context context;
    private final Callback callback;

    public VersionDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show(String message) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("更新", (dialog, which) -> callback.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }
}
