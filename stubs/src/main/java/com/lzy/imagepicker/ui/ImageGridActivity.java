/* Stand-in for ImagePicker (com.lzy.imagepicker), not served by Maven Central: the image grid is the system picker
 * (via the Matisse stand-in's SystemPickerActivity), limited to ImagePicker's select limit, with the camera offered
 * when showCamera is on and the "<package>.provider" FileProvider is declared. Returns RESULT_CODE_ITEMS (1004) with
 * the images under EXTRA_RESULT_ITEMS. (In multi-select mode, the default, the real picker does not crop either.) */
package com.lzy.imagepicker.ui;

import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zhihu.matisse.internal.ui.SystemPickerActivity;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends SystemPickerActivity {

    @Override
    protected int maxSelectable() {
        return ImagePicker.getInstance().getSelectLimit();
    }

    @Override
    protected String[] mimeTypes() {
        return new String[]{"image/*"};
    }

    @Override
    protected String captureAuthority() {
        return ImagePicker.getInstance().isShowCamera() ? getPackageName() + ".provider" : null;
    }

    @Override
    protected boolean capturePublic() {
        return false;
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            File file = new File(path);
            item.path = path;
            item.name = file.getName();
            item.size = file.length();
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }
}
