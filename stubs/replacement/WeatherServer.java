package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the OpenWeather service (https://api.openweathermap.org/), which can't be had here:
 * a small working HTTPS server on loopback, started by the start command (run.Jobs) and by tests. The
 * run points the service's host name at this machine (jdk.net.hosts.file) and trusts this server's
 * certificate (javax.net.ssl.trustStore); the app's code is unchanged. It answers for the place of its
 * own small table nearest to the coordinates asked, in OpenWeather's JSON:
 * <ul>
 * <li>GET /data/2.5/weather?lat&amp;lon&amp;units: the place's current reading (metric: Celsius, m/s;
 * "imperial": Fahrenheit, mph; else Kelvin).</li>
 * <li>GET /data/2.5/forecast?lat&amp;lon&amp;units: 40 steps of 3 hours from the current hour, the
 * temperature following the place's daily swing around its reading.</li>
 * <li>GET /geo/1.0/reverse?lat&amp;lon&amp;limit: the place's name, state and country.</li>
 * </ul>
 * Coordinates missing or out of range answer 400 {"cod":"400","message":"wrong latitude"} as the
 * service does; other paths 404.
 */
public final class WeatherServer implements AutoCloseable {
    /** A place and its current reading: temperature (Celsius), humidity (%), wind (m/s, degrees),
     *  daily swing (Celsius) and OpenWeather condition (id, main, description, icon). */
    public static final class Place {
        public final String name, state, country, main, description, icon;
        public final double lat, lon, temp, swing, wind;
        public final int humidity, windDeg, conditionId;

        Place(String name, String state, String country, double lat, double lon, double temp, double swing,
              int humidity, double wind, int windDeg, int conditionId, String main, String description, String icon) {
            this.name = name; this.state = state; this.country = country; this.lat = lat; this.lon = lon;
            this.temp = temp; this.swing = swing; this.humidity = humidity; this.wind = wind;
            this.windDeg = windDeg; this.conditionId = conditionId; this.main = main;
            this.description = description; this.icon = icon;
        }
    }

    public static final Place[] PLACES = {
        new Place("Berlin", "Land Berlin", "DE", 52.5200, 13.4050, 4.0, 3.0, 81, 4.6, 240, 803, "Clouds", "broken clouds", "04d"),
        new Place("Lahore", "Punjab", "PK", 31.5204, 74.3587, 21.0, 6.0, 52, 2.1, 310, 800, "Clear", "clear sky", "01d"),
        new Place("Sydney", "New South Wales", "AU", -33.8688, 151.2093, 24.0, 4.0, 68, 6.2, 120, 500, "Rain", "light rain", "10d"),
        new Place("Reykjavik", "Capital Region", "IS", 64.1466, -21.9426, -2.0, 2.0, 75, 9.8, 30, 600, "Snow", "light snow", "13d"),
    };

    private final HttpsServer server;
    /** Requests answered so far, by path. */
    public final Map<String, AtomicInteger> requests = new HashMap<>();

