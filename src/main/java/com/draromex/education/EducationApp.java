/*
 * On process start, before any activity runs, sets up the file downloader, the API client, the ad
 * SDK with its click state and the copy of bundled audio, in that order.
 */
package com.draromex.education;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

import manager.ResourceManager;

/**
 * 应用入口：初始化下载器、广告和资源
 */
public class EducationApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        net.ApiClient.init(this);
        ad.AdManager.getInstance().init(this);
        ResourceManager.getInstance().init(this);
    }
}
