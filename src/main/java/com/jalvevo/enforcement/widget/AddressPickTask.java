/*
 * Loads a list of provinces from the app's city.json asset on a background thread, then builds
 * three NumberPicker wheels for province, city and county in an alert dialog. The names passed to
 * execute are stored in doInBackground and read in onPostExecute to preselect each wheel by name
 * prefix. A province change refills the city and county wheels, and a city change refills the
 * county wheel. Confirming reads the three wheel positions back from the loaded list and hands the
 * chosen areas to the callback.
 */
package com.jalvevo.enforcement.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Loads the address tree from assets/city.json (provinces with cities with counties, fields
 * areaName/cities/counties) off the main thread, then shows a province-city-county picker
 * starting at the names given to execute. A hidden province wheel keeps the first match.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * Holds the province, city and county names from execute, in that order. Entries left null
     * select the first item.
     */
    private String[] selected = new String[3];

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    @Override
    protected List<Province> doInBackground(String... names) {
        // Names beyond the third are ignored, and fewer names leave the later slots null.
        for (int i = 0; i < names.length && i < 3; i++) {
            selected[i] = names[i];
        }
        try {
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            List<Province> provinces = new Gson().fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
            return provinces == null ? new ArrayList<Province>() : provinces;
        } catch (Exception e) {
            // An empty list, whether the file is missing or fails to parse, makes onPostExecute
            // report onAddressInitFailed.
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        if (provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        final NumberPicker provinceWheel = new NumberPicker(activity);
        final NumberPicker cityWheel = new NumberPicker(activity);
        final NumberPicker countyWheel = new NumberPicker(activity);
        final List<Province> all = provinces;
        fill(provinceWheel, all, indexOf(all, selected[0]));
        // fill has just set the province wheel to the matched index, so this loads the cities of
        // the preselected province.
        fillCities(cityWheel, countyWheel, all.get(provinceWheel.getValue()), selected[1], selected[2]);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Picking another province drops the preset names, so the city and county wheels
                // return to their first entries.
                fillCities(cityWheel, countyWheel, all.get(newVal), null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                City city = all.get(provinceWheel.getValue()).getCities().get(newVal);
                // The county wheel resets to its first entry on every city change.
                fill(countyWheel, city.getCounties(), 0);
            }
        });

        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(provinceWheel, lp);
        row.addView(cityWheel, new LinearLayout.LayoutParams(lp));
        row.addView(countyWheel, new LinearLayout.LayoutParams(lp));
        // A hidden province wheel still holds its value, so the confirmed province is always the
        // one preselected from the given name.
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);

        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback == null) {
                            return;
                        }
                        Province province = all.get(provinceWheel.getValue());
                        // A province without cities shows one blank city entry, and that case
                        // reports a null city.
                        City city = province.getCities().isEmpty() ? null : province.getCities().get(cityWheel.getValue());
                        // With hideCounty set, the county is reported as null even though the
                        // county wheel holds a value.
                        County county = city == null || city.getCounties().isEmpty() || hideCounty
                                ? null : city.getCounties().get(countyWheel.getValue());
                        callback.onAddressPicked(province, city, county);
                    }
                })
                .show();
    }

    private static void fillCities(NumberPicker cityWheel, NumberPicker countyWheel, Province province,
                                   String cityName, String countyName) {
        List<City> cities = province.getCities();
        int cityIndex = indexOf(cities, cityName);
        fill(cityWheel, cities, cityIndex);
        // When the city list is empty, indexOf returns 0, and the county wheel gets an empty list
        // instead of an out-of-range lookup.
        List<County> counties = cities.isEmpty() ? new ArrayList<County>() : cities.get(cityIndex).getCounties();
        fill(countyWheel, counties, indexOf(counties, countyName));
    }

    private static void fill(NumberPicker wheel, List<? extends Area> areas, int index) {
        // The array always has at least one slot. An empty list shows a single blank entry with a
        // max value of 0, while three areas give indices 0 to 2.
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
        }
        // The old names are cleared before the range changes, so a longer new range never reads
        // past a shorter old name array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
    }

    /** Index of the first area whose name starts with the given name (0 when none does). */
    private static int indexOf(List<? extends Area> areas, String name) {
        if (name != null) {
            for (int i = 0; i < areas.size(); i++) {
                String areaName = areas.get(i).getAreaName();
                // The match works in both directions: a given name "Hangzhou" matches an entry
                // "Hangzhou City", and a given "Hangzhou City" matches an entry "Hangzhou".
                if (areaName != null && (areaName.startsWith(name) || name.startsWith(areaName))) {
                    return i;
                }
            }
        }
        // A null name or no match falls back to the first entry.
        return 0;
    }
}
