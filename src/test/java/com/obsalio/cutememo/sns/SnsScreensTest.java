/*
 * Runs the photo feed (SnsFragment) and the crop screen (ImageCropActivity) against Firestore and
 * Firebase Storage as they run inside the test, seeding posts with post() and reading stored posts
 * and files back. The feed test checks that only posts in the "all" category are shown, that the
 * add button opens the crop screen, and that the feed reloads when the crop returns. The crop
 * tests register their own ContentProvider under the MediaStore authority, so a picked content URI
 * resolves to a real file, to no row, or to a null path. The reset in freshDataManager must run
 * before anything touches SnsDataManager.
 */
package com.obsalio.cutememo.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.sns.select.ImageCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SnsScreensTest {

    /** Each test has its own files folder: SnsDataManager's Firestore is made anew for it. */
    @Before
    public void freshDataManager() throws ReflectiveOperationException {
        // Fails with NoSuchFieldException if the static field is no longer named instance.
        Field instance = SnsDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The image URL is FullUrlPath plus the name, the form the tests read back. The task that
     * add() returns is not waited on here.
     */
    private static void post(String name, String category) {
        SnsObject post = new SnsObject();
        post.setTitle(name);
        post.setImageUrl(SnsDataManager.FullUrlPath + name);
        post.setCategory(category);
        FirebaseFirestore.getInstance().collection(SnsDataManager.CollectionSns).add(post);
    }

    @Test
    public void feedListsPostsOpensCropAndReloadsAfterIt() {
        post("1.jpg", "all");
        // The "hidden" category is expected to be left out, so the feed counts one post.
        post("2.jpg", "hidden");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SnsFragment fragment = SnsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the feed's load reach the adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.dday_recycler_view);
        SnsRecyclerAdapter adapter = (SnsRecyclerAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(SnsDataManager.FullUrlPath + "1.jpg", adapter.getSnsList().get(0).getImageUrl());
        // Each shown post carries the id of its stored document.
        assertNotNull(adapter.getSnsList().get(0).getId());

        // The storage permission is granted beforehand, so the add button goes straight to the
        // crop screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.add_sns).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());

        // Added before the result arrives, so the reload that the result triggers finds two "all"
        // posts.
        post("3.jpg", "all");
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void cropUploadsTheSquareAndStoresItsPost() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 800 by 600 picture, so not square, which leaves the crop a square to cut.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every query answers with one row: the file's path, then 0f. MatrixCursor.addRow throws
        // unless the row length equals the projection's column count, so this works only while the
        // activity asks for exactly two columns.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[] {picture.getPath(), 0f});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });

        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        // The crop screen opens the picker for a result as soon as it starts.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        ImageView viewer = activity.findViewById(R.id.image_crop_viewer);
        // Sleeps 20 ms and idles the main looper until the viewer has a drawable or 10 s of uptime
        // pass; the assertion below fails in the second case.
        for (long end = SystemClock.uptimeMillis() + 10000; viewer.getDrawable() == null && SystemClock.uptimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewer.getDrawable());

        activity.findViewById(R.id.done_crop).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The first stored post's title is the uploaded file's name, and its image URL must be
        // FullUrlPath followed by that name.
        QuerySnapshot posts = FirebaseFirestore.getInstance().collection(SnsDataManager.CollectionSns).get().getResult();
        QueryDocumentSnapshot post = posts.iterator().next();
        String name = (String) post.getData().get("title");
        assertEquals(SnsDataManager.FullUrlPath + name, post.getData().get("imageUrl"));
        // The uploaded bytes are expected under filesDir/firebase-storage/StoragePath/name, and a
        // non-empty file shows the picture was written there.
        File stored = new File(activity.getFilesDir(), "firebase-storage/" + SnsDataManager.StoragePath + "/" + name);
        assertTrue(stored.length() > 0);
    }

    @Test
    public void cropClosesWhenThePickedImageHasNoRowOrNoPath() {
        // A one-slot array, because the anonymous provider can capture only effectively final
        // locals yet must see the row set on each pass of the loop.
        Object[][] rows = {null};
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(projection);
                if (rows[0] != null) cursor.addRow(rows[0]);
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Two cases: no row at all, then a row whose path is null. Each must close the crop
        // screen.
        for (Object[] row : new Object[][] {null, {null, 0f}}) {
            rows[0] = row;
            ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
            assertTrue(activity.isFinishing());
        }
    }
}
