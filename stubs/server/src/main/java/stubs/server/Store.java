// Stand-in support: the in-memory state shared by the stand-in API server and the stand-in accounts
// (sign-in) server: the data seeded from stubs/server/seed.json, changed by the calls they receive,
// and the tokens that the accounts stand-in issues and the API stand-in checks. Not part of the app.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final ObjectMapper M = new ObjectMapper();
    static final long ACCESS_TTL_MS = 3600_000L;

    /** A token the accounts stand-in issued: whose it is, when it ends, and whether it is an upgraded one. */
    static final class Tok {
        final String user, refresh;
        long expires;
        final boolean upgraded;
        Tok(String user, String refresh, long expires, boolean upgraded) {
            this.user = user; this.refresh = refresh; this.expires = expires; this.upgraded = upgraded;
        }
    }

    final ObjectNode db;
    private String mediaBase = "";
    final Map<String, Tok> tokens = new HashMap<>();
    final Map<String, String> refresh = new HashMap<>();
    final Map<String, ObjectNode> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private long seq = 1000;

    Store(Path seed) throws IOException {
        String text = Files.readString(seed);
        Matcher m = Pattern.compile("@D([+-]\\d+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, today().plusDays(Long.parseLong(m.group(1))).toString());
        m.appendTail(sb);
        db = (ObjectNode) M.readTree(sb.toString());
    }

    /** Called once the API stand-in's address is known: its media/ path serves the pictures named in the data. */
    void serveMediaAt(String apiBase) {
        mediaBase = apiBase + "media/";
        expand(db);
    }

    // A file name under a picture or media key becomes the object shape the app's models read.
    private void expand(JsonNode n) {
        if (n.isArray()) { for (JsonNode c : n) expand(c); return; }
        if (!n.isObject()) return;
        ObjectNode o = (ObjectNode) n;
        for (Iterator<Map.Entry<String, JsonNode>> it = o.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            String k = e.getKey();
            if (!e.getValue().isTextual()) { expand(e.getValue()); continue; }
            String f = e.getValue().asText();
            switch (k) {
                case "image", "profile_picture", "picture", "cover", "featured", "header_image" -> e.setValue(pic(f));
                case "media" -> { ObjectNode p = pic(f); p.set("image", pic(f)); e.setValue(p); }
                case "video", "audio", "song", "header_video" -> e.setValue(o("original", mediaBase + f));
                default -> { }
            }
        }
    }

    ObjectNode pic(String file) {
        String u = file.startsWith("http") ? file : mediaBase + file;
        return o("original", u, "sm", u, "md", u, "lg", u, "xl", u, "thumbnail", u);
    }

    synchronized long next() { return ++seq; }

    String token() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Issues an access/refresh pair for the user, in the shape the app's TokenModel reads. */
    ObjectNode issue(String user) {
        String at = token(), rt = token();
        tokens.put(at, new Tok(user, rt, System.currentTimeMillis() + ACCESS_TTL_MS, false));
        refresh.put(rt, user);
        return o("token_type", "Bearer", "expires_in", ACCESS_TTL_MS / 1000, "access_token", at, "refresh_token", rt);
    }

    /** Ends the refresh token and every access token issued with it. */
    void revoke(String refreshToken) {
        refresh.remove(refreshToken);
        tokens.values().removeIf(t -> refreshToken.equals(t.refresh));
    }

    Tok valid(String accessToken) {
        Tok t = accessToken == null ? null : tokens.get(accessToken);
        return t != null && t.expires > System.currentTimeMillis() ? t : null;
    }

    ObjectNode user(String id) {
        for (JsonNode u : arr("users")) if (u.path("id").asText().equals(id)) return (ObjectNode) u;
        return null;
    }

    ObjectNode userByLogin(String login) {
        for (JsonNode u : arr("users"))
            if (u.path("email").asText().equalsIgnoreCase(login) || u.path("id").asText().equals(login)) return (ObjectNode) u;
        return null;
    }

    ArrayNode arr(String name) {
        JsonNode a = db.get(name);
        if (a == null || !a.isArray()) { a = M.createArrayNode(); db.set(name, a); }
        return (ArrayNode) a;
    }

    // ---- small JSON and time helpers shared by both servers ----

    static ObjectNode o(Object... kv) {
        ObjectNode n = M.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) n.set((String) kv[i], j(kv[i + 1]));
        return n;
    }

    static JsonNode j(Object v) {
        return v instanceof JsonNode n ? n : M.valueToTree(v);
    }

    static ArrayNode a(Iterable<? extends JsonNode> items) {
        ArrayNode a = M.createArrayNode();
        for (JsonNode n : items) a.add(n);
        return a;
    }

    static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    static String now() { return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }

    /** The date part of a date, date-time or epoch value the app sends; today when absent. */
    static LocalDate day(String v) {
        if (v == null || v.isBlank()) return today();
        if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
        if (v.matches("\\d{11,}")) return java.time.Instant.ofEpochMilli(Long.parseLong(v)).atZone(ZoneOffset.UTC).toLocalDate();
        if (v.matches("\\d{1,10}")) return java.time.Instant.ofEpochSecond(Long.parseLong(v)).atZone(ZoneOffset.UTC).toLocalDate();
        return today();
    }

    static OffsetDateTime time(String v) {
        if (v.matches("\\d+")) return java.time.Instant.ofEpochSecond(Long.parseLong(v)).atOffset(ZoneOffset.UTC);
        if (v.length() == 10) return LocalDate.parse(v).atStartOfDay().atOffset(ZoneOffset.UTC);
        if (v.length() == 19) return java.time.LocalDateTime.parse(v).atOffset(ZoneOffset.UTC);
        return OffsetDateTime.parse(v.replace(' ', 'T'));
    }

    /** The error body the app reads (ApiError: "errors" of ErrorModel). */
    static ObjectNode err(int status, String title, String detail, String param) {
        ObjectNode e = o("status", status, "title", title, "detail", detail, "code", String.valueOf(status));
        if (param != null) e.set("source", o("parameter", param));
        return o("errors", a(java.util.List.of(e)), "message", detail);
    }

    static void send(HttpExchange x, int status, JsonNode body) throws IOException {
        byte[] b = body == null ? new byte[0] : M.writeValueAsBytes(body);
        if (body != null) x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) x.getResponseBody().write(b);
    }

    static void redirect(HttpExchange x, String to) throws IOException {
        x.getResponseHeaders().set("Location", to);
        x.sendResponseHeaders(302, -1);
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    static String iso(OffsetDateTime t) { return t.withOffsetSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
}
