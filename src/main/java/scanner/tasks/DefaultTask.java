package scanner.tasks;

import app.clean.builder.GroupBuilder;

public final class DefaultTask implements Task {
    @Override
    public GroupBuilder build() {
        return new GroupBuilder();
    }
}
