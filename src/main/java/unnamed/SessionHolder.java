package unnamed;

/**
 * A contract for objects that store and return a single Session.
 */
public interface SessionHolder {
    void setSession(Session session);

    Session getSession();
}
