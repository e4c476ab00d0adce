/*
 * Maps integer keys from 1001 to 1037 to string resource names through one switch in the nested
 * Lookup class, reached through the shared static instance. Any key outside that range returns the
 * literal "undefined" instead of throwing, so callers must check for that value themselves.
 */
package app.res.keys;

public final class StringKeys {
	
	/**
	 * Lookup holds no state, so this single shared instance can serve every caller.
	 */
	public static final Lookup instance = new Lookup();

	public static final class Lookup {

		public final String getStringKey(final int key) {
			String result;
			// Cases are not in numeric order, but each value from 1001 to 1037 has exactly one
			// case.
			switch (key) {
				case 1005 -> result = "str_res_alis_more_junk";
				case 1006 -> result = "str_res_alis_bigfile_junk";
				case 1007 -> result = "str_res_alis_residual_junk";
				case 1008 -> result = "str_res_alis_video";
				case 1009 -> result = "str_res_alis_audio";
				case 1010 -> result = "str_res_alis_download";
				case 1011 -> result = "str_res_alis_image_memes_low";
				case 1012 -> result = "str_res_alis_whatsapp";
				case 1013 -> result = "str_res_alis_facebook";
				case 1014 -> result = "str_res_alis_image";
				case 1015 -> result = "str_res_alis_document";
				case 1016 -> result = "str_res_alis_wechat";
				case 1017 -> result = "str_res_alis_qq";
				case 1018 -> result = "str_res_alis_recent_file";
				case 1019 -> result = "str_res_alis_duplicate_file";
				case 1020 -> result = "str_res_alis_other_junk";
				case 1021 -> result = "str_res_alis_system_cache";
				case 1022 -> result = "str_res_alis_can_direct_clean";
				case 1023 -> result = "str_res_alis_apk_junk";
				case 1024 -> result = "str_res_alis_empty_folder";
				case 1025 -> result = "str_res_alis_log";
				case 1026 -> result = "str_res_alis_temp_files";
				case 1028 -> result = "str_res_alis_cache_file";
				case 1029 -> result = "str_res_alis_system_junk";
				case 1001 -> result = "str_res_alis_cache_junk";
				case 1030 -> result = "str_res_alis_line";
				case 1031 -> result = "str_res_alis_kakao_talk";
				case 1032 -> result = "str_res_alis_telegram";
				case 1033 -> result = "str_res_alis_viber";
				case 1034 -> result = "str_res_alis_tiktok";
				case 1002 -> result = "str_res_alis_ad_junk";
				case 1003 -> result = "str_res_alis_apk_files";
				case 1004 -> result = "str_res_alis_memory_junk";
				case 1035 -> result = "str_res_alis_album";
				case 1036 -> result = "str_res_alis_similar_image";
				case 1037 -> result = "str_res_alis_dim_image";
				// 1027 returns the same name as 1005, so both keys resolve to one resource.
				case 1027 -> result = "str_res_alis_more_junk";
				// For example getStringKey(1000) or getStringKey(1038) gives "undefined".
				default -> result = "undefined";
			}
			return result;
		}
	}
}
