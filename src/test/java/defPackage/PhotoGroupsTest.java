package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.StorageLocator;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import start.Start;

/** The tools tab's photo entry: the image scan sorts the media store's camera photos into albums, similar photos and dim photos; screenshots (whose album name is a hidden string) stay out of all three. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGroupsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    /** A 300x300 photo: a colour gradient, or one flat colour. */
    static File photo(String path, Integer flat) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, flat != null ? flat : Color.rgb(x * 255 / 300, y * 255 / 300, 128));
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void thePhotosAreSortedIntoTheGroupsTheyBelongTo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageLocator.primaryVolume = null;
        File[] photos = {photo("DCIM/Camera/a.png", null), photo("DCIM/Camera/a copy.png", null),
                photo("DCIM/Camera/dark.png", Color.rgb(30, 30, 30)), photo("Pictures/Screenshots/s1.png", Color.WHITE),
                photo("Pictures/Screenshots/s2.png", Color.BLUE)};
        MediaStoreFiles.FILES.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos);
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
        // Robolectric's native graphics fills its JNI class references on first use, and the finder's
        // threads racing to do that abort the JVM; a device has them from boot: decode once here first
        BitmapFactory.decodeFile(photos[0].getPath());

        // the tools tab's photo entry opens the cleaning screen for images
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CleanupDetailActivity.setCleanResult(null);
        CleanupDetailActivity.launcher.launch(home, ScanType.IMAGE);
        Intent open = shadowOf(home).getNextStartedActivity();
        Robolectric.buildActivity(CleanupDetailActivity.class, open).setup();
        // the image engine hands its result to the main thread 100 ms later (ImageScanApi): the
        // main looper's clock moves on while the test waits, as a device's does
        AudioCleanTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return CleanupDetailActivity.peekCleanResult() != null;
        });

        // each group code (1035 albums, 1036 similar photos, 1037 dim photos): its sets, by title, with their photos' names
        Map<Integer, Map<String, TreeSet<String>>> groups = new TreeMap<>();
        for (ItemGroup group : ((ReportProvider) CleanupDetailActivity.peekCleanResult().payload).getReport().getData()) {
            Map<String, TreeSet<String>> sets = new TreeMap<>();
            for (DataItem set : group.getChildren()) {
                TreeSet<String> names = new TreeSet<>();
                for (DataItem photo : set.getChildren()) {
                    names.add(photo.getName());
                }
                sets.put(set.getTitleRes() + "#" + sets.size(), names);
            }
            groups.put(group.limit, sets);
        }
        assertEquals("{str_res_alis_camera_image#0=[a copy.png, a.png, dark.png]}", groups.get(1035).toString());
        assertEquals("{#0=[a copy.png, a.png]}", groups.get(1036).toString());
        assertEquals("{str_res_alis_camera_image#0=[dark.png]}", groups.get(1037).toString());
    }
}
