package virus.model;

/**
 * The threat description of a scan record: the text shown on the result screens, stored as is in
 * the virus-info table's description column.
 */
public class Description {
    public String text;

    public Description() {
    }

    public Description(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public String serialize() {
        return this.text;
    }
}
