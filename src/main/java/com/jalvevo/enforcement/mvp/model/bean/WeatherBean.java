package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Weather reply; the field keeps the capitalised response key HeWeather6.
 */
public class WeatherBean {

    private List<HeWeather6Bean> HeWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return HeWeather6;
    }

    public static class HeWeather6Bean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
