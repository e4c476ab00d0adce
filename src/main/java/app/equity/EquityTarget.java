package app.equity;

/**
 * What a purchase signs for: the goods' equity id and name, the kind of state the goods are in and
 * the text that describes it.
 */
public final class EquityTarget {
    public final String equityId;
    public final String equityName;
    public final int stateType;
    public final String displayName;

    public EquityTarget(String equityId, String equityName, int stateType, String displayName) {
        this.equityId = equityId;
        this.equityName = equityName;
        this.stateType = stateType;
        this.displayName = displayName;
    }

    public final String getEquityId() {
        return equityId;
    }

    public final String getEquityName() {
        return equityName;
    }

    public final int getStateType() {
        return stateType;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
