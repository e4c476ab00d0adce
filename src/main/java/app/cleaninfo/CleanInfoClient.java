/*
 * Posts a list of paths to the cleaning-info server and turns the JSON reply into one CleanRecord
 * per path. The body carries the package name, the paths, a mode flag and extra string pairs. The
 * reply's array is read in the same order as the paths. An empty reply yields null, and a non-zero
 * error code yields an empty map.
 */
package app.cleaninfo;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.api.ApiConfig;
import app.clean2.CleanRecord;
import app.clean2.TaggedText;
import cleaner.residual.FeatureFlags;
import app.util2.PathUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CleanInfoClient {
   /**
    * Results are keyed by the requested path, not by the dir in the reply; when a path is
    * repeated, only the last record is kept.
    */
   public final Map<String, CleanRecord> fetchCleanInfo(List<String> paths, String packageName, Map<String, String> extras) throws Exception {
      String body;
      if (paths == null) {
         body = "{}";
      } else {
         JSONArray pathArray = new JSONArray(paths);
         JSONObject request = new JSONObject();
         request.put("p", packageName);
         request.put("o", pathArray);
         // Mode 2 when ApiConfig reports the alternate setting, otherwise 1.
         request.put("y", ApiConfig.isAlternate() ? 2 : 1);
         // Extras are added after p, o and y, so an extra that uses one of those keys replaces it.
         for (Map.Entry<String, String> entry : extras.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Null values become empty strings, so every extra key is still sent.
            if (value == null) {
               value = "";
            }
            request.put(key, value);
         }
         body = request.toString();
      }

      SystemClock.elapsedRealtime();
      String url = ApiConfig.getServerUrl();
      String response = ApiClient.Holder.INSTANCE.post(url, body);
      if (TextUtils.isEmpty(response)) {
         return null;
      }

      JSONObject result = new JSONObject(response);
      HashMap<String, CleanRecord> records = new HashMap<>();
      // Any non-zero error_code returns an empty map rather than null.
      if (result.getInt("error_code") == 0) {
         result.getString("p");
         JSONArray items = result.getJSONArray("o");
         int length = items.length();
         // response entries line up with the requested paths by index
         for (int i = 0; i < length; i++) {
            JSONObject item = items.getJSONObject(i);
            String path = paths.get(i);
            // An entry carrying w gets a minimal record: result code 7 and the requested path as
            // dir, converted first when FeatureFlags.convertPaths is set. All other fields keep
            // their defaults.
            if (item.has("w")) {
               CleanRecord record = new CleanRecord();
               if (FeatureFlags.convertPaths) {
                  record.dir = PathUtils.instance.convertPath(path);
               } else {
                  record.dir = path;
               }
               record.resCode = 7;
               records.put(path, record);
            } else {
               CleanRecord record = new CleanRecord();
               // optInt and optString give 0 and an empty string for absent keys, so missing
               // fields do not throw.
               record.pathId = item.optInt("a");
               record.dir = item.optString("b");
               record.resCode = item.optInt("c");
               record.cleanType = item.optInt("d");
               record.contentType = item.optInt("e");
               record.cleanAdvice = item.optInt("f");
               record.dirs = item.optString("g");
               record.pkgs = item.optString("h");
               record.rePkgs = item.optString("i");
               // langNames stays null when j is missing, empty or malformed. The catch swallows
               // the parse error so the rest of the record still loads.
               HashMap<String, TaggedText> langNames = null;
               try {
                  JSONArray nameArray = item.getJSONArray("j");
                  if (nameArray.length() != 0) {
                     langNames = new HashMap<>(nameArray.length());
                     int nameCount = nameArray.length();
                     for (int j = 0; j < nameCount; j++) {
                        JSONObject nameObject = nameArray.getJSONObject(j);
                        String nameKey = nameObject.optString("p");
                        String nameText = nameObject.optString("r");
                        nameObject.optString("s");
                        TaggedText tagged = new TaggedText();
                        tagged.text = nameText;
                        // Keyed by each entry's p; a repeated key keeps the last text, and the id
                        // stays -1.
                        langNames.put(nameKey, tagged);
                     }
                     // The raw array is kept as a string so getContentValues can store it.
                     record.langNameAlert = nameArray.toString();
                  }
               } catch (Exception e) {
               }
               record.langNames = langNames;
               record.subDirs = item.optString("k");
               record.cleanTime = item.optInt("l");
               record.suffixInfo = item.optString("m");
               record.uninCleanTime = item.optInt("x");
               item.optString("n");
               records.put(path, record);
            }
         }
      }
      return records;
   }
}
