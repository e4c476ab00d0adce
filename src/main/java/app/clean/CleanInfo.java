package app.clean;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Plain record of one cleaning path rule; fields are public and set directly by whoever fills it.
 */
public class CleanInfo {
    public String pathId;
    public int pathType;
    public int cleanType;
    public int cleanPro;
    public int cleanLevel;
    public int cleanAdv;
    public long pkgId;
    public String dir;
    public String createTime;
    public String descId;
    public String extraId;
    public int extraFlag;
    @Override
    public String toString() {
        // LinkedHashMap keeps keys in insertion order, so the string lists fields in the order put
        // below. A null createTime is listed as null.
        HashMap pathinfo = new LinkedHashMap();
        pathinfo.put("pathid", pathId+"");
        pathinfo.put("pathtype", pathType+"");
        pathinfo.put("cleanType", cleanType+"");
        pathinfo.put("cleanLevel", cleanLevel+"");
        pathinfo.put("cleanAdv", cleanAdv+"");
        pathinfo.put("cleanPro", cleanPro+"");
        pathinfo.put("pkgId", pkgId+"");
        pathinfo.put("dir", dir);
        pathinfo.put("createTime", createTime);
        pathinfo.put("descId", descId);
        pathinfo.put("detial", null);
        return pathinfo.toString();
    }
}
