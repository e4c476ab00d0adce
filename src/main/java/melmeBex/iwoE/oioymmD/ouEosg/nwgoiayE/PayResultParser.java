/*
 * Parses a flat key-value string into a map, splitting on an entry separator and then each entry
 * on a pair separator; payOrder reads the order info this way.
 */
package melmeBex.iwoE.oioymmD.ouEosg.nwgoiayE;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class PayResultParser {

	public static Map<String, String> parseKeyValues(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		} else {
			Map<String, String> map = new HashMap<String, String>(0);
			String[] entry = data.split(StringDecoder.decode(new byte[]{-74}, new byte[]{-112, 58}));
			for (int i = 0; i < entry.length; ++i) {
				String[] pair =
						entry[i].split(
								StringDecoder.decode(
										new byte[]{-54},
										new byte[]{}));
				// Entries without exactly two parts are dropped, such as one whose value contains
				// the pair separator; a repeated key keeps its last value.
				if (pair.length == 2) {
					map.put(pair[0], pair[1]);
				}
			}
			return map;
		}
	}
}
