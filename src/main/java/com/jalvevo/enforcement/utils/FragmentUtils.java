package com.jalvevo.enforcement.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Puts a fragment of the given class into a container, creating it only the first time.
 */
public class FragmentUtils {

    public static void addFragment(FragmentManager manager, Class<? extends Fragment> cls, int containerId) {
        String tag = cls.getName();
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        try {
            manager.beginTransaction().add(containerId, cls.newInstance(), tag).commitAllowingStateLoss();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + tag, e);
        }
    }
}
