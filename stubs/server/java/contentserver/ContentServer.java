/*
 * Serves an HTTP imitation of the app's back ends from local data. Each request goes from handle
 * to route, which picks streams, media and images by file ending, football by api.php and the
 * now-playing and station paths by their endings, and hands every other path to content, which
 * dispatches on the first path segment to builders that turn the data files into JSON. A NotFound
 * or an out-of-range index becomes a 404 with an error body, and any other runtime error becomes a
 * 500, so a failed lookup still gets an answer. The data files are parsed once per instance; after
 * that only alertsByToken changes, and the four pool threads share it.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app talks to and that can't be had here: the content API
 * (RockFMService, www.melrevex.es/api/es/appbeta/...), the football API (BeSoccerService,
 * .../scripts/api/api.php), the now-playing back office (/api/active) and the stream, media and
 * image hosts. The app reaches it through the system property {@code cope.server}, which replaces
 * scheme, host and port of every URL, so routing goes by path (and by query where paths are
 * shared). Answers are computed from the request and the data files in {@code server-data/}
 * (stubs/server/data): the clock drives schedules, live programmes, publication dates and match
 * states; search filters, orders and pages; team alerts are kept per token while the server runs.
 * URLs inside the answers use the app's own hosts; the app rewrites them through the same setting.
 */
public final class ContentServer {

    static final String API = "https://www.melrevex.es/api/es/appbeta/";
    static final String CDN = "https://cdn.melrevex.es/";
    static final String WEB = "https://www.melrevex.es";
    static final ZoneId ZONE = ZoneId.of("Europe/Madrid");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject catalog = load("catalog.json").getAsJsonObject();
    private final JsonObject people = load("people.json").getAsJsonObject();
    private final JsonObject schedule = load("schedule.json").getAsJsonObject();
    private final JsonObject church = load("church.json").getAsJsonObject();
    private final JsonObject football = load("football.json").getAsJsonObject();
    /** Team alerts per push token: token -> (team id -> comma-separated alert keys). */
    private final Map<String, Map<String, String>> alertsByToken = new ConcurrentHashMap<>();

    private ContentServer(HttpServer http) {
        this.http = http;
    }

