/*
 * A plain holder for one gallery image: its name, byte size, path and content Uri. Equality and
 * hash code use only uri, so two items with the same uri match in sets and lists.
 */
package selector;

import android.net.Uri;

import java.util.Objects;

/**
 * 相册中的一张图片
 */
public class ImageItem {

    // 图片名称
    public String name;
    // 图片大小（字节）
    public long size;
    // 图片路径
    public String data;
    // 图片uri
    public Uri uri;

    public ImageItem() {
    }

    public ImageItem(String name, long size, String data, Uri uri) {
        this.name = name;
        this.size = size;
        this.data = data;
        this.uri = uri;
    }

    // 按uri判断同一张图片，重新加载列表后已选的图片仍能对上
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && Objects.equals(uri, ((ImageItem) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
