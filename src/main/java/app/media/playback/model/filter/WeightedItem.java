package app.media.playback.model.filter;

/**
 * A name with a weight, as PlaylistCodecs stores it in its JSON item array.
 */
public final class WeightedItem {
    public String name;
    public final float weight;

    public WeightedItem(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final float getWeight() {
        return this.weight;
    }
}
