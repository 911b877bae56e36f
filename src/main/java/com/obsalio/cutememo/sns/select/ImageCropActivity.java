/*
 * Lets the user pick a gallery picture, frame a square crop over it and post the result. onCreate
 * sets up the crop area and immediately opens the gallery picker. onActivityResult reads the
 * picked file path and loads it into the gesture view, closing the screen if nothing usable comes
 * back. The done button crops, resizes and hands the bitmap to SnsDataManager.uploadStorage, and
 * onUploadStorage reports the outcome, sets RESULT_OK only on success and closes.
 */
package com.obsalio.cutememo.sns.select;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alexvasilkov.gestures.commons.CropAreaView;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.sns.SnsDataManager;
import com.obsalio.cutememo.util.AlertUtil;
import com.obsalio.cutememo.util.BitmapUtil;
import com.obsalio.cutememo.util.GlideApp;

import java.io.File;

public class ImageCropActivity extends AppCompatActivity implements
    SnsDataManager.OnUploadStorageListener  {

    private Context context;

    /**
     * Spinner shown from done until onUploadStorage or the crop-failure branch dismisses it.
     */
    ProgressDialog asyncDialog;

    public final static String EXTRA_PATH = "path";
    public final static String EXTRA_ORIENT = "orientation";

    private static final String TAG = "ImageCropActivity";
    private String picturePath;
    private float mPictureOrientation;
    private GestureImageView imageView;
    private CropAreaView cropView;
    private GestureImageView resultView;

    public final static int INTENT_RESULT_LOAD_IMAGE = 200; // 사진 - 갤러리
    private static final int MAX_GRID_RULES = 5;
    private static final int PAINTING_ID = 1;

    /**
     * Number of guide lines drawn across the crop area in each direction.
     */
    private int gridRulesCount = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_crop_screen);

        context = this;

        ButterKnife.bind(this);

        imageView = (GestureImageView) findViewById(R.id.image_crop_viewer);
        cropView = (CropAreaView) findViewById(R.id.image_crop_area);
        // The crop frame tracks the gesture view's zoom and pan; aspect 1 keeps it square,
        // matching the equal width and height used in done.
        cropView.setImageView(imageView);
        cropView.setRulesCount(gridRulesCount, gridRulesCount);

        cropView.setAspect(1);
        cropView.setRounded(false);
        cropView.update(true);

        resultView = (GestureImageView) findViewById(R.id.image_crop_result);

        asyncDialog = new ProgressDialog(this);
        asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        asyncDialog.setMessage(getString(R.string.upload_being_processed));

        // The gallery opens at once, so the crop screen shows nothing until a picture comes back.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), INTENT_RESULT_LOAD_IMAGE);
    }

    @Override
    public void onBackPressed() {
        // While the result view is showing, back hides it and resets zoom and pan instead of
        // leaving the screen.
        if (resultView.getVisibility() == View.VISIBLE) {
            imageView.getController().resetState(); // Clear zoom and pan settings
            resultView.setImageDrawable(null);
            resultView.setVisibility(View.GONE);
            invalidateOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "req " + requestCode + " res " + resultCode);
        // When an Image is picked
        if (requestCode == INTENT_RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && data != null) {

            Uri selectedImage = data.getData();
            // Asks for the file path and the stored rotation in one query.
            String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // No cursor or no row: nothing to crop, so the screen closes as on a cancelled pick.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                finish();
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            int orienCol = cursor.getColumnIndex(filePathColumn[1]);
            picturePath = cursor.getString(columnIndex);
            mPictureOrientation = cursor.getFloat(orienCol);
            cursor.close();
            // Without a file path Glide has nothing to load, so the screen closes.
            if (picturePath == null) {
                finish();
                return;
            }

            Log.d(TAG, "req picturePath " + picturePath + "  " + mPictureOrientation);

            // Loads at full size with no disk caching or transformation, so the cropper works on
            // the picture's own pixels.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL)
                    .dontTransform();

            GlideApp.with(this)
                    .load(new File(picturePath))
                    .apply(options)
                    .into(imageView);

        } else {
            // A cancelled pick closes without a result, so SnsFragment does not reload.
            finish();
        }
    }

    @OnClick(R.id.close_crop)
    void back() {
        finish();
    }

    @OnClick(R.id.done_crop)
    void done() {
        asyncDialog.show();
        // A null crop is handled like a failed upload: a toast, then the screen closes.
        Bitmap crop = imageView.crop();
        if (crop != null) {
            // The square crop is passed to BitmapUtil.resizeBitmapImage with 640 as both width and
            // height before upload.
            final int resizeSize = 640;

            crop = BitmapUtil.resizeBitmapImage(crop, resizeSize, resizeSize);
            // The dialog stays up; onUploadStorage dismisses it when the upload and document write
            // in SnsDataManager finish.
            SnsDataManager.getInstance().uploadStorage(crop, this);
        } else {
            AlertUtil.showToastCenter(context, getString(R.string.upload_fail));
            asyncDialog.dismiss();
            finish();
        }
    }

    // Called when the upload has finished
    @Override
    public void onUploadStorage(boolean result) {
        if(result) {
            AlertUtil.showToastCenter(context, getString(R.string.upload_success));
            // Only success sets RESULT_OK, which is what makes SnsFragment reload the feed.
            setResult(RESULT_OK);
        } else {
            AlertUtil.showToastCenter(context, getString(R.string.upload_fail));
        }
        asyncDialog.dismiss();
        finish();
    }
}
