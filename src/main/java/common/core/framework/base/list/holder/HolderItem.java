package common.core.framework.base.list.holder;

/** An item of a holder-based list; the kind picks the view holder its factory builds. */
public interface HolderItem {
    int getKind();
}
