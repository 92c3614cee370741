/*
 * Event object pairing a Fragment22.Jcxg with a string; the constructor takes the Jcxg first, then
 * the data string.
 */
package com.jalvevo.enforcement.mvc;

import com.jalvevo.enforcement.mvc.jiandu.Fragment22;

public class StatisticsEvent {
    public String data;
    public Fragment22.Jcxg jcxg;

    public StatisticsEvent(Fragment22.Jcxg jcxg, String data) {
        this.data = data;
        this.jcxg = jcxg;
    }
}
