/* Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2), not served by Maven Central: told when the user turns down an update that is required. */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
