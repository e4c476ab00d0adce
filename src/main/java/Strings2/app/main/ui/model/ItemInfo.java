package Strings2.app.main.ui.model;

/** One row of the save-battery list (ItemAdapter): a title and a description line. */
public final class ItemInfo {
    private final String title;
    private final String description;

    public ItemInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}
