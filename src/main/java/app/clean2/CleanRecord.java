/*
 * Holds one directory's cleaning metadata as returned by the info service and flattens it into
 * ContentValues so it can be stored as a row.
 */
package app.clean2;

import android.content.ContentValues;

import java.util.HashMap;

public final class CleanRecord {
   public String dir;
   public int pathId;
   public int resCode;
   public int cleanType;
   public int contentType;
   public int cleanAdvice;
   public String dirs;
   public String pkgs;
   public String rePkgs;
   public String langNameAlert;
   public int cleanTime;
   public String subDirs;
   public HashMap<String, TaggedText> langNames;
   public String suffixInfo;
   public int uninCleanTime;

   /**
    * Each field maps to one column except langNames, which is not written; its raw JSON reaches
    * storage through langNameAlert instead. The ut column stamps the current wall-clock time at
    * each call.
    */
   public final ContentValues getContentValues() {
      ContentValues values = new ContentValues();
      values.put("pathid", this.pathId);
      values.put("dir", this.dir);
      values.put("rescode", this.resCode);
      values.put("cleantype", this.cleanType);
      values.put("contenttype", this.contentType);
      values.put("cleanadv", this.cleanAdvice);
      values.put("dirs", this.dirs);
      values.put("pkgs", this.pkgs);
      values.put("repkgs", this.rePkgs);
      values.put("langnamealert", this.langNameAlert);
      values.put("subdirs", this.subDirs);
      values.put("cleantime", this.cleanTime);
      values.put("suffixinfo", this.suffixInfo);
      values.put("unincleantime", this.uninCleanTime);
      values.put("ut", System.currentTimeMillis());
      return values;
   }
}
