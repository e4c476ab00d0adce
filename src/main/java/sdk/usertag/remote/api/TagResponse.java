package sdk.usertag.remote.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The user-tag server's answer to a sync: its message, the tag set's name and version (code), and
 * the user's tags (name to value).
 */
public final class TagResponse {
    public String message;
    public String name;
    public int code;
    public Map<String, String> values = new HashMap<>();
}
