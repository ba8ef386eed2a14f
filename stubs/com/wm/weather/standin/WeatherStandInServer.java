// A local stand-in for the HTTP services the app calls (weather API, earthquake feed, air-quality station feed,
// IP / Wi-Fi location lookups, radar series and tiles), for running the app and its tests offline. Not a library class.
//
// Start:   new WeatherStandInServer(0).start();  server.getBaseUrl()  ->  "http://127.0.0.1:PORT/";  server.stop();
//          or from a shell (needs only Gson besides these four classes, compiled with the app into target/classes):
//          java -cp target/classes:gson-2.8.9.jar com.wm.weather.standin.WeatherStandInServer 8099   (prints the base URL)
// Point the app at it with system properties (all may carry the same base URL):
//          weather.api.url      - base URL of com.wm.weather.accuapi.AccuWeatherApi
//          weather.quake.url    - base URL of W/api/EarthquakeApi
//          weather.aqi.url      - base URL of W/api/AqiApi (path "feed/geo:{lat};{lon}/" or "aqi/{lat}/{lon}")
//          weather.location.url - base URL of the IP ("json"), Wi-Fi ("geolocation/wifi") and LocationApi (".": a page
//                                 with the caller's IP between <span id="ip"> and </span>) location services
//          weather.radar.url    - base URL of the radar series; tiles: weather.radar.url +
//                                 "v3/TileServer/tile/%s?x=%d&y=%d&lod=%d&ts=%d&fts=%d" (layer, x, y, zoom, ts, frame ts)
// Optional: weather.standin.home = name or key of the city the IP / Wi-Fi lookups of a local caller answer (London).
//
// Every answer is computed from the request over the city table of StandInCities and the weather model of
// StandInWeather / StandInStorms; unknown paths and unknown location keys answer 404.

package com.wm.weather.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.wm.weather.standin.StandInCities.City;

import static com.wm.weather.standin.StandInWeather.o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Runs a loopback-only HTTP server that fakes the weather, location, earthquake, air-quality and
 * radar services, computing every answer from the request, the clock and the city table. Each
 * request goes through `handle`, which URL-decodes the path, strips its leading slashes, parses
 * the query and hands both to `route`. `route` tries its path patterns in order and builds JSON,
 * HTML or PNG. A `null` result becomes a 404, and a `RuntimeException` (such as a number that
 * fails to parse) becomes a 400 with a `message` field. `start` must run before `getBaseUrl`,
 * since `server` is `null` until then. `clock` and `home` are `volatile` because the handler
 * threads read them and they may be changed while the server runs.
 */
public class WeatherStandInServer {

    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;
    private volatile Clock clock = Clock.systemUTC();
    private volatile String home = System.getProperty("weather.standin.home", "London");

    /** A server for 127.0.0.1:port; port 0 takes any free port. */
    public WeatherStandInServer(int port) {
        this.port = port;
    }

