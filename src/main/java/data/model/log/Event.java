package data.model.log;

import java.io.Serializable;

/**
 * One analytics event as it is stored and uploaded: its event number, name, time, network type,
 * the app's version code/name and channel, and its values (deflated JSON in Base64).
 */
public class Event implements Serializable {
    private static final long serialVersionUID = 1L;

    public int en;
    public String mn;
    public long et;
    public int nt;
    public int vc;
    public String vn;
    public String ci;
    public String ev;

    public void setEN(int value) {
        en = value;
    }

    public void setMN(String value) {
        mn = value;
    }

    public void setET(long value) {
        et = value;
    }

    public void setNT(int value) {
        nt = value;
    }

    public void setVC(int value) {
        vc = value;
    }

    public void setVN(String value) {
        vn = value;
    }

    public void setCI(String value) {
        ci = value;
    }

    public void setEV(String value) {
        ev = value;
    }

    public int getEN() {
        return en;
    }

    public String getMN() {
        return mn;
    }

    public long getET() {
        return et;
    }

    public String getEV() {
        return ev;
    }
}
