// Part of the local weather stand-in server (see WeatherStandInServer): not a library class. The small data set the
// stand-in answers from: a few dozen real cities with position, time zone, elevation, population and a seismicity
// weight, plus the lookups the services need (by key, by name, nearest to a position, neighbours).

package com.wm.weather.standin;

import java.text.Normalizer;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class StandInCities {

    /** One city of the data set. popK = population in thousands; seismic = 0..1, how often quakes strike near it. */
    static final class City {
        final String key, name, countryId, country, adminId, admin, zoneId;
        final double lat, lon, elevation, seismic;
        final int popK;

        City(String key, String[] f) {
            this.key = key;
            name = f[0]; countryId = f[1]; country = f[2]; adminId = f[3]; admin = f[4];
            lat = Double.parseDouble(f[5]); lon = Double.parseDouble(f[6]); zoneId = f[7];
            elevation = Double.parseDouble(f[8]); popK = Integer.parseInt(f[9]); seismic = Double.parseDouble(f[10]);
        }

        ZoneId zone() {
            return ZoneId.of(zoneId);
        }
    }

    // name|country id|country|admin id|admin area|lat|lon|time zone|elevation m|population k|seismicity
    private static final String[] ROWS = {
            "London|GB|United Kingdom|ENG|England|51.5074|-0.1278|Europe/London|11|8982|0",
            "Paris|FR|France|IDF|Île-de-France|48.8566|2.3522|Europe/Paris|35|2161|0",
            "Berlin|DE|Germany|BE|Berlin|52.5200|13.4050|Europe/Berlin|34|3645|0",
            "Madrid|ES|Spain|MD|Madrid|40.4168|-3.7038|Europe/Madrid|667|3223|0.02",
            "Rome|IT|Italy|62|Lazio|41.9028|12.4964|Europe/Rome|21|2873|0.15",
            "Athens|GR|Greece|I|Attica|37.9838|23.7275|Europe/Athens|70|664|0.5",
            "Istanbul|TR|Turkey|34|Istanbul|41.0082|28.9784|Europe/Istanbul|39|15462|0.4",
            "Moscow|RU|Russia|MOW|Moscow|55.7558|37.6173|Europe/Moscow|156|12506|0",
            "Stockholm|SE|Sweden|AB|Stockholm|59.3293|18.0686|Europe/Stockholm|28|975|0",
            "Reykjavik|IS|Iceland|1|Capital Region|64.1466|-21.9426|Atlantic/Reykjavik|0|131|0.6",
            "Cairo|EG|Egypt|C|Cairo|30.0444|31.2357|Africa/Cairo|23|9540|0.05",
            "Lagos|NG|Nigeria|LA|Lagos|6.5244|3.3792|Africa/Lagos|41|14862|0",
            "Nairobi|KE|Kenya|110|Nairobi|-1.2921|36.8219|Africa/Nairobi|1795|4397|0.1",
            "Johannesburg|ZA|South Africa|GT|Gauteng|-26.2041|28.0473|Africa/Johannesburg|1753|5635|0.05",
            "Dubai|AE|United Arab Emirates|DU|Dubai|25.2048|55.2708|Asia/Dubai|5|3331|0.02",
            "Tehran|IR|Iran|23|Tehran|35.6892|51.3890|Asia/Tehran|1190|8694|0.6",
            "Mumbai|IN|India|MH|Maharashtra|19.0760|72.8777|Asia/Kolkata|14|12442|0.05",
            "Delhi|IN|India|DL|Delhi|28.7041|77.1025|Asia/Kolkata|216|16787|0.1",
            "Kathmandu|NP|Nepal|BA|Bagmati|27.7172|85.3240|Asia/Kathmandu|1400|1442|0.7",
            "Bangkok|TH|Thailand|10|Bangkok|13.7563|100.5018|Asia/Bangkok|2|10539|0",
            "Singapore|SG|Singapore|01|Central Singapore|1.3521|103.8198|Asia/Singapore|15|5686|0",
            "Jakarta|ID|Indonesia|JK|Jakarta|-6.2088|106.8456|Asia/Jakarta|8|10562|0.6",
            "Manila|PH|Philippines|00|Metro Manila|14.5995|120.9842|Asia/Manila|16|1780|0.8",
            "Hong Kong|HK|Hong Kong|HK|Hong Kong|22.3193|114.1694|Asia/Hong_Kong|32|7482|0.05",
            "Beijing|CN|China|BJ|Beijing|39.9042|116.4074|Asia/Shanghai|44|21540|0.2",
            "Shanghai|CN|China|SH|Shanghai|31.2304|121.4737|Asia/Shanghai|4|24870|0.05",
            "Seoul|KR|South Korea|11|Seoul|37.5665|126.9780|Asia/Seoul|38|9776|0.1",
            "Tokyo|JP|Japan|13|Tokyo|35.6762|139.6503|Asia/Tokyo|40|13960|1",
            "Sydney|AU|Australia|NSW|New South Wales|-33.8688|151.2093|Australia/Sydney|58|5312|0.02",
            "Perth|AU|Australia|WA|Western Australia|-31.9505|115.8605|Australia/Perth|31|2085|0.02",
            "Auckland|NZ|New Zealand|AUK|Auckland|-36.8485|174.7633|Pacific/Auckland|196|1657|0.6",
            "Honolulu|US|United States|HI|Hawaii|21.3069|-157.8583|Pacific/Honolulu|6|350|0.7",
            "Anchorage|US|United States|AK|Alaska|61.2181|-149.9003|America/Anchorage|31|291|1",
            "Los Angeles|US|United States|CA|California|34.0522|-118.2437|America/Los_Angeles|89|3980|0.9",
            "San Francisco|US|United States|CA|California|37.7749|-122.4194|America/Los_Angeles|16|874|0.8",
            "Denver|US|United States|CO|Colorado|39.7392|-104.9903|America/Denver|1609|716|0.05",
            "Chicago|US|United States|IL|Illinois|41.8781|-87.6298|America/Chicago|181|2716|0",
            "Miami|US|United States|FL|Florida|25.7617|-80.1918|America/New_York|2|467|0",
            "New York|US|United States|NY|New York|40.7128|-74.0060|America/New_York|10|8399|0.01",
            "Toronto|CA|Canada|ON|Ontario|43.6532|-79.3832|America/Toronto|76|2930|0",
            "Mexico City|MX|Mexico|CMX|Ciudad de México|19.4326|-99.1332|America/Mexico_City|2240|9209|0.8",
            "Bogotá|CO|Colombia|DC|Bogotá|4.7110|-74.0721|America/Bogota|2640|7181|0.5",
            "Lima|PE|Peru|LIM|Lima|-12.0464|-77.0428|America/Lima|154|9752|0.9",
            "Santiago|CL|Chile|RM|Santiago Metropolitan|-33.4489|-70.6693|America/Santiago|570|6310|1",
            "Buenos Aires|AR|Argentina|C|Buenos Aires|-34.6037|-58.3816|America/Argentina/Buenos_Aires|25|2891|0",
            "São Paulo|BR|Brazil|SP|São Paulo|-23.5505|-46.6333|America/Sao_Paulo|760|12325|0",
    };

    static final List<City> ALL = new ArrayList<>();

    static {
        for (int i = 0; i < ROWS.length; i++) {
            ALL.add(new City(String.valueOf(100100 + i), ROWS[i].split("\\|")));
        }
    }

    private StandInCities() {
    }

    /** The city of a location key ("100107"; anything after a '|' is ignored), or null. */
    static City byKey(String key) {
        if (key == null) {
            return null;
        }
        int bar = key.indexOf('|');
        String k = (bar >= 0 ? key.substring(0, bar) : key).trim();
        for (City c : ALL) {
            if (c.key.equals(k)) {
                return c;
            }
        }
        return null;
    }

    /** The city whose name is {@code name} (ignoring case and accents), else the first whose name contains it. */
    static City byName(String name) {
        List<City> found = search(name, 1);
        return found.isEmpty() ? byKey(name) : found.get(0);
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** Cities matching a text: name prefix first, then name/area/country containing it; larger cities first. */
    static List<City> search(String text, int limit) {
        List<City> out = new ArrayList<>();
        if (text == null || fold(text).isEmpty()) {
            return out;
        }
        String q = fold(text);
        List<City> sorted = new ArrayList<>(ALL);
        sorted.sort(Comparator.comparingInt((City c) -> -c.popK));
        for (City c : sorted) {
            if (fold(c.name).startsWith(q)) {
                out.add(c);
            }
        }
        for (City c : sorted) {
            if (!out.contains(c) && (fold(c.name).contains(q) || fold(c.admin).contains(q) || fold(c.country).contains(q))) {
                out.add(c);
            }
        }
        return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing in degrees (0 = north) from point 1 to point 2. */
    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point {@code km} away from (lat, lon) on {@code bearingDeg}: {lat, lon}. */
    static double[] offset(double lat, double lon, double bearingDeg, double km) {
        double d = km / 6371.0, b = Math.toRadians(bearingDeg), p1 = Math.toRadians(lat), l1 = Math.toRadians(lon);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(b));
        double l2 = l1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[]{Math.toDegrees(p2), (Math.toDegrees(l2) + 540) % 360 - 180};
    }

    /** The city nearest to a position. */
    static City nearest(double lat, double lon) {
        return ALL.stream().min(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.lat, c.lon))).orElse(null);
    }

    /** The other cities, nearest first. */
    static List<City> neighbours(City of, int limit) {
        List<City> out = new ArrayList<>(ALL);
        out.remove(of);
        out.sort(Comparator.comparingDouble(c -> distanceKm(of.lat, of.lon, c.lat, c.lon)));
        return out.subList(0, Math.min(limit, out.size()));
    }

    /** The {@code count} most populous cities. */
    static List<City> top(int count) {
        List<City> out = new ArrayList<>(ALL);
        out.sort(Comparator.comparingInt((City c) -> -c.popK));
        return out.subList(0, Math.max(0, Math.min(count, out.size())));
    }

    /** 16-point compass name of a bearing, e.g. "NNE". */
    static String compass(double deg) {
        String[] p = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return p[(int) Math.round(((deg % 360) + 360) % 360 / 22.5) % 16];
    }
}
