/*
 * A holder item that carries a status code and a spin state for one status row; its kind is 0.
 */
package av.result.card;

import common.core.framework.base.list.holder.HolderItem;

public class StatusItem implements HolderItem {
    public int status;
    public int spinState;

    public StatusItem(int status, int spin) {
        this.status = status;
        this.spinState = spin;
    }

    @Override
    public int getKind() {
        return 0;
    }
}
