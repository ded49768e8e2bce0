/*
 * Lets the user pick one or more photos from the device gallery, or take a new one, and hands the
 * result to the callback in SelectConfig. loadImages runs queryImages on an IO thread to read
 * every image row from MediaStore, newest first. showImages then prepends an empty camera tile and
 * fills a three-column grid. Tapping the tile runs captureLauncher, which inserts a new MediaStore
 * row, lets the camera app write to it, and reloads the grid on success. Tapping a photo either
 * returns it at once (singleMode) or toggles it in selectedImages, whose order drives the numbered
 * badges and the list the done menu returns, bounded by minCount and maxCount.
 */
package com.draromex.imageselectorlib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.imageselectorlib.databinding.ImageSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;

import com.bumptech.glide.load.MultiTransformation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selector.ImageItem;
import selector.SelectConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * 图片选择页面
 */
public class ImageSelectActivity extends BaseActivity {

    private ImageSelectActivityBinding binding;
    private LAdapter adapter;
    /**
     * Kept in tap order: a photo's badge number is its index plus one, and the callback receives
     * the photos in this same order.
     */
    private List<ImageItem> selectedImages;
    /**
     * Registered in the constructor, before the activity reaches STARTED as the Activity Result
     * API requires; it is launched with a null input because the contract takes Void.
     */
    private final ActivityResultLauncher captureLauncher;

