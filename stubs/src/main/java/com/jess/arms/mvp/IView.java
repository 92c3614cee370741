/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: the view side of a screen. */
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
