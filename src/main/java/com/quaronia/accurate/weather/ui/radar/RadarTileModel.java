package com.quaronia.accurate.weather.ui.radar;

import java.util.List;

/**
 * Gson model of the tile server's series answer read by RadarMapFragment: for each forecast layer,
 * a list of series with the run time {@code ts} and the frame times {@code fts} (epoch seconds).
 */
public class RadarTileModel {

    private SeriesInfoBean seriesInfo;

    public SeriesInfoBean getSeriesInfo() {
        return seriesInfo;
    }

    public static class SeriesInfoBean {
        private FcstBean radarFcst;
        private FcstBean tempFcst;
        private FcstBean windSpeedFcst;
        private FcstBean dewpointFcst;
        private FcstBean cloudsFcst;
        private FcstBean uvFcst;

        public FcstBean getRadarFcst() {
            return radarFcst;
        }

        public FcstBean getTempFcst() {
            return tempFcst;
        }

        public FcstBean getWindSpeedFcst() {
            return windSpeedFcst;
        }

        public FcstBean getDewpointFcst() {
            return dewpointFcst;
        }

        public FcstBean getCloudsFcst() {
            return cloudsFcst;
        }

        public FcstBean getUvFcst() {
            return uvFcst;
        }

        public static class FcstBean {
            private List<SeriesBean> series;

            public List<SeriesBean> getSeries() {
                return series;
            }

            public static class SeriesBean {
                private long ts;
                private List<Integer> fts;

                public long getTs() {
                    return ts;
                }

                public List<Integer> getFts() {
                    return fts;
                }
            }
        }
    }
}
