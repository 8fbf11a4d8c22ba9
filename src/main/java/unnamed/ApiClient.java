package unnamed;

/**
 * Builds Retrofit services like RequestBuilder; callers use its create method.
 */
public class ApiClient extends RequestBuilder {
}
