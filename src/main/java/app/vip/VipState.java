package app.vip;

/**
 * The VIP state as the server's last answer gave it (set by UpdateChecker only): whether the user
 * is VIP, and whether that VIP runs for good (expiry more than ten years ahead).
 */
public final class VipState {

    public static final VipState INSTANCE = new VipState();

    private boolean vip;
    private boolean permanent;

    private VipState() {
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }
}
