// Stand-in for the app's accounts (sign-in) server, served on 127.0.0.1: a plain OAuth authorization
// code server with PKCE (S256). Its authorize page signs in a seeded user at once (the first one, or
// the one named by login_hint) and redirects back to the app; its token endpoint exchanges codes and
// refresh tokens; it also serves upgrade-token, logout and user-devices. The tokens it issues live in
// the Store that the API stand-in checks. Not part of the app; no real sign-in service is rebuilt here.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static stubs.server.Store.*;

final class AccountsServer {
    final HttpServer http;
    private final Store s;

    AccountsServer(Store s) throws IOException {
        this.s = s;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(Store::daemon));
    }

    String base() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String m = x.getRequestMethod();
            Map<String, String> q = form(x.getRequestURI().getRawQuery());
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (s) {
                if (m.equals("GET") && path.equals("oauth/authorize")) authorize(x, q);
                else if (m.equals("GET") && path.equals("logout")) logoutPage(x, q);
                else if (m.equals("POST") && path.equals("oauth/token")) token(x, params(body));
                else if (m.equals("POST") && path.equals("api/v1/upgrade-token")) upgrade(x, body);
                else if (m.equals("POST") && (path.equals("logout") || path.equals("api/v1/logout"))) logout(x, params(body));
                else if (m.equals("PUT") && (path + "/").startsWith("api/v1/user-devices/")) device(x, path.substring(19).replace("/", ""), params(body));
                else send(x, 404, err(404, "Not Found", "No route for " + m + " /" + path, null));
            }
        } catch (Exception e) {
            send(x, 500, err(500, "Server Error", String.valueOf(e), null));
        } finally {
            x.close();
        }
    }

    // The app's form bodies may go out with a JSON content type, so the body itself decides.
    private static Map<String, String> params(String body) throws IOException {
        if (!body.trim().startsWith("{")) return form(body.trim());
        Map<String, String> m = new java.util.LinkedHashMap<>();
        M.readTree(body).fields().forEachRemaining(e -> m.put(e.getKey(), e.getValue().asText()));
        return m;
    }

    private void authorize(HttpExchange x, Map<String, String> q) throws IOException {
        String redirect = q.get("redirect_uri");
        if (redirect == null || redirect.isBlank() || q.getOrDefault("client_id", "").isBlank()) {
            send(x, 400, err(400, "invalid_request", "client_id and redirect_uri are required", null));
            return;
        }
        String sep = redirect.contains("?") ? "&" : "?";
        String state = q.containsKey("state") ? "&state=" + enc(q.get("state")) : "";
        String hint = q.get("login_hint");
        ObjectNode u = hint == null ? (ObjectNode) s.arr("users").get(0) : s.userByLogin(hint);
        if (!"code".equals(q.get("response_type")) || u == null || u.path("deleted").asBoolean()
                || (q.containsKey("code_challenge") && !"S256".equals(q.get("code_challenge_method")))) {
            redirect(x, redirect + sep + "error=" + (u == null ? "access_denied" : "invalid_request") + state);
            return;
        }
        String code = s.token();
        s.codes.put(code, o("user", u.get("id").asText(), "challenge", q.get("code_challenge"), "redirect_uri", redirect,
                "client_id", q.get("client_id"), "expires", System.currentTimeMillis() + 600_000));
        redirect(x, redirect + sep + "code=" + enc(code) + state);
    }

    private void token(HttpExchange x, Map<String, String> f) throws IOException {
        String grant = f.getOrDefault("grant_type", "");
        if (grant.equals("authorization_code")) {
            ObjectNode c = s.codes.remove(f.getOrDefault("code", ""));
            String why = c == null || c.get("expires").asLong() < System.currentTimeMillis() ? "The authorization code is invalid or has expired."
                    : !c.get("redirect_uri").asText().equals(f.getOrDefault("redirect_uri", c.get("redirect_uri").asText())) ? "The redirect URI does not match."
                    : !c.get("challenge").isNull() && !c.get("challenge").asText().equals(s256(f.getOrDefault("code_verifier", ""))) ? "The code verifier does not match the challenge."
                    : null;
            if (why != null) { oauthError(x, "invalid_grant", why); return; }
            joinDevice(c.get("user").asText(), f);
            send(x, 200, s.issue(c.get("user").asText()));
        } else if (grant.equals("refresh_token")) {
            String rt = f.getOrDefault("refresh_token", "");
            String user = s.refresh.get(rt);
            if (user == null) { oauthError(x, 401, "invalid_request", "The refresh token is invalid."); return; }
            s.revoke(rt);
            joinDevice(user, f);
            send(x, 200, s.issue(user));
        } else oauthError(x, "unsupported_grant_type", "The grant type is not supported.");
    }

    private static void oauthError(HttpExchange x, String error, String why) throws IOException {
        oauthError(x, 400, error, why);
    }

    /** A refresh token that is unknown or revoked (its account signed out or deleted) is refused as unauthenticated. */
    private static void oauthError(HttpExchange x, int status, String error, String why) throws IOException {
        ObjectNode e = err(status, error, why, null);
        e.put("error", error).put("error_description", why);
        send(x, status, e);
    }

    private void upgrade(HttpExchange x, String body) throws IOException {
        Tok t = s.valid(bearer(x));
        if (t == null) { send(x, 401, err(401, "Unauthenticated.", "Unauthenticated.", null)); return; }
        JsonNode b = body.isBlank() ? o() : M.readTree(body);
        if (!s.user(t.user).path("password").asText().equals(b.path("password").asText())) {
            send(x, 422, err(422, "The given data was invalid.", "The password is incorrect.", "password"));
            return;
        }
        String tok = s.token(), id = s.token();
        s.tokens.put(tok, new Tok(t.user, t.refresh, System.currentTimeMillis() + 900_000, true));
        String scope = b.path("scope").asText("");
        send(x, 200, o("data", o("id", id, "token", tok, "revoked", false, "scopes", scope.isEmpty() ? List.of() : List.of(scope.split("[ ,]+")))));
    }

    private void logoutPage(HttpExchange x, Map<String, String> q) throws IOException {
        String redirect = q.get("redirect_uri");
        if (redirect == null || redirect.isBlank()) send(x, 200, o("message", "Signed out."));
        else redirect(x, redirect);
    }

    private void logout(HttpExchange x, Map<String, String> f) throws IOException {
        Tok t = s.valid(bearer(x));
        if (t == null) { send(x, 401, err(401, "Unauthenticated.", "Unauthenticated.", null)); return; }
        String push = f.get("registration_token");
        if (push != null) s.user(t.user).withObjectProperty("devices").properties().removeIf(e -> e.getValue().asText().equals(push));
        s.revoke(t.refresh);
        send(x, 204, null);
    }

    // The app registers its push token at start, before anyone signs in: the device is kept, and joins the account
    // that signs in with its registration_token (or at once, when the call carries a bearer token).
    private void device(HttpExchange x, String id, Map<String, String> f) throws IOException {
        Tok t = s.valid(bearer(x));
        String push = f.getOrDefault("registration_token", "");
        if (push.isBlank()) { send(x, 422, err(422, "The given data was invalid.", "The registration token is required.", "registration_token")); return; }
        ObjectNode known = s.db.withObjectProperty("devices");
        known.remove(id);
        known.put(push, push);
        for (JsonNode u : s.arr("users"))
            if (u.path("devices").has(id)) { ((ObjectNode) u.get("devices")).remove(id); ((ObjectNode) u.get("devices")).put(push, push); }
        if (t != null) s.user(t.user).withObjectProperty("devices").put(push, push);
        send(x, 204, null);
    }

    /** A device that the app registered joins the account it signs in to. */
    private void joinDevice(String user, Map<String, String> f) {
        String push = f.getOrDefault("registration_token", "");
        if (s.db.withObjectProperty("devices").has(push)) s.user(user).withObjectProperty("devices").put(push, push);
    }

    static String s256(String verifier) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }
}
