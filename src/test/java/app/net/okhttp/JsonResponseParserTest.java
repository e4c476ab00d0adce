package app.net.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account API's response parsing: a body without an error code reaches parseBody, a bad one fails. */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseParserTest {

    private final JsonResponseParser<String> parser = new JsonResponseParser<String>(RuntimeEnvironment.getApplication()) {
        @Override
        public String parseBody(String body) {
            return "parsed:" + json.length();
        }
    };

    @Test
    public void jsonBodyIsHandedToParseBody() throws Exception {
        assertEquals("parsed:2", parser.fetch(false, "{\"uid\":\"7\",\"nick\":\"n\"}"));
        assertEquals(-4112, parser.code);
    }

    @Test
    public void emptyOrBrokenBodyFailsWithParseError() {
        for (String body : new String[]{null, "", "<html>502</html>"}) {
            try {
                parser.fetch(false, body);
                fail("no result for " + body);
            } catch (ApiException e) {
                assertEquals(-4115, e.getCode());
            }
        }
    }
}
