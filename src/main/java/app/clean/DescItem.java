/*
 * Mutable record of a text entry; toString shows language, descId and desc, always prints detail
 * as null and leaves out level.
 */
package app.clean;

public class DescItem {

    public String language;
    public String descId;
    public int level;
    public String desc;

    @Override
    public String toString() {
        return "DescItem{" +
                "language='" + language + '\'' +
                ", descId='" + descId + '\'' +
                ", desc='" + desc + '\'' +
                ", detail='" + null + '\'' +
                '}';
    }

}
