package com.gallerix.enforcement.patrolandscore.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner of plain texts: each entry is shown in the given one-TextView layout, in the closed
 * spinner and in its drop-down.
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {

    public MySpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        setDropDownViewResource(resource);
    }
}
