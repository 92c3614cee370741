/*
 * Single-method callback: implementers supply onLoadMore, which takes no arguments and returns
 * nothing.
 */
package com.jalvevo.enforcement.loadmore;

public interface LoadMoreListener {
    void onLoadMore();
}
