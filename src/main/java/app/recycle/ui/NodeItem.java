package app.recycle.ui;

/**
 * Abstract base type with no members.
 */
public abstract class NodeItem {
}
