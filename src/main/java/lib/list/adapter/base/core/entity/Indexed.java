package lib.list.adapter.base.core.entity;

/** A list entry that knows its position (index) in the list it belongs to. */
public interface Indexed {
    int getIndex();
}
