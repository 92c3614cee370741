package com.gallerix.base;

/**
 * BaseActivity for screens whose layout brings its own coloured header: the system status bar is
 * left as the theme draws it.
 */
public abstract class BaseActivity2 extends BaseActivity {

    @Override
    protected void initStatusBar() {
    }
}
