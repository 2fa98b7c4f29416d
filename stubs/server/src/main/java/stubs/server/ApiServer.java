// Stand-in for the app's API server (retrofit interface unnamed/ApiService.kt; "api/v1/...", "api/v2/..."
// and "community/api/v1/community/..." under one base URL), served on 127.0.0.1. It keeps its state in
// memory, seeded from stubs/server/seed.json, and every endpoint reads or changes that state. It checks
// the bearer tokens that the accounts stand-in issued (401 without one), answers in the JSON shapes the
// app's Jackson models read ("data"/"meta" envelopes) and errors in the app's ApiError shape. Pictures
// named in the data, and uploaded ones, are served under media/ (audio and video tracks as a silent WAV). Not part of the app.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import static stubs.server.Store.*;

/**
 * Serves the routes registered once by the constructor: each request has its path trimmed of
 * slashes, media/ paths are answered without sign-in, and other paths are matched segment by
 * segment against the route templates, a {name} segment capturing its URL-decoded text into R.p. A
 * path that matches only under another method gives 405, and one that matches no template gives
 * 404. Matching, the token check, body parsing and the handler all run while holding the Store's
 * lock, so handlers change the shared state one request at a time. A handler's null answer becomes
 * 204, an Err its own status with the error body, and any other exception 500.
 */
final class ApiServer {
    interface H { JsonNode run(R r) throws Exception; }

    /** One request: path parameters, query, parsed body (JSON, form or multipart text parts), uploaded file and the signed-in user. */
    static final class R {
        final Map<String, String> p = new HashMap<>();
        Map<String, String> q;
        JsonNode b = o();
        byte[] file;
        String fileName;
        ObjectNode u;
        Tok t;
        String q(String k) { return q.get(k); }
        String b(String k) { JsonNode v = b.get(k); return v == null || v.isNull() ? null : v.asText(); }
        String p(String k) { return p.get(k); }
    }

