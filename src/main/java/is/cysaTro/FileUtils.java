package is.cysaTro;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {

    /**
     * 读取指定范围的字节
     * @param path 文件路径
     * @param startOffset 开始位置
     * @param endOffset 结束位置
     * @return 读取到的字节，失败时为 null
     */
    public static byte[] readFileRange(String path, long startOffset, long endOffset) {

        if (endOffset <= startOffset) {
            return null;
        }

        RandomAccessFile IndAccessFile = null;
        byte[] bytes;
        int size = (int)(endOffset-startOffset);

        try {
            IndAccessFile = new RandomAccessFile(path, "");
            bytes = new byte[size];
            if (startOffset < 0) {
                startOffset = 0;
            }
            IndAccessFile.seek(startOffset);
            IndAccessFile.read(bytes,0,size);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (IndAccessFile != null) {
                try {
                    IndAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }
}
