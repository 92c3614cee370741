/* Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central: the result callback. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions granted; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions denied; never is true when one of them can no longer be asked for. */
    void onDenied(List<String> permissions, boolean never);
}
