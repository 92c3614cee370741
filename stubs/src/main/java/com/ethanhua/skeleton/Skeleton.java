/* Stand-in for Skeleton (com.ethanhua.skeleton), not served by Maven Central: entry point that builds a skeleton
 * screen for a RecyclerView. */
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
