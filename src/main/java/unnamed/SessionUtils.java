package unnamed;

/**
 * Ends the session's pages like SessionManager.
 */
public class SessionUtils extends SessionManager {
}
