/*
 * Reads and writes a shared picture feed kept in a Firestore collection and in Firebase Storage,
 * and reports results through two callback interfaces. A single lazily created instance owns the
 * Firestore handle. Posting is a two-step chain. uploadStorage compresses a bitmap to JPEG and
 * stores it under the storage folder with a time-based name. Only when that upload succeeds does
 * it call insertSns, which adds a document pointing at the stored file. The listener hears false
 * if either step fails and true once the document is written; loadFirestore returns documents
 * whose category is "all", the value insertSns writes.
 */
package com.obsalio.cutememo.sns;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SnsDataManager {

    /**
     * Firestore handle, taken once in the private constructor and used by every query and write.
     */
    private FirebaseFirestore db;
    private static SnsDataManager instance;

    private final String TAG = "SnsDataManager";

    /**
     * Collection that loadFirestore reads and insertSns writes, so new posts land where the feed
     * looks.
     */
    public static final String CollectionSns = "SnsTest";
    public static final String StoragePath = "sns_images";
    public static final String FullUrlPath = "gs://memo-bucket.example/" + StoragePath + "/";

    private SnsDataManager() {
        db = FirebaseFirestore.getInstance();
    }

    /**
     * 싱글톤 객체 생성 및 반환
     * @return SnsDataManager 객체
     */
    public static SnsDataManager getInstance() {
        // The first call creates the instance; later calls return the same object, so every caller
        // shares one Firestore handle.
        if (instance == null) {
            instance = new SnsDataManager();
        }
        return instance;
    }

    /**
     * Fetches documents whose category field equals "all" and maps each to an SnsObject, copying
     * the document ID in by hand because the mapped object does not carry it. On success the
     * listener gets the list, which may be empty; on failure it gets null.
     */
    public void loadFirestore(OnLoadFirestoreListener listener) {
        db.collection(CollectionSns)
                .whereEqualTo("category", "all")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<SnsObject> snsObjList = new ArrayList<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d(TAG, document.getId() + " => " + document.getData());
                                if (document.exists()) {
                                    SnsObject snsObject = document.toObject(SnsObject.class);
                                    snsObject.setId(document.getId());
                                    snsObjList.add(snsObject);
                                }
                            }
                            listener.onLoadData(snsObjList);
                        } else {
                            Log.d(TAG, "Error getting documents: ", task.getException());
                            listener.onLoadData(null);
                        }
                    }
                });
    }

    /**
     * Builds a post from a stored file name: the name becomes the title, the image address is
     * FullUrlPath plus the name, and category is fixed to "all" so loadFirestore will return it.
     * Firestore generates the document ID, and the listener hears true or false.
     */
    public void insertSns(String imageUrl,
                             OnUploadStorageListener listener) {

        SnsObject snsObject = new SnsObject();
        snsObject.setTitle(imageUrl);
        snsObject.setImageUrl(FullUrlPath + imageUrl);
        snsObject.setCategory("all");

        db.collection(CollectionSns).add(snsObject)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        Log.d(TAG, "DocumentSnapshot written with ID: " + documentReference.getId());
                        listener.onUploadStorage(true);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w(TAG, "Error adding document", e);
                        listener.onUploadStorage(false);
                    }
                });
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and uploads the bytes to StoragePath, named with
     * the current time in milliseconds plus .jpg. Upload success does not reach the listener
     * directly; the chain continues into insertSns, which reports the final result.
     */
    public void uploadStorage (Bitmap bitmap, OnUploadStorageListener listener) {
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        StorageReference mountainsRef = storageRef.child(StoragePath).child(System.currentTimeMillis()+ ".jpg");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();

        mountainsRef.putBytes(bytes)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // Handle unsuccessful uploads
                        exception.printStackTrace();
                        listener.onUploadStorage(false);
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        StorageMetadata metadata = taskSnapshot.getMetadata();
                        // Only the bare file name is passed on; insertSns rebuilds the full
                        // address from FullUrlPath.
                        SnsDataManager.getInstance().insertSns(metadata.getName(), listener);
                        Log.d(TAG, "metadata " + metadata.toString());
                    }
                });
    }

    /**
     * Receives the loaded posts, or null when the query failed.
     */
    public interface OnLoadFirestoreListener {
        public void onLoadData(List<SnsObject> snsObjList);
    }

    /**
     * Receives true only after both the upload and the document write succeed, false if either
     * fails.
     */
    public interface OnUploadStorageListener {
        public void onUploadStorage(boolean result);
    }
}
