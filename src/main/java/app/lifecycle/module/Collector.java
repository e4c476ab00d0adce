/*
 * Exposes the list of service modules an aggregate gathers; the CollectorHelper default yields an
 * empty list.
 */
package app.lifecycle.module;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 模块集合的收集器。
 *
 */
public interface Collector {
    /**
     * 收集模块集合。
     *
     * @return 模块集合。
     */
    List<ServiceModule> collect();


    final class CollectorHelper {

        public static List<ServiceModule> collectDefault(Collector collector) {
            return CollectionsKt.emptyList();
        }
    }
}
