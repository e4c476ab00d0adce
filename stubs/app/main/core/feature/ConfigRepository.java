// Stand-in for the remote-config service that the copy dialog reads its configured text from (the
// settings back end and its server are not in the tree): nothing is fetched, so the text is empty.
package app.main.core.feature;

public final class ConfigRepository {
    private static final ConfigRepository INSTANCE = new ConfigRepository();

    private ConfigRepository() {
    }

    public static ConfigRepository getInstance() {
        return INSTANCE;
    }

    /** The configuration as last fetched: none, so its text is empty. */
    public Config loadConfig() {
        return new Config(new Data(""));
    }

    public static final class Config {
        private final Data data;

        public Config(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    public static final class Data {
        private final String text;

        public Data(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
