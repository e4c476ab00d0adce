package cleaner.app.main.audio.util;

import app.base.core.util.common.FileSizeFormatter;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.audiocleaning.R;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

/**
 * 音频清理项转换工具类。
 * <p>
 * 负责三个核心转换：
 * <ul>
 *   <li>{@link #toItems(ArrayList)} — {@link AudioCleanItemBean} → {@link FileItem}（底层模型）</li>
 *   <li>{@link #toBeans(ArrayList)} — {@link FileItem} → {@link AudioCleanItemBean}（展示模型）</li>
 *   <li>{@link #summarize(ArrayList)} — 由总大小和数量生成摘要字符串</li>
 * </ul>
 * 同时提供 {@link #iconFor(String)} 根据扩展名返回图标资源ID。
 */
public final class CleanItemMapper {

    /** 单例入口 */
    public static final CleanItemMapper instance = new CleanItemMapper();

    /**
     * 根据扩展名返回对应的图标资源 ID。
     *
     * @param ext 文件扩展名
     * @return 对应的 drawable 资源 ID
     */
    public final int iconFor(String ext) {
        return Intrinsics.areEqual(ext, StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(ext, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? R.drawable.ic_audio_file
                : R.drawable.ic_audio_file;
    }

    /**
     * 将 {@link AudioCleanItemBean} 列表转换为底层 {@link FileItem} 列表。
     *
     * @param src {@link AudioCleanItemBean} 列表
     * @return 对应的 {@link FileItem} 列表
     */
    public final ArrayList<FileItem> toItems(ArrayList<AudioCleanItemBean> src) {
        ArrayList<FileItem> dst = new ArrayList<>();
        for (AudioCleanItemBean e : src) {
            dst.add(e.getItem());
        }
        return dst;
    }

    /**
     * 计算 {@link AudioCleanItemBean} 列表中所有文件的总大小。
     *
     * @param src {@link AudioCleanItemBean} 列表
     * @return 文件总大小（字节）
     */
    public final long totalSize(ArrayList<AudioCleanItemBean> src) {
        long total = 0L;
        for (AudioCleanItemBean e : src) {
            total += e.getItem().getSize();
        }
        return total;
    }

    /**
     * 将 {@link FileItem} 列表转换为 {@link AudioCleanItemBean} 列表，
     * 选中状态取自各文件项。
     *
     * @param src {@link FileItem} 列表
     * @return 对应的 {@link AudioCleanItemBean} 列表
     */
    public final ArrayList<AudioCleanItemBean> toBeans(ArrayList<FileItem> src) {
        ArrayList<AudioCleanItemBean> dst = new ArrayList<>();
        for (FileItem file : src) {
            dst.add(new AudioCleanItemBean(file, file.isChecked()));
        }
        return dst;
    }

    /**
     * 生成摘要字符串：格式化后的总大小与项目数量。
     *
     * @param src {@link AudioCleanItemBean} 列表
     * @return 格式化摘要字符串
     */
    public final String summarize(ArrayList<AudioCleanItemBean> src) {
        long sum = totalSize(src);
        return FileSizeFormatter.formatFileSize(sum)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + src.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
