/* Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2), not served by Maven Central: the
 * entry point that creates update missions and cancels the dialog and downloads they started. */
package com.allenliu.versionchecklib.v2;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance keeps the newest update dialog, dismissing a still-showing earlier one, and
 * the enqueued download ids, which cancelAllMission removes from DownloadManager before clearing
 * them.
 */
public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private Dialog dialog;
    private final List<Long> downloadIds = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    public void missionStarted(Dialog dialog) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = dialog;
    }

    public void downloadStarted(long downloadId) {
        downloadIds.add(downloadId);
    }

    public void cancelAllMission(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null && !downloadIds.isEmpty()) {
            long[] ids = new long[downloadIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = downloadIds.get(i);
            }
            manager.remove(ids);
        }
        downloadIds.clear();
    }
}
