/* Stand-in for SpringView (com.liaoinstan.springview), not served by Maven Central: the pull-to-refresh header. */
package com.liaoinstan.springview.aliheader;

import android.content.Context;

public class AliHeader extends TextDragHander {
    public AliHeader(Context context) {
        super(context, "下拉刷新", "释放立即刷新", "正在刷新...");
    }
}