    /** The clock the answers are computed for (default: system time). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The city (name or key) that IP and Wi-Fi lookups from this machine answer. */
    public void setHomeCity(String nameOrKey) {
        this.home = nameOrKey;
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** "http://127.0.0.1:PORT/" once started. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        WeatherStandInServer s = new WeatherStandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        s.start();
        System.out.println(s.getBaseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    /** An answer: status, content type, body. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
            r = route(path, query(ex.getRequestURI().getRawQuery()), ex.getRemoteAddress().getAddress());
        } catch (RuntimeException e) {
            r = json(400, error(String.valueOf(e.getMessage())));
        }
        if (r == null) {
            r = json(404, error("Not found"));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private Reply json(int status, Object body) {
        String text = body instanceof String ? (String) body : gson.toJson(body);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(Object body) {
        return body == null ? null : json(200, body);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    /** The first int in a text (e.g. "10day" -> 10), or the fallback. */
    private static int number(String text, int fallback) {
        Matcher m = text == null ? null : Pattern.compile("\\d+").matcher(text);
        return m != null && m.find() ? Integer.parseInt(m.group()) : fallback;
    }

    /** Latitude and longitude out of a text like "51.5,-0.12" (any separator), or null. */
    private static double[] position(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = Pattern.compile("-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?").matcher(text);
        double[] p = new double[2];
        for (int i = 0; i < 2; i++) {
            if (!m.find()) {
                return null;
            }
            p[i] = Double.parseDouble(m.group());
        }
        return Math.abs(p[0]) <= 90 && Math.abs(p[1]) <= 180 ? p : null;
    }

    private static boolean flag(Map<String, String> q, String name) {
        return Boolean.parseBoolean(q.get(name));
    }

    /**
     * No API key is read or checked on any path, whereas the public weather API rejects requests
     * that lack a valid `apikey` parameter.
     */
    private Reply route(String path, Map<String, String> q, InetAddress caller) {
        ZonedDateTime now = ZonedDateTime.now(clock);
        String lang = q.getOrDefault("language", "en");
        boolean details = flag(q, "details");
        boolean metric = !"false".equals(q.get("metric"));
        Matcher m;
        // weather API: locations
        if ((m = match("locations/v1/topcities/(\\d+)", path)) != null) {
            return ok(locations(StandInCities.top(Integer.parseInt(m.group(1))), lang, details, now));
        }
        if (path.equals("locations/v1/cities/geoposition/search")) {
            double[] p = position(q.get("q"));
            return p == null ? json(400, error("q must be latitude,longitude"))
                    : ok(location(StandInCities.nearest(p[0], p[1]), lang, details, now));
        }
        if (path.equals("locations/v1/cities/autocomplete") || path.equals("locations/v1/cities/search")) {
            List<JsonObject> list = new ArrayList<>();
            for (City c : StandInCities.search(q.get("q"), 10)) {
                list.add(cityModel(c, now));
            }
            return ok(list);
        }
        if (path.equals("locations/v1/cities/ipaddress")) {
            return ok(location(cityOfIp(q.get("q")), lang, details, now));
        }
        if ((m = match("locations/v1/([^/]+)/neighbors", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(locations(StandInCities.neighbours(c, 10), lang, details, now));
        }
        if ((m = match("locations/v1/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(location(c, lang, details, now));
        }
        // weather API: conditions and forecasts
        if ((m = match("currentconditions/v1/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(Collections.singletonList(StandInWeather.current(c, lang, details, now)));
        }
        if ((m = match("forecasts/v1/daily/(\\d+)(?:day)?/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(2));
            // Any day count is accepted and clamped to 1..45 (for example, 7 gives 7 days and 99
            // gives 45), whereas the public API serves only a fixed set of day counts.
            int days = Math.max(1, Math.min(45, Integer.parseInt(m.group(1))));
            return c == null ? null : ok(StandInWeather.daily(c, days, lang, details, metric, now));
        }
        if ((m = match("forecasts/v1/hourly/(\\d+)(?:hour)?/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(2));
            // Any hour count is accepted and clamped to 1..240, whereas the public API offers only
            // fixed hourly endpoints such as 12, 24, 72 and 120 hours.
            int hours = Math.max(1, Math.min(240, Integer.parseInt(m.group(1))));
            return c == null ? null : ok(StandInWeather.hourly(c, hours, lang, metric, now));
        }
        if (path.equals("forecasts/v1/minute") || path.startsWith("forecasts/v1/minute/") && path.endsWith("minute")) {
            double[] p = position(q.get("q"));
            if (p == null) {
                return json(400, error("q must be latitude,longitude"));
            }
            // "1minute"/"5minute"/"15minute": interval length over two hours; a larger number: the span, by the minute
            int n = number(q.containsKey("minutes") ? q.get("minutes") : path.substring("forecasts/v1/minute".length()), 1);
            int step = n <= 15 ? n : 1, span = n <= 15 ? 120 : Math.min(n, 240);
            return ok(StandInWeather.minuteCast(StandInCities.nearest(p[0], p[1]), span, step, now));
        }
        if (path.equals("forecasts/v1/minute/intervals")) {
            List<JsonObject> steps = new ArrayList<>();
            for (int dbz = 0; dbz <= 75; dbz += 5) {  // the radar intensity steps, numbered
                steps.add(o("minute", steps.size(), "dbz", dbz));
            }
            return ok(steps);
        }
        if (path.equals("forecasts/v1/minute/summaries")) {
            List<JsonObject> list = new ArrayList<>();
            for (String type : new String[]{"No precipitation", "Rain", "Snow", "Ice", "Mix"}) {
                for (String strength : type.startsWith("No") ? new String[]{""} : new String[]{"Light ", "", "Heavy "}) {
                    list.add(o("id", list.size(), "phrase", strength.isEmpty() ? type : strength + type.toLowerCase(Locale.ROOT)));
                }
            }
            return ok(list);
        }
        if ((m = match("alerts/v1/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(StandInWeather.alerts(c, now));
        }
        if ((m = match("indices/v1/daily/(?:(\\d+)day)?/?([^/]+)/(groups/)?(-?\\d+)", path)) != null) {
            City c = StandInCities.byKey(m.group(2));
            int days = Math.max(1, Math.min(15, number(m.group(1) != null ? m.group(1) : q.get("period"), 1)));
            int id = Integer.parseInt(m.group(4));
            int[] ids = m.group(3) != null ? StandInWeather.indexGroup(id) : new int[]{id};
            return c == null ? null : ok(StandInWeather.indices(c, ids, days, now));
        }
        // weather API: air quality
        if ((m = match("airquality/v1/current/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(StandInWeather.aqiV1(c, now));
        }
        if ((m = match("airquality/v2/current/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(1));
            return c == null ? null : ok(o("data", StandInWeather.aqiV2(c, now)));
        }
        if ((m = match("airquality/v2/forecasts/hourly/(\\d+)(?:hour)?/([^/]+)", path)) != null) {
            City c = StandInCities.byKey(m.group(2));
            if (c == null) {
                return null;
            }
            List<JsonObject> hours = new ArrayList<>();
            for (int i = 1; i <= Math.min(240, Integer.parseInt(m.group(1))); i++) {
                hours.add(StandInWeather.aqiV2(c, now.plusHours(i)));
            }
            return ok(o("data", hours));
        }
        // weather API: tropical storms
        if (path.equals("tropical/v1/storms") || path.equals("tropical/v1/storms/active")) {
            return ok(StandInStorms.active(now.toEpochSecond()));
        }
        if ((m = match("tropical/v1/storms/(\\d+)/(\\w+)/(\\d+)/(positions|forecasts)", path)) != null) {
            return ok(StandInStorms.track(m.group(1), m.group(2), m.group(3), m.group(4).equals("forecasts"), now.toEpochSecond()));
        }
        // earthquakes
        if (path.equals("fdsnws/event/1/query")) {
            long end = q.containsKey("endtime") ? instant(q.get("endtime")) : now.toEpochSecond();
            // Without `starttime`, the window reaches back one day before `endtime`, whereas the
            // public FDSN event service defaults to thirty days before the present.
            long start = q.containsKey("starttime") ? instant(q.get("starttime")) : end - 86400;
            double min = q.containsKey("minmagnitude") ? Double.parseDouble(q.get("minmagnitude")) : -10;
            return ok(StandInWeather.quakes(start, end, min));
        }
        // Only the `all`, `1.0`, `2.5` and `4.5` feeds over an hour, day or week are matched, so
        // the public `significant` and `_month` summary feeds answer 404 here.
        if ((m = match("earthquakes/feed/v1.0/summary/(all|1\\.0|2\\.5|4\\.5)_(hour|day|week)\\.geojson", path)) != null) {
            long span = m.group(2).equals("hour") ? 3600 : m.group(2).equals("day") ? 86400 : 7 * 86400;
            double min = m.group(1).equals("all") ? -10 : Double.parseDouble(m.group(1));
            return ok(StandInWeather.quakes(now.toEpochSecond() - span, now.toEpochSecond(), min));
        }
        // air-quality station feed
        if ((m = match("(?:feed/geo:|aqi/)(-?[\\d.]+)[;/,](-?[\\d.]+)/?", path)) != null) {
            City c = StandInCities.nearest(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            return ok(StandInWeather.aqiStation(c, now));
        }
        // location services
        if (path.isEmpty() || path.equals("ip") || path.equals("ip/")) {
            String html = "<html><body>Your address: <span id=\"ip\">" + caller.getHostAddress() + "</span></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("json")) {
            City c = cityOfIp(caller.getHostAddress());
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("city", c.name);
            o.addProperty("countryCode", c.countryId);
            o.addProperty("lat", c.lat);
            o.addProperty("lon", c.lon);
            o.addProperty("timezone", c.zoneId);
            o.addProperty("query", caller.getHostAddress());
            return ok(o);
        }
        if (path.equals("geolocation/wifi")) {
            String bssid = q.getOrDefault("bssid", "");
            JsonObject o = new JsonObject();
            o.addProperty("success", bssid.length() >= 10);
            if (bssid.length() >= 10) {  // an access point lies within 2 km of the home city's centre
                City c = homeCity();
                double[] p = StandInCities.offset(c.lat, c.lon, StandInWeather.unit(bssid, "dir") * 360, 2 * StandInWeather.unit(bssid, "km"));
                JsonObject data = new JsonObject();
                data.addProperty("latitude", Math.round(p[0] * 1e6) / 1e6);
                data.addProperty("longitude", Math.round(p[1] * 1e6) / 1e6);
                o.add("data", data);
            }
            return ok(o);
        }
        // radar
        if (path.equals("v3/TileServer/series/productSet")) {
            return ok(radarSeries(now.toEpochSecond()));
        }
        if ((m = match("v3/TileServer/tile/([^/]+)", path)) != null) {
            return new Reply(200, "image/png", RadarTiles.png(m.group(1), number(q.get("x"), 0), number(q.get("y"), 0),
                    number(q.get("lod"), 0), q.containsKey("fts") ? Long.parseLong(q.get("fts")) : now.toEpochSecond()));
        }
        return null;
    }

    /** An ISO date or date-time (offset optional, UTC assumed) in epoch seconds. */
    private static long instant(String text) {
        String t = text.trim();
        if (t.length() <= 10) {
            return LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        }
        try {
            return OffsetDateTime.parse(t).toEpochSecond();
        } catch (RuntimeException e) {
            return java.time.LocalDateTime.parse(t).toEpochSecond(ZoneOffset.UTC);
        }
    }

    private City homeCity() {
        City c = StandInCities.byName(home);
        return c != null ? c : StandInCities.ALL.get(0);
    }

    /** Local and private addresses are at the home city; others at a city drawn from the address. */
    private City cityOfIp(String ip) {
        try {
            InetAddress a = InetAddress.getByName(ip == null || ip.isEmpty() ? "127.0.0.1" : ip);
            if (a.isLoopbackAddress() || a.isSiteLocalAddress() || a.isAnyLocalAddress() || a.isLinkLocalAddress()) {
                return homeCity();
            }
        } catch (IOException | RuntimeException e) {
            return homeCity();
        }
        return StandInCities.ALL.get((int) (StandInWeather.unit(ip, "ip") * StandInCities.ALL.size()));
    }

    // ---------------------------------------------------------------- locations

    private static String region(City c) {
        String z = c.zoneId;
        return z.startsWith("Europe/") || z.startsWith("Atlantic/") ? "EUR|Europe" : z.startsWith("Africa/") ? "AFR|Africa"
                : z.startsWith("Asia/") ? (c.lon < 60 ? "MEA|Middle East" : "ASI|Asia")
                : z.startsWith("Australia/") || z.startsWith("Pacific/") && c.lat < 0 ? "OCN|Oceania"
                : c.lat < 13 ? "SAM|South America" : "NAM|North America";
    }

    private static JsonObject country(City c, ZonedDateTime now) {
        return o("id", c.countryId, "localizedName", c.country, "englishName", c.country, "timeZone", timeZone(c, now),
                "geoPosition", geo(c));
    }

    private static JsonObject admin(City c) {
        String type = "US".equals(c.countryId) ? "State" : "Region";
        return o("id", c.adminId, "localizedName", c.admin, "englishName", c.admin, "level", 1, "localizedType", type,
                "englishType", type, "countryID", c.countryId);
    }

    private static JsonObject timeZone(City c, ZonedDateTime now) {
        Instant at = now.toInstant();
        boolean dst = c.zone().getRules().isDaylightSavings(at);
        ZoneOffsetTransition next = c.zone().getRules().nextTransition(at);
        return o("code", java.util.TimeZone.getTimeZone(c.zoneId).getDisplayName(dst, java.util.TimeZone.SHORT, Locale.ROOT),
                "name", c.zoneId, "gmtOffset", c.zone().getRules().getOffset(at).getTotalSeconds() / 3600.0,
                "isDaylightSaving", dst, "nextOffsetChange", next == null ? null : next.getInstant().toString());
    }

    private static JsonObject geo(City c) {
        return o("latitude", c.lat, "longitude", c.lon,
                "elevation", o("metric", StandInWeather.value(c.elevation, "m", 5, 0),
                        "imperial", StandInWeather.value(c.elevation / 0.3048, "ft", 0, 0)));
    }

    private static int rank(City c) {
        return c.popK > 10000 ? 10 : c.popK > 5000 ? 15 : c.popK > 1000 ? 20 : 25;
    }

    /** A location (LocationModel). */
    private static JsonObject location(City c, String lang, boolean details, ZonedDateTime now) {
        String[] region = region(c).split("\\|");
        JsonObject tz = timeZone(c, now);
        String station = c.countryId + c.key.substring(3);
        return o("version", 1, "key", c.key, "language", lang, "type", "City", "rank", rank(c),
                "localizedName", c.name, "englishName", c.name, "primaryPostalCode", "",
                "supplementalAdministrativeAreas", new ArrayList<>(), "isAlias", false,
                "region", o("id", region[0], "localizedName", region[1], "englishName", region[1]),
                "country", country(c, now), "administrativeArea", admin(c), "timeZone", tz, "geoPosition", geo(c),
                "details", !details ? null : o("key", c.key, "stationCode", station, "stationGmtOffset", tz.get("gmtOffset"),
                        "climo", station, "metar", station, "localRadar", region[0], "satellite", region[0],
                        "population", c.popK * 1000));
    }

    private static List<JsonObject> locations(List<City> cities, String lang, boolean details, ZonedDateTime now) {
        List<JsonObject> list = new ArrayList<>();
        for (City c : cities) {
            list.add(location(c, lang, details, now));
        }
        return list;
    }

    /** A search completion (CityModel). */
    private static JsonObject cityModel(City c, ZonedDateTime now) {
        return o("version", 1, "key", c.key, "type", "City", "rank", rank(c), "localizedName", c.name,
                "country", country(c, now), "administrativeArea", admin(c));
    }

    // ---------------------------------------------------------------- radar

    private static final String[] LAYERS = {"radarFcst", "tempFcst", "windSpeedFcst", "dewpointFcst", "cloudsFcst", "uvFcst"};

    /** Per layer one series: radar run every 15 min with 12 quarter-hour frames, the others hourly with 24 frames. */
    private static JsonObject radarSeries(long nowSec) {
        JsonObject info = new JsonObject();
        for (String layer : LAYERS) {
            boolean radar = layer.equals("radarFcst");
            long step = radar ? 900 : 3600, ts = nowSec - nowSec % step;
            JsonArray fts = new JsonArray();
            for (int k = 1; k <= (radar ? 12 : 24); k++) {
                fts.add(ts + k * step);
            }
            JsonObject series = new JsonObject();
            series.addProperty("ts", ts);
            series.add("fts", fts);
            JsonArray list = new JsonArray();
            list.add(series);
            JsonObject fcst = new JsonObject();
            fcst.add("series", list);
            info.add(layer, fcst);
        }
        JsonObject root = new JsonObject();
        root.add("seriesInfo", info);
        return root;
    }

    /** 256-px tiles (Web Mercator x/y/zoom) of a layer at a frame time, drawn from smooth fields moving with time. */
    static final class RadarTiles {

        private static double hash(long x, long y, long seed) {
            long h = x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ seed * 0x165667B19E3779F9L;
            h ^= h >>> 31;
            h *= 0xBF58476D1CE4E5B9L;
            h ^= h >>> 29;
            return (h >>> 11) * 0x1.0p-53;
        }

        /** Smooth value noise in [0, 1). */
        private static double noise(double x, double y, long seed) {
            long ix = (long) Math.floor(x), iy = (long) Math.floor(y);
            double fx = x - ix, fy = y - iy;
            fx = fx * fx * (3 - 2 * fx);
            fy = fy * fy * (3 - 2 * fy);
            double a = hash(ix, iy, seed), b = hash(ix + 1, iy, seed), c = hash(ix, iy + 1, seed), d = hash(ix + 1, iy + 1, seed);
            return (a + (b - a) * fx) * (1 - fy) + (c + (d - c) * fx) * fy;
        }

        static byte[] png(String layer, int tx, int ty, int zoom, long frameSec) {
            String l = layer.toLowerCase(Locale.ROOT);
            double n = 256.0 * (1L << Math.max(0, Math.min(20, zoom))), hours = frameSec / 3600.0;
            int doy = Instant.ofEpochSecond(frameSec).atZone(ZoneOffset.UTC).getDayOfYear();
            byte[] raw = new byte[256 * (256 * 4 + 1)];
            for (int py = 0; py < 256; py++) {
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (ty * 256.0 + py) / n))));
                for (int px = 0; px < 256; px++) {
                    double lon = (tx * 256.0 + px) / n * 360 - 180;
                    double drift = lon - hours * 0.3;  // weather moves east about 30 km an hour
                    double field = 0.65 * noise(lat / 2, drift / 2, 1) + 0.35 * noise(lat / 0.5, drift / 0.5, 2);
                    int[] rgba;
                    if (l.contains("temp") || l.contains("dew")) {
                        double peak = lat >= 0 ? 200 : 18, a = Math.abs(lat);
                        double t = 27 - 0.4 * Math.max(0, a - 12) + 0.22 * Math.max(0, a - 8) * Math.cos(2 * Math.PI * (doy - peak) / 365.25)
                                + (field - 0.5) * 8 - (l.contains("dew") ? 4 + 8 * field : 0);
                        rgba = ramp((t + 30) / 70, 120);
                    } else if (l.contains("wind")) {
                        rgba = ramp(field, (int) (40 + 120 * field));
                    } else if (l.contains("cloud")) {
                        int v = (int) (255 * StandInWeather.clamp((field - 0.3) / 0.5, 0, 1));
                        rgba = new int[]{255, 255, 255, (int) (v * 0.8)};
                    } else if (l.contains("uv")) {
                        ZonedDateTime t = Instant.ofEpochSecond(frameSec).atZone(ZoneOffset.UTC);
                        double ha = Math.toRadians(15 * (t.getHour() + t.getMinute() / 60.0 + lon / 15 - 12));
                        double dec = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365.0 * (doy + 10)));
                        double h = Math.sin(Math.toRadians(lat)) * Math.sin(dec) + Math.cos(Math.toRadians(lat)) * Math.cos(dec) * Math.cos(ha);
                        double uv = 12.5 * Math.pow(Math.max(0, h), 2.5);
                        rgba = uv < 0.5 ? new int[]{0, 0, 0, 0} : ramp(uv / 12, 130);
                    } else {  // radar: precipitation where the field is high
                        double rain = (field - 0.6) / 0.4;
                        rgba = rain <= 0 ? new int[]{0, 0, 0, 0} : ramp(0.35 + 0.65 * rain, 170);
                    }
                    int o = py * (256 * 4 + 1) + 1 + px * 4;
                    for (int k = 0; k < 4; k++) {
                        raw[o + k] = (byte) rgba[k];
                    }
                }
            }
            return encode(raw);
        }

        /** Blue - cyan - green - yellow - red for 0..1. */
        private static int[] ramp(double v, int alpha) {
            v = StandInWeather.clamp(v, 0, 1);
            double[][] stops = {{0, 0, 255}, {0, 200, 255}, {0, 200, 0}, {255, 230, 0}, {230, 0, 0}};
            double p = v * (stops.length - 1);
            int i = Math.min(stops.length - 2, (int) p);
            double f = p - i;
            int[] out = new int[4];
            for (int k = 0; k < 3; k++) {
                out[k] = (int) Math.round(stops[i][k] + (stops[i + 1][k] - stops[i][k]) * f);
            }
            out[3] = alpha;
            return out;
        }

        /** A 256x256 RGBA PNG of filtered scanlines (filter byte 0 on each). */
        private static byte[] encode(byte[] raw) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(png, "IHDR", new byte[]{0, 0, 1, 0, 0, 0, 1, 0, 8, 6, 0, 0, 0});
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) {
                z.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            int len = data.length;
            long c = crc.getValue();
            out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
            out.writeBytes(t);
            out.writeBytes(data);
            out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
        }
    }
}
