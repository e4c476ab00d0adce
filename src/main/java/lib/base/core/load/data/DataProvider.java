package lib.base.core.load.data;

/**
 * A source of data of type T (app.startup.is.FileCache provides InputStreams); callers ask it for
 * nothing through this type.
 */
public interface DataProvider<T> {
}
