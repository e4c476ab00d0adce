/*
 * Builds a ComponentInfo2 description for a given model class.
 */
package app.base.model;

public interface ModelFactory {

    ComponentInfo2 create(Class<?> modelClass);
}
