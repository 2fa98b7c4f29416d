// Stand-in servers for the app's outside hosts, for runs and tests on this machine: starts the API
// stand-in (ApiServer) and the accounts (sign-in) stand-in (AccountsServer) on 127.0.0.1 at free
// ports, sharing one in-memory Store seeded from a plain data file (default stubs/server/seed.json,
// relative to the working directory). Not part of the app.
package stubs.server;

import java.io.IOException;
import java.nio.file.Path;

public final class StubServers implements AutoCloseable {
    private final Store store;
    private final ApiServer api;
    private final AccountsServer accounts;

    private StubServers(Path seed) throws IOException {
        store = new Store(seed);
        api = new ApiServer(store);
        accounts = new AccountsServer(store);
        api.http.start();
        accounts.http.start();
    }

    public static StubServers start(Path seed) {
        try {
            return new StubServers(seed);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Base URL of the API stand-in, e.g. "http://127.0.0.1:PORT/". */
    public String apiBase() { return api.base(); }

    /** Base URL of the accounts (sign-in) stand-in. */
    public String accountsBase() { return accounts.base(); }

    /** Ends every access token issued so far, as their lifetime running out would. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.tokens.values().forEach(t -> t.expires = 0);
        }
    }

    @Override
    public void close() {
        api.http.stop(0);
        accounts.http.stop(0);
    }

    public static void main(String[] a) throws InterruptedException {
        StubServers s = start(Path.of(a.length > 0 ? a[0] : "stubs/server/seed.json"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        System.out.println("api=" + s.apiBase());
        System.out.println("accounts=" + s.accountsBase());
        Thread.currentThread().join();
    }
}
