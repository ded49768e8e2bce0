/*
 * Settings screen opened through launch; onCreate makes the status bar transparent with dark
 * icons, pads and titles the toolbar, maps its navigation button to back, and writes this
 * package's versionName into tv_version.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.zcwl.yyds.R;

// 设置页：应用名称和版本
public class SettingActivity extends BaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.setting_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Content now extends under the status bar, so the toolbar needs the status bar height as
        // extra top padding.
        fitToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.setting);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            // Looks up this app's own package; if that fails the trace is printed and tv_version
            // keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText(getString(R.string.version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
