// Stands in for the YouTube Data API v3 search and the n2yo REST v1 "above" API, answering from the
// catalogues beside it. Run: java stubs/stubserver/ApiServer.java PORT [catalogueDir]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * Serves a local HTTP imitation of the YouTube search and n2yo "above" endpoints from
 * tab-separated catalogues. Videos are filtered by title words, thumbnails are drawn as solid
 * PNGs, and satellites are kept when their computed elevation lies within the requested radius.
 */
public class ApiServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/stubserver"));
        System.out.println("ApiServer on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, Path dir) throws IOException {
        List<String[]> videos = read(dir.resolve("videos.tsv"));
        List<String[]> sats = read(dir.resolve("satellites.tsv"));
        Map<String, String> categories = new HashMap<>();
        for (String[] c : read(dir.resolve("categories.tsv"))) categories.put(c[0], c[1]);
        AtomicInteger transactions = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/youtube/v3/search", ex -> {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // Any non-empty key is accepted here, while the real API also rejects keys it does not
            // recognise.
            if (q.getOrDefault("key", "").isEmpty()) {
                String m = "\"message\":\"The request is missing a valid API key.\"";
                send(ex, 403, "{\"error\":{\"code\":403," + m + ",\"errors\":[{" + m
                        + ",\"domain\":\"global\",\"reason\":\"forbidden\"}],\"status\":\"PERMISSION_DENIED\"}}");
                return;
            }
            String[] words = q.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+");
            String type = q.get("type"), event = q.get("eventType");
            int max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
            StringBuilder items = new StringBuilder();
            int n = 0;
            for (String[] v : videos) { // id, title, live|upcoming|none
                boolean match = (type == null || type.contains("video")) && (event == null || event.equals(v[2]));
                // Every query word must appear in the title, whereas the real search ranks by
                // relevance and is not limited to title substrings.
                for (String w : words) match &= v[1].toLowerCase(Locale.ROOT).contains(w);
                if (!match || n++ >= max) continue;
                items.append(n > 1 ? "," : "").append("{\"id\":{\"kind\":\"youtube#video\",\"videoId\":").append(str(v[0]))
                        .append("},\"snippet\":{\"title\":").append(str(v[1])).append(",\"thumbnails\":{\"default\":{\"url\":")
                        .append(str("http://" + ex.getRequestHeaders().getFirst("Host") + "/thumb/" + v[0] + ".png"))
                        .append("}}}}");
            }
            // The response holds only items, without the kind, etag, pageInfo and page tokens the
            // real search returns.
            send(ex, 200, "{\"items\":[" + items + "]}");
        });
        server.createContext("/thumb/", ex -> {
            String id = ex.getRequestURI().getPath().substring(7).replaceFirst("\\.png$", "");
            if (videos.stream().noneMatch(v -> v[0].equals(id))) {
                send(ex, 404, "{\"error\":\"not found\"}");
                return;
            }
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 120; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, id.hashCode() & 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        });
        // /rest/v1/satellite/above/{lat}/{lng}/{alt}/{radius}/{category}/&apiKey={key}
        server.createContext("/rest/v1/satellite/above/", ex -> {
            String[] p = ex.getRequestURI().getPath().substring(25).split("/");
            // Any non-empty key passes, unlike n2yo, which checks it.
            if (p.length < 6 || !p[5].startsWith("&apiKey=") || p[5].length() == 8) {
                send(ex, 403, "{\"error\":\"Invalid API Key!\"}");
                return;
            }
            double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
            double alt = Double.parseDouble(p[2]) / 1000, radius = Double.parseDouble(p[3]);
            String cat = p[4];
            StringBuilder above = new StringBuilder();
            int n = 0;
            for (String[] s : sats) { // satid, satname, intDesignator, launchDate, categories, satlat, satlng, satalt
                if (!cat.equals("0") && !("," + s[4] + ",").contains("," + cat + ",")) continue;
                // Positions come fixed from the catalogue, so results never change with time as
                // they do on n2yo.
                double e = elevation(lat, lng, alt, Double.parseDouble(s[5]), Double.parseDouble(s[6]), Double.parseDouble(s[7]));
                if (90 - e > radius) continue;
                above.append(n++ > 0 ? "," : "").append("{\"satid\":").append(s[0]).append(",\"satname\":").append(str(s[1]))
                        .append(",\"intDesignator\":").append(str(s[2])).append(",\"launchDate\":").append(str(s[3]))
                        .append(",\"satlat\":").append(s[5]).append(",\"satlng\":").append(s[6]).append(",\"satalt\":").append(s[7]).append("}");
            }
            send(ex, 200, "{\"info\":{\"category\":" + str(cat.equals("0") ? "ANY" : categories.getOrDefault(cat, ""))
                    + ",\"transactionscount\":" + transactions.incrementAndGet() + ",\"satcount\":" + n + "},\"above\":[" + above + "]}");
        });
        server.start();
        return server;
    }

    /** Elevation in degrees of a point (lat, lng, km above the sphere) seen from the observer. */
    static double elevation(double lat, double lng, double alt, double slat, double slng, double salt) {
        double[] o = xyz(lat, lng, 6371 + alt), s = xyz(slat, slng, 6371 + salt);
        double dx = s[0] - o[0], dy = s[1] - o[1], dz = s[2] - o[2];
        double up = (dx * o[0] + dy * o[1] + dz * o[2]) / (6371 + alt);
        return Math.toDegrees(Math.asin(up / Math.sqrt(dx * dx + dy * dy + dz * dz)));
    }

    static double[] xyz(double lat, double lng, double r) {
        double a = Math.toRadians(lat), b = Math.toRadians(lng);
        return new double[]{r * Math.cos(a) * Math.cos(b), r * Math.cos(a) * Math.sin(b), r * Math.sin(a)};
    }

    static List<String[]> read(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file)) if (!line.isBlank()) rows.add(line.split("\t"));
        return rows;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