    static final class Err extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String param, code;
        Err(int status, String msg) { this(status, msg, null); }
        Err(int status, String msg, String param) { this(status, msg, param, null); }
        Err(int status, String msg, String param, String code) { super(msg); this.status = status; this.param = param; this.code = code; }
    }

    private record Route(String method, String[] seg, H h) {}

    private static final String V = "api/v1/", C = "community/api/v1/community/";
    /** An audio track's file: 30 s of silence, 8 kHz mono 16-bit PCM in a WAV container (its header, then zeros). */
    private static final byte[] WAV = java.nio.ByteBuffer.allocate(44 + 480000).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".getBytes()).putInt(36 + 480000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(480000).array();
    /** A picture's file: one opaque grey-blue pixel, so that a picture shows where the app puts it. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNIqO0GAAKpAWl4PvLQAAAAAElFTkSuQmCC");
    /** Path word of each mental-balance kind, its collection and the request field naming one. */
    private static final String[][] MENTAL = {{"breathing-exercises", "breathing", "breathing_exercise_id"},
            {"meditation-exercises", "meditation", "meditation_exercise_id"}, {"audiobooks", "audiobooks", "audiobook_id"}};
    private static final Map<String, String> ALIAS = Map.of("meal", "category", "calories", "calorie", "preparation", "preparation_time",
            "durations", "duration", "tag", "tags", "author", "author_id");

    final HttpServer http;
    private final Store s;
    private final List<Route> routes = new ArrayList<>();

    ApiServer(Store s) throws IOException {
        this.s = s;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(Store::daemon));
        s.serveMediaAt(base());
        routes();
    }

    String base() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    private void on(String method, String path, H h) { routes.add(new Route(method, path.split("/"), h)); }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] raw = x.getRequestBody().readAllBytes();
            if (path.startsWith("media/")) { media(x, path.substring(6)); return; }
            R r = new R();
            r.q = form(x.getRequestURI().getRawQuery());
            String[] seg = path.split("/");
            synchronized (s) {
                Route found = null;
                boolean pathKnown = false;
                for (Route rt : routes) {
                    r.p.clear();
                    if (!match(rt.seg, seg, r.p)) continue;
                    pathKnown = true;
                    if (rt.method.equals(x.getRequestMethod())) { found = rt; break; }
                }
                if (found == null) throw new Err(pathKnown ? 405 : 404, pathKnown ? "The method is not supported for this route." : "Not found: /" + path);
                r.t = s.valid(bearer(x));
                r.u = r.t == null ? null : s.user(r.t.user);
                if (r.u == null || r.u.path("deleted").asBoolean()) throw new Err(401, "Unauthenticated.");
                body(r, raw, x.getRequestHeaders().getFirst("Content-Type"));
                JsonNode out = found.h.run(r);
                send(x, out == null ? 204 : 200, out);
            }
        } catch (Err e) {
            ObjectNode body = err(e.status, e.status == 401 ? "Unauthenticated." : e.status == 422 ? "The given data was invalid." : "Error", e.getMessage(), e.param);
            if (e.code != null) ((ObjectNode) body.get("errors").get(0)).put("code", e.code);
            send(x, e.status, body);
        } catch (Exception e) {
            send(x, 500, err(500, "Server Error", String.valueOf(e), null));
        } finally {
            x.close();
        }
    }

    private static boolean match(String[] tpl, String[] seg, Map<String, String> p) {
        if (tpl.length != seg.length) return false;
        for (int i = 0; i < tpl.length; i++) {
            if (tpl[i].startsWith("{")) p.put(tpl[i].substring(1, tpl[i].length() - 1), java.net.URLDecoder.decode(seg[i], StandardCharsets.UTF_8));
            else if (!tpl[i].equals(seg[i])) return false;
        }
        return true;
    }

    private static void body(R r, byte[] raw, String type) throws IOException {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        if (text.isBlank()) return;
        String t = text.trim();
        if (t.startsWith("{") || t.startsWith("[")) { r.b = M.readTree(raw); return; }
        if (!t.startsWith("--")) { ObjectNode b = o(); form(new String(raw, StandardCharsets.UTF_8)).forEach(b::put); r.b = b; return; }
        String boundary = type != null && type.contains("boundary=") ? "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "") : t.substring(0, t.indexOf("\r\n"));
        ObjectNode b = o();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                if (r.file == null) { r.file = val.getBytes(StandardCharsets.ISO_8859_1); r.fileName = f.group(1); }
                b.withArrayProperty("files").add(f.group(1));
            } else if (n.find()) b.put(n.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        r.b = b;
    }

    private void media(HttpExchange x, String name) throws IOException {
        byte[] b = s.uploads.get(name);
        if (b == null && name.matches(".*\\.(png|jpe?g)")) b = PNG;
        if (b == null && name.matches(".*\\.(mp3|mp4)")) b = WAV;
        if (b == null) { send(x, 404, err(404, "Not Found", "No media " + name, null)); return; }
        x.getResponseHeaders().set("Content-Type", b == WAV ? "audio/wav" : name.endsWith(".png") || b == PNG ? "image/png" : "image/jpeg");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
    }

    // ------------------------------------------------------------------ helpers

    private static ObjectNode d(Object data) { return o("data", data); }

    private static String id(JsonNode n) { return n.get("id").asText(); }

    private static boolean eq(JsonNode n, String field, String v) { return n.path(field).asText().equals(v); }

    private JsonNode find(String coll, String id) {
        for (JsonNode n : s.arr(coll)) if (eq(n, "id", id)) return n;
        throw new Err(404, "No query results for " + coll + " " + id + ".");
    }

    private static ArrayNode ua(R r, String name) { return r.u.withArrayProperty(name); }

    private static boolean has(ArrayNode a, String v) { for (JsonNode n : a) if (n.asText().equals(v)) return true; return false; }

    private static void toggle(ArrayNode a, String v, boolean on) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).asText().equals(v)) a.remove(i);
        if (on) a.add(v);
    }

    private static ArrayNode marks(R r, String kind) { return r.u.withObjectProperty("bookmarks").withArrayProperty(kind); }

    private static LocalDate date(R r) { return day(r.q("date") != null ? r.q("date") : r.q("filter[date]")); }

    private static List<JsonNode> where(Iterable<JsonNode> items, Predicate<JsonNode> keep) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : items) if (keep.test(n)) out.add(n);
        return out;
    }

    private static List<JsonNode> logsOn(R r, String kind, LocalDate day) {
        return where(ua(r, "logs"), l -> (kind == null || eq(l, "kind", kind)) && eq(l, "date", day.toString()));
    }

    /** Filters a list by the request's filter[...] values: text search on name/query, else the field's value(s) or a numeric range. */
    private static List<JsonNode> filter(Iterable<JsonNode> items, R r, String... skip) {
        List<JsonNode> out = new ArrayList<>();
        next:
        for (JsonNode it : items) {
            for (Map.Entry<String, String> e : r.q.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith("filter[") || Set.of(skip).contains(k)) continue;
                k = k.substring(7, k.length() - 1);
                if (!keep(it, ALIAS.getOrDefault(k, k), e.getValue())) continue next;
            }
            out.add(it);
        }
        return out;
    }

    private static boolean keep(JsonNode it, String k, String v) {
        if (v == null || v.isBlank() || v.equalsIgnoreCase("all")) return true;
        if (k.equals("name") || k.equals("query")) {
            String t = (it.path("name").asText("") + " " + it.path("title").asText("") + " " + it.path("text").asText("")).toLowerCase();
            return t.contains(v.toLowerCase());
        }
        // workouts carry their type as workout_type, articles their categories as a list
        JsonNode f = it.has(k) ? it.get(k) : it.get(k.equals("type") ? "workout_type" : k.equals("category") ? "categories" : k);
        if (f == null || f.isNull()) return true;
        if (v.matches("\\d+(\\.\\d+)?-\\d+(\\.\\d+)?") && f.asText().matches("\\d+(\\.\\d+)?")) {
            String[] p = v.split("-");
            double x = f.asDouble(Double.parseDouble(f.asText()));
            return x >= Double.parseDouble(p[0]) && x <= Double.parseDouble(p[1]);
        }
        Set<String> want = Set.of(v.toLowerCase().split(","));
        // A category is asked for by its value or, from the mental-balance summaries' headers, by its label.
        if (k.equals("category") && want.contains(it.path("category_label").asText("").toLowerCase())) return true;
        for (JsonNode x : f.isArray() ? f : List.of(f))
            for (String key : new String[]{"id", "slug", "value"})
                if (want.contains((x.isObject() ? x.path(key) : x).asText().toLowerCase())) return true;
        return false;
    }

    private static ObjectNode page(List<? extends JsonNode> items, R r) { return page(items, r, o()); }

    private static ObjectNode page(List<? extends JsonNode> items, R r, ObjectNode meta) {
        int size = Math.max(1, Integer.parseInt(r.q.getOrDefault("page[size]", "15")));
        int num = Math.max(1, Integer.parseInt(r.q.getOrDefault("page[number]", "1")));
        int total = items.size(), from = Math.min(total, (num - 1) * size), to = Math.min(total, from + size);
        meta.put("current_page", num).put("last_page", Math.max(1, (total + size - 1) / size)).put("per_page", size).put("total", total);
        meta.set("from", j(from < to ? from + 1 : null));
        meta.set("to", j(from < to ? to : null));
        return o("data", a(items.subList(from, to)), "meta", meta);
    }

    /** Distinct values of a field as the {label, value} options the app's MetaModel reads. */
    private static ArrayNode facet(Iterable<JsonNode> items, String field, String label) {
        Map<String, JsonNode> m = new LinkedHashMap<>();
        for (JsonNode n : items) if (n.hasNonNull(field))
            m.putIfAbsent(n.get(field).asText(), o("label", n.path(label).asText(n.get(field).asText()), "value", n.get(field).asText()));
        return a(m.values());
    }

    private static ObjectNode metrics(JsonNode m) {
        if (m == null || m.isNull() || !m.has("value")) return o();
        double v = m.path("value").asDouble();
        String unit = m.path("unit").asText("kg");
        ObjectNode one = o("unit", unit, "value", v, "pretty", (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v)) + " " + unit);
        return o("metric", one, "preference", one, "human", one, "default", one);
    }

    private static ObjectNode water(int ml) {
        // the user's preferred unit is litres, as the My Day water card steps it (0.2 L a tap)
        return o("preference", o("unit", "L", "value", ml / 1000.0, "pretty", String.format(java.util.Locale.ROOT, "%.1f L", ml / 1000.0)),
                "human", o("unit", "L", "value", ml / 1000.0, "pretty", String.format(java.util.Locale.ROOT, "%.1f L", ml / 1000.0)));
    }

    private static ObjectNode progress(String start, String end, LocalDate day) {
        LocalDate a = LocalDate.parse(start), b = LocalDate.parse(end);
        int total = (int) Math.max(1, ChronoUnit.DAYS.between(a, b)), done = (int) Math.max(0, Math.min(total, ChronoUnit.DAYS.between(a, day)));
        return o("label", "Day " + Math.min(total, done + 1) + " of " + total, "percentage", done * 100f / total,
                "days_from_start", done, "days_left", total - done, "total_days", total);
    }

    // ------------------------------------------------------------------ views of the stored items for this user

    private ObjectNode view(String kind, JsonNode item, R r) {
        ObjectNode v = item.deepCopy();
        String id = v.path("id").asText();
        LocalDate day = date(r);
        v.put("is_bookmarked", has(marks(r, kind), id));
        v.put("is_completed", !where(logsOn(r, kind, day), l -> eq(l, "id", id)).isEmpty());
        switch (kind) {
            case "workouts" -> { if (!v.has("sections")) v.set("sections", s.arr("workout_sections").deepCopy()); }
            case "recipes" -> v.put("is_tracked", !where(ua(r, "recipe_logs"), l -> eq(l, "recipe_id", id)
                    && eq(l, "date", day.toString())).isEmpty());
            case "articles" -> v.set("author", author(v.path("author_id").asText()));
            default -> { }
        }
        return v;
    }

    private List<JsonNode> views(String kind, Iterable<JsonNode> items, R r) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : items) out.add(view(kind, n, r));
        return out;
    }

    private ObjectNode author(String id) {
        ObjectNode p = (ObjectNode) find("professionals", id);
        int count = where(s.arr("articles"), a -> eq(a, "author_id", id)).size();
        return o("id", p.get("id"), "name", p.get("name"), "professional_category", p.path("professional_category_label").asText(),
                "country_code", p.get("country_code"), "about", p.get("about"), "media", o("image", p.get("profile_picture"), "profile_picture", p.get("profile_picture")),
                "articles_count", count);
    }

    /** A fitness plan as ExploreSubscriptionsWorkoutModel / WorkoutFitnessPlan read it, with the user's subscription. */
    private ObjectNode fitnessPlan(JsonNode plan, R r, boolean withWorkouts) {
        ObjectNode v = plan.deepCopy();
        JsonNode sub = sub(r, "fitness_subs", id(plan));
        v.put("active", sub != null);
        v.set("start_date", sub == null ? null : sub.get("start_date"));
        v.set("end_date", sub == null ? null : sub.get("end_date"));
        v.set("subscription", sub == null ? null : fitnessSub(sub, plan, r, false));
        if (withWorkouts) v.set("workouts", a(views("workouts", workoutsOf(plan), r)));
        return v;
    }

    private List<JsonNode> workoutsOf(JsonNode plan) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode id : plan.path("workout_ids")) out.add(find("workouts", id.asText()));
        return out;
    }

    private static JsonNode sub(R r, String kind, String planId) {
        for (JsonNode n : ua(r, kind)) if (eq(n, "plan", planId)) return n;
        return null;
    }

    private ObjectNode fitnessSub(JsonNode sub, JsonNode plan, R r, boolean withPlan) {
        String next = null;
        for (JsonNode w : workoutsOf(plan))
            if (where(ua(r, "logs"), l -> eq(l, "kind", "workouts") && eq(l, "id", id(w))
                    && l.path("date").asText().compareTo(sub.path("start_date").asText()) >= 0).isEmpty()) { next = id(w); break; }
        ObjectNode v = o("id", sub.get("id"), "user_profile_id", r.u.get("profile_id"), "customer_profile_id", r.u.get("profile_id"), "fitness_plan_id", plan.get("id"),
                "next_workout_id", next == null ? null : Long.parseLong(next), "start_date", sub.get("start_date"), "end_date", sub.get("end_date"),
                "status", "active", "name", plan.get("name"), "is_active", true, "progress", progress(sub.get("start_date").asText(), sub.get("end_date").asText(), date(r)));
        if (withPlan) v.set("fitness_plan", fitnessPlan(plan, r, false));
        return v;
    }

    private ObjectNode nutritionSub(JsonNode sub, JsonNode plan, R r) {
        return o("id", sub.get("id"), "name", plan.get("name"), "customer_profile_id", r.u.get("profile_id"), "nutrition_plan_id", plan.get("id"),
                "start_date", sub.get("start_date"), "end_date", sub.get("end_date"), "status", "active",
                "progress", progress(sub.get("start_date").asText(), sub.get("end_date").asText(), date(r)));
    }

    private ObjectNode nutritionPlan(JsonNode plan, R r) {
        ObjectNode v = plan.deepCopy();
        JsonNode sub = sub(r, "nutrition_subs", id(plan));
        v.set("subscription", sub == null ? null : nutritionSub(sub, plan, r));
        v.put("progress", sub == null ? null : progress(sub.get("start_date").asText(), sub.get("end_date").asText(), date(r)).get("label").asText());
        return v;
    }

    private ObjectNode mealSlot(JsonNode slot, R r) {
        ObjectNode v = slot.deepCopy();
        List<JsonNode> recipes = new ArrayList<>();
        for (JsonNode id : slot.path("recipe_ids")) recipes.add(view("recipes", find("recipes", id.asText()), r));
        v.set("recipes", a(recipes));
        v.put("recipes_count", recipes.size());
        v.put("is_tracked", !slotLogs(r, slot, date(r)).isEmpty());
        return v;
    }

    private JsonNode slotOf(String planId, String slotId) {
        for (JsonNode m : find("nutrition_plans", planId).path("meal_slots")) if (eq(m, "id", slotId) || eq(m, "type", slotId)) return m;
        throw new Err(404, "No meal slot " + slotId + ".");
    }

    private List<JsonNode> slotLogs(R r, JsonNode slot, LocalDate day) {
        return where(ua(r, "recipe_logs"), l -> eq(l, "meal_type", slot.path("type").asText()) && eq(l, "date", day.toString()));
    }

    /** A logged recipe as MealSlotRecipeModel reads it. */
    private ObjectNode loggedRecipe(JsonNode log, R r) {
        ObjectNode v = view("recipes", find("recipes", log.get("recipe_id").asText()), r);
        v.put("logged_recipe_id", log.get("id").asLong());
        v.put("recipe_calorie", v.path("calorie").asText());
        return v;
    }

    private ObjectNode facts(List<JsonNode> logs) {
        double[] t = new double[4];
        String[] k = {"calorie", "carbohydrate", "fat", "protein"};
        for (JsonNode l : logs) {
            JsonNode f = find("recipes", l.get("recipe_id").asText()).path("nutrition_facts");
            for (int i = 0; i < 4; i++) t[i] += f.path(k[i]).asDouble();
        }
        ObjectNode o = o();
        for (int i = 0; i < 4; i++) o.put(k[i], String.valueOf(Math.round(t[i])));
        return o;
    }

    private ObjectNode mentalPlan(JsonNode plan, R r) {
        ObjectNode v = plan.deepCopy();
        JsonNode sub = sub(r, "mental_subs", id(plan));
        LocalDate day = date(r);
        List<JsonNode> acts = new ArrayList<>();
        for (JsonNode ref : plan.path("activity_ids")) {
            String[] kv = ref.asText().split(":");
            acts.add(view(kv[0], find(kv[0], kv[1]), r));
        }
        v.set("activities", a(acts));
        v.put("active", sub != null);
        v.set("start_date", sub == null ? null : sub.get("start_date"));
        v.set("end_date", sub == null ? null : sub.get("end_date"));
        if (sub != null) {
            ObjectNode sv = o("id", sub.get("id"), "customer_profile_id", r.u.get("profile_id"), "user_profile_id", r.u.get("profile_id"), "mental_balance_plan_id", plan.get("id"),
                    "name", plan.get("name"), "start_date", sub.get("start_date"), "end_date", sub.get("end_date"), "status", "active",
                    "progress", progress(sub.get("start_date").asText(), sub.get("end_date").asText(), day));
            v.set("subscription", sv);
        } else v.set("subscription", null);
        return v;
    }

    private ObjectNode professional(JsonNode p) {
        ObjectNode v = p.deepCopy();
        List<JsonNode> rs = reviewsOf(id(p));
        double sum = 0;
        for (JsonNode x : rs) sum += x.get("rating").asDouble();
        v.set("reviews", o("average_rating", rs.isEmpty() ? 0.0 : sum / rs.size(), "total", rs.size(), "total_label", rs.size() + (rs.size() == 1 ? " review" : " reviews")));
        return v;
    }

    private List<JsonNode> reviewsOf(String profId) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode ap : s.arr("appointments"))
            if (eq(ap, "professional_profile_id", profId) && ap.hasNonNull("review")) {
                JsonNode u = s.user(ap.get("user").asText());
                out.add(o("id", ap.get("id"), "rating", ap.get("review").path("rating").asInt(), "text", ap.get("review").path("text").asText(""),
                        "created_at", ap.get("review").path("created_at").asText(ap.get("end_time").asText()),
                        "author", o("name", u.get("name"), "profile-picture", u.get("picture"))));
            }
        return out;
    }

    private ObjectNode appointment(JsonNode ap) {
        ObjectNode v = ap.deepCopy();
        if (v.get("status").asText().equals("upcoming") && time(v.get("end_time").asText()).isBefore(OffsetDateTime.now())) v.put("status", "attended");
        v.set("professional", professional(find("professionals", ap.get("professional_profile_id").asText())));
        v.remove("review");
        return v;
    }

    private JsonNode myAppointment(R r) {
        JsonNode ap = find("appointments", r.p("a"));
        if (!eq(ap, "user", id(r.u))) throw new Err(404, "No query results for appointments " + r.p("a") + ".");
        return ap;
    }

    /** Free slots of one professional on one day: the seeded hours minus booked appointments and past times. */
    private List<JsonNode> freeSlots(JsonNode prof, LocalDate day) {
        List<JsonNode> out = new ArrayList<>();
        int len = s.db.path("slot_minutes").asInt(45);
        for (JsonNode h : s.arr("slot_hours")) {
            OffsetDateTime start = time(day + "T" + h.asText() + ":00"), end = start.plusMinutes(len);
            if (start.isBefore(OffsetDateTime.now()) || busy(id(prof), start, end, null)) continue;
            // start_time and end_time are UTC local date-times: the app parses them as ISO_LOCAL_DATE_TIME in UTC.
            out.add(o("starts_at", iso(start), "ends_at", iso(end), "start_time", start.withOffsetSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime().toString(),
                    "end_time", end.withOffsetSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime().toString()));
        }
        return out;
    }

    private boolean busy(String profId, OffsetDateTime start, OffsetDateTime end, String except) {
        for (JsonNode ap : s.arr("appointments"))
            if (eq(ap, "professional_profile_id", profId) && !eq(ap, "status", "cancelled") && !eq(ap, "id", except)
                    && time(ap.get("start_time").asText()).isBefore(end) && time(ap.get("end_time").asText()).isAfter(start)) return true;
        return false;
    }

    // community

    private JsonNode me(R r) { return find("profiles", r.u.path("community_profile").asText()); }

    private List<JsonNode> follows(String field, String id, String status) {
        return where(s.arr("follows"), f -> f.path(field).asText().equals(id) && (status == null || eq(f, "status", status)));
    }

    private ObjectNode profile(JsonNode p, R r) {
        ObjectNode v = p.deepCopy();
        String id = id(p), mine = id(me(r));
        v.put("posts_count", where(s.arr("posts"), x -> eq(x, "author", id)).size());
        v.put("followers_count", follows("followed", id, "accepted").size());
        v.put("followings_count", follows("follower", id, "accepted").size());
        v.put("groups_count", where(s.arr("groups"), g -> has((ArrayNode) g.get("members"), id)).size());
        List<String> myFollowing = new ArrayList<>();
        for (JsonNode f : follows("follower", mine, "accepted")) myFollowing.add(f.get("followed").asText());
        v.put("mutual_friends_count", where(follows("followed", id, "accepted"), f -> myFollowing.contains(f.get("follower").asText())).size());
        List<JsonNode> f = where(follows("follower", mine, null), x -> eq(x, "followed", id));
        v.set("following_status", f.isEmpty() ? null : o("status", f.get(0).get("status")));
        if (v.get("media") instanceof ObjectNode m && !m.has("profile_picture")) m.set("profile_picture", m.get("image"));
        return v;
    }

    private List<JsonNode> profiles(List<JsonNode> follows, String field, R r) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode f : follows) out.add(profile(find("profiles", f.get(field).asText()), r));
        return where(filter(out, r, "filter[type]"), p -> keep(p, "user_profile_type", r.q("filter[type]")));
    }

    private ObjectNode group(JsonNode g, R r) {
        ObjectNode v = g.deepCopy();
        v.remove("members");
        v.put("members_count", g.get("members").size());
        v.set("membership_status", has((ArrayNode) g.get("members"), id(me(r))) ? o("status", "accepted")
                : has(g.withArrayProperty("requests"), id(me(r))) ? o("status", "pending") : null);
        v.remove("requests");
        if (v.get("media") instanceof ObjectNode m && !m.has("cover_image")) m.set("cover_image", a(List.of(m.get("image"))));
        return v;
    }

    private ObjectNode post(JsonNode p, R r) {
        ObjectNode v = p.deepCopy();
        String id = id(p), mine = id(me(r));
        JsonNode reactions = p.path("reactions");
        v.remove("reactions");
        v.set("author", profile(find("profiles", p.get("author").asText()), r));
        v.set("group", p.hasNonNull("group") ? group(find("groups", p.get("group").asText()), r) : null);
        v.put("comments_count", where(s.arr("comments"), c -> eq(c, "post", id)).size());
        v.put("reactions_count", reactions.size());
        v.set("reacting_status", reactions.has(mine) ? o("type", reactions.get(mine)) : null);
        if (p.hasNonNull("entity_type") && !p.has("entity_data")) v.set("entity_data", null);
        return v;
    }

    private List<JsonNode> posts(Predicate<JsonNode> keep, R r) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : s.arr("posts")) if (keep.test(p)) out.add(post(p, r));
        out.sort((x, y) -> y.path("created_at").asText().compareTo(x.path("created_at").asText()));
        return out;
    }

    private boolean canSee(JsonNode profile, R r) {
        String id = id(profile), mine = id(me(r));
        return profile.path("is_public").asBoolean() || id.equals(mine)
                || !where(follows("follower", mine, "accepted"), f -> eq(f, "followed", id)).isEmpty();
    }

    private JsonNode newPost(R r, String groupId) {
        String text = r.b("text");
        if ((text == null || text.isBlank()) && !r.b.has("files")) throw new Err(422, "The text field is required.", "text");
        ObjectNode p = o("id", "p" + s.next(), "author", me(r).get("id"), "text", text == null ? "" : text, "group", groupId,
                "entity_type", r.b("entity_type"), "entity_id", r.b("entity_id"), "has_comments_enabled", true, "created_at", now(), "reactions", o());
        if (r.file != null) {
            String name = "upload-" + s.next() + "-" + r.fileName.replaceAll("[^A-Za-z0-9.]", "");
            s.uploads.put(name, r.file);
            ObjectNode pic = s.pic(name);
            p.set("media", o("images", a(List.of(pic)), "image", pic));
        }
        s.arr("posts").add(p);
        return d(post(p, r));
    }

    private ObjectNode myPost(R r) {
        ObjectNode p = (ObjectNode) find("posts", r.p("post"));
        if (!eq(p, "author", id(me(r)))) throw new Err(403, "This action is unauthorized.");
        return p;
    }

    // surveys

    private JsonNode survey(String tag) {
        for (JsonNode n : s.arr("surveys")) if (eq(n, "slug", tag)) return n;
        throw new Err(404, "No survey " + tag + ".");
    }

    private static ObjectNode progressOf(R r, String tag) {
        return r.u.withObjectProperty("surveys").withObjectProperty(tag);
    }

    private static ObjectNode meModel(ObjectNode u, Store s) {
        List<String> required = new ArrayList<>();
        for (JsonNode t : s.arr("required_surveys"))
            if (!u.path("surveys").path(t.asText()).path("done").asBoolean()) required.add(t.asText());
        return o("id", u.get("id"), "name", u.get("name"), "email", u.get("email"), "new_email", u.get("new_email"),
                "email_verified_at", u.get("email_verified_at"), "must_verify_email_until", u.get("must_verify_email_until"),
                "created_at", u.get("created_at"), "next_surveys", o("required", required));
    }

    private ObjectNode report(LocalDate from, LocalDate to, String type, String name, R r) {
        List<JsonNode> values = new ArrayList<>();
        double total = 0;
        int n = 0;
        for (LocalDate dd = from; !dd.isAfter(to); dd = dd.plusDays(1), n++) {
            LocalDate day = dd;
            double water = Math.min(1, r.u.path("water").path(day.toString()).asDouble() / Math.max(1, r.u.path("water_goal").asDouble(2000)));
            double fit = logsOn(r, "workouts", day).isEmpty() ? 0 : 1;
            double bal = where(logsOn(r, null, day), l -> !eq(l, "kind", "workouts")).isEmpty() ? 0 : 1;
            double kcal = 0;
            for (JsonNode l : where(ua(r, "recipe_logs"), l -> eq(l, "date", day.toString())))
                kcal += find("recipes", l.get("recipe_id").asText()).path("nutrition_facts").path("calorie").asDouble();
            double nut = Math.min(1, kcal / 2000), all = (water + fit + bal + nut) / 4;
            total += all;
            values.add(o("type", type, "date", day.toString(), "year", day.getYear(), "month", day.getMonthValue(),
                    "year_of_week", day.get(IsoFields.WEEK_BASED_YEAR), "week", day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                    "global_percentage", pct(all), "fitness_percentage", pct(fit), "nutrition_percentage", pct(nut),
                    "balance_percentage", pct(bal), "water_percentage", pct(water)));
        }
        return o("name", name, "type", type, "year", from.getYear(), "month", from.getMonthValue(), "year_of_week", from.get(IsoFields.WEEK_BASED_YEAR),
                "week", from.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "title", name, "subtitle", from + " – " + to,
                "percentage", pct(total / n), "values", a(values));
    }

    /** A progress widget section: an amount, and its share of the target when there is one. */
    private static ObjectNode amount(String slug, String title, int value, int target, String unit) {
        ObjectNode o = o("slug", slug, "title", title, "absolute", o("value", value, "target_value", target, "unit", unit, "pretty", unit.isEmpty() ? String.valueOf(value) : value + " " + unit));
        if (target > 0) o.set("percentage", pct((double) value / target));
        return o;
    }

    private static ObjectNode pct(double v) { return o("value", (float) v, "pretty", Math.round(v * 100) + "%"); }

    // ------------------------------------------------------------------ routes

    private void routes() {
        account();
        health();
        myDay();
        explore();
        mental();
        plans();
        appointments();
        community();
        notifications();
        surveysAndBilling();
    }

    private void account() {
        on("GET", V + "me", r -> d(meModel(r.u, s)));
        on("GET", V + "me/summary", r -> {
            JsonNode p = r.u.path("profile");
            String age = p.hasNonNull("date_of_birth") ? String.valueOf(ChronoUnit.YEARS.between(LocalDate.parse(p.get("date_of_birth").asText()), today())) : null;
            JsonNode np = ua(r, "nutrition_subs").isEmpty() ? null : find("nutrition_plans", ua(r, "nutrition_subs").get(0).get("plan").asText());
            return d(o("name", r.u.get("name"), "age", age, "sex", p.path("sex").asText("unspecified"), "goal", r.u.get("goal"),
                    "weight", metrics(p.get("weight")), "target_weight", metrics(p.get("target_weight")),
                    "nutritional_plan", np == null ? null : np.get("name"), "profile_picture", r.u.get("picture")));
        });
        on("PUT", V + "me", r -> {
            String name = r.b("name");
            if (name == null || name.isBlank()) throw new Err(422, "The name field is required.", "name");
            r.u.put("name", name);
            ((ObjectNode) me(r)).put("name", name);
            return d(meModel(r.u, s));
        });
        on("DELETE", V + "me", r -> {
            if (!eq(r.u, "password", r.b("password"))) throw new Err(422, "The password is incorrect.", "password");
            r.u.put("deleted", true);
            s.revoke(r.t.refresh);
            return d(o("message", "Your account has been deleted."));
        });
        on("POST", V + "me/email", r -> {
            String e = r.b("new_email");
            if (e == null || !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err(422, "The new email must be a valid email address.", "new_email");
            if (!e.equals(r.b("new_email_confirmation"))) throw new Err(422, "The new email confirmation does not match.", "new_email_confirmation");
            if (s.userByLogin(e) != null) throw new Err(422, "The new email has already been taken.", "new_email");
            r.u.put("new_email", e);
            ua(r, "mail").add(o("to", e, "kind", "email-change", "at", now()));
            return null;
        });
        on("POST", V + "me/email-change-notification", r -> {
            if (!r.u.hasNonNull("new_email")) throw new Err(422, "There is no email change to confirm.");
            ua(r, "mail").add(o("to", r.u.get("new_email"), "kind", "email-change", "at", now()));
            return null;
        });
        on("POST", V + "me/verification-notification", r -> {
            if (r.u.hasNonNull("email_verified_at")) throw new Err(422, "Your email is already verified.");
            ua(r, "mail").add(o("to", r.u.get("email"), "kind", "verification", "at", now()));
            return null;
        });
        // Not app routes: the mail the stand-in has sent the user, as the user's inbox would show it,
        // and the push tokens registered for the user at the accounts stand-in (user-devices).
        on("GET", V + "me/mail", r -> d(ua(r, "mail")));
        on("GET", V + "me/devices", r -> d(r.u.withObjectProperty("devices")));
        // Not an app route either: the user's logged activities (kind, id, date, feedback, and the plan it was logged under).
        on("GET", V + "me/logs", r -> d(ua(r, "logs")));
        on("PUT", V + "me/password", r -> {
            if (!eq(r.u, "password", r.b("current_password"))) throw new Err(422, "The current password is incorrect.", "current_password");
            String np = r.b("new_password");
            if (np == null || np.length() < 8) throw new Err(422, "The new password must be at least 8 characters.", "new_password");
            if (!np.equals(r.b("new_password_confirmation"))) throw new Err(422, "The new password confirmation does not match.", "new_password_confirmation");
            r.u.put("password", np);
            return null;
        });
        on("POST", V + "me/personal-data-export", r -> {
            ua(r, "mail").add(o("to", r.u.get("email"), "kind", "personal-data-export", "at", now()));
            return null;
        });
        on("POST", V + "help/feedback-form", r -> {
            if (r.b("message") == null || r.b("message").isBlank()) throw new Err(422, "The message field is required.", "message");
            s.arr("feedback").add(o("user", r.u.get("id"), "message", r.b("message"), "at", now()));
            return null;
        });
        // Not an app route: the feedback the stand-in has taken from the user, read by the tests.
        on("GET", V + "me/feedback", r -> d(a(where(s.arr("feedback"), f -> eq(f, "user", id(r.u))))));
        on("GET", V + "me/profile-picture", r -> d(r.u.hasNonNull("picture") ? r.u.get("picture") : o()));
        on("POST", V + "me/profile-picture", r -> {
            if (r.file == null) throw new Err(422, "The image field is required.", "image");
            String name = "upload-" + s.next() + "-" + r.fileName.replaceAll("[^A-Za-z0-9.]", "");
            s.uploads.put(name, r.file);
            r.u.set("picture", s.pic(name));
            ((ObjectNode) me(r)).set("media", o("image", s.pic(name), "profile_picture", s.pic(name)));
            return d(r.u.get("picture"));
        });
        on("GET", V + "me/profile", r -> d(profileOf(r.u)));
        on("PUT", V + "me/profile", r -> {
            ObjectNode p = r.u.withObjectProperty("profile");
            r.b.fields().forEachRemaining(e -> { if (!e.getValue().isNull()) p.set(e.getKey(), e.getValue()); });
            return d(profileOf(r.u));
        });
        on("GET", V + "me/progress", r -> {
            int year = Integer.parseInt(r.q.getOrDefault("filter[year]", String.valueOf(today().getYear())));
            List<JsonNode> out = new ArrayList<>();
            int span = "surrounding".equals(r.q("include")) ? 1 : 0;
            for (int k = -span; k <= span; k++) {
                if (r.q("filter[week]") != null) {
                    LocalDate from = LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Long.parseLong(r.q("filter[week]"))).with(DayOfWeek.MONDAY).plusWeeks(k);
                    out.add(report(from, from.plusDays(6), "week", "Week " + from.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), r));
                } else if (r.q("filter[month]") == null) {
                    // Neither week nor month: the year's report, one value a month
                    LocalDate from = LocalDate.of(year + k, 1, 1);
                    ObjectNode report = report(from, from.plusYears(1).minusDays(1), "year", String.valueOf(year + k), r);
                    List<JsonNode> months = new ArrayList<>();
                    for (int m = 0; m < 12; m++) {
                        ObjectNode month = report(from.plusMonths(m), from.plusMonths(m + 1).minusDays(1), "year", "", r);
                        months.add(((ObjectNode) month.get("values").get(0)).put("type", "year").set("global_percentage", month.get("percentage")));
                    }
                    report.set("values", a(months));
                    out.add(report);
                } else {
                    LocalDate from = LocalDate.of(year, Integer.parseInt(r.q.getOrDefault("filter[month]", String.valueOf(today().getMonthValue()))), 1).plusMonths(k);
                    out.add(report(from, from.plusMonths(1).minusDays(1), "month", from.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), r));
                }
            }
            return d(out);
        });
    }

    private static ObjectNode profileOf(ObjectNode u) {
        JsonNode p = u.path("profile");
        return o("sex", p.path("sex").asText("unspecified"), "date_of_birth", p.get("date_of_birth"), "tax_id", p.get("tax_id"), "country", p.get("country"),
                "weight", metrics(p.get("weight")), "height", metrics(p.get("height")), "phone_number", p.get("phone_number"),
                "activity_level", p.path("activity_level").asText("sedentary"), "target_weight", metrics(p.get("target_weight")), "preferred_locale", p.get("preferred_locale"));
    }

    private void health() {
        String HN = V + "health-and-nutrition/", MH = V + "me/health-and-nutrition/";
        on("GET", HN + "diseases", r -> d(selected(s.arr("diseases"), ua(r, "diseases"))));
        on("PUT", MH + "diseases", r -> { r.u.set("diseases", ids(r.b.path("diseases"), "diseases")); return null; });
        on("GET", MH + "workout-settings", r -> workoutSettings(r));
        on("PUT", MH + "workout-settings", r -> {
            for (JsonNode dd : r.b.path("workout_days")) if (dd.asInt() < 1 || dd.asInt() > 7) throw new Err(422, "The workout days must be between 1 and 7.", "workout_days");
            r.u.set("workout_settings", o("workout_days", r.b.path("workout_days"), "equipment", ids(r.b.path("equipment"), "equipment")));
            return workoutSettings(r);
        });
        on("GET", MH + "temporary-physical-impairments", r ->
                o("data", a(where(ua(r, "injuries"), i -> !i.path("resolved").asBoolean())), "meta", o("temporary_physical_impairments", s.arr("impairments"))));
        on("POST", MH + "temporary-physical-impairments", r -> {
            String slug = r.b("temporary_physical_impairment");
            if (where(s.arr("impairments"), i -> eq(i, "slug", slug)).isEmpty()) throw new Err(422, "The selected impairment is invalid.", "temporary_physical_impairment");
            JsonNode imp = where(s.arr("impairments"), i -> eq(i, "slug", slug)).get(0);
            ua(r, "injuries").add(o("id", s.next(), "temporary_physical_impairment", slug, "name", imp.get("name"), "pain_level", r.b("pain_level") == null ? "mild" : r.b("pain_level"), "resolved", false));
            return null;
        });
        on("PUT", MH + "temporary-physical-impairments/{tpi}", r -> { ObjectNode i = injury(r); i.put("pain_level", r.b("pain_level")); return d(i); });
        on("PUT", MH + "temporary-physical-impairments/{tpi}/resolve", r -> { injury(r).put("resolved", true); return null; });
        on("DELETE", MH + "temporary-physical-impairments/{tpi}", r -> { ua(r, "injuries").remove(indexOf(ua(r, "injuries"), injury(r))); return null; });
        on("GET", MH + "diet", r -> {
            if (!r.u.hasNonNull("diet")) throw new Err(404, "No diet has been chosen.");
            return d(find("diets", r.u.get("diet").asText()));
        });
        on("GET", HN + "diets", r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode dt : s.arr("diets")) out.add(((ObjectNode) dt.deepCopy()).put("is_current", id(dt).equals(r.u.path("diet").asText())));
            return d(out);
        });
        on("PUT", MH + "diet", r -> { r.u.set("diet", r.b.hasNonNull("id") ? find("diets", r.b("id")).get("id") : null); return null; });
        on("GET", HN + "allergies-and-intolerances", r -> d(selected(filter(s.arr("ingredients"), r), ua(r, "allergies"))));
        on("PUT", MH + "allergies-and-intolerances", r -> {
            ArrayNode list = M.createArrayNode();
            for (JsonNode x : r.b.path("allergies_and_intolerances")) list.add(x.path("id"));
            r.u.set("allergies", ids(list, "ingredients"));
            return null;
        });
        on("GET", HN + "dislikes", r -> d(selected(filter(s.arr("ingredients"), r), ua(r, "dislikes"))));
        on("GET", MH + "dislikes", r -> d(where(selected(s.arr("ingredients"), ua(r, "dislikes")), x -> x.get("is_selected").asBoolean())));
        on("PUT", MH + "dislikes", r -> { r.u.set("dislikes", ids(r.b.path("dislikes"), "ingredients")); return null; });
    }

    private ObjectNode workoutSettings(R r) {
        ObjectNode ws = r.u.withObjectProperty("workout_settings");
        List<JsonNode> eq = new ArrayList<>();
        for (JsonNode e : s.arr("equipment")) eq.add(o("label", e.get("name"), "value", e.get("id")));
        return o("data", o("workout_days", ws.withArrayProperty("workout_days"), "equipment", ws.withArrayProperty("equipment")),
                "meta", o("workout_days", s.arr("weekdays"), "equipment", a(eq)));
    }

    private List<JsonNode> selected(Iterable<JsonNode> items, ArrayNode chosen) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : items) out.add(((ObjectNode) n.deepCopy()).put("is_selected", has(chosen, id(n))));
        return out;
    }

    private ArrayNode ids(JsonNode list, String coll) {
        ArrayNode out = M.createArrayNode();
        for (JsonNode id : list) out.add(find(coll, id.asText()).get("id"));
        return out;
    }

    private ObjectNode injury(R r) {
        for (JsonNode i : ua(r, "injuries"))
            if (!i.path("resolved").asBoolean() && (eq(i, "id", r.p("tpi")) || eq(i, "temporary_physical_impairment", r.p("tpi")))) return (ObjectNode) i;
        throw new Err(404, "No impairment " + r.p("tpi") + ".");
    }

    private static int indexOf(ArrayNode a, JsonNode n) { for (int i = 0; i < a.size(); i++) if (a.get(i) == n) return i; return -1; }

    private void myDay() {
        on("GET", V + "me/my-day", r -> {
            // the day waits for the initial survey (error 8195), which the app then opens
            if (!r.u.path("surveys").path("initial-survey").path("done").asBoolean())
                throw new Err(412, "The initial survey has to be completed first.", null, "8195");
            LocalDate day = date(r);
            Set<String> want = new java.util.HashSet<>();
            r.q.keySet().forEach(k -> { if (k.startsWith("section[")) want.add(k.substring(8, k.length() - 1)); });
            Predicate<String> on = k -> want.isEmpty() || want.contains(k);
            ObjectNode out = o("date", day.toString(), "goal", r.u.get("goal"), "tips", s.arr("tips"));
            int goal = r.u.path("water_goal").asInt(2000), cur = r.u.path("water").path(day.toString()).asInt();
            if (on.test("water")) out.set("water", o("daily_recommended_intake", water(goal), "current_intake", water(cur), "progress", goal == 0 ? 0f : (float) cur / goal));
            List<JsonNode> dayLogs = where(ua(r, "recipe_logs"), l -> eq(l, "date", day.toString()));
            if (on.test("eat")) {
                JsonNode np = null;
                for (JsonNode sub : ua(r, "nutrition_subs")) if (day.toString().compareTo(sub.get("start_date").asText()) >= 0 && day.toString().compareTo(sub.get("end_date").asText()) <= 0) {
                    JsonNode plan = find("nutrition_plans", sub.get("plan").asText());
                    List<JsonNode> slots = new ArrayList<>();
                    for (JsonNode m : plan.path("meal_slots")) {
                        List<JsonNode> logs = slotLogs(r, m, day);
                        slots.add(o("id", m.get("id"), "type", m.get("type"), "name", m.get("name"), "calorie_goal", m.get("calorie_goal"), "order_index", m.get("order_index"),
                                "is_tracked", !logs.isEmpty(), "tracked_nutrition_facts", facts(logs), "image", m.get("media")));
                    }
                    np = o("id", plan.get("id"), "name", plan.get("name"), "type", plan.get("type"), "type_label", plan.get("type_label"),
                            "subscription", nutritionSub(sub, plan, r), "meal_slots", a(slots));
                    break;
                }
                Map<String, List<JsonNode>> meals = new LinkedHashMap<>();
                for (JsonNode l : dayLogs) meals.computeIfAbsent(l.get("meal_type").asText(), k -> new ArrayList<>()).add(loggedRecipe(l, r));
                List<JsonNode> mealList = new ArrayList<>();
                meals.forEach((k, v) -> mealList.add(o("type", k, "name", k.substring(0, 1).toUpperCase() + k.substring(1).replace('_', ' '), "recipes", a(v))));
                out.set("eat", o("nutrition_plan", np, "logged_recipes", o("tracked_nutrition_facts", facts(dayLogs), "meals", a(mealList))));
            }
            List<JsonNode> workoutsDone = new ArrayList<>();
            for (JsonNode l : logsOn(r, "workouts", day)) workoutsDone.add(view("workouts", find("workouts", id(l)), r));
            if (on.test("move")) {
                Map<String, ObjectNode> groups = new LinkedHashMap<>();
                for (JsonNode sub : ua(r, "fitness_subs")) {
                    JsonNode plan = find("fitness_plans", sub.get("plan").asText());
                    ObjectNode fs = fitnessSub(sub, plan, r, true);
                    // the day's workout of the plan is its next one
                    if (fs.hasNonNull("next_workout_id")) ((ObjectNode) fs.get("fitness_plan")).set("workouts", a(List.of(view("workouts", find("workouts", fs.get("next_workout_id").asText()), r))));
                    groups.computeIfAbsent(plan.get("type").asText(), k -> o("type", k, "type_label", plan.get("type_label"), "subscriptions", M.createArrayNode()))
                            .withArrayProperty("subscriptions").add(fs);
                }
                out.set("move", o("subscribed_plans", a(groups.values()), "executed_workouts", a(workoutsDone),
                        "is_rest_day", !has(r.u.withObjectProperty("workout_settings").withArrayProperty("workout_days"), String.valueOf(day.getDayOfWeek().getValue()))));
            }
            if (on.test("mindfulness")) {
                List<JsonNode> plans = new ArrayList<>(), acts = new ArrayList<>();
                for (JsonNode sub : ua(r, "mental_subs")) plans.add(mentalPlan(find("mental_plans", sub.get("plan").asText()), r));
                for (JsonNode l : logsOn(r, null, day)) if (!eq(l, "kind", "workouts")) acts.add(view(l.get("kind").asText(), find(l.get("kind").asText(), id(l)), r));
                out.set("mindfulness", o("subscribed_plans", a(plans), "executed_activities", a(acts), "is_rest_day", false,
                        "checked_in", r.u.path("surveys").path("mood-check-in").path("done").asBoolean() ? "answered" : "unanswered", "checkin", null));
            }
            if (on.test("progress_widgets")) {
                int eaten = facts(dayLogs).get("calorie").asInt(), target = 2000;
                out.set("progress_widgets", a(List.of(o("name", "Today", "type", "daily_progress", "sections", a(List.of(
                        o("slug", "daily_calories_eaten", "title", "Eaten", "absolute", o("value", eaten, "target_value", target, "unit", "kcal", "pretty", eaten + " kcal"),
                                "percentage", pct((double) eaten / target)),
                        o("slug", "daily_workouts", "title", "Workouts", "absolute", o("value", workoutsDone.size(), "target_value", 1, "unit", "", "pretty", String.valueOf(workoutsDone.size()))),
                        o("slug", "daily_progress", "title", "Progress", "percentage", pct(report(day, day, "day", "Today", r).get("percentage").get("value").asDouble()))
                ))))));
                // The calorie, macronutrient, fitness and mental balance cards, from the day's logs
                int spent = 0, minutes = 0;
                for (JsonNode l : logsOn(r, "workouts", day)) { spent += find("workouts", id(l)).path("calories").asInt(); minutes += find("workouts", id(l)).path("duration").asInt(); }
                ObjectNode f = facts(dayLogs);
                List<JsonNode> macros = new ArrayList<>(), mental = new ArrayList<>();
                String[][] macro = {{"daily_protein", "Protein", "protein", "100"}, {"daily_carbohydrate", "Carbs", "carbohydrate", "250"}, {"daily_fat", "Fat", "fat", "67"}};
                for (String[] m : macro) macros.add(amount(m[0], m[1], f.get(m[2]).asInt(), Integer.parseInt(m[3]), "g"));
                String[][] kinds = {{"daily_mental_balance_meditations", "Meditations", "meditation"}, {"daily_mental_balance_breathings", "Breathings", "breathing"},
                        {"daily_mental_balance_audiobooks", "Audiobooks", "audiobooks"}, {"daily_mental_balance_articles", "Articles", "articles"}};
                for (String[] k : kinds) mental.add(amount(k[0], k[1], logsOn(r, k[2], day).size(), 0, ""));
                ArrayNode widgets = (ArrayNode) out.get("progress_widgets");
                widgets.add(o("name", "Calories", "type", "daily_calories", "sections", a(List.of((JsonNode) amount("daily_calories_goal", "Goal", target, target, "kcal").set("percentage", pct((double) eaten / target)),
                        amount("daily_calories_eaten", "Eaten", eaten, target, "kcal"), amount("daily_calories_spent", "Spent", spent, 0, "kcal"),
                        amount("daily_calories_remaining", "Remaining", Math.max(0, target - eaten + spent), target, "kcal")))));
                widgets.add(o("name", "Macronutrients", "type", "macronutrients", "sections", a(macros)));
                widgets.add(o("name", "Fitness", "type", "fitness", "sections", a(List.of(amount("daily_workouts", "Workouts", workoutsDone.size(), 1, ""),
                        amount("daily_workout_duration_sum", "Duration", minutes, 0, "min")))));
                widgets.add(o("name", "Mental balance", "type", "mental_balance", "sections", a(mental)));
            }
            return d(out);
        });
        on("PUT", V + "me/health-and-nutrition/water-log", r -> {
            double v = r.b.path("quantity").path("value").asDouble(-1);
            String unit = r.b.path("quantity").path("unit").asText("ml").toLowerCase();
            if (v < 0) throw new Err(422, "The quantity value is required.", "quantity.value");
            double ml = unit.startsWith("l") ? v * 1000 : unit.contains("oz") ? v * 29.5735 : v;
            r.u.withObjectProperty("water").put(day(r.b("date")).toString(), (int) Math.round(ml));
            return null;
        });
        // recipes logged from Explore and from a nutrition plan's meal slot
        on("POST", V + "explore/logged-recipes", r -> logRecipe(r, r.b("recipe_id"), r.b("meal_type")));
        on("DELETE", V + "explore/logged-recipes/{id}", r -> unlogRecipe(r, r.b("meal_type")));
        on("POST", V + "nutrition-plans/{np}/meal-slots/{ms}/logged-recipes", r -> logRecipe(r, r.b("recipe_id"), slotOf(r.p("np"), r.p("ms")).get("type").asText()));
        on("DELETE", V + "nutrition-plans/{np}/meal-slots/{ms}/logged-recipes/{id}", r -> unlogRecipe(r, slotOf(r.p("np"), r.p("ms")).get("type").asText()));
        on("GET", V + "nutrition-plans/{np}/meal-slots/{ms}", r -> {
            JsonNode slot = slotOf(r.p("np"), r.p("ms"));
            List<JsonNode> logs = slotLogs(r, slot, date(r)), logged = new ArrayList<>();
            for (JsonNode l : logs) logged.add(loggedRecipe(l, r));
            return d(o("id", slot.get("id"), "calorie_goal", slot.get("calorie_goal"), "tracked_nutrition_facts", facts(logs),
                    "logged_recipes", a(logged), "recipes", mealSlot(slot, r).get("recipes")));
        });
        on("GET", V + "nutrition-plans/{np}/meal-slots/{ms}/recipes/{r}", r -> {
            JsonNode slot = slotOf(r.p("np"), r.p("ms"));
            if (!has((ArrayNode) slot.get("recipe_ids"), r.p("r"))) throw new Err(404, "The recipe is not in this meal slot.");
            return d(view("recipes", find("recipes", r.p("r")), r));
        });
        on("GET", V + "health-and-nutrition/recipes/{r}", r -> {
            ObjectNode v = view("recipes", find("recipes", r.p("r")), r);
            // the recipe screen reads the calories with their unit ("320 kcal")
            if (v.path("nutrition_facts").has("calorie")) ((ObjectNode) v.get("nutrition_facts")).put("calorie", v.path("nutrition_facts").path("calorie").asText() + " kcal");
            return d(v);
        });
        // workouts: logged at once, or tracked exercise by exercise
        on("POST", V + "explore/logged-workouts", r -> logWorkout(r, null));
        on("POST", V + "fitness-plans/{fp}/logged-workouts", r -> logWorkout(r, find("fitness_plans", r.p("fp"))));
        on("POST", V + "explore/tracked-workouts", r -> startWorkout(r, null));
        on("POST", V + "fitness-plans/{fp}/tracked-workouts", r -> startWorkout(r, find("fitness_plans", r.p("fp"))));
        on("POST", V + "explore/tracked-workouts/{log}/tracked-exercises", this::trackExercise);
        on("POST", V + "fitness-plans/{fp}/tracked-workouts/{log}/tracked-exercises", this::trackExercise);
        on("PUT", V + "explore/tracked-workouts/{log}", this::endWorkout);
        on("PUT", V + "fitness-plans/{fp}/tracked-workouts/{log}", this::endWorkout);
        // A tracked workout's state (its next exercise), as the tracking calls answer it; read by the tests.
        on("GET", V + "fitness-plans/{fp}/tracked-workouts/{log}", r -> trackState(tracked(r)));
        on("GET", V + "fitness-plans/{fp}/workouts/{w}", r -> {
            JsonNode plan = find("fitness_plans", r.p("fp"));
            if (!has((ArrayNode) plan.get("workout_ids"), r.p("w"))) throw new Err(404, "The workout is not in this plan.");
            ObjectNode w = view("workouts", find("workouts", r.p("w")), r);
            w.set("fitness_plan", fitnessPlan(plan, r, false));
            // The app reads a plan workout's duration in seconds (its mark-complete sheet shows and sends it so); the seed holds minutes.
            w.put("duration", w.path("duration").asInt() * 60);
            // A plan's workout is the one of the asked day (today by default); the app tracks it on that date.
            w.put("date", date(r).toString());
            return d(w);
        });
    }

    private JsonNode logRecipe(R r, String recipeId, String mealType) {
        if (recipeId == null) throw new Err(422, "The recipe id field is required.", "recipe_id");
        if (mealType == null) throw new Err(422, "The meal type field is required.", "meal_type");
        find("recipes", recipeId);
        ua(r, "recipe_logs").add(o("id", s.next(), "recipe_id", Long.parseLong(recipeId), "meal_type", mealType, "date", day(r.b("date")).toString()));
        return null;
    }

    private JsonNode unlogRecipe(R r, String mealType) {
        ArrayNode logs = ua(r, "recipe_logs");
        String id = r.p("id"), day = day(r.b("date")).toString();
        for (int i = 0; i < logs.size(); i++) {
            JsonNode l = logs.get(i);
            if (eq(l, "recipe_id", id) && eq(l, "date", day)
                    && (mealType == null || eq(l, "meal_type", mealType))) { logs.remove(i); return null; }
        }
        throw new Err(404, "No logged recipe " + id + ".");
    }

    private JsonNode logWorkout(R r, JsonNode plan) {
        String w = r.b("workout_id");
        if (w == null) throw new Err(422, "The workout id field is required.", "workout_id");
        JsonNode workout = find("workouts", w);
        if (plan != null && !has((ArrayNode) plan.get("workout_ids"), w)) throw new Err(422, "The workout is not in this plan.", "workout_id");
        ua(r, "logs").add(o("kind", "workouts", "id", w, "date", day(r.b("date")).toString(), "duration", r.b.path("duration").asInt(workout.path("duration").asInt()),
                "effort_level", r.b("effort_level"), "plan", plan == null ? null : plan.get("id")));
        return null;
    }

    /** The steps of a workout in order: every set of every exercise of every round of every group. */
    private List<ObjectNode> steps(JsonNode workout) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode sec : workout.has("sections") ? workout.get("sections") : s.arr("workout_sections"))
            for (JsonNode g : sec.path("groups"))
                for (int round = 1; round <= g.path("rounds").asInt(1); round++)
                    for (JsonNode ex : g.path("exercises"))
                        for (int set = 1; set <= ex.path("sets").asInt(1); set++)
                            out.add(o("section", sec.get("id"), "group", g.get("id"), "round", round, "set", set, "exercise", ex));
        return out;
    }

    private ObjectNode trackState(ObjectNode log) {
        JsonNode w = find("workouts", log.get("workout").asText());
        List<ObjectNode> st = steps(w);
        int pos = log.get("pos").asInt();
        ObjectNode n = pos < st.size() ? st.get(pos) : o();
        // workout_date_subscription_id is the id the app sends back as {workout_daily_log}: the tracked workout's own id.
        return d(o("workout_daily_log_id", log.get("id"), "next_section_id", n.get("section"), "next_group_id", n.get("group"),
                "next_set_number", n.get("set"), "next_round_number", n.get("round"), "next_exercise", n.get("exercise"),
                "workout_date_subscription_id", log.get("id"), "duration", w.get("duration_human"),
                "calories", w.path("calories").asText(), "difficulty_level_label", w.path("difficulty_level").asText()));
    }

    private JsonNode startWorkout(R r, JsonNode plan) {
        String w = r.b("workout_id");
        if (w == null) throw new Err(422, "The workout id field is required.", "workout_id");
        find("workouts", w);
        JsonNode sub = plan == null ? null : sub(r, "fitness_subs", id(plan));
        if (plan != null && sub == null) throw new Err(422, "You are not subscribed to this plan.", "fitness_plan");
        ObjectNode log = o("id", s.next(), "workout", w, "date", day(r.b("date")).toString(), "pos", 0, "plan", plan == null ? null : plan.get("id"),
                "subscription", sub == null ? null : sub.get("id"));
        ua(r, "tracked").add(log);
        return trackState(log);
    }

    private ObjectNode tracked(R r) {
        for (JsonNode l : ua(r, "tracked")) if (eq(l, "id", r.p("log"))) return (ObjectNode) l;
        throw new Err(404, "No tracked workout " + r.p("log") + ".");
    }

    private JsonNode trackExercise(R r) {
        ObjectNode log = tracked(r);
        List<ObjectNode> st = steps(find("workouts", log.get("workout").asText()));
        for (int i = 0; i < st.size(); i++) {
            ObjectNode x = st.get(i);
            if (x.get("section").asText().equals(r.b("section_id")) && x.get("group").asText().equals(r.b("workout_group_id"))
                    && x.get("round").asText().equals(r.b("round_number")) && x.get("set").asText().equals(r.b("set_number"))
                    && x.get("exercise").path("exercise_variation_id").asText().equals(r.b("exercise_variation_id"))) {
                log.put("pos", Math.max(log.get("pos").asInt(), i + 1));
                return trackState(log);
            }
        }
        throw new Err(422, "The exercise is not part of this workout.", "exercise_variation_id");
    }

    private JsonNode endWorkout(R r) {
        ObjectNode log = tracked(r);
        if (!log.path("done").asBoolean()) {
            JsonNode w = find("workouts", log.get("workout").asText());
            ua(r, "logs").add(o("kind", "workouts", "id", log.get("workout").asText(), "date", log.get("date"), "duration", w.path("duration").asInt(),
                    "effort_level", r.b("effort_level"), "plan", log.get("plan")));
            log.put("done", true);
        }
        return null;
    }

    private void explore() {
        String E = V + "explore/";
        // The app reads the summary as a map of workout type slug to its workouts, with the filter options in meta.
        on("GET", E + "workouts/summary", r -> {
            ObjectNode by = o();
            for (JsonNode w : s.arr("workouts")) by.withArrayProperty(w.path("workout_type").asText()).add(view("workouts", w, r));
            List<JsonNode> eq = new ArrayList<>();
            for (JsonNode e : s.arr("equipment")) eq.add(o("label", e.get("name"), "value", e.get("id")));
            return o("data", by, "meta", o("difficulty_level", facet(s.arr("workouts"), "difficulty_level", "difficulty_level"),
                    "duration", facet(s.arr("workouts"), "duration", "duration_human"), "workout_type", facet(s.arr("workouts"), "workout_type", "workout_type_label"),
                    "equipment", a(eq)));
        });
        // An explore workout is done on the asked day (today by default); the app tracks it on that date.
        on("GET", E + "workouts/details/{w}", r -> d(view("workouts", find("workouts", r.p("w")), r).put("date", date(r).toString())));
        on("GET", E + "workouts", r -> page(views("workouts", filter(s.arr("workouts"), r), r), r,
                o("difficulty_level", facet(s.arr("workouts"), "difficulty_level", "difficulty_level"), "workout_type", facet(s.arr("workouts"), "workout_type", "workout_type_label"),
                        "duration", facet(s.arr("workouts"), "duration", "duration_human"))));
        on("GET", E + "recipes", r -> {
            ObjectNode by = o();
            for (JsonNode x : s.arr("recipes")) by.withArrayProperty(x.path("category").asText()).add(view("recipes", x, r));
            return d(by);
        });
        on("GET", V + "health-and-nutrition/recipes", r -> page(views("recipes", filter(s.arr("recipes"), r), r), r));
        on("GET", V + "content/article-summary", r -> {
            Map<String, ObjectNode> by = new LinkedHashMap<>();
            for (JsonNode x : s.arr("articles")) for (JsonNode c : x.path("categories"))
                by.computeIfAbsent(c.get("slug").asText(), k -> o("name", c.get("name"), "slug", k, "articles", M.createArrayNode())).withArrayProperty("articles").add(view("articles", x, r));
            return d(by.values());
        });
        on("GET", V + "content/articles", r -> {
            ArrayNode all = s.arr("articles");
            Map<String, JsonNode> cats = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
            for (JsonNode x : all) { x.path("categories").forEach(c -> cats.put(id(c), c)); x.path("tags").forEach(t -> tags.put(id(t), t)); }
            return page(views("articles", filter(all, r), r), r, o("category", a(cats.values()), "tag", a(tags.values()), "reading_time", facet(all, "reading_time", "reading_time_human")));
        });
        on("GET", V + "content/articles/{id}", r -> d(view("articles", find("articles", r.p("id")), r)));
        // bookmarks
        String[][] kinds = {{E + "bookmarked-workouts", "workouts", "workout_id"}, {E + "bookmarked-recipes", "recipes", "recipe_id"},
                {E + "bookmarked-breathing-exercises", "breathing", "breathing_exercise_id"}, {E + "bookmarked-meditation-exercises", "meditation", "meditation_exercise_id"},
                {E + "bookmarked-audiobooks", "audiobooks", "audiobook_id"}, {V + "content/bookmarked-articles", "articles", "article_id"}};
        for (String[] k : kinds) {
            on("GET", k[0], r -> {
                List<JsonNode> out = new ArrayList<>();
                for (JsonNode id : marks(r, k[1])) out.add(view(k[1], find(k[1], id.asText()), r));
                return page(out, r);
            });
            on("POST", k[0], r -> {
                String id = r.b(k[2]);
                if (id == null) throw new Err(422, "The " + k[2].replace('_', ' ') + " field is required.", k[2]);
                JsonNode item = find(k[1], id);
                toggle(marks(r, k[1]), id(item), true);
                return k[1].equals("articles") ? null : d(view(k[1], item, r));
            });
            on("DELETE", k[0] + "/{id}", r -> {
                if (!has(marks(r, k[1]), r.p("id"))) throw new Err(404, "No bookmark " + r.p("id") + ".");
                toggle(marks(r, k[1]), r.p("id"), false);
                return null;
            });
        }
    }

    private void mental() {
        for (String[] k : MENTAL) {
            String list = V + "explore/mental-balance/" + k[0], kind = k[1], idKey = k[2];
            // The list's filter facets; the summary carries them too, as the browse screens read their filters from it.
            java.util.function.Supplier<ObjectNode> facets = () -> o("categories", facet(s.arr(kind), "category", "category_label"), "difficulty_levels", facet(s.arr(kind), "difficulty_level", "difficulty_level"),
                    "breathing_patterns", facet(s.arr(kind), "breathing_pattern", "breathing_pattern_label"), "durations", facet(s.arr(kind), "duration", "duration_human"));
            on("GET", list, r -> page(views(kind, filter(s.arr(kind), r), r), r, facets.get()));
            on("GET", list + "/details/{id}", r -> d(view(kind, find(kind, r.p("id")), r)));
            if (!kind.equals("audiobooks")) on("GET", list + "/summary", r -> {
                Map<String, List<JsonNode>> by = new LinkedHashMap<>();
                for (JsonNode x : s.arr(kind)) by.computeIfAbsent(x.path("category_label").asText(), c -> new ArrayList<>()).add(view(kind, x, r));
                List<JsonNode> out = new ArrayList<>();
                by.forEach((c, v) -> out.add(o("label", c, "exercises", a(v))));
                return o("data", a(out), "meta", facets.get());
            });
            for (String scope : new String[]{V + "explore/", V + "mental-balance-plans/{mbp}/"}) {
                on("POST", scope + "tracked-" + k[0], r -> {
                    checkPlan(r, kind, r.b(idKey));
                    JsonNode item = find(kind, String.valueOf(r.b(idKey)));
                    ObjectNode log = o("id", "ml" + s.next(), "kind", kind, "item", item.get("id"), "date", day(r.b("date")).toString(), "plan", r.p("mbp"));
                    ua(r, "mental_tracked").add(log);
                    return d(mentalLog(log, item, r, false));
                });
                on("PUT", scope + "tracked-" + k[0] + "/{log}", r -> {
                    ObjectNode log = null;
                    for (JsonNode l : ua(r, "mental_tracked")) if (eq(l, "id", r.p("log")) && eq(l, "kind", kind)) log = (ObjectNode) l;
                    if (log == null) throw new Err(404, "No tracked activity " + r.p("log") + ".");
                    JsonNode item = find(kind, log.get("item").asText());
                    if (!log.path("done").asBoolean())
                        ua(r, "logs").add(o("kind", kind, "id", id(item), "date", log.get("date"), "duration", item.path("duration").asInt(),
                                "feedback", r.b("customer_feedback"), "plan", log.get("plan")));
                    log.put("done", true).put("feedback", r.b("customer_feedback"));
                    return d(mentalLog(log, item, r, false));
                });
                on("POST", scope + "logged-" + k[0], r -> {
                    checkPlan(r, kind, r.b(idKey));
                    JsonNode item = find(kind, String.valueOf(r.b(idKey)));
                    String at = r.b("logged_at") != null ? r.b("logged_at") : r.b("loggedAt") != null ? r.b("loggedAt") : r.b("date");
                    ua(r, "logs").add(o("kind", kind, "id", id(item), "date", day(at).toString(), "duration", r.b.path("duration").asInt(item.path("duration").asInt()),
                            "feedback", r.b("customer_feedback"), "manual", true, "plan", r.p("mbp")));
                    return null;
                });
            }
            on("GET", V + "mental-balance-plans/{mbp}/" + k[0] + "/{id}", r -> { checkPlan(r, kind, r.p("id")); return d(view(kind, find(kind, r.p("id")), r)); });
        }
    }

    private void checkPlan(R r, String kind, String itemId) {
        if (itemId == null) throw new Err(422, "The exercise id field is required.");
        if (r.p("mbp") == null) return;
        JsonNode plan = find("mental_plans", r.p("mbp"));
        if (!has((ArrayNode) plan.get("activity_ids"), kind + ":" + itemId)) throw new Err(404, "The activity is not part of this plan.");
    }

    private ObjectNode mentalLog(JsonNode log, JsonNode item, R r, boolean manual) {
        return o("id", log.get("id"), "customer_profile_id", r.u.get("profile_id"), "is_logged_manually", manual, "date", log.get("date"),
                "customer_feedback", log.get("feedback"), "duration", item.path("duration").asInt(), "duration_human", item.get("duration_human"));
    }

    private void plans() {
        String E = V + "explore/";
        on("GET", E + "public-plans", r -> {
            ObjectNode out = o();
            String[][] kinds = {{"fitness", "fitness_plans", "fitness_subs"}, {"nutrition", "nutrition_plans", "nutrition_subs"}, {"mental-balance", "mental_plans", "mental_subs"}};
            for (String[] k : kinds) {
                ArrayNode in = M.createArrayNode(), outList = M.createArrayNode();
                for (JsonNode p : filter(s.arr(k[1]), r)) {
                    JsonNode v = k[0].equals("fitness") ? fitnessPlan(p, r, false) : k[0].equals("nutrition") ? nutritionPlan(p, r) : mentalPlan(p, r);
                    (sub(r, k[2], id(p)) != null ? in : outList).add(v);
                }
                out.set(k[0], o("subscribed", in, "unsubscribed", outList));
            }
            return d(out);
        });
        on("GET", E + "fitness-plans", r -> page(mapAll(filter(s.arr("fitness_plans"), r), p -> fitnessPlan(p, r, true)), r));
        on("GET", "api/v2/explore/fitness-plans/{fp}", r -> d(fitnessPlan(find("fitness_plans", r.p("fp")), r, true)));
        on("GET", "api/v2/explore/fitness-plans/{fp}/workouts", r -> d(views("workouts", workoutsOf(find("fitness_plans", r.p("fp"))), r)));
        on("POST", E + "fitness-plan-subscriptions", r -> {
            JsonNode plan = join(r, "fitness_plans", "fitness_subs", r.b("fitness_plan_id"), "fitness_plan_id");
            return d(fitnessSub(sub(r, "fitness_subs", id(plan)), plan, r, true));
        });
        on("DELETE", E + "fitness-plan-subscriptions/{id}", r -> leave(r, "fitness_subs"));
        on("GET", E + "nutrition-plans", r -> page(mapAll(filter(s.arr("nutrition_plans"), r), p -> nutritionPlan(p, r)), r));
        on("GET", E + "nutrition-plans/{np}", r -> d(nutritionPlan(find("nutrition_plans", r.p("np")), r)));
        on("GET", E + "nutrition-plans/{np}/meal-slots", r -> d(mapAll(find("nutrition_plans", r.p("np")).path("meal_slots"), m -> mealSlot(m, r))));
        on("GET", E + "nutrition-plans/{np}/meal-slots/{type}", r -> {
            ObjectNode slot = mealSlot(slotOf(r.p("np"), r.p("type")), r);
            List<JsonNode> recipes = new ArrayList<>();
            slot.get("recipes").forEach(recipes::add);
            ObjectNode pg = page(recipes, r);
            slot.set("recipes", pg.get("data"));
            return o("data", slot, "meta", pg.get("meta"));
        });
        on("POST", E + "nutrition-plan-subscriptions", r -> {
            JsonNode plan = join(r, "nutrition_plans", "nutrition_subs", r.b("nutrition_plan_id"), "nutrition_plan_id");
            return d(nutritionSub(sub(r, "nutrition_subs", id(plan)), plan, r));
        });
        on("DELETE", E + "nutrition-plan-subscriptions/{id}", r -> leave(r, "nutrition_subs"));
        on("GET", E + "mental-balance-plans", r -> page(mapAll(filter(s.arr("mental_plans"), r), p -> mentalPlan(p, r)), r));
        on("GET", E + "mental-balance-plans/{mbp}", r -> d(mentalPlan(find("mental_plans", r.p("mbp")), r)));
        on("POST", E + "mental-balance-plan-subscriptions", r -> { join(r, "mental_plans", "mental_subs", r.b("mental_balance_plan_id"), "mental_balance_plan_id"); return null; });
        on("DELETE", E + "mental-balance-plan-subscriptions/{id}", r -> leave(r, "mental_subs"));
    }

    private static List<JsonNode> mapAll(Iterable<JsonNode> items, java.util.function.Function<JsonNode, JsonNode> f) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : items) out.add(f.apply(n));
        return out;
    }

    /** Subscribes the user to a plan; a plan of the same type as an active one replaces it only when asked to. */
    private JsonNode join(R r, String coll, String subs, String id, String field) {
        if (id == null) throw new Err(422, "The " + field.replace('_', ' ') + " field is required.", field);
        JsonNode plan = find(coll, id);
        if (sub(r, subs, id(plan)) != null) throw new Err(422, "You are already subscribed to this plan.", field);
        ArrayNode list = ua(r, subs);
        boolean replace = Set.of("1", "true", "yes").contains(String.valueOf(r.b("replace_active_custom_plan")).toLowerCase());
        for (int i = list.size() - 1; i >= 0; i--)
            if (find(coll, list.get(i).get("plan").asText()).path("type").asText().equals(plan.path("type").asText())) {
                if (!replace && !subs.equals("nutrition_subs")) throw new Err(422, "You already follow a plan of this type.", "replace_active_custom_plan");
                list.remove(i);
            }
        LocalDate start = today();
        int days = plan.has("duration_days") ? plan.get("duration_days").asInt()
                : plan.path("duration_value").asInt(4) * (eq(plan, "duration_type", "week") ? 7 : 1);
        list.add(o("id", s.next(), "plan", plan.get("id"), "start_date", start.toString(), "end_date", start.plusDays(days).toString()));
        return plan;
    }

    private JsonNode leave(R r, String subs) {
        ArrayNode list = ua(r, subs);
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).path("plan").asText().equals(r.p("id")) || list.get(i).path("id").asText().equals(r.p("id"))) { list.remove(i); return null; }
        throw new Err(404, "You are not subscribed to this plan.");
    }

    private void appointments() {
        String A = V + "me/schedule/appointments";
        on("GET", A, r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode ap : s.arr("appointments")) {
                if (!eq(ap, "user", id(r.u))) continue;
                ObjectNode v = appointment(ap);
                OffsetDateTime st = time(v.get("start_time").asText());
                if (r.q("filter[start_time]") != null && st.isBefore(time(r.q("filter[start_time]")))) continue;
                if (r.q("filter[end_time]") != null && st.isAfter(time(r.q("filter[end_time]")))) continue;
                if (r.q("filter[date]") != null && !st.toLocalDate().equals(day(r.q("filter[date]")))) continue;
                if (!keep(v.get("professional"), "professional_category", r.q("filter[professional_category]")) || !keep(v.get("professional"), "name", r.q("filter[name]"))
                        || !keep(v, "status", r.q("filter[status]"))) continue;
                out.add(v);
            }
            out.sort((x, y) -> x.get("start_time").asText().compareTo(y.get("start_time").asText()));
            return page(out, r);
        });
        on("POST", A, r -> {
            JsonNode prof = find("professionals", String.valueOf(r.b("professional_profile_id")));
            if (r.b("starts_at") == null) throw new Err(422, "The starts at field is required.", "starts_at");
            OffsetDateTime st = time(r.b("starts_at"));
            if (!isSlot(prof, st)) throw new Err(422, "The selected time is not available.", "starts_at");
            int cost = prof.path("appointment_cost").asInt(), balance = r.u.path("credits").asInt();
            if (balance < cost) throw new Err(422, "You do not have enough credits for this appointment.", "credits");
            r.u.put("credits", balance - cost);
            ua(r, "transactions").add(o("id", "t" + s.next(), "type", "appointment", "credit_amount", null, "debit_amount", cost, "balance_amount", balance - cost, "created_at", now()));
            ObjectNode ap = o("id", "ap" + s.next(), "user", r.u.get("id"), "professional_profile_id", prof.get("id"), "start_time", iso(st),
                    "end_time", iso(st.plusMinutes(s.db.path("slot_minutes").asInt(45))), "status", "upcoming");
            s.arr("appointments").add(ap);
            return d(appointment(ap));
        });
        on("PUT", A + "/{a}", r -> {
            ObjectNode ap = (ObjectNode) myAppointment(r);
            if (r.b("starts_at") != null) {
                JsonNode prof = find("professionals", r.b("professional_profile_id") != null ? r.b("professional_profile_id") : ap.get("professional_profile_id").asText());
                OffsetDateTime st = time(r.b("starts_at"));
                if (!ap.get("status").asText().equals("upcoming")) throw new Err(422, "Only scheduled appointments can be changed.");
                if (!id(prof).equals(ap.get("professional_profile_id").asText()) || !isSlot(prof, st))
                    throw new Err(422, "The selected time is not available.", "starts_at");
                ap.put("previous_start_time", ap.get("start_time").asText()).put("start_time", iso(st)).put("end_time", iso(st.plusMinutes(s.db.path("slot_minutes").asInt(45))));
            } else ap.put("status", "cancelled"); // the app cancels with a PUT that carries no new time
            return d(appointment(ap));
        });
        on("GET", A + "/{a}/review", r -> o("data", myAppointment(r).get("review"), "meta", o("ratings", a(reviewRatings()))));
        on("PUT", A + "/{a}/review", r -> {
            ObjectNode ap = (ObjectNode) myAppointment(r);
            if (!appointment(ap).get("status").asText().equals("attended")) throw new Err(422, "Only completed appointments can be reviewed.");
            int rating = r.b.path("rating").asInt(0);
            if (rating < 1 || rating > 5) throw new Err(422, "The rating must be between 1 and 5.", "rating");
            ap.set("review", o("rating", rating, "tags", r.b.path("tags").isArray() ? r.b.get("tags") : M.createArrayNode(), "text", r.b("text"), "created_at", now()));
            return d(((ObjectNode) ap.get("review").deepCopy()).without("created_at"));
        });
        on("GET", A + "/{a}/meeting", r -> {
            ObjectNode ap = appointment(myAppointment(r));
            if (!ap.get("status").asText().equals("upcoming")) throw new Err(422, "The appointment is " + ap.get("status").asText() + ".");
            String id = id(ap), host = "http://127.0.0.1:" + http.getAddress().getPort() + "/meetings/" + id;
            return d(o("id", "mt-" + id, "provider", "chime", "status", ap.get("status"),
                    "meeting_payload", o("MeetingId", "mt-" + id, "MeetingArn", "arn:meeting:" + id, "MediaRegion", "local", "ExternalMeetingId", id,
                            "MediaPlacement", o("AudioHostUrl", host + "/audio", "SignalingUrl", host + "/signal", "ScreenDataUrl", host + "/screen", "TurnControlUrl", host + "/turn",
                                    "AudioFallbackUrl", host + "/audio-fallback", "ScreenSharingUrl", host + "/screen-share", "ScreenViewingUrl", host + "/screen-view", "EventIngestionUrl", host + "/events")),
                    "attendee_payload", o("JoinToken", s.token(), "AttendeeId", "at-" + id(r.u) + "-" + id, "ExternalUserId", id(r.u))));
        });
        on("GET", V + "schedule/availability-slots", r -> {
            LocalDate from = r.q("filter[start_time]") != null ? day(r.q("filter[start_time]")) : today();
            LocalDate to = r.q("filter[end_time]") != null ? day(r.q("filter[end_time]")) : from.plusDays(13);
            List<JsonNode> profs = filter(s.arr("professionals"), r, "filter[start_time]", "filter[end_time]");
            List<JsonNode> out = new ArrayList<>();
            for (LocalDate dd = from; !dd.isAfter(to) && out.size() < 62; dd = dd.plusDays(1)) {
                Map<String, JsonNode> slots = new java.util.TreeMap<>();
                for (JsonNode p : profs) for (JsonNode sl : freeSlots(p, dd)) slots.putIfAbsent(sl.get("starts_at").asText(), sl);
                out.add(o("date", dd.toString(), "has_slots", !slots.isEmpty(), "slots_count", slots.size(), "slots", a(slots.values())));
            }
            return d(out);
        });
        on("GET", V + "schedule/available-professionals", r -> {
            List<JsonNode> out = new ArrayList<>();
            // a bare start time (10:00) is a time of the asked day
            String at = r.q("filter[start_time]");
            if (at != null && at.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) at = iso(date(r).atTime(java.time.LocalTime.parse(at.length() < 5 ? "0" + at : at)).atOffset(java.time.ZoneOffset.UTC));
            for (JsonNode p : filter(s.arr("professionals"), r, "filter[start_time]", "filter[end_time]", "filter[date]")) {
                boolean free = at == null ? !freeSlots(p, date(r)).isEmpty() : isSlot(p, time(at));
                if (free) out.add(professional(p));
            }
            return d(out);
        });
        on("GET", V + "user-profile/professional-profiles", r -> d(mapAll(filter(s.arr("professionals"), r), this::professional)));
        on("GET", V + "user-profile/professional-profiles/{pid}", r -> d(professional(find("professionals", r.p("pid")))));
        on("GET", V + "user-profile/professional-profiles/{pid}/reviews", r -> {
            find("professionals", r.p("pid"));
            List<JsonNode> rs = reviewsOf(r.p("pid"));
            return page(rs, r, o("ratings", a(reviewRatings())));
        });
    }

    /** The rating scale the review screens show: a label and the review tags for each of 5..1 stars. */
    private List<JsonNode> reviewRatings() {
        List<JsonNode> ratings = new ArrayList<>();
        for (int i = 5; i >= 1; i--) ratings.add(o("rating", i, "label", i + " stars", "description", "", "tag_title", "What went well?", "tags", s.arr("review_tags")));
        return ratings;
    }

    private boolean isSlot(JsonNode prof, OffsetDateTime st) {
        for (JsonNode sl : freeSlots(prof, st.withOffsetSameInstant(java.time.ZoneOffset.UTC).toLocalDate()))
            if (time(sl.get("starts_at").asText()).isEqual(st)) return true;
        return false;
    }

    private void community() {
        on("GET", C + "me", r -> d(profile(me(r), r)));
        on("PUT", C + "me", r -> { ((ObjectNode) me(r)).put("biography", r.b("biography") == null ? "" : r.b("biography")); return null; });
        on("PUT", C + "me/is-public", r -> {
            boolean pub = r.b.path("is_public").asBoolean();
            ((ObjectNode) me(r)).put("is_public", pub);
            if (pub) for (JsonNode f : follows("followed", id(me(r)), "pending")) ((ObjectNode) f).put("status", "accepted");
            return null;
        });
        on("GET", C + "me/feed", r -> {
            String mine = id(me(r));
            Set<String> seen = new java.util.HashSet<>(Set.of(mine));
            for (JsonNode f : follows("follower", mine, "accepted")) seen.add(f.get("followed").asText());
            return page(posts(p -> seen.contains(p.path("author").asText())
                    || (p.hasNonNull("group") && has((ArrayNode) find("groups", p.get("group").asText()).get("members"), mine)), r), r);
        });
        on("GET", C + "me/posts", r -> page(posts(p -> eq(p, "author", id(me(r))), r), r));
        on("POST", C + "me/posts", r -> newPost(r, null));
        on("DELETE", C + "me/posts/{post}", r -> {
            ObjectNode p = myPost(r);
            s.arr("posts").remove(indexOf(s.arr("posts"), p));
            s.db.set("comments", a(where(s.arr("comments"), c -> !eq(c, "post", id(p)))));
            return null;
        });
        on("PUT", C + "me/posts/{post}/has-comments-enabled", r -> {
            ObjectNode p = myPost(r);
            p.put("has_comments_enabled", r.b.has("has_comments_enabled") ? r.b.get("has_comments_enabled").asBoolean() : !p.path("has_comments_enabled").asBoolean());
            return null;
        });
        on("GET", C + "profile/{pid}", r -> d(profile(find("profiles", r.p("pid")), r)));
        on("GET", C + "profile/{pid}/posts", r -> {
            JsonNode p = find("profiles", r.p("pid"));
            if (!canSee(p, r)) throw new Err(403, "This profile is private.");
            return page(posts(x -> eq(x, "author", r.p("pid")), r), r);
        });
        on("GET", C + "profile/{pid}/followers", r -> page(profiles(follows("followed", id(find("profiles", r.p("pid"))), "accepted"), "follower", r), r));
        on("GET", C + "profile/{pid}/following", r -> page(profiles(follows("follower", id(find("profiles", r.p("pid"))), "accepted"), "followed", r), r));
        on("GET", C + "profile/{pid}/groups", r -> page(mapAll(filter(where(s.arr("groups"), g -> has((ArrayNode) g.get("members"), r.p("pid"))), r), g -> group(g, r)), r));
        on("POST", C + "profile/{pid}/followers", r -> {
            JsonNode p = find("profiles", r.p("pid"));
            String mine = id(me(r));
            if (id(p).equals(mine)) throw new Err(422, "You cannot follow yourself.");
            if (!where(follows("follower", mine, null), f -> eq(f, "followed", r.p("pid"))).isEmpty()) throw new Err(422, "You already follow this profile.");
            s.arr("follows").add(o("follower", mine, "followed", p.get("id"), "status", p.path("is_public").asBoolean() ? "accepted" : "pending"));
            return null;
        });
        on("POST", C + "profile/{pid}/reports", r -> report(r, "profile", id(find("profiles", r.p("pid")))));
        on("GET", C + "me/following", r -> page(profiles(follows("follower", id(me(r)), "accepted"), "followed", r), r));
        on("GET", C + "me/followers", r -> page(profiles(follows("followed", id(me(r)), "accepted"), "follower", r), r));
        on("GET", C + "me/follow-requests", r -> page(profiles(follows("followed", id(me(r)), "pending"), "follower", r), r));
        on("GET", C + "me/reports", r -> page(where(s.arr("reports"), x -> eq(x, "by", id(me(r)))), r));
        on("POST", C + "me/accepted-follow-requests", r -> followRequest(r, true));
        on("POST", C + "me/rejected-follow-requests", r -> followRequest(r, false));
        on("DELETE", C + "me/following/{pid}", r -> {
            String mine = id(me(r));
            JsonNode f = where(follows("follower", mine, null), x -> eq(x, "followed", r.p("pid"))).stream().findFirst()
                    .orElseThrow(() -> new Err(404, "You do not follow this profile."));
            s.arr("follows").remove(indexOf(s.arr("follows"), f));
            return null;
        });
        on("GET", C + "search", r -> {
            String type = r.q.getOrDefault("filter[entity_type]", "profile"), text = r.q.getOrDefault("filter[query]", "").toLowerCase();
            if (type.startsWith("group"))
                return page(mapAll(where(s.arr("groups"), g -> g.path("name").asText().toLowerCase().contains(text)), g -> group(g, r)), r);
            return page(mapAll(where(s.arr("profiles"), p -> p.path("name").asText().toLowerCase().contains(text) && !id(p).equals(id(me(r)))
                    && (type.equals("profile") || eq(p, "user_profile_type", type))),
                    p -> profile(p, r)), r);
        });
        on("GET", C + "posts/{post}/comments", r -> {
            JsonNode p = find("posts", r.p("post"));
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode c : where(s.arr("comments"), c -> eq(c, "post", id(p))))
                out.add(((ObjectNode) c.deepCopy()).set("author", profile(find("profiles", c.get("author").asText()), r)));
            return page(out, r);
        });
        on("POST", C + "posts/{post}/comments", r -> {
            JsonNode p = find("posts", r.p("post"));
            if (!p.path("has_comments_enabled").asBoolean()) throw new Err(422, "Comments are turned off for this post.");
            if (r.b("text") == null || r.b("text").isBlank()) throw new Err(422, "The text field is required.", "text");
            s.arr("comments").add(o("id", "cm" + s.next(), "post", p.get("id"), "author", me(r).get("id"), "text", r.b("text"), "created_at", now()));
            return null;
        });
        on("POST", C + "posts/{post}/reports", r -> report(r, "post", id(find("posts", r.p("post")))));
        on("POST", C + "posts/{post}/comments/{cid}/reports", r -> { find("posts", r.p("post")); return report(r, "comment", id(find("comments", r.p("cid")))); });
        on("POST", C + "posts/{post}/reactions", r -> {
            ((ObjectNode) find("posts", r.p("post"))).withObjectProperty("reactions").put(id(me(r)), r.b("type") == null ? "like" : r.b("type"));
            return null;
        });
        on("DELETE", C + "posts/{post}/reactions", r -> {
            ObjectNode re = ((ObjectNode) find("posts", r.p("post"))).withObjectProperty("reactions");
            if (re.remove(id(me(r))) == null) throw new Err(404, "You have not reacted to this post.");
            return null;
        });
        on("GET", C + "groups/{g}", r -> d(group(find("groups", r.p("g")), r)));
        on("GET", C + "groups/{g}/posts", r -> {
            JsonNode g = find("groups", r.p("g"));
            if (!g.path("is_public").asBoolean() && !has((ArrayNode) g.get("members"), id(me(r)))) throw new Err(403, "This group is private.");
            return page(posts(p -> r.p("g").equals(p.path("group").asText()), r), r);
        });
        on("POST", C + "groups/{g}/posts", r -> {
            JsonNode g = find("groups", r.p("g"));
            if (!has((ArrayNode) g.get("members"), id(me(r)))) throw new Err(403, "Join the group to post in it.");
            return newPost(r, id(g));
        });
        on("GET", C + "groups/{g}/members", r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode m : find("groups", r.p("g")).get("members")) out.add(profile(find("profiles", m.asText()), r));
            return page(where(filter(out, r, "filter[type]"), p -> keep(p, "user_profile_type", r.q("filter[type]"))), r);
        });
        on("GET", C + "me/groups", r -> page(mapAll(filter(where(s.arr("groups"), g -> has((ArrayNode) g.get("members"), id(me(r)))), r), g -> group(g, r)), r));
        on("POST", C + "me/groups/{g}", r -> {
            ObjectNode g = (ObjectNode) find("groups", r.p("g"));
            String mine = id(me(r));
            if (has((ArrayNode) g.get("members"), mine)) throw new Err(422, "You are already a member of this group.");
            toggle(g.withArrayProperty(g.path("is_public").asBoolean() ? "members" : "requests"), mine, true);
            return null;
        });
        on("DELETE", C + "me/groups/{g}", r -> {
            ObjectNode g = (ObjectNode) find("groups", r.p("g"));
            String mine = id(me(r));
            if (!has((ArrayNode) g.get("members"), mine) && !has(g.withArrayProperty("requests"), mine)) throw new Err(422, "You are not a member of this group.");
            toggle(g.withArrayProperty("members"), mine, false);
            toggle(g.withArrayProperty("requests"), mine, false);
            return null;
        });
    }

    private JsonNode report(R r, String kind, String id) {
        if (r.b("text") == null || r.b("text").isBlank()) throw new Err(422, "The text field is required.", "text");
        s.arr("reports").add(o("by", me(r).get("id"), "kind", kind, "id", id, "text", r.b("text"), "at", now()));
        return null;
    }

    private JsonNode followRequest(R r, boolean accept) {
        String follower = r.b("follower_id"), mine = id(me(r));
        JsonNode f = where(follows("followed", mine, "pending"), x -> eq(x, "follower", follower)).stream().findFirst()
                .orElseThrow(() -> new Err(404, "No follow request from " + follower + "."));
        if (accept) ((ObjectNode) f).put("status", "accepted");
        else s.arr("follows").remove(indexOf(s.arr("follows"), f));
        return null;
    }

    private void notifications() {
        on("GET", V + "me/notifications", r -> {
            String type = r.q.getOrDefault("filter[type]", "");
            List<JsonNode> out = where(s.arr("notifications"), n -> eq(n, "user", id(r.u))
                    && (type.isEmpty() || type.equals("all") || eq(n, "entity_type", type) || eq(n, "type", type)));
            out.sort((x, y) -> y.path("created_at").asText().compareTo(x.path("created_at").asText()));
            return page(out, r);
        });
        on("GET", V + "me/unread-notifications-count", r ->
                d(o("count", where(s.arr("notifications"), n -> eq(n, "user", id(r.u)) && !n.hasNonNull("read_at")).size())));
        on("POST", V + "me/read-notifications", r -> {
            for (JsonNode n : s.arr("notifications"))
                if (eq(n, "user", id(r.u)) && !n.hasNonNull("read_at")) ((ObjectNode) n).put("read_at", now());
            return null;
        });
        on("GET", V + "notification/me/settings", r -> {
            ArrayNode out = s.arr("notification_settings").deepCopy();
            ObjectNode mine = r.u.withObjectProperty("notification_settings");
            for (JsonNode c : out) for (JsonNode sec : c.path("sections")) for (JsonNode ch : sec.path("notifications"))
                if (mine.has(ch.get("slug").asText())) ((ObjectNode) ch).set("value", mine.get(ch.get("slug").asText()));
            return d(out);
        });
        on("PATCH", V + "notification/me/settings", r -> {
            ObjectNode mine = r.u.withObjectProperty("notification_settings");
            for (JsonNode channel : r.b.path("settings")) for (JsonNode section : channel)
                section.fields().forEachRemaining(e -> mine.set(e.getKey(), e.getValue()));
            return null;
        });
    }

    private void surveysAndBilling() {
        on("GET", V + "surveys/{tag}", r -> {
            JsonNode sv = survey(r.p("tag"));
            ObjectNode pr = progressOf(r, r.p("tag"));
            if (pr.path("done").asBoolean()) throw new Err(404, "There are no more questions in this survey.");
            int at = pr.path("at").asInt(0);
            return d(o("slug", sv.get("slug"), "revision_name", sv.get("revision_name"), "intro_screen", at == 0 ? sv.get("intro_screen") : null,
                    "next_question", sv.get("questions").get(at), "answer", pr.path("answers").get(id(sv.get("questions").get(at)))));
        });
        on("PUT", V + "surveys/{tag}/questions/{q}/answer", r -> {
            JsonNode sv = survey(r.p("tag"));
            ObjectNode pr = progressOf(r, r.p("tag"));
            if (pr.path("done").asBoolean()) throw new Err(412, "This survey has already been completed.");
            JsonNode qs = sv.get("questions");
            int at = pr.path("at").asInt(0);
            if (!id(qs.get(at)).equals(r.p("q"))) throw new Err(422, "Question " + r.p("q") + " is not the current question.");
            boolean optional = qs.get(at).findValue("isOptional") != null && qs.get(at).findValue("isOptional").asBoolean();
            boolean empty = true;
            for (JsonNode v : r.b) if (!v.isNull()) empty = false;
            if (!optional && empty) throw new Err(422, "An answer is required.");
            pr.withObjectProperty("answers").set(r.p("q"), r.b);
            applyAnswer(r, qs.get(at), r.b);
            if (at + 1 < qs.size()) {
                pr.put("at", at + 1);
                return d(o("next_question", qs.get(at + 1), "answer", pr.path("answers").get(id(qs.get(at + 1)))));
            }
            pr.put("done", true).put("completed_at", now());
            JsonNode p = r.u.path("profile");
            int gain = Double.compare(p.path("target_weight").path("value").asDouble(), p.path("weight").path("value").asDouble());
            return d(o("screen", o("layout", "profile_ready", "profile_ready_data", o("tdee", 2000, "water", r.u.path("water_goal").asDouble(2000) / 1000,
                    "goal", gain > 0 ? "gain" : gain < 0 ? "lose" : "maintain",
                    "current_weight", metrics(p.get("weight")).path("metric").path("pretty").asText(""), "goal_weight", metrics(p.get("target_weight")).path("metric").path("pretty").asText("")),
                    "actions", a(List.of(o("style", "primary", "label", "Looks good", "target", "looks_good"))))));
        });
        on("PUT", V + "surveys/{tag}/previous-question", r -> {
            JsonNode sv = survey(r.p("tag"));
            ObjectNode pr = progressOf(r, r.p("tag"));
            int at = pr.path("done").asBoolean() ? sv.get("questions").size() : pr.path("at").asInt(0);
            if (at == 0) throw new Err(422, "This is the first question.");
            pr.put("at", at - 1).put("done", false);
            JsonNode q = sv.get("questions").get(at - 1);
            return d(o("next_question", q, "answer", pr.path("answers").get(id(q))));
        });
        on("GET", V + "surveys/{tag}/questions/{q}/search-options", r -> {
            survey(r.p("tag"));
            String text = r.q.getOrDefault("query", "").toLowerCase();
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode i : s.arr("ingredients"))
                if (i.path("name").asText().toLowerCase().contains(text)) out.add(o("value", id(i), "type", i.path("type").asText("ingredient"), "label", i.get("name")));
            return d(o("choices", a(out), "default", null, "isOptional", true));
        });
        // credits
        on("GET", V + "credit/packages", r -> page(filter(s.arr("packages"), r), r));
        on("GET", V + "credit/me/balance", r -> d(o("balance", r.u.path("credits").asDouble())));
        on("GET", V + "credit/me/transactions", r -> {
            List<JsonNode> out = new ArrayList<>();
            ua(r, "transactions").forEach(out::add);
            out.sort((x, y) -> y.path("created_at").asText().compareTo(x.path("created_at").asText()));
            return page(out, r);
        });
        // subscriptions: the stand-in can verify no store purchase, so a new or changed subscription is refused
        on("GET", V + "subscription/plans", r -> {
            List<JsonNode> out = new ArrayList<>();
            s.arr("plans").forEach(out::add);
            out.sort((x, y) -> Integer.compare(x.path("tier").asInt(), y.path("tier").asInt()));
            return d(out);
        });
        on("GET", V + "me/subscriptions", r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode sub : ua(r, "subscriptions")) {
                JsonNode plan = find("plans", sub.get("plan_id").asText());
                JsonNode comb = plan.path("combinations").get(0);
                ObjectNode v = sub.deepCopy();
                boolean active = time(sub.get("ends_at").asText()).isAfter(OffsetDateTime.now()) && !sub.hasNonNull("canceled_at");
                for (String f : List.of("tag", "name", "description", "tier", "trial_period", "trial_interval", "grace_period", "grace_interval")) v.set(f, plan.get(f));
                v.set("price", comb.get("price"));
                v.set("currency", comb.get("currency"));
                v.put("is_active", active).put("is_on_trial", false).put("is_in_grace", false).put("is_canceled", sub.hasNonNull("canceled_at"));
                if (r.q.getOrDefault("include", "").contains("plan")) v.set("plan", plan);
                out.add(v);
            }
            return d(out);
        });
        H purchase = r -> {
            if (r.b("vendor") == null) throw new Err(422, "The vendor field is required.", "vendor");
            ua(r, "purchases").add(o("vendor", r.b("vendor"), "transaction_reference", r.b("transaction_reference"), "verified", false));
            throw new Err(422, "The purchase could not be verified with " + r.b("vendor") + ".", "transaction_reference");
        };
        on("POST", V + "me/subscriptions", purchase);
        // The purchases handed in (none verified), as the purchase calls left them; read by the tests.
        on("GET", V + "me/purchases", r -> d(ua(r, "purchases")));
        on("PUT", V + "me/subscriptions/{id}", r -> {
            if (where(ua(r, "subscriptions"), x -> eq(x, "id", r.p("id"))).isEmpty()) throw new Err(404, "No subscription " + r.p("id") + ".");
            return purchase.run(r);
        });
        on("GET", V + "billing/stripe/billing-portal", r -> {
            if (r.q("return_url") == null) throw new Err(422, "The return url field is required.", "return_url");
            return d(o("billing_portal_url", base() + "billing-portal/" + id(r.u) + "?return_url="
                    + java.net.URLEncoder.encode(r.q("return_url"), StandardCharsets.UTF_8)));
        });
    }

    /** Answers that the survey's questions carry over into the user's data. */
    private static void applyAnswer(R r, JsonNode q, JsonNode answer) {
        String title = q.path("title").asText().toLowerCase();
        if (title.contains("goal") && answer.hasNonNull("choice")) r.u.put("goal", answer.get("choice").asText().replace('_', ' '));
        if (title.contains("weigh") && answer.hasNonNull("value"))
            r.u.withObjectProperty("profile").set("weight", o("unit", answer.path("unit").asText("kg"), "value", answer.get("value").asDouble()));
        if (title.contains("born") && answer.hasNonNull("date")) r.u.withObjectProperty("profile").set("date_of_birth", answer.get("date"));
        if (answer.has("tag_cloud_choices"))
            for (JsonNode c : answer.get("tag_cloud_choices")) toggle(r.u.withArrayProperty("dislikes"), c.path("value").asText(), true);
    }
}
