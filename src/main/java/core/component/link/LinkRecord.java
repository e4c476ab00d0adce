package core.component.link;

/**
 * One link entry of a component description (app.base.model.ComponentInfo2#getEntries).
 */
public interface LinkRecord {
}
