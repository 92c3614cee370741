/*
 * An empty FileProvider subclass; all its behaviour comes from the support-library FileProvider.
 */
package com.gallerix.enforcement.patrolandscore;

import android.support.v4.content.FileProvider;

public class GsFileProvider extends FileProvider {
}
