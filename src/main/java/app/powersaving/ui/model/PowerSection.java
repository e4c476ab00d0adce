package app.powersaving.ui.model;

import java.util.List;

import app.battery.model.StringPair;

/** One section of the power saving options dialog: its id, title and label/value rows. */
public final class PowerSection {
    public final int id;
    public final String name;
    public final List<StringPair> items;

    public PowerSection(int id, String name, List<StringPair> items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<StringPair> getItems() {
        return this.items;
    }
}
