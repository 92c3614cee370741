/* Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2), not served by Maven Central: one
 * update mission. It shows a dialog with the title and content; its download button hands the URL to
 * Android's DownloadManager (or to a viewer app when there is none). With a ForceUpdateListener set
 * the update is required: the dialog cannot be dismissed and its cancel button calls the listener. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void excuteMission(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即下载", (dialog, which) -> download(context))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                });
        AlertDialog dialog = builder.create();
        AllenVersionChecker.getInstance().missionStarted(dialog);
        dialog.show();
    }

    private void download(Context context) {
        Uri uri = Uri.parse(uiData.getDownloadUrl());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            try {
                DownloadManager.Request request = new DownloadManager.Request(uri)
                        .setTitle(uiData.getTitle())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                                uri.getLastPathSegment());
                AllenVersionChecker.getInstance().downloadStarted(manager.enqueue(request));
                return;
            } catch (RuntimeException e) {
                // not an http(s) URL or no storage: fall back to a viewer below
            }
        }
        Intent view = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }
}
