package unnamed;

/**
 * Gson under its short name: a(String, Class) reads JSON, a(Object) writes it.
 */
public class wm extends GsonHelper {

    public <T> T a(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public String a(Object src) {
        return toJson(src);
    }
}
