package lib.support.recycler.item;

/**
 * An item of a list with several row kinds: the type picks the row's view.
 */
public interface Typed {
    int getType();
}
