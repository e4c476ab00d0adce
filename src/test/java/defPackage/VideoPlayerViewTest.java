package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.common.ui.player.VideoPlayerController;

/** The video player view: what it reports to its owner as playback goes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    @Test
    public void aPlaybackErrorStaysAnErrorAndIsNotReportedAsTheEnd() {
        VideoPlayerView player = new VideoPlayerView(RuntimeEnvironment.getApplication(), null);
        int[] errors = {0};
        int[] ends = {0};
        player.setOpenFailErrorCallback(new VideoPlayerView.OpenFailCallback() {
            @Override
            public void onError() {
                errors[0]++;
            }

            @Override
            public void onPlaybackEnd(boolean infinity, boolean escape) {
                ends[0]++;
            }

            @Override
            public void onSurfaceReady() {
            }
        });
        player.initMediaPlayer();

        shadowOf(player.mediaPlayer).invokeErrorListener(1, -1004);

        assertTrue(player.isError());
        assertEquals(1, errors[0]);
        assertEquals(0, ends[0]);
    }

    @Test
    public void aControllerToldTwiceThatTheVideoIsPreparedRunsOneProgressUpdate() {
        int[] reads = {0};
        VideoPlayerView player = new VideoPlayerView(RuntimeEnvironment.getApplication(), null) {
            @Override
            public int getCurrentPosition() {
                reads[0]++;
                return 0;
            }
        };
        VideoPlayerController controller = new VideoPlayerController(RuntimeEnvironment.getApplication());
        player.setMediaController(controller);

        controller.setControllerState(2);
        controller.setControllerState(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(1, reads[0]);
    }
}
