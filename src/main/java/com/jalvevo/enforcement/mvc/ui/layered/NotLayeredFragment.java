package com.jalvevo.enforcement.mvc.ui.layered;

import java.util.HashMap;

/**
 * The 未分级 page of LayeredGradeActivity: LayeredFragment's list of enterprises not yet graded
 * (islevel "0"). Its total goes to its own tab.
 */
public class NotLayeredFragment extends LayeredFragment {

    private int index;

    /** orgCode is not kept: both pages read the area from LayeredGradeActivity.getCurrentCode(). */
    public static NotLayeredFragment newInstance(String orgCode, int position) {
        NotLayeredFragment fragment = new NotLayeredFragment();
        fragment.index = position;
        return fragment;
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = super.getParams();
        map.put("islevel", "0");
        return map;
    }

    @Override
    protected int tabIndex() {
        return index;
    }
}