    public ImageSelectActivity() {
        captureLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {

            // Set in createIntent and read back in parseResult, so a result is only meaningful
            // after this same contract object built the launch intent.
            private Uri outputUri;
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 图片名
                ContentValues contentValues = new ContentValues();
                // The file name comes from the current time in milliseconds, which makes names
                // from separate captures distinct in practice.
                String displayName = System.currentTimeMillis() + ".jpg";
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"));
                // Below Android 10 the row gets an explicit file path under the public Pictures
                // directory, which is created if missing. On Android 10 and later only the name
                // and MIME type are given, and the media provider chooses where the file goes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Android 10 以下
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES); //这行代码不用处理弃用问题
                    if (!path.isDirectory()) {
                        path.mkdirs();
                    }
                    File image = new File(path, displayName);
                    contentValues.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
                }
                // The empty row is inserted before the camera starts, and its URI is passed as
                // EXTRA_OUTPUT so the camera app writes the full-size image straight into it.
                outputUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                return intent;
            }

            @Override
            public Uri parseResult(int resultCode, Intent intent) {
                // Only RESULT_OK returns the Uri. A cancelled capture deletes the row inserted in
                // createIntent and yields null, which onImageCaptured ignores.
                if (resultCode == Activity.RESULT_OK) {
                    return outputUri;
                }
                getContentResolver().delete(outputUri, null, null);
                return null;
            }
        }, this::onImageCaptured);
    }

    /**
     * 读取图片集数据
     */
    private void loadImages() {
        // The emitted 1 is only a trigger; queryImages ignores it, and this chain exists to run
        // that one query on the IO scheduler and deliver its list on the main thread.
        Observable.just(1)
                .map(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // onSubscribe runs on the thread that calls subscribe (the main thread
                        // from onCreate or onImageCaptured), so showLoading touches the UI safely.
                        compositeDisposable.add(disposable);
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull List<ImageItem> imageList) {
                        // Loading is hidden inside showImages, which is why onComplete has nothing
                        // left to do.
                        showImages(imageList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showToast("读取图片失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showImages(List<ImageItem> imageList) {
        hideLoading();
        // 头部添加一个空项
        imageList.add(0, new ImageItem());
        adapter.setData(imageList);
    }

    private List<ImageItem> queryImages(Integer integer) {
        List<ImageItem> images = new ArrayList<>();
        // 查询相册全部图片
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns all columns, and sorting by DATE_MODIFIED descending puts the
        // most recently changed images first.
        Cursor cursor = getContentResolver().query(queryUri, null, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            // Column indexes are looked up once, before the loop, and reused for every row.
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                // ID
                long id = cursor.getLong(idColumn);
                // 图片名称
                String name = cursor.getString(nameColumn);
                // 图片大小
                long size = cursor.getInt(sizeColumn);
                // 图片路径
                String data = cursor.getString(dataColumn);
                // 图片uri
                Uri uri = ContentUris.withAppendedId(queryUri, id);
                // The content URI is rebuilt from _ID; Glide loads this URI, while the DATA path
                // is only stored on the item.
                images.add(new ImageItem(name, size, data, uri));
            }
            // If the query returns a null cursor, the list stays empty, and the grid then shows
            // only the camera tile.
            cursor.close();
        }
        return images;
    }


    /**
     * 照片拍摄完成，返回了一个uri
     *
     * @param result 照片Uri
     */
    private void onImageCaptured(Uri result) {
        // A null result comes from a cancelled capture in parseResult. On success the whole
        // gallery is queried again, and selectedImages keeps its entries, so earlier picks are
        // matched against the fresh items through ImageItem equality.
        if (result != null) {
            // 重新加载新图片
            loadImages();
        }
    }

    /**
     * 返回事件
     *
     * @param view 返回按钮
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 图片被点击，若是允许选择多个，则可多选
     *
     * @param adapter  Adapter
     * @param view     点击view
     * @param position position
     */
    private void onItemClick(LAdapter adapter, View view, int position) {
        // Position 0 is the empty head item added in showImages, so it opens the camera instead of
        // selecting anything.
        if (position == 0) {
            // 第一项：拍照
            captureLauncher.launch(null);
            return;
        }
        ImageItem imageItem = (ImageItem) this.adapter.getItem(position);
        // In single mode the activity finishes first and then calls the callback with a one-item
        // ArrayList, so no menu or badge is ever involved.
        if (SelectConfig.singleMode) {
            // 只选择一个就返回
            finish();
            SelectConfig.callback.onSelected(new ArrayList<>(Collections.singletonList(imageItem)));
        } else {
            // 多选
            if (selectedImages.contains(imageItem)) {
                selectedImages.remove(imageItem);
            } else {
                // The limit is checked only when adding, so a photo can always be deselected. For
                // example, with maxCount 9 and 9 photos picked, a tap on a tenth photo only shows
                // the toast.
                if (selectedImages.size() >= SelectConfig.maxCount) {
                    showToast("最多选择" + SelectConfig.maxCount + "张图片！");
                    return;
                }
                // A new pick goes to the end and gets the next badge number. A removal renumbers
                // every later pick (removing the 2nd of 3 turns badge 3 into 2), so the whole grid
                // is rebound below rather than just one item.
                selectedImages.add(imageItem);
            }
            // 改变item状态
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fitToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 已选择的图片
        selectedImages = new ArrayList<>();

        // This single 10dp value serves as both the corner radius of each thumbnail and the
        // vertical gap between grid rows.
        int margin = util.AppUtils.dp2px(this, 10F);
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(margin)));

        // Tile height is a third of the screen width minus 40dp. For example, if the screen is
        // 1080px and dp2px gives 120px for 40dp, the result is (1080 - 120) / 3 = 320px.
        int width = (util.AppUtils.getScreenWidth(this) - util.AppUtils.dp2px(this, 40F)) / 3;

        // 适配器，用于显示照片列表
        adapter = new LAdapter(R.layout.image_select_item) {
            @Override
            public void bindView(View v, Object item, int position) {
                bindItem(v, (ImageItem) item, position);
            }

            public void bindItem(View v, ImageItem imageItem, int position) {
                ConstraintLayout layoutItem = v.findViewById(R.id.layout_item);
                AppCompatImageView imageView = v.findViewById(R.id.iv_image);
                MaterialTextView textView = v.findViewById(R.id.tv_selected);

                // The height is forced on every bind because rows are recycled, and requestLayout
                // makes the new height take effect.
                layoutItem.getLayoutParams().height = width;
                layoutItem.requestLayout();

                Glide.with(ImageSelectActivity.this)
                        .load(imageItem.uri)
                        .apply(options)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(imageView);

                imageView.setVisibility(View.VISIBLE);

                // The badge is set in every branch because recycled views may still show a
                // previous item's number. In multi mode a picked photo shows its 1-based order, so
                // the third pick shows "3" on a translucent dark background.
                if (SelectConfig.singleMode) {
                    textView.setVisibility(View.GONE);
                } else {
                    // 多选模式，显示选择序号
                    if (selectedImages.contains(imageItem)) {
                        // 已选择
                        textView.setText(String.valueOf(selectedImages.indexOf(imageItem) + 1));
                        textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#88000000")));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        };
        adapter.setOnLItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions 0 to 2 form the first row and get the margin above and below; every
                // other row gets it only below, so rows are spaced evenly. There are no horizontal
                // offsets.
                if (parent.getChildAdapterPosition(view) < 3) {
                    outRect.set(0, margin, 0, margin);
                } else {
                    outRect.set(0, 0, 0, margin);
                }
            }
        });

        loadImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the done menu from showing at all in single mode.
        if (SelectConfig.singleMode) {
            // 只选择一张图片，不显示菜单
            return false;
        }
        getMenuInflater().inflate(R.menu.image_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Single mode never shows the menu, so any item selection in that mode is left unhandled.
        if (SelectConfig.singleMode) {
            // 只选择一张图片，不显示菜单
            return false;
        }
        if (item.getItemId() == R.id.done) {
            // 完成
            if (selectedImages.size() < SelectConfig.minCount) {
                showToast("至少选择" + SelectConfig.minCount + "张图片！");
            } else {
                // The selection is copied before finishing, so the callback receives its own list
                // separate from selectedImages.
                ArrayList<ImageItem> list = new ArrayList<>(selectedImages);
                finish();
                SelectConfig.callback.onSelected(list);
            }
        }
        // In multi mode every menu item is reported as handled, including taps that fail the
        // minimum check and only show the toast.
        return true;
    }


}