    public static ContentServer start(int port) {
        try {
            // Binds to the loopback address only, so unlike the hosts it imitates it can't be
            // reached from other machines; port 0 lets the system pick a free port, which url()
            // then reports.
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ContentServer server = new ContentServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("content server can't start on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing

    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            answer = route(path, q, ex.getRequestHeaders().getFirst("Host"));
        } catch (NotFound | IndexOutOfBoundsException e) {
            answer = json(404, error("No encontrado: " + e.getMessage()));
        } catch (RuntimeException e) {
            answer = json(500, error(String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", answer.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(answer.status, head ? -1 : answer.body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer.body);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    /** Decodes a query part ("+" is a space). */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Decodes a path ("+" stays a plus sign). */
    private static String decodePath(String s) {
        return decode(s.replace("+", "%2B"));
    }

    private Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Answer ok(JsonElement body) {
        return json(200, body);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    private static JsonElement load(String name) {
        return JsonParser.parseString(new String(bytes(name), StandardCharsets.UTF_8));
    }

    private static byte[] repeated(byte[] frames, int times) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < times; i++) out.write(frames, 0, frames.length);
        return out.toByteArray();
    }

    private static byte[] bytes(String name) {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream("server-data/" + name)) {
            if (in == null) throw new NotFound(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Routing

    private Answer route(String rawPath, Map<String, String> q, String host) {
        String path = decodePath(rawPath);
        String lower = path.toLowerCase(Locale.ROOT);
        // Streams, media and images, whatever host the app named.
        if (lower.endsWith(".m3u")) {
            String audio = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/media/directo.mp3";
            return new Answer(200, "audio/x-mpegurl", ("#EXTM3U\n#EXTINF:-1,Directo\n" + audio + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (lower.endsWith(".m3u8")) {
            // Every .m3u8 is a finished HLS playlist of a single two-second segment closed by
            // EXT-X-ENDLIST, so players treat it as a short on-demand clip and not as a live
            // stream.
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\n/media/segmento.mp3\n#EXT-X-ENDLIST\n";
            return new Answer(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        // A live stream goes on: its audio is the tone over and over (about a minute).
        if (lower.endsWith("/media/directo.mp3")) return new Answer(200, "audio/mpeg", repeated(bytes("media/tono.mp3"), 30));
        // Any audio or video ending, .mp4 and .wav included, returns the same tone labelled
        // audio/mpeg; the requested file name selects nothing.
        if (lower.matches(".*\\.(mp3|aac|m4a|mp4|wav|ogg)$")) return new Answer(200, "audio/mpeg", bytes("media/tono.mp3"));
        // Every image returns the same PNG labelled image/png, whatever its name, and .jpg
        // requests are no exception.
        if (lower.matches(".*\\.(jpg|jpeg|png|gif|webp)$")) return new Answer(200, "image/png", bytes("media/imagen.png"));
        if (lower.endsWith(".css")) return new Answer(200, "text/css", "body{font-family:sans-serif;margin:8px}".getBytes(StandardCharsets.UTF_8));
        // Scripts come back empty and styles as one fixed rule, so web pages served here get no
        // script behaviour.
        if (lower.endsWith(".js")) return new Answer(200, "application/javascript", new byte[0]);
        // Football API and its widgets.
        if (lower.endsWith("/api.php")) return ok(football(q));
        if (lower.endsWith("/scripts/widgets")) return new Answer(200, "text/html; charset=utf-8", matchWidget(q).getBytes(StandardCharsets.UTF_8));
        // Now-playing back office of the music stations (media-backoffice hosts).
        if (lower.endsWith("/api/active")) return ok(previousMediaInfo(q.getOrDefault("podId", "")));
        // Live answer of the music stations' own sites (/app/directos/audio): the three hosts share
        // the path and send no query, so one music station answers for all of them.
        if (lower.endsWith("/app/directos/audio")) return ok(live(station("musica1")));
        // Content API: everything after /appbeta/ (or after the first "/" for relative calls).
        int at = path.indexOf("/appbeta/");
        String rest = at >= 0 ? path.substring(at + "/appbeta/".length()) : path.replaceFirst("^/+", "");
        rest = rest.replaceAll("/+$", "");
        return ok(content(rest, rest.split("/"), q));
    }

    private JsonElement content(String rest, String[] s, Map<String, String> q) {
        String first = s[0];
        switch (first) {
            case "channel": return channel(s[1]);
            case "program": return programPage(intOf(s[1]));
            case "news":
                if (s.length >= 3 && s[1].equals("taxonomy")) return page(newsItems(s[2]), q);
                return detailNews(item(intOf(s[1])));
            case "audios": return mediaList(s[2], "audio", q);
            case "videos": return mediaList(s[2], "video", q);
            case "podcast": case "podcasts": return mediaList(s[2], "podcast", q);
            case "horas-completas": return completeHours(s[2], q);
            case "asset": return newsAsset(item(intOf(s[1])));
            case "search-result": return search(q);
            case "news-top-viewed": return topViewed("news");
            case "audio-top-viewed": return topViewed("audio");
            case "video-top-viewed": return topViewed("video");
            case "author":
                if (s.length >= 3 && s[2].equals("noticias")) return authorNewsChannel(intOf(s[1]));
                return authorDetail(intOf(s[1]));
            case "artist":
                if (s.length >= 3 && s[2].equals("news")) return artistNews(intOf(s[1]));
                return artistDetail(intOf(s[1]));
            case "header": return load("content/header.json");
            case "broadcastings": return stations();
            case "streamings":
                return s[1].equals("today") ? streamingsToday() : streamingDynamic(s[1]);
            case "streaming": return live(station(s.length > 1 ? s[1] : "net2"));
            case "broadcastgroups": return programming();
            case "assets":
                return s[1].equals("featured") ? featured() : bulletin();
            case "staticpage": return calendar();
            case "religion":
                if (s[2].equals("diocesis")) return s.length > 3 ? dioceseDetail(intOf(s[3])) : dioceses();
                return s.length > 3 ? bishopDetail(intOf(s[3])) : bishops();
            case "track": return mediaInfo(s[1], s[3]);
            case "competitions": return competitions();
            case "seasons":
                return s.length > 4 ? currentRound(s[2], s[4]) : seasons(s[2]);
            case "season": return rounds(s[1]);
            case "TY_EXPORT_02":
                return s[1].equals("news") ? chronicles(s[3], s[5], s[7]) : goals(s[3], s[5], s[7]);
            default:
                if (s.length == 2 && s[1].equals("news") && first.matches("\\d+")) return authorNews(intOf(first));
                // Paths not matched above are served as fixed JSON files named after the path,
                // e.g. a rest of "home/portada" reads content/home/portada.json; a missing file
                // raises NotFound in bytes and ends as a 404.
                return load("content/" + rest + ".json");
        }
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new NotFound(s);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Catalog: articles, audios, podcasts, videos and complete hours

    private List<JsonObject> items() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("items")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject item(int id) {
        for (JsonObject it : items()) if (it.get("id").getAsInt() == id) return it;
        throw new NotFound("contenido " + id);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    /** Publication date: the item's age in hours before now. */
    private static String published(JsonObject it) {
        // Dates are never stored: each call recomputes them from ageHours, so an item with
        // ageHours 5 asked at 14:37 reads 09:00:00 of that day, and the same item's date moves
        // forward as the clock does.
        return now().minusHours(num(it, "ageHours")).withMinute(0).withSecond(0).format(ISO);
    }

    private String themeName(String uid) {
        JsonElement e = catalog.getAsJsonObject("themes").get(uid);
        return e == null ? uid : e.getAsString();
    }

    private JsonObject theme(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("name", themeName(uid));
        o.addProperty("uid", uid);
        return o;
    }

    private static boolean hasTheme(JsonObject it, String tax) {
        if (tax.equals(str(it, "theme"))) return true;
        JsonElement tags = it.get("tags");
        if (tags != null) for (JsonElement t : tags.getAsJsonArray()) if (t.getAsString().equals(tax)) return true;
        return false;
    }

    private static String slug(String text) {
        String s = Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String kindPath(String type) {
        switch (type) {
            case "audio": return "audios";
            case "video": return "videos";
            case "podcast": return "podcasts";
            default: return "noticias";
        }
    }

    private static String contentUrl(JsonObject it) {
        return "/" + kindPath(str(it, "type")) + "/" + slug(str(it, "title")) + "_" + num(it, "id");
    }

    private static String apiUrl(JsonObject it) {
        return API + ("news".equals(str(it, "type")) ? "news/" : "asset/") + num(it, "id");
    }

    private static String image(JsonObject it) {
        return CDN + "imagenes/" + num(it, "id") + ".jpg";
    }

    private static String file(JsonObject it) {
        String type = str(it, "type");
        return CDN + ("video".equals(type) ? "videos/" + num(it, "id") + ".mp4" : "audios/" + num(it, "id") + ".mp3");
    }

    private static JsonObject preset(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("name", uid);
        o.addProperty("uid", uid);
        return o;
    }

    /** AssetMediaDto list holding the item's image. */
    private static JsonArray imageAssets(JsonObject it) {
        JsonArray a = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id") * 10 + 1);
        o.addProperty("thumb", image(it));
        o.addProperty("file", image(it));
        o.add("duration", JsonNull.INSTANCE);
        o.add("preset", preset("P_HIGH"));
        a.add(o);
        return a;
    }

    /** AssetMediaDto list holding the item's audio or video file (empty for articles). */
    private static JsonArray mediaAssets(JsonObject it) {
        JsonArray a = new JsonArray();
        if ("news".equals(str(it, "type"))) return a;
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id") * 10 + 2);
        o.addProperty("thumb", image(it));
        o.addProperty("file", file(it));
        o.addProperty("duration", num(it, "duration"));
        o.add("preset", preset("P_HIGH"));
        a.add(o);
        return a;
    }

    private JsonArray authorsOf(JsonObject it) {
        JsonArray a = new JsonArray();
        JsonElement ids = it.get("authors");
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) a.add(authorDto(author(id.getAsInt())));
        return a;
    }

    private String signature(JsonObject it) {
        JsonElement ids = it.get("authors");
        if (ids == null || ids.getAsJsonArray().size() == 0) return null;
        return str(author(ids.getAsJsonArray().get(0).getAsInt()), "name");
    }

    /** ItemDto, as the home and list blocks read it. */
    private JsonObject itemDto(JsonObject it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id"));
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.addProperty("type", str(it, "type"));
        o.addProperty("title", str(it, "title"));
        o.addProperty("shortTitle", str(it, "title"));
        o.addProperty("heading", themeName(str(it, "theme")));
        o.add("image", imageAssets(it));
        o.add("media", mediaAssets(it));
        o.addProperty("lead", str(it, "lead"));
        o.addProperty("signature", signature(it));
        o.add("taxonomiaMain", theme(str(it, "theme")));
        o.addProperty("contentUrl", contentUrl(it));
        o.addProperty("contentApiUrl", apiUrl(it));
        return o;
    }

    /** SearchItemDto, used by search, related lists and highlights. */
    private JsonObject searchItem(JsonObject it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id"));
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.addProperty("type", str(it, "type"));
        o.addProperty("title", str(it, "title"));
        o.addProperty("lead", str(it, "lead"));
        o.addProperty("footer", signature(it));
        o.add("thumb", imageAssets(it));
        o.add("media", mediaAssets(it));
        o.add("authors", authorsOf(it));
        o.add("theme", theme(str(it, "theme")));
        o.addProperty("contentUrl", contentUrl(it));
        o.addProperty("contentApiUrl", apiUrl(it));
        return o;
    }

    /** MediaXDto with its type as plain text, as the media lists deliver it. */
    private JsonObject mediaX(JsonObject it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id"));
        o.addProperty("footer", signature(it));
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.add("media", mediaAssets(it));
        o.add("theme", theme(str(it, "theme")));
        o.addProperty("title", str(it, "title"));
        o.addProperty("type", str(it, "type"));
        o.addProperty("contentApiUrl", apiUrl(it));
        o.addProperty("contentUrl", contentUrl(it));
        o.addProperty("lead", str(it, "lead"));
        o.add("thumb", imageAssets(it));
        return o;
    }

    private JsonObject assetHL(JsonObject it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id"));
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.addProperty("type", "news".equals(str(it, "type")) ? "image" : str(it, "type"));
        o.addProperty("title", str(it, "title"));
        o.addProperty("shortTitle", str(it, "title"));
        o.addProperty("lead", str(it, "lead"));
        o.addProperty("footer", signature(it));
        o.add("image", imageAssets(it));
        o.add("media", "news".equals(str(it, "type")) ? imageAssets(it) : mediaAssets(it));
        o.add("thumb", imageAssets(it));
        o.add("theme", theme(str(it, "theme")));
        o.addProperty("contentUrl", contentUrl(it));
        o.addProperty("contentApiUrl", apiUrl(it));
        return o;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingInt(it -> num(it, "ageHours"));
    }

    private List<JsonObject> newsItems(String tax) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : items()) if ("news".equals(str(it, "type")) && hasTheme(it, tax)) list.add(it);
        list.sort(newestFirst());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list) out.add(itemDto(it));
        return out;
    }

    /** A page (query "page", from 1, and "size") of a list. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> q) {
        int size = Math.max(1, parseOr(q.get("size"), 30));
        int page = Math.max(1, parseOr(q.get("page"), 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        return a;
    }

    private static int parseOr(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Audios, videos or podcasts of a taxonomy, newest first: a bare array of media. */
    private JsonArray mediaList(String tax, String type, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : items()) {
            if (type.equals(str(it, "type")) && !flag(it, "hour") && hasTheme(it, tax)) list.add(it);
        }
        list.sort(newestFirst());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list) out.add(mediaX(it));
        return page(out, q);
    }

    /** Complete hours of a programme's taxonomy, newest first. */
    private JsonArray completeHours(String tax, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : items()) if (flag(it, "hour") && hasTheme(it, tax)) list.add(it);
        list.sort(newestFirst());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list) out.add(mediaX(it));
        return page(out, q);
    }

    private JsonObject newsAsset(JsonObject it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(it, "id"));
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.addProperty("type", str(it, "type"));
        o.addProperty("title", str(it, "title"));
        o.addProperty("heading", themeName(str(it, "theme")));
        o.addProperty("shortTitle", str(it, "title"));
        o.addProperty("footer", str(it, "lead"));
        o.addProperty("author", signature(it));
        o.addProperty("source", "Redacción");
        o.addProperty("hideComments", false);
        o.add("thumb", imageAssets(it));
        o.add("image", imageAssets(it));
        o.add("media", "news".equals(str(it, "type")) ? imageAssets(it) : mediaAssets(it));
        o.add("theme", theme(str(it, "theme")));
        o.addProperty("contentApiUrl", apiUrl(it));
        return o;
    }

    private JsonObject detailNews(JsonObject it) {
        int id = num(it, "id");
        JsonObject o = new JsonObject();
        o.addProperty("adsUID", "detalle");
        JsonArray crumbs = new JsonArray();
        crumbs.add(crumb("Portada", "/"));
        crumbs.add(crumb(themeName(str(it, "theme")), "/" + slug(themeName(str(it, "theme")))));
        o.add("breadcrumb", crumbs);
        o.addProperty("contentApiUrl", API + "news/" + id);
        o.addProperty("contentUrl", contentUrl(it));
        o.addProperty("contentUrlAbsolute", contentUrl(it)); // a site path: the app's share puts its site before it
        o.addProperty("id", id);
        o.addProperty("lastModifiedDate", published(it));
        o.addProperty("publicationDate", published(it));
        o.addProperty("lead", str(it, "lead"));
        JsonArray hl = new JsonArray();
        hl.add(assetHL(it));
        o.add("assetHL", hl);
        StringBuilder text = new StringBuilder();
        JsonElement paragraphs = it.get("text");
        if (paragraphs != null) for (JsonElement p : paragraphs.getAsJsonArray()) text.append("<p>").append(p.getAsString()).append("</p>");
        else text.append("<p>").append(str(it, "lead")).append("</p>");
        o.addProperty("textField", text.toString());
        o.addProperty("readTime", Math.max(1, text.length() / 900));
        o.addProperty("shortTitle", str(it, "title"));
        o.add("socials", socials(contentUrl(it)));
        o.add("theme", theme(str(it, "theme")));
        o.addProperty("title", str(it, "title"));
        o.addProperty("type", str(it, "type"));
        o.addProperty("heading", themeName(str(it, "theme")));
        JsonArray authors = new JsonArray();
        JsonElement ids = it.get("authors");
        if (ids != null) for (JsonElement a : ids.getAsJsonArray()) authors.add(authorDto(author(a.getAsInt())));
        o.add("authors", authors);
        JsonArray artists = new JsonArray();
        JsonElement artistIds = it.get("artists");
        if (artistIds != null) for (JsonElement a : artistIds.getAsJsonArray()) artists.add(artistDto(artist(a.getAsInt())));
        o.add("artists", artists);
        o.addProperty("signature", signature(it));
        // Related content: same theme first, then the most read.
        JsonArray related = new JsonArray();
        JsonArray top = new JsonArray();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : items()) if (num(other, "id") != id && !flag(other, "hour")) others.add(other);
        others.sort(newestFirst());
        for (JsonObject other : others) if (str(other, "theme").equals(str(it, "theme")) && related.size() < 4) related.add(searchItem(other));
        others.sort(Comparator.comparingInt((JsonObject x) -> num(x, "views")).reversed());
        for (JsonObject other : others) if (top.size() < 4) top.add(searchItem(other));
        o.add("highlightsRelatedsNews", related);
        o.add("highlightsRelatedsWithImg", related);
        o.add("newsTop", top);
        o.add("news", related);
        return o;
    }

    private static JsonObject crumb(String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("url", url);
        return o;
    }

    private static JsonObject social(int id, String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("url", url);
        return o;
    }

    /** SocialsCopeDto: share links of a page. */
    private static JsonObject socials(String contentUrl) {
        String target = URLEncoder.encode(WEB + contentUrl, StandardCharsets.UTF_8);
        JsonObject networks = new JsonObject();
        networks.add("facebook", social(1, "Facebook", "https://www.facebook.com/sharer.php?u=" + target));
        networks.add("twitter", social(2, "Twitter", "https://twitter.com/intent/tweet?url=" + target));
        JsonArray list = new JsonArray();
        list.add(networks);
        JsonObject o = new JsonObject();
        o.addProperty("title", "Compartir");
        o.addProperty("url", WEB + contentUrl);
        o.add("socials", list);
        return o;
    }

    private List<JsonObject> searchable() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : items()) if (!flag(it, "hour")) list.add(it);
        return list;
    }

    private JsonArray topViewed(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : searchable()) if (type.equals(str(it, "type")) || ("audio".equals(type) && "podcast".equals(str(it, "type")))) list.add(it);
        list.sort(Comparator.comparingInt((JsonObject x) -> num(x, "views")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject it : list.subList(0, Math.min(5, list.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(it, "id"));
            o.addProperty("lastModifiedDate", published(it));
            o.addProperty("publicationDate", published(it));
            o.addProperty("contentUrl", contentUrl(it));
            o.addProperty("contentApiUrl", apiUrl(it));
            o.addProperty("type", str(it, "type"));
            o.addProperty("title", str(it, "title"));
            o.addProperty("allowDownload", !"news".equals(type));
            JsonArray hl = new JsonArray();
            hl.add(assetHL(it));
            o.add("assetHL", hl);
            o.add("media", "news".equals(type) ? imageAssets(it) : mediaAssets(it));
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Search

    private static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** 3 per word in the title, 1 per word in the body; 0 when a word is missing. */
    private static int score(String query, String title, String body) {
        String t = fold(title), b = fold(body);
        int score = 0;
        for (String word : fold(query).trim().split("\\s+")) {
            if (word.isEmpty()) return 1; // an empty query finds everything
            int hits = (t.contains(word) ? 3 : 0) + (b.contains(word) ? 1 : 0);
            if (hits == 0) return 0;
            score += hits;
        }
        return score;
    }

    private JsonObject search(Map<String, String> q) {
        String text = q.getOrDefault("query", "");
        String rt = q.getOrDefault("rt", "");
        String order = q.getOrDefault("order", "score");
        List<Object[]> hits = new ArrayList<>(); // {score, ageHours, SearchItemDto}
        if (rt.contains("agileArtist")) {
            for (JsonElement e : people.getAsJsonArray("artists")) {
                JsonObject a = e.getAsJsonObject();
                if (!rt.contains(str(a, "type"))) continue;
                int s = score(text, str(a, "name"), str(a, "bio"));
                if (s > 0) hits.add(new Object[]{s, 0, artistSearchItem(a)});
            }
        }
        if (rt.contains("agileDiocese")) {
            for (JsonElement e : church.getAsJsonArray("dioceses")) {
                JsonObject d = e.getAsJsonObject();
                int s = score(text, str(d, "name"), str(d, "address"));
                if (s > 0) hits.add(new Object[]{s, 0, dioceseSearchItem(d)});
            }
        }
        if (rt.isEmpty()) {
            List<String> scope = new ArrayList<>();
            for (String key : new String[]{"programs", "themes"}) {
                for (String uid : q.getOrDefault(key, "").split(",")) if (!uid.isBlank()) scope.add(uid.replace("\"", "").trim());
            }
            for (JsonObject it : searchable()) {
                if (!scope.isEmpty() && scope.stream().noneMatch(uid -> hasTheme(it, uid))) continue;
                int s = score(text, str(it, "title"), str(it, "lead") + " " + themeName(str(it, "theme")));
                if (s > 0) hits.add(new Object[]{s, num(it, "ageHours"), searchItem(it)});
            }
        }
        Comparator<Object[]> byDate = Comparator.comparingInt(h -> (Integer) h[1]);
        Comparator<Object[]> byScore = Comparator.comparingInt((Object[] h) -> (Integer) h[0]).reversed();
        hits.sort("pubdate".equals(order) ? byDate.thenComparing(byScore) : byScore.thenComparing(byDate));
        int size = Math.max(1, parseOr(q.get("size"), 30));
        int page = Math.max(1, parseOr(q.get("page"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) items.add((JsonObject) hits.get(i)[2]);
        JsonObject o = new JsonObject();
        o.addProperty("type", "search");
        o.add("items", items);
        o.addProperty("total", hits.size());
        if (page * size < hits.size()) {
            StringBuilder next = new StringBuilder("/api/es/appbeta/search-result?");
            for (Map.Entry<String, String> e : q.entrySet()) {
                if (e.getKey().equals("page")) continue;
                next.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            o.addProperty("next", next.append("page=").append(page + 1).toString());
        } else {
            o.add("next", JsonNull.INSTANCE);
        }
        o.addProperty("adsUID", "buscador");
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Authors and artists

    /** The entry of the list with the given id; a 404 naming what was looked for when there is none. */
    private static JsonObject byId(JsonArray list, int id, String what) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new NotFound(what + " " + id);
    }

    private JsonObject author(int id) {
        return byId(people.getAsJsonArray("authors"), id, "autor");
    }

    private JsonObject artist(int id) {
        return byId(people.getAsJsonArray("artists"), id, "artista");
    }

    private static JsonObject authorDto(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("contentApiUrl", API + "author/" + num(a, "id"));
        o.addProperty("contentUrl", "/autores/" + slug(str(a, "name")));
        o.addProperty("icon", CDN + "autores/" + num(a, "id") + ".jpg");
        o.addProperty("id", num(a, "id"));
        o.addProperty("name", str(a, "name"));
        o.addProperty("type", "author");
        return o;
    }

    private JsonObject authorDetail(int id) {
        JsonObject a = author(id);
        JsonObject o = authorDto(a);
        o.addProperty("lead", str(a, "lead"));
        o.add("breadcrumb", new JsonArray());
        JsonObject networks = new JsonObject();
        networks.add("twitter", social(id, "Twitter", "https://twitter.com/" + str(a, "twitter")));
        o.add("socialNetworks", networks);
        o.add("metadata", metadata(str(a, "name"), str(a, "lead")));
        o.add("analyticsVars", analytics("autor", str(a, "name")));
        JsonArray news = new JsonArray();
        JsonArray videos = new JsonArray();
        JsonArray assets = new JsonArray();
        List<JsonObject> list = items();
        list.sort(newestFirst());
        for (JsonObject it : list) {
            if (!wroteBy(it, id)) continue;
            String type = str(it, "type");
            if ("news".equals(type)) news.add(itemDto(it));
            else if ("video".equals(type)) videos.add(mediaX(it));
            else if (!flag(it, "hour")) {
                JsonObject asset = new JsonObject();
                asset.addProperty("id", num(it, "id"));
                asset.addProperty("lastModifiedDate", published(it));
                asset.addProperty("publicationDate", published(it));
                asset.addProperty("type", type);
                asset.addProperty("title", str(it, "title"));
                asset.add("thumb", imageAssets(it));
                JsonArray media = new JsonArray();
                for (JsonElement m : mediaAssets(it)) {
                    JsonObject copy = m.getAsJsonObject().deepCopy();
                    copy.add("preset", preset("P_HIGH"));
                    media.add(copy);
                }
                asset.add("media", media);
                JsonArray authors = new JsonArray();
                authors.add(authorDto(a));
                asset.add("authors", authors);
                asset.add("theme", theme(str(it, "theme")));
                asset.addProperty("contentUrl", contentUrl(it));
                asset.addProperty("contentApiUrl", apiUrl(it));
                assets.add(asset);
            }
        }
        JsonObject newsPage = new JsonObject();
        newsPage.add("items", news);
        newsPage.add("next", JsonNull.INSTANCE);
        o.add("news", newsPage);
        JsonObject videoPage = new JsonObject();
        videoPage.add("items", videos);
        videoPage.add("next", JsonNull.INSTANCE);
        o.add("videos", videoPage);
        o.add("assets", assets);
        return o;
    }

    private static boolean wroteBy(JsonObject it, int author) {
        JsonElement ids = it.get("authors");
        if (ids != null) for (JsonElement a : ids.getAsJsonArray()) if (a.getAsInt() == author) return true;
        return false;
    }

    private static boolean features(JsonObject it, int artist) {
        JsonElement ids = it.get("artists");
        return ids != null && ids.getAsJsonArray().contains(new JsonPrimitive(artist));
    }

    /** Pages of an author's news ({id}/news). */
    private JsonArray authorNews(int id) {
        JsonObject a = author(id);
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("title", str(a, "name"));
        page.addProperty("type", "author-news");
        page.addProperty("contentApiUrl", API + id + "/news");
        JsonArray items = new JsonArray();
        List<JsonObject> list = items();
        list.sort(newestFirst());
        for (JsonObject it : list) if ("news".equals(str(it, "type")) && wroteBy(it, id)) items.add(itemDto(it));
        page.add("items", items);
        JsonArray pages = new JsonArray();
        pages.add(page);
        return pages;
    }

    /** An author's news as a channel page (the author page's news tab: contentApiUrl + "/noticias/"). */
    private JsonObject authorNewsChannel(int id) {
        JsonObject a = author(id);
        JsonArray ids = new JsonArray();
        List<JsonObject> list = items();
        list.sort(newestFirst());
        for (JsonObject it : list) if ("news".equals(str(it, "type")) && wroteBy(it, id)) ids.add(num(it, "id"));
        return newsPage(id, str(a, "name"), id * 100 + 2, "author-news", API + "author/" + id + "/noticias", ids);
    }

    /** A person's news as a channel page of one component listing the given items. */
    private JsonObject newsPage(int id, String name, int componentId, String type, String apiUrl, JsonArray ids) {
        JsonArray components = new JsonArray();
        components.add(withItems(component(componentId, "Noticias de " + name, "TY_CO_LAYV9"), ids));
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("title", name);
        page.addProperty("type", type);
        page.addProperty("contentApiUrl", apiUrl);
        page.add("components", components);
        return expand(page);
    }

    private static JsonObject artistDto(JsonObject a) {
        JsonObject o = new JsonObject();
        int id = num(a, "id");
        o.addProperty("contentApiUrl", API + "artist/" + id);
        o.addProperty("contentUrl", "/artistas/" + slug(str(a, "name")));
        o.add("foto", fotos(id, str(a, "name")));
        o.addProperty("id", id);
        o.addProperty("name", str(a, "name"));
        o.addProperty("type", str(a, "type"));
        return o;
    }

    private static JsonArray fotos(int id, String title) {
        JsonObject media = new JsonObject();
        media.addProperty("id", id * 10 + 5);
        media.addProperty("thumb", CDN + "fotos/" + id + ".jpg");
        media.addProperty("file", CDN + "fotos/" + id + ".jpg");
        media.add("preset", preset("P_HIGH"));
        JsonArray mediaList = new JsonArray();
        mediaList.add(media);
        JsonObject foto = new JsonObject();
        foto.addProperty("id", id * 10 + 5);
        foto.addProperty("title", title);
        foto.addProperty("type", "image");
        foto.add("media", mediaList);
        JsonArray list = new JsonArray();
        list.add(foto);
        return list;
    }

    private JsonObject artistDetail(int id) {
        JsonObject a = artist(id);
        JsonObject o = artistDto(a);
        for (String key : new String[]{"origin", "birthday", "realName", "bio", "awards", "website"}) o.addProperty(key, str(a, key));
        JsonObject networks = new JsonObject();
        networks.add("instagram", social(id, "Instagram", "https://www.instagram.com/" + slug(str(a, "name"))));
        o.add("socialNetworks", networks);
        JsonArray crumbs = new JsonArray();
        crumbs.add(crumb("Artistas", "/artistas"));
        o.add("breadcrumb", crumbs);
        o.add("metadata", metadata(str(a, "name"), str(a, "bio")));
        o.add("analyticsVars", analytics("artista", str(a, "name")));
        JsonArray media = new JsonArray();
        for (JsonObject it : items()) if (features(it, id)) media.add(mediaX(it));
        o.add("media", media);
        o.addProperty("adsUID", "artista");
        o.addProperty("contentNewsUrl", "/artist/" + id + "/news");
        o.addProperty("contentHomeUrl", "/artistas/" + slug(str(a, "name")));
        return o;
    }

    /** An artist's news as a channel page (ArtistDetailsDto.contentNewsUrl). */
    private JsonObject artistNews(int id) {
        JsonObject a = artist(id);
        JsonArray ids = new JsonArray();
        for (JsonObject it : items()) if (features(it, id)) ids.add(num(it, "id"));
        return newsPage(id, str(a, "name"), id * 100 + 1, "artist-news", API + "artist/" + id + "/news", ids);
    }

    private static JsonObject artistSearchItem(JsonObject a) {
        JsonObject o = new JsonObject();
        int id = num(a, "id");
        o.addProperty("id", id);
        o.addProperty("type", str(a, "type"));
        o.addProperty("title", str(a, "name"));
        o.addProperty("lead", str(a, "bio"));
        JsonObject thumb = new JsonObject();
        thumb.addProperty("id", id * 10 + 5);
        thumb.addProperty("thumb", CDN + "fotos/" + id + ".jpg");
        thumb.addProperty("file", CDN + "fotos/" + id + ".jpg");
        thumb.add("preset", preset("P_HIGH"));
        JsonArray thumbs = new JsonArray();
        thumbs.add(thumb);
        o.add("thumb", thumbs);
        o.addProperty("contentUrl", "/artistas/" + slug(str(a, "name")));
        o.addProperty("contentApiUrl", API + "artist/" + id);
        return o;
    }

    private static JsonObject metadata(String title, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("metaTitle", title);
        o.addProperty("metaDescription", description);
        o.addProperty("metaLocale", "es_ES");
        o.addProperty("metaSite", "melrevex.es");
        return o;
    }

    private static JsonObject analytics(String section, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("gc_s1", section);
        o.addProperty("gc_tn", title);
        o.addProperty("gc_et", "app");
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Channels and programme pages

    private static JsonObject component(int id, String title, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", title);
        o.addProperty("title", title);
        JsonObject type = new JsonObject();
        type.addProperty("name", title);
        type.addProperty("uid", uid);
        o.add("type", type);
        return o;
    }

    private JsonObject channel(String id) {
        return expand(load("content/channel/" + id + ".json").getAsJsonObject());
    }

    /** Replaces the catalog ids in components' "items" and programme ids in "programs". */
    private JsonObject expand(JsonObject page) {
        JsonElement components = page.get("components");
        if (components == null) return page;
        for (JsonElement c : components.getAsJsonArray()) {
            JsonObject component = c.getAsJsonObject();
            if (component.has("items")) {
                JsonArray full = new JsonArray();
                for (JsonElement id : component.getAsJsonArray("items")) full.add(id.isJsonPrimitive() ? itemDto(item(id.getAsInt())) : id);
                component.add("items", full);
            }
            if (component.has("programs")) {
                JsonArray full = new JsonArray();
                for (JsonElement id : component.getAsJsonArray("programs")) full.add(id.isJsonPrimitive() ? programItem(program(id.getAsInt())) : id);
                component.add("programs", full);
            }
        }
        return page;
    }

    private List<JsonObject> programs() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : schedule.getAsJsonArray("programs")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject program(int id) {
        for (JsonObject p : programs()) if (num(p, "id") == id) return p;
        throw new NotFound("programa " + id);
    }

    private static String programUrl(JsonObject p) {
        return "/programas/" + slug(str(p, "title"));
    }

    private static String programImage(JsonObject p) {
        return CDN + "programas/" + num(p, "id") + ".jpg";
    }

    /** Weekly air time of a programme, e.g. "Lunes a viernes, de 20:00 a 24:00". */
    private String programHours(int id) {
        List<String> parts = new ArrayList<>();
        for (String key : new String[]{"weekday", "weekend"}) {
            for (JsonElement slot : schedule.getAsJsonObject("week").getAsJsonArray(key)) {
                JsonArray s = slot.getAsJsonArray();
                if (s.get(2).getAsInt() == id) {
                    parts.add(("weekday".equals(key) ? "Lunes a viernes" : "Sábados y domingos") + ", de " + s.get(0).getAsString() + " a " + s.get(1).getAsString());
                }
            }
        }
        return String.join("; ", parts);
    }

    /** A programme as an item of a "programs" component (image as plain text). */
    private JsonObject programItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "id"));
        o.addProperty("type", "program");
        o.addProperty("title", str(p, "title"));
        o.addProperty("lead", str(p, "description"));
        o.addProperty("image", programImage(p));
        o.addProperty("host", str(p, "host"));
        o.addProperty("hours", programHours(num(p, "id")));
        o.add("taxonomiaMain", theme(str(p, "theme")));
        o.addProperty("contentUrl", programUrl(p));
        o.addProperty("contentApiUrl", API + "program/" + num(p, "id"));
        return o;
    }

    private static JsonObject tab(int id, String title, String type, String api, String url) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id * 10 + 1);
        option.addProperty("title", title);
        option.addProperty("icineticType", type);
        option.addProperty("contentApiUrl", api);
        option.addProperty("contentUrl", url);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("option", option);
        return o;
    }

    /** ProgramDetailsDto: header tabs and blocks made from the programme and its content. */
    private JsonObject programPage(int id) {
        JsonObject p = program(id);
        String tax = str(p, "theme");
        String url = programUrl(p);
        JsonObject o = new JsonObject();
        o.addProperty("adsUID", "programa-" + id);
        o.add("analyticsVars", analytics("programa", str(p, "title")));
        o.addProperty("contentApiUrl", API + "program/" + id);
        o.addProperty("contentUrl", url);
        o.addProperty("id", id);
        o.add("metadata", metadata(str(p, "title"), str(p, "description")));
        o.addProperty("image", programImage(p));
        o.addProperty("image2", programImage(p));
        o.addProperty("image3", programImage(p));
        o.addProperty("image4", programImage(p));
        o.addProperty("cobertura", false);
        o.addProperty("description", str(p, "description"));
        o.addProperty("phone", str(p, "phone"));
        o.addProperty("hours", programHours(id));
        o.addProperty("host", str(p, "host"));
        o.addProperty("mobile", str(p, "mobile"));
        o.addProperty("mail", str(p, "mail"));
        o.add("streaming", streamingDto(station("net2")));
        o.add("theme", theme(tax));
        o.addProperty("title", str(p, "title"));
        o.addProperty("subtype", str(p, "typeProgram"));
        o.add("socials", new JsonArray());

        // Tabs: the programme itself, then its lists, each only when it has content.
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject it : items()) if (hasTheme(it, tax) || num(it, "program") == id) own.add(it);
        own.sort(newestFirst());
        JsonArray sub = new JsonArray();
        sub.add(tab(id * 100, "Portada", "", API + "program/" + id, url));
        String[][] lists = {
                {"news", "Noticias", "list-news", "news/taxonomy/"},
                {"audio", "Audios", "list-audios", "audios/taxonomy/"},
                {"podcast", "Podcasts", "list-podcasts", "podcast/taxonomy/"},
                {"video", "Vídeos", "list-videos", "videos/taxonomy/"},
                {"hour", "Horas completas", "hours", "horas-completas/taxonomy/"}};
        int n = 1;
        for (String[] l : lists) {
            boolean any = false;
            for (JsonObject it : own) {
                boolean hour = flag(it, "hour");
                if (hasTheme(it, tax) && (l[0].equals("hour") ? hour : !hour && l[0].equals(str(it, "type")))) any = true;
            }
            if (any) sub.add(tab(id * 100 + n++, l[1], l[2], API + l[3] + tax, url + "/" + slug(l[1])));
        }
        JsonObject main = new JsonObject();
        main.addProperty("id", id * 100);
        JsonObject mainOption = new JsonObject();
        mainOption.addProperty("title", str(p, "title"));
        mainOption.addProperty("icineticType", "program");
        mainOption.addProperty("contentApiUrl", API + "program/" + id);
        mainOption.addProperty("contentUrl", url);
        main.add("option", mainOption);
        main.add("submenuoptions", sub);
        JsonArray menuoptions = new JsonArray();
        menuoptions.add(main);
        JsonObject header = new JsonObject();
        header.add("links", new JsonArray());
        header.add("menuoptions", menuoptions);
        o.add("header", header);

        JsonArray components = new JsonArray();
        JsonObject headerBlock = component(id * 10, str(p, "title"), "TY_CO_HEPRG");
        JsonArray self = new JsonArray();
        self.add(programItem(p));
        headerBlock.add("programs", self);
        components.add(headerBlock);
        JsonArray latest = new JsonArray(), news = new JsonArray(), audios = new JsonArray();
        for (JsonObject it : own) {
            if (flag(it, "hour")) continue;
            if (latest.size() == 0) latest.add(itemDto(it));
            else if ("news".equals(str(it, "type"))) news.add(itemDto(it));
            else audios.add(itemDto(it));
        }
        if (latest.size() > 0) components.add(withItems(component(id * 10 + 1, "Lo último", "TY_CO_LAYV1"), latest));
        if (news.size() > 0) components.add(withItems(component(id * 10 + 2, "Noticias", "TY_CO_LAYV9"), news));
        if (audios.size() > 0) components.add(withItems(component(id * 10 + 3, "Vuelve a escuchar", "TY_CO_LAYV8"), audios));
        o.add("components", components);
        return o;
    }

    private static JsonObject withItems(JsonObject component, JsonArray items) {
        component.add("items", items);
        return component;
    }

    // ---------------------------------------------------------------------------------------
    // Stations, schedule and live information

    private List<JsonObject> stationList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : schedule.getAsJsonArray("stations")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject station(String slug) {
        for (JsonObject s : stationList()) if (slug.equals(str(s, "slug"))) return s;
        throw new NotFound("emisora " + slug);
    }

    private static String mediaType(JsonObject station) {
        return flag(station, "video") ? "video" : "audio";
    }

    /** The type of a station's live programme, as the app's player and analytics tell them apart. */
    private static String liveType(JsonObject station) {
        return mediaType(station) + "-streaming";
    }

    private static JsonObject streamingDto(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(s, "id"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("url_ios", str(s, "stream"));
        o.addProperty("url_web", str(s, "web"));
        o.addProperty("url_android", str(s, "stream"));
        o.addProperty("url_config", str(s, "stream"));
        o.addProperty("url_streaming", str(s, "stream"));
        o.addProperty("slugId", str(s, "slug"));
        o.addProperty("type", mediaType(s));
        o.addProperty("contentApiUrl", API + "streaming/" + str(s, "slug"));
        o.addProperty("image", CDN + "emisoras/" + num(s, "id") + ".png");
        return o;
    }

    /** StationDto: the stations in one component, which the station lists and Android Auto read. */
    private JsonObject stations() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("type", "broadcastings");
        o.addProperty("title", "Emisoras");
        o.addProperty("contentUrl", "/emisoras");
        o.addProperty("contentApiUrl", API + "broadcastings");
        JsonObject channel = new JsonObject();
        channel.addProperty("name", "Emisoras");
        channel.addProperty("uid", "CH_EMISORAS");
        o.add("channel", channel);
        o.addProperty("adsUID", "emisoras");
        JsonArray components = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonObject s : stationList()) {
            if ("religion".equals(str(s, "typology"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", num(s, "id"));
            item.addProperty("contentUrl", "/emisoras/" + str(s, "slug"));
            item.addProperty("contentApiUrl", API + "streaming/" + str(s, "slug"));
            item.addProperty("type", "broadcasting");
            item.addProperty("address", str(s, "address"));
            item.addProperty("frequency", str(s, "frequency"));
            item.addProperty("manager", "Dirección de " + str(s, "name"));
            item.addProperty("name", str(s, "name"));
            item.addProperty("show", true);
            JsonObject stream = streamingDto(s);
            stream.add("type", preset(mediaType(s)));
            JsonArray streams = new JsonArray();
            streams.add(stream);
            item.add("streamings", streams);
            JsonObject province = new JsonObject();
            province.addProperty("uid", slug(str(s, "province")));
            province.addProperty("name", str(s, "province"));
            item.add("province", province);
            item.addProperty("contentContactUrl", "/emisoras/" + str(s, "slug") + "/contacto");
            item.addProperty("contentHomeUrl", "/emisoras/" + str(s, "slug"));
            items.add(item);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", 1);
        c.addProperty("title", "Emisoras");
        c.addProperty("name", "Emisoras");
        c.addProperty("endDivider", false);
        c.addProperty("titleDivider", true);
        c.add("items", items);
        c.add("type", preset("TY_CO_BROADCASTINGS"));
        components.add(c);
        o.add("components", components);
        return o;
    }

    /** One aired slot: programme, start and end of a given day. */
    private static final class Slot {
        final JsonObject program;
        final ZonedDateTime start;
        final ZonedDateTime end;

        Slot(JsonObject program, ZonedDateTime start, ZonedDateTime end) {
            this.program = program;
            this.start = start;
            this.end = end;
        }
    }

    private List<Slot> day(LocalDate date) {
        boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
        List<Slot> slots = new ArrayList<>();
        for (JsonElement e : schedule.getAsJsonObject("week").getAsJsonArray(weekend ? "weekend" : "weekday")) {
            JsonArray s = e.getAsJsonArray();
            slots.add(new Slot(program(s.get(2).getAsInt()), at(date, s.get(0).getAsString()), at(date, s.get(1).getAsString())));
        }
        return slots;
    }

    private static ZonedDateTime at(LocalDate date, String hhmm) {
        if (hhmm.equals("24:00")) return date.plusDays(1).atStartOfDay(ZONE);
        return LocalDateTime.of(date, LocalTime.parse(hhmm)).atZone(ZONE);
    }

    /** The slot on air now and the ones after it that day. */
    private List<Slot> fromNow() {
        ZonedDateTime now = now();
        List<Slot> out = new ArrayList<>();
        for (Slot s : day(now.toLocalDate())) if (s.end.isAfter(now)) out.add(s);
        return out;
    }

    private static String hours(Slot s) {
        return s.start.format(HM) + " - " + s.end.format(HM);
    }

    private JsonObject liveItem(Slot slot, JsonObject station) {
        JsonObject p = slot.program;
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "id"));
        o.addProperty("streamingId", num(station, "id"));
        o.addProperty("url_streaming", str(station, "stream"));
        o.addProperty("contentApiUrl", API + "streaming/" + str(station, "slug"));
        o.addProperty("programApiUrl", API + "program/" + num(p, "id"));
        o.addProperty("slugId", str(station, "slug"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("type", liveType(station));
        o.addProperty("typeProgram", str(p, "typeProgram"));
        JsonArray labels = new JsonArray();
        labels.add(themeName(str(p, "theme")));
        o.add("labels", labels);
        o.addProperty("startTime", slot.start.toInstant().toEpochMilli());
        o.addProperty("endTime", slot.end.toInstant().toEpochMilli());
        o.addProperty("image", programImage(p));
        o.addProperty("imageApp", programImage(p));
        o.addProperty("hours", hours(slot));
        o.addProperty("description", str(p, "description"));
        o.addProperty("host", str(p, "host"));
        return o;
    }

    /** LiveDto of a station: the programme on air now and the next ones. */
    private JsonObject live(JsonObject station) {
        List<Slot> slots = fromNow();
        Slot current = slots.get(0);
        JsonObject p = current.program;
        JsonObject meta = new JsonObject();
        meta.addProperty("id", num(p, "id"));
        JsonArray labels = new JsonArray();
        labels.add(themeName(str(p, "theme")));
        meta.add("labels", labels);
        meta.addProperty("duration", current.end.toInstant().toEpochMilli() - current.start.toInstant().toEpochMilli());
        meta.addProperty("startTime", current.start.toInstant().toEpochMilli());
        meta.addProperty("endTime", current.end.toInstant().toEpochMilli());
        meta.addProperty("type", liveType(station));
        meta.addProperty("typeProgram", liveType(station)); // the mini player lays out a live by it
        meta.addProperty("language", "es");
        meta.addProperty("title", str(p, "title"));
        meta.addProperty("url", str(station, "stream"));
        meta.addProperty("slugId", str(station, "slug"));
        meta.addProperty("contentUrl", programUrl(p));
        meta.addProperty("contentApiUrl", API + "program/" + num(p, "id"));
        meta.addProperty("subtitle", str(p, "host"));
        meta.addProperty("description", str(p, "description"));
        meta.addProperty("hours", hours(current));
        meta.addProperty("imageApp", programImage(p));
        meta.addProperty("image", programImage(p));
        meta.addProperty("extendedImage", programImage(p));
        meta.addProperty("poster", programImage(p));
        meta.addProperty("permanent", false);
        JsonObject streams = new JsonObject();
        JsonArray onAir = new JsonArray();
        onAir.add(liveItem(current, station));
        JsonArray next = new JsonArray();
        for (Slot s : slots.subList(1, slots.size())) next.add(liveItem(s, station));
        streams.add("onTheAir", onAir);
        streams.add("next", next);
        meta.add("streams", streams);
        JsonObject media = new JsonObject();
        media.addProperty("url", str(station, "stream"));
        media.addProperty("type", mediaType(station));
        media.addProperty("isDefault", true);
        JsonArray medias = new JsonArray();
        medias.add(media);
        JsonObject o = new JsonObject();
        o.add("metadata", meta);
        o.add("medias", medias);
        return o;
    }

    private JsonObject streamingItem(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(s, "id"));
        o.addProperty("typology", str(s, "typology"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("type", mediaType(s));
        o.addProperty("url_ios", str(s, "stream"));
        o.addProperty("url_web", str(s, "web"));
        o.addProperty("url_android", str(s, "stream"));
        o.addProperty("url_config", str(s, "stream"));
        o.addProperty("url_streaming", str(s, "stream"));
        o.addProperty("contentApiUrl", API + "streaming/" + str(s, "slug"));
        JsonArray broadcasts = new JsonArray();
        ZonedDateTime now = now();
        for (Slot slot : day(now.toLocalDate())) {
            JsonObject p = slot.program;
            JsonObject b = new JsonObject();
            b.addProperty("broadcastId", num(s, "id") * 1000 + num(p, "id"));
            b.addProperty("programId", num(p, "id"));
            b.addProperty("programApiUrl", API + "program/" + num(p, "id"));
            b.addProperty("isDefault", !now.isBefore(slot.start) && now.isBefore(slot.end));
            b.addProperty("isAtenna", true);
            b.addProperty("start", slot.start.toInstant().toEpochMilli());
            b.addProperty("start2", slot.start.format(HM));
            b.addProperty("end", slot.end.toInstant().toEpochMilli());
            b.addProperty("end2", slot.end.format(HM));
            b.addProperty("name", str(p, "title"));
            b.addProperty("title", str(p, "title"));
            b.addProperty("image", programImage(p));
            b.addProperty("extendedImage", programImage(p));
            b.addProperty("slugId", str(s, "slug"));
            b.addProperty("phone", str(p, "phone"));
            b.addProperty("hours", hours(slot));
            b.addProperty("description", str(p, "description"));
            b.addProperty("host", str(p, "host"));
            b.addProperty("taxonomy", str(p, "theme"));
            b.addProperty("typeProgram", str(p, "typeProgram"));
            b.add("as_hl_v_a", highlightsOf(p));
            b.addProperty("type", mediaType(s));
            broadcasts.add(b);
        }
        o.add("broadcasts", broadcasts);
        return o;
    }

    /** AssetHlVADto list: a programme's latest audios and videos. */
    private JsonArray highlightsOf(JsonObject p) {
        JsonArray a = new JsonArray();
        List<JsonObject> list = items();
        list.sort(newestFirst());
        for (JsonObject it : list) {
            String type = str(it, "type");
            if ("news".equals(type) || flag(it, "hour") || !hasTheme(it, str(p, "theme")) || a.size() >= 3) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(it, "id"));
            o.addProperty("title", str(it, "title"));
            o.add("theme", theme(str(it, "theme")));
            o.addProperty("assetType", type);
            o.add("thumbs", imageAssets(it));
            o.add("audios", "video".equals(type) ? new JsonArray() : mediaAssets(it));
            o.add("videos", "video".equals(type) ? mediaAssets(it) : new JsonArray());
            o.addProperty("contentUrl", contentUrl(it));
            o.addProperty("contentApiUrl", apiUrl(it));
            a.add(o);
        }
        return a;
    }

    private JsonArray streamingsToday() {
        JsonArray a = new JsonArray();
        for (JsonObject s : stationList()) if (!"local".equals(str(s, "typology"))) a.add(streamingItem(s));
        return a;
    }

    /** StreamingDynamicDto of one typology (streamings/religion). */
    private JsonObject streamingDynamic(String typology) {
        JsonArray a = new JsonArray();
        for (JsonObject s : stationList()) if (typology.equals(str(s, "typology"))) a.add(streamingItem(s));
        JsonObject o = new JsonObject();
        o.add("items", a);
        return o;
    }

    /** ProgramingDto: this week's schedule, Monday to Sunday, with real start and end times. */
    private JsonObject programming() {
        LocalDate monday = now().toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("adsUID", "programacion");
        o.addProperty("contentApiUrl", API + "broadcastgroups/latest");
        o.addProperty("contentUrl", "/programacion");
        o.addProperty("description", "Programación de la semana");
        o.addProperty("name", "Programación");
        o.addProperty("type", "broadcastgroup");
        o.addProperty("publicationDate", monday.atStartOfDay(ZONE).format(ISO));
        o.addProperty("lastModifiedDate", monday.atStartOfDay(ZONE).format(ISO));
        JsonObject net = station("net2");
        String[] names = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (int d = 0; d < 7; d++) {
            JsonArray list = new JsonArray();
            for (Slot slot : day(monday.plusDays(d))) {
                JsonObject p = slot.program;
                JsonObject e = new JsonObject();
                e.addProperty("programId", num(p, "id"));
                e.addProperty("broadcastId", num(net, "id") * 1000 + num(p, "id"));
                e.addProperty("title", str(p, "title"));
                e.addProperty("description", str(p, "description"));
                e.addProperty("host", str(p, "host"));
                e.addProperty("hours", hours(slot));
                e.addProperty("image", programImage(p));
                e.addProperty("imageApp", programImage(p));
                JsonArray labels = new JsonArray();
                labels.add(themeName(str(p, "theme")));
                e.add("labels", labels);
                e.addProperty("slugId", str(net, "slug"));
                e.addProperty("start", slot.start.toInstant().toEpochMilli());
                e.addProperty("end", slot.end.toInstant().toEpochMilli());
                e.addProperty("streamingId", num(net, "id"));
                e.addProperty("type", "audio");
                JsonArray streamings = new JsonArray();
                streamings.add(streamingDto(net));
                e.add("streamings", streamings);
                e.addProperty("contentApiUrl", API + "program/" + num(p, "id"));
                e.addProperty("contentUrl", programUrl(p));
                list.add(e);
            }
            o.add(names[d], list);
        }
        return o;
    }

    /** FeaturedWrapperDto: the most heard audios and podcasts. */
    private JsonObject featured() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : searchable()) if ("audio".equals(str(it, "type")) || "podcast".equals(str(it, "type"))) list.add(it);
        list.sort(Comparator.comparingInt((JsonObject x) -> num(x, "views")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject it : list.subList(0, Math.min(4, list.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(it, "id"));
            o.addProperty("title", str(it, "title"));
            o.add("theme", theme(str(it, "theme")));
            o.addProperty("duration", num(it, "duration"));
            o.addProperty("image", image(it));
            o.addProperty("type", str(it, "type"));
            o.addProperty("contentUrl", contentUrl(it));
            o.addProperty("contentApiUrl", apiUrl(it));
            o.addProperty("allowDownload", true);
            JsonObject m = new JsonObject();
            m.addProperty("thumb", image(it));
            m.addProperty("file", file(it));
            m.addProperty("type", str(it, "type"));
            JsonArray media = new JsonArray();
            media.add(m);
            o.add("media", media);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("featured", a);
        return o;
    }

    /** BoletinDto: the news bulletin of the current hour. */
    private JsonObject bulletin() {
        // One bulletin per clock hour, built on request and never stored. Its id is MMddHH parsed
        // as an int, so a month below 10 loses its leading zero and the id has five digits; the
        // audio file name uses the full yyyyMMddHH of that hour.
        ZonedDateTime hour = now().withMinute(0).withSecond(0).withNano(0);
        int id = Integer.parseInt(hour.format(DateTimeFormatter.ofPattern("MMddHH")));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("lastModifiedDate", hour.format(ISO));
        o.addProperty("publicationDate", hour.format(ISO));
        o.addProperty("type", "audio");
        o.addProperty("title", "Boletín informativo de las " + hour.format(HM));
        o.addProperty("lead", "Las noticias más importantes de la última hora.");
        o.addProperty("footer", "Redacción");
        JsonObject img = new JsonObject();
        img.addProperty("id", id * 10 + 1);
        img.addProperty("thumb", CDN + "boletin/boletin.jpg");
        img.addProperty("file", CDN + "boletin/boletin.jpg");
        img.add("preset", preset("P_HIGH"));
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        o.add("thumb", imgs);
        o.add("image", imgs);
        JsonObject m = new JsonObject();
        m.addProperty("id", id * 10 + 2);
        m.addProperty("thumb", CDN + "boletin/boletin.jpg");
        m.addProperty("file", CDN + "boletin/" + hour.format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + ".mp3");
        m.addProperty("duration", 180000);
        m.add("preset", preset("P_HIGH"));
        JsonArray media = new JsonArray();
        media.add(m);
        o.add("media", media);
        o.add("theme", theme("TE_06"));
        JsonArray audiotype = new JsonArray();
        audiotype.add(preset("boletin"));
        o.add("audiotype", audiotype);
        o.addProperty("contentUrl", "/boletines/" + hour.format(DateTimeFormatter.ofPattern("yyyyMMddHH")));
        o.addProperty("contentApiUrl", API + "assets/boletin");
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Music: now playing and track information

    private List<JsonObject> tracksOf(int podId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : people.getAsJsonArray("tracks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.getAsJsonArray("stations").contains(new JsonPrimitive(podId))) list.add(t);
        }
        return list;
    }

    /** PreviousMediaInfoDto: the song on air at a music station; songs change every 4 minutes. */
    private JsonObject previousMediaInfo(String podId) {
        List<JsonObject> tracks = tracksOf(parseOr(podId, -1));
        if (tracks.isEmpty()) throw new NotFound("podId " + podId);
        // The song comes from the wall clock and not from any playout. The epoch second divided by
        // 240 indexes the station's tracks in turn, so with 3 tracks each one stays for 4 minutes
        // and the list repeats every 12.
        long slot = Instant.now().getEpochSecond() / 240;
        JsonObject t = tracks.get((int) (slot % tracks.size()));
        JsonObject value = new JsonObject();
        value.addProperty("title", str(t, "title"));
        value.addProperty("author", str(artist(num(t, "performer")), "name"));
        JsonObject o = new JsonObject();
        o.addProperty("value", gson.toJson(value));
        return o;
    }

    /** MediaInfoDto of a song, found by the slugs of its title and performer. */
    private JsonObject mediaInfo(String title, String author) {
        String wantedTitle = slug(decodeAll(title)), wantedAuthor = slug(decodeAll(author));
        for (JsonElement e : people.getAsJsonArray("tracks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject a = artist(num(t, "performer"));
            if (!slug(str(t, "title")).equals(wantedTitle) || !slug(str(a, "name")).equals(wantedAuthor)) continue;
            int id = num(t, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", str(t, "title"));
            o.addProperty("type", "track");
            o.addProperty("author", str(a, "name"));
            o.addProperty("contentUrl", "/canciones/" + slug(str(t, "title")));
            o.addProperty("contentApiUrl", API + "track/" + wantedTitle + "/performer/" + wantedAuthor);
            JsonObject cover = new JsonObject();
            cover.addProperty("id", id);
            cover.addProperty("title", str(t, "title"));
            cover.addProperty("type", "image");
            JsonObject coverMedia = new JsonObject();
            coverMedia.addProperty("id", id * 10 + 1);
            coverMedia.addProperty("thumb", CDN + "caratulas/" + id + ".jpg");
            coverMedia.addProperty("file", CDN + "caratulas/" + id + ".jpg");
            coverMedia.add("preset", preset("P_HIGH"));
            JsonArray coverList = new JsonArray();
            coverList.add(coverMedia);
            cover.add("media", coverList);
            cover.add("thumb", coverList);
            JsonArray media = new JsonArray();
            media.add(cover);
            o.add("media", media);
            o.add("trackMedia", new JsonArray());
            JsonArray performer = new JsonArray();
            performer.add(artistDto(a));
            o.add("performer", performer);
            return o;
        }
        throw new NotFound("canción " + title + " / " + author);
    }

    private static String decodeAll(String s) {
        String prev;
        do {
            prev = s;
            s = decodePath(s);
        } while (!s.equals(prev));
        return s;
    }

    // ---------------------------------------------------------------------------------------
    // Church: dioceses, bishops and the liturgical calendar

    private JsonObject diocese(int id) {
        return byId(church.getAsJsonArray("dioceses"), id, "diócesis");
    }

    private JsonObject bishop(int id) {
        return byId(church.getAsJsonArray("bishops"), id, "obispo");
    }

    private static String dioceseApi(int id) {
        return API + "religion/tu-iglesia/diocesis/" + id;
    }

    private static String bishopApi(int id) {
        return API + "religion/tu-iglesia/obispos/" + id;
    }

    private JsonObject dioceses() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 2594);
        o.addProperty("contentUrl", "/religion/tu-iglesia/diocesis");
        o.addProperty("contentUrlAbsolute", WEB + "/religion/tu-iglesia/diocesis");
        o.addProperty("contentApiUrl", API + "religion/tu-iglesia/diocesis");
        o.addProperty("type", "dioceses");
        o.addProperty("name", "Diócesis de España");
        JsonArray provinces = new JsonArray();
        for (JsonElement e : church.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("dioceses")) {
                JsonObject d = diocese(id.getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("id", num(d, "id"));
                item.addProperty("name", str(d, "name"));
                item.addProperty("contentUrl", "/religion/tu-iglesia/diocesis/" + slug(str(d, "name")));
                item.addProperty("contentApiUrl", dioceseApi(num(d, "id")));
                items.add(item);
            }
            JsonObject category = new JsonObject();
            category.add("items", items);
            JsonObject province = new JsonObject();
            province.addProperty("name", str(p, "name"));
            province.add("relatedToCategory", category);
            provinces.add(province);
        }
        o.add("ecclesiasticalProvince", provinces);
        return o;
    }

    private JsonObject dioceseSearchItem(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(d, "id"));
        o.addProperty("type", "diocese");
        o.addProperty("title", str(d, "name"));
        o.addProperty("lead", str(d, "address"));
        o.addProperty("contentUrl", "/religion/tu-iglesia/diocesis/" + slug(str(d, "name")));
        o.addProperty("contentApiUrl", dioceseApi(num(d, "id")));
        return o;
    }

    private String provinceOf(int dioceseId) {
        for (JsonElement e : church.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("dioceses").contains(new JsonPrimitive(dioceseId))) return str(p, "name");
        }
        return null;
    }

    private JsonObject dioceseDetail(int id) {
        JsonObject d = diocese(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("contentUrl", "/religion/tu-iglesia/diocesis/" + slug(str(d, "name")));
        o.addProperty("contentUrlAbsolute", WEB + "/religion/tu-iglesia/diocesis/" + slug(str(d, "name")));
        o.addProperty("contentApiUrl", dioceseApi(id));
        o.addProperty("type", "diocese");
        for (String key : new String[]{"name", "address", "zipcode", "phone"}) o.addProperty(key, str(d, key));
        JsonObject type = new JsonObject();
        type.addProperty("uid", slug(str(d, "type")));
        type.addProperty("name", str(d, "type"));
        o.add("diocesisType", type);
        JsonObject province = new JsonObject();
        province.addProperty("uid", slug(String.valueOf(provinceOf(id))));
        province.addProperty("name", provinceOf(id));
        o.add("ecclesiasticalProvince", province);
        o.add("media", fotos(1000 + id, str(d, "name")));
        List<Integer> ids = new ArrayList<>();
        for (JsonElement b : d.getAsJsonArray("bishops")) ids.add(b.getAsInt());
        o.add("bishop", bishopsOf(ids));
        return o;
    }

    private JsonObject bishopItem(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("position", str(b, "position"));
        o.addProperty("contentApiUrl", bishopApi(num(b, "id")));
        o.add("media", fotos(2000 + num(b, "id"), str(b, "name")));
        return o;
    }

    /** BishopsDto of the given bishops: in office and emeritus, each grouped by category. */
    private JsonObject bishopsOf(List<Integer> ids) {
        JsonObject names = church.getAsJsonObject("categoryNames");
        JsonObject o = new JsonObject();
        for (boolean emeritus : new boolean[]{false, true}) {
            JsonObject list = new JsonObject();
            for (String category : names.keySet()) {
                JsonArray items = new JsonArray();
                for (JsonElement e : church.getAsJsonArray("bishops")) {
                    JsonObject b = e.getAsJsonObject();
                    if (ids.contains(num(b, "id")) && flag(b, "emeritus") == emeritus && category.equals(str(b, "category"))) items.add(bishopItem(b));
                }
                if (items.size() == 0) continue;
                JsonObject c = new JsonObject();
                c.add("items", items);
                c.addProperty("catName", names.get(category).getAsString());
                c.addProperty("catUID", category);
                list.add(category, c);
            }
            o.add(emeritus ? "emeritus" : "actual", list);
        }
        return o;
    }

    private JsonObject bishops() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : church.getAsJsonArray("bishops")) ids.add(e.getAsJsonObject().get("id").getAsInt());
        return bishopsOf(ids);
    }

    private JsonObject bishopDetail(int id) {
        JsonObject b = bishop(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("contentUrl", "/religion/tu-iglesia/obispos/" + slug(str(b, "name")));
        o.addProperty("contentUrlAbsolute", WEB + "/religion/tu-iglesia/obispos/" + slug(str(b, "name")));
        o.addProperty("contentApiUrl", bishopApi(id));
        o.addProperty("type", "bishop");
        o.addProperty("name", str(b, "name"));
        o.addProperty("bio", "<p>" + str(b, "bio") + "</p>");
        o.addProperty("position", str(b, "position"));
        o.addProperty("emeritus", flag(b, "emeritus"));
        o.add("media", fotos(2000 + id, str(b, "name")));
        return o;
    }

    /** The liturgical calendar as HTML: the feasts of the coming twelve months, from today. */
    private JsonArray calendar() {
        LocalDate today = now().toLocalDate();
        List<Object[]> feasts = new ArrayList<>();
        for (JsonElement e : church.getAsJsonArray("feasts")) {
            JsonArray f = e.getAsJsonArray();
            LocalDate date = LocalDate.parse(today.getYear() + "-" + f.get(0).getAsString());
            if (date.isBefore(today)) date = date.plusYears(1);
            feasts.add(new Object[]{date, f.get(1).getAsString()});
        }
        feasts.sort(Comparator.comparing(f -> (LocalDate) f[0]));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy", new Locale("es", "ES"));
        StringBuilder html = new StringBuilder("<h2>Calendario litúrgico</h2><ul>");
        for (Object[] f : feasts) html.append("<li><b>").append(((LocalDate) f[0]).format(day)).append("</b>: ").append(f[1]).append("</li>");
        JsonArray a = new JsonArray();
        a.add(html.append("</ul>").toString());
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Football: leagues, fixtures, results, rankings, quiniela, goals and team alerts

    private List<JsonObject> leagues() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : football.getAsJsonArray("leagues")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject league(String id) {
        for (JsonObject l : leagues()) if (id.equals(str(l, "id"))) return l;
        return null;
    }

    private String teamName(String id) {
        return football.getAsJsonObject("teams").get(id).getAsString();
    }

    private static String shield(String team) {
        return CDN + "escudos/" + team + ".png";
    }

    private static List<JsonObject> phases(JsonObject league) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : league.getAsJsonArray("phases")) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<String> teamsOf(JsonObject phase) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : phase.getAsJsonArray("teams")) list.add(e.getAsString());
        return list;
    }

    private static int totalRounds(JsonObject phase) {
        return Math.max(0, 2 * (teamsOf(phase).size() - 1)); // none in a knockout phase not drawn yet
    }

    /** Fixtures of one round (1-based), double round robin by the circle method. */
    private static List<String[]> pairings(JsonObject phase, int round) {
        List<String> teams = teamsOf(phase);
        int n = teams.size();
        int r = (round - 1) % (n - 1);
        boolean second = round > n - 1;
        List<String> rotating = new ArrayList<>(teams.subList(1, n));
        for (int i = 0; i < r; i++) rotating.add(0, rotating.remove(rotating.size() - 1));
        List<String> order = new ArrayList<>();
        order.add(teams.get(0));
        order.addAll(rotating);
        List<String[]> pairs = new ArrayList<>();
        for (int i = 0; i < n / 2; i++) {
            String a = order.get(i), b = order.get(n - 1 - i);
            boolean swap = (i == 0 ? r % 2 == 1 : false) ^ second;
            pairs.add(swap ? new String[]{b, a} : new String[]{a, b});
        }
        return pairs;
    }

    /** A match and its state now: played before the current round, on today, or to come. */
    private JsonObject match(JsonObject league, JsonObject phase, int round, int index, String[] teams) {
        int current = num(league, "currentRound");
        JsonArray kickoffs = football.getAsJsonArray("kickoffs");
        // Rounds are placed a week apart around today, so round current-2 was two weeks ago and
        // all its matches are finished, while round current+1 is a week ahead and none has
        // started.
        LocalDate date = now().toLocalDate().plusWeeks(round - current);
        ZonedDateTime kickoff = LocalDateTime.of(date, LocalTime.parse(kickoffs.get(index % kickoffs.size()).getAsString())).atZone(ZONE);
        // The current round is always under way, whatever the hour: its matches kicked off four and
        // two hours ago, kick off now, or in two hours.
        if (round == current) kickoff = now().truncatedTo(java.time.temporal.ChronoUnit.HOURS).plusHours((index % 4) * 2 - 4);
        int matchId = Integer.parseInt(str(league, "id")) * 100000 + Integer.parseInt(str(phase, "group")) * 1000 + round * 10 + index;
        // Scores are not results from any feed: they are derived from the match id, so a match
        // always ends with the same score, 0 to 3 home goals and 0 to 2 away goals.
        int seed = (int) Math.floorMod(matchId * 2654435761L, 997L);
        int localGoals = seed % 4, visitorGoals = (seed / 4) % 3;
        ZonedDateTime now = now();
        int status;
        String liveMinute = "";
        if (now.isBefore(kickoff)) {
            status = -1;
        } else if (now.isBefore(kickoff.plusMinutes(110))) {
            status = 0;
            long minute = Math.min(90, Math.max(1, (now.toEpochSecond() - kickoff.toEpochSecond()) / 60));
            liveMinute = String.valueOf(minute);
            // While a match is live its score grows with the minute by integer division. A final
            // 3-1 reads 1-0 at minute 45 (3*45/90 is 1, 1*45/90 is 0). From minute 90 until 110
            // after kickoff it shows the full score, and only after that does it count as
            // finished.
            localGoals = (int) (localGoals * minute / 90);
            visitorGoals = (int) (visitorGoals * minute / 90);
        } else {
            status = 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(matchId));
        o.addProperty("year", str(league, "season"));
        o.addProperty("group", str(phase, "group"));
        o.addProperty("total_group", String.valueOf(phases(league).stream().filter(p -> totalRounds(p) > 0).count()));
        o.addProperty("round", String.valueOf(round));
        o.addProperty("total_rounds", String.valueOf(totalRounds(phase)));
        o.addProperty("local", teamName(teams[0]));
        o.addProperty("visitor", teamName(teams[1]));
        o.addProperty("league_id", str(league, "id"));
        o.addProperty("extraTxt", str(phase, "extraName"));
        o.addProperty("schedule", kickoff.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("date", kickoff.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
        o.addProperty("hour", kickoff.format(DateTimeFormatter.ofPattern("HH")));
        o.addProperty("minute", kickoff.format(DateTimeFormatter.ofPattern("mm")));
        o.addProperty("local_goals", status == -1 ? "" : String.valueOf(localGoals));
        o.addProperty("visitor_goals", status == -1 ? "" : String.valueOf(visitorGoals));
        o.addProperty("result", status == -1 ? "-" : localGoals + "-" + visitorGoals);
        o.addProperty("live_minute", liveMinute);
        o.addProperty("status", status);
        o.addProperty("cflag_local", "es");
        o.addProperty("cflag_visitor", "es");
        o.addProperty("local_shield", shield(teams[0]));
        o.addProperty("visitor_shield", shield(teams[1]));
        o.addProperty("local_id", teams[0]);
        o.addProperty("visitor_id", teams[1]);
        return o;
    }

    private List<JsonObject> roundMatches(JsonObject league, JsonObject phase, int round) {
        List<JsonObject> list = new ArrayList<>();
        if (round < 1 || round > totalRounds(phase)) return list;
        List<String[]> pairs = pairings(phase, round);
        for (int i = 0; i < pairs.size(); i++) list.add(match(league, phase, round, i, pairs.get(i)));
        return list;
    }

    private JsonObject phaseOf(JsonObject league, String group) {
        List<JsonObject> phases = phases(league);
        for (JsonObject p : phases) if (group.equals(str(p, "group"))) return p;
        return phases.get(0); // group "0": the league's first group
    }

    private JsonElement football(Map<String, String> q) {
        String req = q.getOrDefault("req", "");
        switch (req) {
            case "categories": case "leagues": return leaguesDto();
            case "matchs": case "matches": return matches(q.getOrDefault("league", ""), q.getOrDefault("round", "0"), q.getOrDefault("group", "0"));
            case "tables": case "ranking": return ranking(q.getOrDefault("league", ""), q.getOrDefault("group", "0"));
            case "quiniela": return quiniela(q.getOrDefault("round", "0"));
            case "teams": return teams(q.getOrDefault("league", ""));
            case "token": return registerToken(q.get("token"));
            case "alerts_token": return myTeamAlerts(q.get("token"));
            case "alert_check": return selectedTeamAlerts(q.get("token"), q.getOrDefault("value", ""));
            case "alert_edit": return changeTeamAlerts(q);
            default: return error("req desconocido: " + req);
        }
    }

    private JsonObject roundDto(int round) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(round));
        o.addProperty("uid", String.valueOf(round));
        o.addProperty("name", "Jornada " + round);
        return o;
    }

    private JsonObject leaguesDto() {
        JsonArray national = new JsonArray(), international = new JsonArray();
        for (JsonObject l : leagues()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(l, "id"));
            o.addProperty("name", str(l, "name"));
            o.addProperty("current_round", String.valueOf(num(l, "currentRound")));
            JsonArray phases = new JsonArray();
            for (JsonObject p : phases(l)) {
                JsonObject ph = new JsonObject();
                ph.addProperty("id", str(p, "id"));
                ph.addProperty("group", str(p, "group"));
                ph.addProperty("type", str(p, "type"));
                ph.addProperty("extraName", str(p, "extraName"));
                ph.addProperty("currentRound", String.valueOf(num(l, "currentRound")));
                ph.addProperty("totalRounds", String.valueOf(totalRounds(p)));
                ph.addProperty("total_teams", String.valueOf(teamsOf(p).size()));
                JsonArray rounds = new JsonArray();
                for (int r = 1; r <= totalRounds(p); r++) rounds.add(roundDto(r));
                ph.add("rounds", rounds);
                phases.add(ph);
            }
            o.add("phases", phases);
            ("international".equals(str(l, "scope")) ? international : national).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("national", national);
        o.add("international", international);
        return o;
    }

    /** MatchesDto of a league's round and group; "0" asks for the current round, or the first group. */
    private JsonObject matches(String leagueId, String round, String group) {
        JsonArray list = new JsonArray();
        JsonObject league = league(leagueId);
        if (league != null) {
            JsonObject phase = phaseOf(league, group);
            int r = parseOr(round, 0);
            if (r <= 0) r = Math.min(num(league, "currentRound"), totalRounds(phase));
            for (JsonObject m : roundMatches(league, phase, r)) list.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("match", list);
        return o;
    }

    /** RankingDto computed from the results so far; group "0" gives every group of the league. */
    private JsonObject ranking(String leagueId, String group) {
        JsonObject league = league(leagueId);
        JsonArray table = new JsonArray(), legends = new JsonArray();
        if (league != null) {
            for (JsonObject phase : phases(league)) {
                // Tables are rebuilt on every request from the generated results of all rounds.
                // Only status 1 matches count, so a table changes only when a match of the current
                // round passes 110 minutes.
                if (!"0".equals(group) && !group.equals(str(phase, "group")) && phases(league).size() > 1) continue;
                Map<String, int[]> rows = new LinkedHashMap<>(); // points, wins, draws, losses, gf, ga
                for (String t : teamsOf(phase)) rows.put(t, new int[6]);
                for (int r = 1; r <= totalRounds(phase); r++) {
                    for (JsonObject m : roundMatches(league, phase, r)) {
                        if (num(m, "status") != 1) continue;
                        int lg = Integer.parseInt(str(m, "local_goals")), vg = Integer.parseInt(str(m, "visitor_goals"));
                        int[] a = rows.get(str(m, "local_id")), b = rows.get(str(m, "visitor_id"));
                        a[4] += lg; a[5] += vg; b[4] += vg; b[5] += lg;
                        if (lg > vg) { a[0] += 3; a[1]++; b[3]++; } else if (lg < vg) { b[0] += 3; b[1]++; a[3]++; } else { a[0]++; b[0]++; a[2]++; b[2]++; }
                    }
                }
                List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
                sorted.sort((x, y) -> {
                    int[] a = x.getValue(), b = y.getValue();
                    if (a[0] != b[0]) return b[0] - a[0];
                    if (a[4] - a[5] != b[4] - b[5]) return (b[4] - b[5]) - (a[4] - a[5]);
                    return b[4] - a[4];
                });
                JsonArray legend = new JsonArray();
                for (JsonElement e : league.getAsJsonArray("legend")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pos", e.getAsJsonArray().get(0).getAsInt());
                    item.addProperty("title", e.getAsJsonArray().get(1).getAsString());
                    legend.add(item);
                }
                int pos = 1;
                for (Map.Entry<String, int[]> e : sorted) {
                    int[] v = e.getValue();
                    String mark = "";
                    for (JsonElement l : legend) if (l.getAsJsonObject().get("pos").getAsInt() == pos) mark = l.getAsJsonObject().get("title").getAsString();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", e.getKey());
                    row.addProperty("group", str(phase, "group"));
                    row.addProperty("group_name", str(phase, "extraName").isEmpty() ? str(league, "name") : str(phase, "extraName"));
                    row.addProperty("team", teamName(e.getKey()));
                    row.addProperty("points", String.valueOf(v[0]));
                    row.addProperty("wins", String.valueOf(v[1]));
                    row.addProperty("draws", String.valueOf(v[2]));
                    row.addProperty("losses", String.valueOf(v[3]));
                    row.addProperty("gf", String.valueOf(v[4]));
                    row.addProperty("ga", String.valueOf(v[5]));
                    int played = v[1] + v[2] + v[3];
                    row.addProperty("avg", played == 0 ? "0.00" : String.format(Locale.ROOT, "%.2f", v[0] / (double) played));
                    row.addProperty("mark", mark);
                    row.addProperty("pos", String.valueOf(pos++));
                    row.addProperty("shield", shield(e.getKey()));
                    table.add(row);
                }
                JsonObject legendGroup = new JsonObject();
                legendGroup.addProperty("group", str(phase, "group"));
                legendGroup.add("legend", legend);
                legends.add(legendGroup);
            }
        }
        JsonObject o = new JsonObject();
        o.add("table", table);
        o.add("legends", legends);
        return o;
    }

    /** QuinielaDto of a round ("0": the current one), made of the quiniela leagues' matches. */
    private JsonObject quiniela(String round) {
        List<JsonObject> quinielaLeagues = new ArrayList<>();
        for (JsonObject l : leagues()) if (flag(l, "quiniela")) quinielaLeagues.add(l);
        int current = num(quinielaLeagues.get(0), "currentRound");
        int total = totalRounds(phases(quinielaLeagues.get(0)).get(0));
        int r = parseOr(round, 0);
        if (r <= 0) r = current;
        JsonArray lines = new JsonArray();
        int order = 1;
        boolean finished = true;
        for (JsonObject l : quinielaLeagues) {
            for (JsonObject m : roundMatches(l, phases(l).get(0), r)) {
                JsonObject line = new JsonObject();
                line.addProperty("matchId", str(m, "id"));
                line.addProperty("order", String.valueOf(order++));
                line.addProperty("team1Name", str(m, "local"));
                line.addProperty("team2Name", str(m, "visitor"));
                String sign = "";
                if (num(m, "status") == 1) {
                    int lg = Integer.parseInt(str(m, "local_goals")), vg = Integer.parseInt(str(m, "visitor_goals"));
                    sign = lg > vg ? "1" : lg < vg ? "2" : "X";
                } else {
                    finished = false;
                }
                line.addProperty("result", sign);
                lines.add(line);
            }
        }
        JsonObject q = new JsonObject();
        q.addProperty("round", String.valueOf(r));
        // Bets, revenue, jackpot and prizes are formulas of the round number, not figures from any
        // draw. Round 10 gives 2730000 bets, revenue 1126125.00 (bets*0.75*0.55) and, while any
        // line is unfinished, a jackpot of 436800.00 (bets*0.16).
        long bets = 2_000_000L + r * 73_000L;
        q.addProperty("totalBets", String.valueOf(bets));
        q.addProperty("revenue", String.format(Locale.ROOT, "%.2f", bets * 0.75 * 0.55));
        q.addProperty("jackpot", finished ? "0" : String.format(Locale.ROOT, "%.2f", bets * 0.16));
        int[] winners = {finished ? 1 : 0, 14, 220, 2300, 15000, 90000};
        String[] counts = {"15", "14", "13", "12", "11", "10"};
        for (int i = 0; i < counts.length; i++) {
            // Winner and reward counts appear only once every line has a result. For round 10
            // there are 11 fifteen-hit winners, each getting 24818.18 (273000 divided by 11);
            // otherwise all these fields are empty strings.
            q.addProperty("winners" + counts[i], finished ? String.valueOf(winners[i] + r) : "");
            q.addProperty("rewards" + counts[i], finished ? String.format(Locale.ROOT, "%.2f", bets * 0.1 / (winners[i] + r)) : "");
        }
        q.add("lines", lines);
        JsonObject o = new JsonObject();
        o.add("quiniela", q);
        o.addProperty("current_round", String.valueOf(current));
        o.addProperty("totalRound", String.valueOf(total));
        return o;
    }

    private JsonObject teams(String leagueId) {
        JsonArray list = new JsonArray();
        JsonObject league = league(leagueId);
        if (league != null) {
            for (JsonObject phase : phases(league)) {
                for (String t : teamsOf(phase)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", t);
                    o.addProperty("idComp", leagueId);
                    o.addProperty("nameShow", teamName(t));
                    o.addProperty("translate", teamName(t));
                    o.addProperty("groupCode", str(phase, "group"));
                    o.addProperty("basealias", slug(teamName(t)));
                    o.addProperty("fullName", teamName(t));
                    o.addProperty("shortName", teamName(t).length() > 12 ? teamName(t).substring(0, 12) : teamName(t));
                    o.addProperty("alerts", "");
                    o.addProperty("shield", shield(t));
                    o.addProperty("shieldBig", shield(t));
                    list.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("team", list);
        return o;
    }

    private String alertKeys() {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : football.getAsJsonArray("alerts")) keys.add(e.getAsJsonArray().get(0).getAsString());
        return String.join(",", keys);
    }

    private String defaultAlerts() {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : football.getAsJsonArray("alerts")) if (e.getAsJsonArray().get(2).getAsInt() == 1) keys.add(e.getAsJsonArray().get(0).getAsString());
        return String.join(",", keys);
    }

    private static boolean missing(String token) {
        return token == null || token.isEmpty() || token.equals("null");
    }

    private JsonObject registerToken(String token) {
        JsonObject o = new JsonObject();
        if (missing(token)) {
            o.addProperty("saved", "0");
        } else {
            alertsByToken.computeIfAbsent(token, k -> new ConcurrentHashMap<>());
            o.addProperty("saved", "1");
        }
        return o;
    }

    private JsonObject myTeamAlerts(String token) {
        JsonArray teams = new JsonArray();
        Map<String, String> alerts = missing(token) ? new HashMap<>() : alertsByToken.getOrDefault(token, new HashMap<>());
        for (Map.Entry<String, String> e : new java.util.TreeMap<>(alerts).entrySet()) {
            String league = "";
            for (JsonObject l : leagues()) for (JsonObject p : phases(l)) if (league.isEmpty() && teamsOf(p).contains(e.getKey())) league = str(l, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("nameShow", teamName(e.getKey()));
            o.addProperty("fullName", teamName(e.getKey()));
            o.addProperty("value", e.getKey());
            o.addProperty("value2", league);
            o.addProperty("typen", "team");
            o.addProperty("alerts_available", alertKeys());
            o.addProperty("alerts", e.getValue());
            o.addProperty("shield", shield(e.getKey()));
            teams.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("teams", teams);
        return o;
    }

    private JsonObject selectedTeamAlerts(String token, String team) {
        JsonArray types = new JsonArray();
        for (JsonElement e : football.getAsJsonArray("alerts")) {
            JsonArray a = e.getAsJsonArray();
            JsonObject t = new JsonObject();
            t.addProperty("key", a.get(0).getAsString());
            t.addProperty("title", a.get(1).getAsString());
            t.addProperty("def", a.get(2).getAsInt());
            types.add(t);
        }
        String current = missing(token) ? null : alertsByToken.getOrDefault(token, new HashMap<>()).get(team);
        JsonObject config = new JsonObject();
        config.addProperty("alerts_available", alertKeys());
        config.addProperty("desc", football.getAsJsonObject("teams").has(team) ? teamName(team) : team);
        config.addProperty("alerts", current != null ? current : "");
        JsonObject o = new JsonObject();
        o.add("types_alerts", types);
        o.add("config_alerts", config);
        return o;
    }

    private JsonObject changeTeamAlerts(Map<String, String> q) {
        String token = q.get("token");
        String team = q.getOrDefault("value", "");
        JsonObject o = new JsonObject();
        if (missing(token) || !football.getAsJsonObject("teams").has(team)) {
            o.addProperty("status", "error");
            o.addProperty("message", "Falta el token o el equipo no existe");
            return o;
        }
        // Alerts live only in this map, so they are lost when the process stops, and every client
        // that sends the same token sees the same teams.
        Map<String, String> alerts = alertsByToken.computeIfAbsent(token, k -> new ConcurrentHashMap<>());
        String wanted = q.getOrDefault("alerts", "");
        // Any action other than add, or an add with an empty alerts list, removes the team's
        // entry, so an empty add works as a delete.
        if ("add".equals(q.get("action")) && !wanted.isEmpty()) {
            alerts.put(team, wanted);
            o.addProperty("status", "ok");
            o.addProperty("message", "Alertas de " + teamName(team) + " guardadas");
        } else {
            alerts.remove(team);
            o.addProperty("status", "ok");
            o.addProperty("message", "Alertas de " + teamName(team) + " eliminadas");
        }
        return o;
    }

    /** The match widget page the results screen shows in a web view. */
    private String matchWidget(Map<String, String> q) {
        String id = q.getOrDefault("match", "");
        for (JsonObject l : leagues()) {
            for (JsonObject p : phases(l)) {
                for (int r = 1; r <= totalRounds(p); r++) {
                    for (JsonObject m : roundMatches(l, p, r)) {
                        if (!id.equals(str(m, "id"))) continue;
                        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(l, "name") + " - Jornada " + r + "</h3>"
                                + "<p><b>" + str(m, "local") + " " + str(m, "result") + " " + str(m, "visitor") + "</b></p>"
                                + "<p>" + str(m, "schedule") + (num(m, "status") == 0 ? " - minuto " + str(m, "live_minute") : "") + "</p></body></html>";
                    }
                }
            }
        }
        return "<html><body><p>Partido no encontrado</p></body></html>";
    }

    // Content-API side of football: competitions, seasons, rounds, goals and chronicles.

    private JsonObject leagueByCompetition(String competition) {
        for (JsonObject l : leagues()) if (competition.equals(str(l, "competition"))) return l;
        throw new NotFound("competición " + competition);
    }

    private JsonArray competitions() {
        JsonArray a = new JsonArray();
        for (JsonObject l : leagues()) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", str(l, "competition"));
            o.addProperty("name", str(l, "name"));
            a.add(o);
        }
        return a;
    }

    /** Seasons of a competition: the current one and the one before, uid "COMPETITION_YEAR". */
    private JsonArray seasons(String competition) {
        JsonObject l = leagueByCompetition(competition);
        int year = Integer.parseInt(str(l, "season"));
        JsonArray a = new JsonArray();
        for (int y = year; y >= year - 1; y--) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", competition + "_" + y);
            o.addProperty("name", y + "/" + (y + 1));
            a.add(o);
        }
        return a;
    }

    private JsonObject leagueOfSeason(String season) {
        int cut = season.lastIndexOf('_');
        if (cut < 0) throw new NotFound("temporada " + season);
        return leagueByCompetition(season.substring(0, cut));
    }

    private static boolean isCurrentSeason(JsonObject league, String season) {
        return season.endsWith("_" + str(league, "season"));
    }

    private JsonArray rounds(String season) {
        JsonObject l = leagueOfSeason(season);
        JsonArray a = new JsonArray();
        int last = isCurrentSeason(l, season) ? num(l, "currentRound") : totalRounds(phases(l).get(0));
        for (int r = 1; r <= last; r++) a.add(roundDto(r));
        return a;
    }

    private JsonObject currentRound(String competition, String season) {
        JsonObject l = leagueByCompetition(competition);
        return roundDto(isCurrentSeason(l, season) ? num(l, "currentRound") : totalRounds(phases(l).get(0)));
    }

    /** Chronicles: the catalog's articles tagged with that competition, season and round. */
    private JsonArray chronicles(String competition, String season, String round) {
        JsonArray a = new JsonArray();
        List<JsonObject> list = items();
        list.sort(newestFirst());
        for (JsonObject it : list) {
            if (!"news".equals(str(it, "type")) || !competition.equals(str(it, "competition"))) continue;
            if (!season.endsWith("_" + str(it, "season")) && !season.equals(str(it, "season"))) continue;
            if (round.equals(str(it, "round"))) a.add(itemDto(it));
        }
        return a;
    }

    /** Goals of a round: one audio per goal scored in its played or live matches. */
    private JsonArray goals(String competition, String season, String round) {
        JsonObject l = leagueByCompetition(competition);
        JsonArray a = new JsonArray();
        int r = parseOr(round, 0);
        // Goal audios are invented, one per goal in each started match of the round, and past
        // seasons get none. The scorer alternates home and away while each side has goals left, so
        // a 2-1 runs 1-0, 1-1, 2-1.
        if (!isCurrentSeason(l, season)) return a;
        for (JsonObject phase : phases(l)) {
            for (JsonObject m : roundMatches(l, phase, r)) {
                if (num(m, "status") == -1) continue;
                int lg = Integer.parseInt(str(m, "local_goals")), vg = Integer.parseInt(str(m, "visitor_goals"));
                int home = 0, away = 0;
                for (int g = 0; g < lg + vg; g++) {
                    boolean local = g % 2 == 0 ? home < lg : away >= vg;
                    if (local) home++; else away++;
                    String scorer = local ? str(m, "local") : str(m, "visitor");
                    int id = Integer.parseInt(str(m, "id")) * 10 + g;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.addProperty("title", "Gol de " + scorer + " (" + home + "-" + away + ") en el " + str(m, "local") + " - " + str(m, "visitor"));
                    o.addProperty("shortTitle", "Gol de " + scorer + " (" + home + "-" + away + ")");
                    o.addProperty("type", "audio");
                    JsonObject media = new JsonObject();
                    media.addProperty("id", id);
                    media.addProperty("thumb", shield(local ? str(m, "local_id") : str(m, "visitor_id")));
                    media.addProperty("file", CDN + "goles/" + id + ".mp3");
                    media.addProperty("duration", 25000);
                    media.add("preset", preset("P_HIGH"));
                    JsonArray mediaList = new JsonArray();
                    mediaList.add(media);
                    o.add("media", mediaList);
                    o.add("thumb", mediaList);
                    o.addProperty("contentUrl", "/goles/" + id);
                    o.addProperty("contentApiUrl", API + "TY_EXPORT_02/audios/competition/" + competition + "/season/" + season + "/sportEvent/" + r);
                    a.add(o);
                }
            }
        }
        return a;
    }
}
