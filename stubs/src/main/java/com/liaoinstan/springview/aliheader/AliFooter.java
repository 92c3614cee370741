/* Stand-in for SpringView (com.liaoinstan.springview), not served by Maven Central: the pull-to-load-more footer. */
package com.liaoinstan.springview.aliheader;

import android.content.Context;

public class AliFooter extends TextDragHander {
    public AliFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...");
    }
}
