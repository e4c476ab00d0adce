package duplicate.finder;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import start.Start;

/** The duplicate-file job: files that share a size are hashed, and equal contents form a group. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateScannerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        // the scan engine starts when the privacy agreement is given (app.gate.AppInitializer)
        Start.agreeAsTheSplashDoes(context);
    }

    private ScanItem file(String name, String content) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // as the media scan builds a duplicate candidate (app.media.UnknownMediaSource): type 47,
        // the path in `extension` and the size in `modifiedTime`
        ScanItem item = new ScanItem();
        item.typeCode = 47;
        item.extension = file.getAbsolutePath();
        item.modifiedTime = file.length();
        return item;
    }

    @Test
    public void sameSizedFilesWithEqualContentFormOneGroup() throws IOException {
        ScanItem first = file("a.jpg", "same");
        ScanItem copy = file("b.jpg", "same");
        ScanItem other = file("c.jpg", "diff");
        ScanItem alone = file("d.jpg", "single");
        TypedScanResult result = new TypedScanResult(127);
        result.itemsByKey.put(4L, new ArrayList<>(Arrays.asList(first, copy, other)));
        result.itemsByKey.put(6L, new ArrayList<>(Arrays.asList(alone)));
        DuplicateScanner.INSTANCE.setCachedResult(null);

        PageState state = DuplicateScanner.INSTANCE.scanDuplicates(context, result);

        assertEquals(1, state.getItems().size());
        List<String> paths = new ArrayList<>();
        for (DataItem item : state.getItems().get(0).getChildren()) {
            paths.add(item.shortName);
        }
        assertEquals(Arrays.asList(first.extension, copy.extension), paths);
    }
}
