package cleaner.app.main.audio.util;

import com.filekit.FileOperator;
import com.filekit.listener.FileProcessListener;
import app.data.model2.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件处理回调基类。
 * <p>
 * 构造时即把所给文件交给 {@link FileOperator} 处理，
 * 子类实现 {@link #onSizeReady(long)} 接收回传的大小。
 */
public abstract class SizeCallbackBase {

    /**
     * 构造时立即开始处理。
     *
     * @param items 待处理的文件列表
     */
    public SizeCallbackBase(ArrayList<FileItem> items) {
        FileOperator.INSTANCE.processFiles(items, new FileProcessListener() {
            @Override
            public void onSizeUpdated(long totalBytes, boolean finished) {
                onSizeReady(totalBytes);
            }
            @Override
            public void onPathsCollected(List<String> paths, long totalBytes) {}
        });
    }

    /**
     * 大小回调。
     *
     * @param totalSize 文件大小（字节）
     */
    public abstract void onSizeReady(long totalSize);
}
