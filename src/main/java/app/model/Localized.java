package app.model;

import java.util.HashMap;
import java.util.Map;

/** A threat's description by language code ("zh_cn", "en", ...), as the app detail popup reads it. */
public class Localized {
    public final Map<String, String> descriptions = new HashMap<>();
}
