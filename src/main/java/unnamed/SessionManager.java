package unnamed;

/**
 * Ends the logged-in session's pages when the login is no longer valid; the caller then blanks
 * the stored token and opens the login page.
 */
public class SessionManager {

    public static void clear() {
        PageStack.clear();
    }
}
