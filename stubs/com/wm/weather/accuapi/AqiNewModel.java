// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. JSON field names are the plain camel-case names below.

package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

public class AqiNewModel {
    @SerializedName("data")
    public DataBean data;

    public AqiNewModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("aqi")
        public double aqi;
        @SerializedName("iaqi")
        public IAQIBean iaqi;

        public DataBean() {
        }

        public double getAqi() {
            return aqi;
        }

        public void setAqi(double aqi) {
            this.aqi = aqi;
        }

        public IAQIBean getIaqi() {
            return iaqi;
        }

        public void setIaqi(IAQIBean iaqi) {
            this.iaqi = iaqi;
        }

        public IAQIBean.PollutantSimpleBean getPm10() {
            return iaqi == null ? null : iaqi.pm10;
        }

        public IAQIBean.PollutantSimpleBean getPm25() {
            return iaqi == null ? null : iaqi.pm25;
        }

        public IAQIBean.PollutantSimpleBean getCo() {
            return iaqi == null ? null : iaqi.co;
        }

        public IAQIBean.PollutantSimpleBean getNo2() {
            return iaqi == null ? null : iaqi.no2;
        }

        public IAQIBean.PollutantSimpleBean getSo2() {
            return iaqi == null ? null : iaqi.so2;
        }

        public IAQIBean.PollutantSimpleBean getO3() {
            return iaqi == null ? null : iaqi.o3;
        }

        public static class IAQIBean {
            @SerializedName("pm10")
            public PollutantSimpleBean pm10;
            @SerializedName("pm25")
            public PollutantSimpleBean pm25;
            @SerializedName("co")
            public PollutantSimpleBean co;
            @SerializedName("no2")
            public PollutantSimpleBean no2;
            @SerializedName("so2")
            public PollutantSimpleBean so2;
            @SerializedName("o3")
            public PollutantSimpleBean o3;

            public IAQIBean() {
            }

            public static class PollutantSimpleBean {
                @SerializedName("v")
                public double val;

                public PollutantSimpleBean() {
                }

                public double getVal() {
                    return val;
                }

                public void setVal(double val) {
                    this.val = val;
                }
            }
        }
    }
}
