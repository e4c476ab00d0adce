package app.startup.is;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

/** FileCache.delete removes a whole tree, but a linked directory inside it is unlinked, not emptied. */
public class FileCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletesNestedTree() throws Exception {
        File root = tmp.newFolder("cache");
        File deep = new File(root, "a/b/c");
        assertTrue(deep.mkdirs());
        Files.write(new File(deep, "f.bin").toPath(), new byte[]{1, 2});
        Files.write(new File(root, "top.txt").toPath(), new byte[]{3});

        FileCache.delete(root);

        assertFalse(root.exists());
    }

    @Test
    public void linkedDirectoryKeepsItsFiles() throws Exception {
        File outside = tmp.newFolder("outside");
        File kept = new File(outside, "keep.txt");
        Files.write(kept.toPath(), new byte[]{1});
        File root = tmp.newFolder("cache2");
        Files.createSymbolicLink(new File(root, "link").toPath(), outside.toPath());

        FileCache.delete(root.getPath());

        assertFalse(root.exists());
        assertTrue(kept.exists());
    }
}
