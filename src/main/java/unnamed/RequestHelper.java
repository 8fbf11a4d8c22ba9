package unnamed;

/**
 * Runs a request like RequestExecutor; callers use its request method.
 */
public class RequestHelper extends RequestExecutor {
}
