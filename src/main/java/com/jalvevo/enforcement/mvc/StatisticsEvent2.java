/*
 * Same shape as StatisticsEvent but carries a ControlCheckFragment.Jcxg; the constructor takes the
 * Jcxg first, then the data string.
 */
package com.jalvevo.enforcement.mvc;

import com.jalvevo.enforcement.mvc.ui.fragments.ControlCheckFragment;

public class StatisticsEvent2 {
    public String data;
    public ControlCheckFragment.Jcxg jcxg;

    public StatisticsEvent2(ControlCheckFragment.Jcxg jcxg, String data) {
        this.data = data;
        this.jcxg = jcxg;
    }
}