    private WeatherServer(HttpsServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /** HTTPS on the given address with the key and certificate of a PKCS#12 key store. */
    public static WeatherServer https(InetSocketAddress address, InputStream keyStore, char[] password)
            throws IOException {
        return new WeatherServer(Loopback.https(address, keyStore, password));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The place of the table nearest to the point (great-circle distance). */
    public static Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(place.lat);
            double dp = p2 - p1, dl = Math.toRadians(place.lon - lon);
            double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                    + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            double distance = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    private static double temperature(double celsius, String units) {
        double value = "metric".equals(units) ? celsius
                : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    private static double speed(double metresPerSecond, String units) {
        return Math.round(("imperial".equals(units) ? metresPerSecond * 2.23694 : metresPerSecond) * 100) / 100.0;
    }

    private static JSONObject condition(Place place, String icon) throws JSONException {
        return new JSONObject().put("id", place.conditionId).put("main", place.main)
                .put("description", place.description).put("icon", icon);
    }

    /** Current conditions of the place nearest to the point, at the given time (seconds). */
    public static JSONObject current(Place place, String units, long now) throws JSONException {
        double feels = place.temp - place.wind * 0.7;
        // OpenWeather's current reading also has fields such as sys, clouds, visibility and
        // timezone. This one has only those below, with pressure always 1013.
        return new JSONObject()
                .put("coord", new JSONObject().put("lat", place.lat).put("lon", place.lon))
                .put("weather", new JSONArray().put(condition(place, place.icon)))
                .put("main", new JSONObject().put("temp", temperature(place.temp, units))
                        .put("feels_like", temperature(feels, units))
                        .put("temp_min", temperature(place.temp - place.swing / 2, units))
                        .put("temp_max", temperature(place.temp + place.swing / 2, units))
                        .put("pressure", 1013).put("humidity", place.humidity))
                .put("wind", new JSONObject().put("speed", speed(place.wind, units)).put("deg", place.windDeg))
                .put("dt", now).put("name", place.name).put("cod", 200);
    }

    /** 40 three-hour steps from the hour of the given time (seconds, UTC): the temperature peaks at
     *  15:00 UTC and is lowest at 03:00, a swing wide; icons are day (d) from 06:00 to 18:00. */
    public static JSONObject forecast(Place place, String units, long now) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray list = new JSONArray();
        long start = now - now % 10800 + 10800;
        for (int i = 0; i < 40; i++) {
            long dt = start + i * 10800L;
            int hour = (int) (dt % 86400 / 3600);
            double celsius = place.temp + place.swing / 2 * Math.cos((hour - 15) * Math.PI / 12);
            String icon = place.icon.substring(0, 2) + (hour >= 6 && hour < 18 ? "d" : "n");
            list.put(new JSONObject().put("dt", dt).put("dt_txt", format.format(dt * 1000))
                    .put("main", new JSONObject().put("temp", temperature(celsius, units))
                            .put("feels_like", temperature(celsius - place.wind * 0.7, units))
                            .put("humidity", place.humidity))
                    .put("weather", new JSONArray().put(condition(place, icon)))
                    .put("wind", new JSONObject().put("speed", speed(place.wind, units)).put("deg", place.windDeg)));
        }
        // OpenWeather's forecast city also has id, coord, population, timezone, sunrise and
        // sunset. This one has only name and country.
        return new JSONObject().put("cod", "200").put("message", 0).put("cnt", list.length()).put("list", list)
                .put("city", new JSONObject().put("name", place.name).put("country", place.country));
    }

    /** Reverse geocoding: the nearest place, as a list of at most limit entries. */
    public static JSONArray reverse(Place place, int limit) throws JSONException {
        JSONArray places = new JSONArray();
        if (limit > 0) {
            places.put(new JSONObject().put("name", place.name).put("lat", place.lat).put("lon", place.lon)
                    .put("country", place.country).put("state", place.state));
        }
        return places;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            // Unlike OpenWeather, which answers 401 when appid is missing or not valid, this
            // server ignores any API key.
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Double lat = number(query.get("lat")), lon = number(query.get("lon"));
            boolean known = path.equals("/data/2.5/weather") || path.equals("/data/2.5/forecast")
                    || path.equals("/geo/1.0/reverse");
            if (!known) {
                send(exchange, 404, new JSONObject().put("cod", "404").put("message", "Internal error").toString());
                return;
            }
            if (lat == null || lat < -90 || lat > 90) {
                send(exchange, 400, new JSONObject().put("cod", "400").put("message", "wrong latitude").toString());
                return;
            }
            if (lon == null || lon < -180 || lon > 180) {
                send(exchange, 400, new JSONObject().put("cod", "400").put("message", "wrong longitude").toString());
                return;
            }
            // Any point, however far from all four places, gets the nearest of them, and the reply
            // carries that place's coord and name. OpenWeather's coord echoes the point asked.
            Place place = nearest(lat, lon);
            String units = query.getOrDefault("units", "standard");
            long now = System.currentTimeMillis() / 1000;
            String body;
            if (path.equals("/data/2.5/weather")) {
                body = current(place, units, now).toString();
            } else if (path.equals("/data/2.5/forecast")) {
                body = forecast(place, units, now).toString();
            } else {
                Double limit = number(query.getOrDefault("limit", "5"));
                body = reverse(place, limit == null ? 5 : limit.intValue()).toString();
            }
            send(exchange, 200, body);
        } catch (JSONException e) {
            send(exchange, 500, "{\"cod\":\"500\",\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                values.put(key, value);
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        Loopback.reply(exchange, status, "application/json; charset=utf-8", body);
    }
}
