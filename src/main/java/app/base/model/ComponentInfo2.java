/*
 * Describes a component through its parent, its target class and its link record entries.
 */
package app.base.model;

import core.component.link.LinkRecord;

public interface ComponentInfo2 {

    ComponentInfo2 getParent();

    /**
     * 当前组件目标类
     */
    Class<?> getTargetClass();

    //数据结构访问
    LinkRecord[] getEntries();
}
