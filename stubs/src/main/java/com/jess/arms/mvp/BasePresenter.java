/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: a presenter holding its model and view. */
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model; // screens that call their APIs directly pass no model (null)
        this.mRootView = Preconditions.checkNotNull(rootView, "view cannot be null");
    }

    /** For screens without a model. */
    public BasePresenter(V rootView) {
        this.mRootView = Preconditions.checkNotNull(rootView, "view cannot be null");
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
