/* Stand-in for the ZXing scanner library (com.yzq.zxinglibrary), not served by Maven Central: the scan
 * settings passed to CaptureActivity as the Serializable extra "zxingConfig" (the app uses the defaults). */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private static final long serialVersionUID = 1L;
}
