/* Stand-in for Matisse (com.zhihu.matisse), not served by Maven Central: the selection screen started by
 * SelectionCreator.forResult; picks through the system picker and returns the file paths under
 * EXTRA_RESULT_SELECTION_PATH with RESULT_OK. */
package com.zhihu.matisse.ui;

import android.content.Intent;

import com.zhihu.matisse.internal.ui.SystemPickerActivity;

import java.util.ArrayList;

public class MatisseActivity extends SystemPickerActivity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_CAPTURE_AUTHORITY = "extra_capture_authority";
    public static final String EXTRA_CAPTURE_PUBLIC = "extra_capture_public";

    @Override
    protected int maxSelectable() {
        return getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
    }

    @Override
    protected String[] mimeTypes() {
        String[] types = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
        return types == null || types.length == 0 ? new String[]{"image/*"} : types;
    }

    @Override
    protected String captureAuthority() {
        return getIntent().getStringExtra(EXTRA_CAPTURE_AUTHORITY);
    }

    @Override
    protected boolean capturePublic() {
        return getIntent().getBooleanExtra(EXTRA_CAPTURE_PUBLIC, false);
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        // Only the path list goes into the result here, while Matisse's own selection screen also
        // returns the picked content URIs under its EXTRA_RESULT_SELECTION extra.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
    }
}
