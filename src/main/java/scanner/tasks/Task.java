package scanner.tasks;

import app.clean.builder.GroupBuilder;

/**
 * What TaskFactory makes: builds the image-group result builder.
 */
public interface Task {
    GroupBuilder build();
}
