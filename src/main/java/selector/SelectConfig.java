/*
 * Static fields shared by the whole process that keep their values until overwritten, so set each
 * one before every launch.
 */
package selector;

import java.util.List;

/**
 * 图片选择的配置，打开ImageSelectActivity前设置
 */
public class SelectConfig {

    // true：点一张图片就返回
    public static boolean singleMode = false;
    // 多选时最多、最少选择的张数
    public static int maxCount = 9;
    public static int minCount = 1;
    // 选择完成的回调
    public static Callback callback;

    public interface Callback {
        void onSelected(List<ImageItem> images);
    }
}
