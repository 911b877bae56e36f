/*
 * Lets a signed-in user back up the app's local database file and its "-wal" and "-shm" companions
 * to Firebase Storage, list earlier backups from Firestore, restore one, or erase all of their
 * backups. An auth state listener, added in onStart and removed in onStop, switches the buttons
 * between signed-out and signed-in states and loads the backup list once a user id is known. A
 * backup runs as a callback chain: uploadStorage1 uploads the main file, its success starts
 * uploadStorage2 for the WAL file, then uploadStorage3 for the SHM file, and only then does
 * insertFirestore record the title and timestamp. A restore follows the same pattern in
 * downloadStorage1 to 3, each moving a temporary download onto the matching database path before
 * starting the next step, and it ends by relaunching the app. The fields userId, uploadFileName
 * and uploadTimestamp carry state between these asynchronous steps.
 */
package com.obsalio.cutememo.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.ActivityFirebaseBackupBinding;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.util.AlertUtil;
import com.obsalio.cutememo.util.TimeParserUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseBackupActivity extends PasscodeBaseActivity implements BackupRecyclerAdapter.OnClickBackupListner {

  private static final String TAG = "GoogleDriveActivity";
  /**
   * Request code passed to the sign-in launch in login; onActivityResult reacts only to results
   * carrying this value.
   */
  private static final int RC_SIGN_IN = 900;
  public static final int PERMISSIONS_WRITE = 2;
  private ActivityFirebaseBackupBinding binding;

  // The views as FirebaseBackupActivity_ViewBinding binds them; this screen reaches them through
  // binding.
  RecyclerView recyclerView;
  TextView textViewDesc;
  TextView textViewLogin;
  TextView textViewLogout;
  TextView textViewBackup;
  TextView textViewDelete;

  private BackupRecyclerAdapter adapter;
  private Context context;

  /**
   * Each suffix is appended to both the local database path and the remote object name, so a
   * backup titled T is stored as the three objects T, T-wal and T-shm.
   */
  private final String SHM = "-shm";
  private final String WAL = "-wal";

  public static final String FullUrlPath = "gs://cloud-bucket.example/users/";

  /**
   * Root folder for all backup objects; every object path is StoragePath, then userId, then the
   * file name.
   */
  public static final String StoragePath = "users";
  /**
   * Prefix of each backup title; doBackup appends "_" and the formatted upload time.
   */
  public static final String FileName = "cumo_db";
  /**
   * Top-level Firestore collection; each user's backups are documents under backup/userId/files,
   * each one holding a BackupObject.
   */
  public static final String CollectionBackup = "backup";

  private FirebaseAuth firebaseAuth;
  private FirebaseAuth.AuthStateListener authStateListener;
  private FirebaseUser user;
  /**
   * Set by the auth listener and by onActivityResult; every Storage and Firestore path below is
   * built from it, and loadFirestore returns early while it is empty.
   */
  private String userId;

  private FirebaseStorage storage;

  private FirebaseFirestore db;
  private RecyclerView.LayoutManager layoutManager;

  /**
   * Set together by doBackup before any upload starts and read later by all three upload steps and
   * insertFirestore, so they must stay unchanged until the chain finishes.
   */
  private String uploadFileName = "";
  private long uploadTimestamp = 0L;

  /**
   * Both dialogs are non-cancelable, so each one must be dismissed on every success and failure
   * path of the chain that shows it; deleteStorage reuses the upload dialog.
   */
  AlertDialog progressDialogUpload;
  AlertDialog progressDialogDownload;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityFirebaseBackupBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    context = this;

    firebaseAuth = FirebaseAuth.getInstance();

    // Each callback first resets the views to the signed-out state and switches to the signed-in
    // state only when a current user with a non-empty uid exists, so every other outcome leaves
    // the signed-out layout in place.
    authStateListener = new FirebaseAuth.AuthStateListener() {
      @Override
      public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        binding.textViewLogin.setVisibility(View.VISIBLE);
        binding.textViewLogout.setVisibility(View.GONE);
        binding.textViewBackup.setVisibility(View.GONE);
        binding.textViewDesc.setText(getText(R.string.backup_title_not_login));
        binding.textViewDelete.setVisibility(View.GONE);

        if (firebaseAuth != null) {
          user = firebaseAuth.getCurrentUser();

          if (user != null) {
            // User is signed in
            userId = user.getUid();
            if (!TextUtils.isEmpty(userId)) {
              binding.textViewLogin.setVisibility(View.GONE);
              binding.textViewLogout.setVisibility(View.VISIBLE);
              binding.textViewBackup.setVisibility(View.VISIBLE);
              binding.textViewDelete.setVisibility(View.VISIBLE);
              binding.textViewDesc.setText("Google Id : " + user.getEmail());
              // Every auth change that ends with a signed-in user reloads the backup list.
              loadFirestore();

            }
          }
        }

      }
    };

    storage = FirebaseStorage.getInstance();
    db = FirebaseFirestore.getInstance();

    binding.recyclerviewBackup.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(this);
    binding.recyclerviewBackup.setLayoutManager(layoutManager);
    adapter = new BackupRecyclerAdapter(this, this);
    binding.recyclerviewBackup.setAdapter(adapter);

    // Built once here and then shown and dismissed repeatedly, rather than rebuilt for each
    // operation.
    progressDialogUpload = new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.upload_being_processed)
        .setMessage(R.string.please_wait)
        .setCancelable(false)
        .create();
    progressDialogDownload = new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.download_being_processed)
        .setMessage(R.string.please_wait)
        .setCancelable(false)
        .create();

    binding.back.setOnClickListener(v -> clickCancel());
    binding.textViewLogin.setOnClickListener(v -> login());
    binding.textViewLogout.setOnClickListener(v -> logout());
    binding.textViewBackup.setOnClickListener(v -> doBackup());
    binding.textViewDelete.setOnClickListener(v -> deleteAccount());
  }

  @Override
  protected void onStart() {
    super.onStart();

    // FirebaseAuth calls a newly added listener with the current state, so adding it in onStart
    // refreshes the views each time the screen becomes visible, and removing it in onStop stops
    // updates while hidden.
    if (authStateListener != null) {
      firebaseAuth.addAuthStateListener(authStateListener);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    if (authStateListener != null) {
      firebaseAuth.removeAuthStateListener(authStateListener);
    }
  }

  void clickCancel() {
    finishPasscode();
  }

  /**
   * Only asks for confirmation; the confirmed action, deleteStorage, removes the stored backups
   * and their records and then signs the user out.
   */
  void deleteAccount() {
    String backup_title = (String) getText(R.string.account_delete_title);

    new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.backup)
        .setMessage(backup_title)
        .setPositiveButton("Delete", (dialog, which) -> deleteStorage())
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * After sign-out completes the list is emptied here, while the auth listener separately resets
   * the buttons and text.
   */
  void logout() {
    AuthUI.getInstance()
        .signOut(FirebaseBackupActivity.this)
        .addOnCompleteListener(new OnCompleteListener<Void>() {
          @Override
          public void onComplete(@NonNull Task<Void> task) {
            adapter.setFileList(null);
            adapter.notifyDataSetChanged();

          }
        });
  }

  /**
   * Starts the FirebaseUI sign-in flow with Google as the only provider; its result comes back
   * through onActivityResult under RC_SIGN_IN.
   */
  void login() {
    List<AuthUI.IdpConfig> providers = Arrays.asList(
        new AuthUI.IdpConfig.GoogleBuilder().build()
    );

    startActivityForResult(
        AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(providers)
            .build(),
        RC_SIGN_IN);
  }

  void doBackup() {
    // One timestamp feeds both the title and the stored ts field, so the name the user sees and
    // the value the list is sorted by always describe the same moment.
    long ts = System.currentTimeMillis();
    uploadTimestamp = ts;
    uploadFileName = FileName + "_" + TimeParserUtil.dateForFile(ts);

    // The generated title is shown in the confirmation dialog so the user sees the object name
    // before anything is uploaded.
    String backup_title = getText(R.string.backup_title) + "\n" + uploadFileName;

    new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.backup)
        .setMessage(backup_title)
        .setPositiveButton(R.string.backup, (dialog, which) -> uploadStorage1())
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * Final step of the backup chain, reached only after all three uploads succeed; the document
   * gets a generated id and holds the title and the ts that loadFirestore sorts by.
   */
  public void insertFirestore() {
    BackupObject bo = new BackupObject();
    bo.setTitle(uploadFileName);
    bo.setTs(uploadTimestamp);

    // Add a new document with a generated ID
    db.collection(CollectionBackup)
        .document(userId)
        .collection("files")
        .add(bo)
        .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
          @Override
          public void onSuccess(DocumentReference documentReference) {
            Log.d(TAG, "DocumentSnapshot written with ID: " + documentReference.getId());
            progressDialogUpload.dismiss();
            // Reloading after the write makes the new backup appear; with descending ts it comes
            // first in the query.
            loadFirestore();
          }
        })
        .addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(@NonNull Exception e) {
            Log.w(TAG, "Error adding document", e);
            AlertUtil.showToastCenter(context, "Upload Fail ...");
            progressDialogUpload.dismiss();

          }
        });
  }

  public void loadFirestore() {
    // Without a uid there is no document path to query, so nothing is loaded until sign-in sets
    // userId.
    if (TextUtils.isEmpty(userId)) {
      return;
    }

    // Ordered by ts descending, so the newest backup is returned first; on failure a toast is
    // shown and the list is cleared.
    db.collection(CollectionBackup)
        .document(userId)
        .collection("files")
        .orderBy("ts", Query.Direction.DESCENDING)
        .get()
        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
          @Override
          public void onComplete(@NonNull Task<QuerySnapshot> task) {
            if (task.isSuccessful()) {
              List<BackupObject> flist = new ArrayList<>();
              for (QueryDocumentSnapshot document : task.getResult()) {
                Log.d(TAG, document.getId() + " => " + document.getData());
                if (document.exists()) {
                  flist.add(document.toObject(BackupObject.class));
                }
              }
              adapter.setFileList(flist);
            } else {
              Log.d(TAG, "Error getting documents: ", task.getException());
              AlertUtil.showToastCenter(context, "NO Data Firastore...");
              adapter.setFileList(null);
            }
          }
        });

  }

  /**
   * Third upload step: sends the local database path plus "-shm" to the title plus "-shm"; only
   * its success triggers insertFirestore, so a Firestore record is written only after all three
   * files are stored.
   */
  public void uploadStorage3() {
    StorageReference storageRef = storage.getReference();
    // Create a child reference
    StorageReference imagesRef = storageRef.child(StoragePath)
        .child(userId)
        .child(uploadFileName + SHM);

    // The local name is built by appending to the database file path, so a database at path P is
    // read from P-shm.
    Uri file = Uri.fromFile(new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME())+SHM));
    UploadTask uploadTask = imagesRef.putFile(file);

    // Register observers to listen for when the upload is done or if it fails
    uploadTask.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception exception) {
        // Handle unsuccessful uploads
        exception.printStackTrace();
        AlertUtil.showToastCenter(context, "Upload Fail ...");
        progressDialogUpload.dismiss();
      }
    }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
      @Override
      public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        insertFirestore();
      }
    });
  }

  /**
   * Second upload step: sends the "-wal" file and, on success, continues with uploadStorage3.
   */
  public void uploadStorage2() {
    StorageReference storageRef = storage.getReference();
    // Create a child reference
    StorageReference imagesRef = storageRef.child(StoragePath)
        .child(userId)
        .child(uploadFileName + WAL);

    Uri file = Uri.fromFile(new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME())+WAL));
    UploadTask uploadTask = imagesRef.putFile(file);

    // Register observers to listen for when the upload is done or if it fails
    uploadTask.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception exception) {
        // Handle unsuccessful uploads
        exception.printStackTrace();
        AlertUtil.showToastCenter(context, "Upload Fail ...");
        progressDialogUpload.dismiss();
      }
    }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
      @Override
      public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        StorageMetadata metadata = taskSnapshot.getMetadata();
        // The metadata is only logged; nothing later reads it.
        Log.d(TAG, "metadata " + metadata.toString());
        uploadStorage3();
      }
    });
  }

  /**
   * First upload step, which shows the progress dialog; any step's failure shows a toast,
   * dismisses the dialog and ends the chain, so objects uploaded by earlier steps stay in Storage
   * with no Firestore record.
   */
  public void uploadStorage1() {
    progressDialogUpload.show();

    StorageReference storageRef = storage.getReference();
    // Create a child reference
    StorageReference imagesRef = storageRef.child(StoragePath)
        .child(userId)
        .child(uploadFileName);

    Uri file = Uri.fromFile(getDatabasePath(CumoDatabase.Companion.getDB_NAME()));
    UploadTask uploadTask = imagesRef.putFile(file);

    // Register observers to listen for when the upload is done or if it fails
    uploadTask.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception exception) {
        // Handle unsuccessful uploads
        exception.printStackTrace();
        AlertUtil.showToastCenter(context, "Upload Fail ...");
        progressDialogUpload.dismiss();
      }
    }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
      @Override
      public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        StorageMetadata metadata = taskSnapshot.getMetadata();
        Log.d(TAG, "metadata " + metadata.toString());
        uploadStorage2();
      }
    });
  }

  /**
   * Removes the user's backup files and records, then signs out. The list is cleared only after the
   * sign-out completes.
   */
  public void deleteStorage() {
    progressDialogUpload.show();

    StorageReference userRef = storage.getReference().child(StoragePath).child(userId);
    DocumentReference userDoc = db.collection(CollectionBackup).document(userId);

    // listAll returns only the objects directly under users/userId; all of them are deleted at
    // once and Tasks.whenAll waits for every delete, completing at once for an empty list.
    userRef.listAll()
        .continueWithTask(task -> {
          List<Task<Void>> deletes = new ArrayList<>();
          for (StorageReference item : task.getResult().getItems()) {
            deletes.add(item.delete());
          }
          return Tasks.whenAll(deletes);
        })
        .continueWithTask(task -> {
          // getResult rethrows the previous step's failure, so a failed delete skips every later
          // step and goes straight to the failure listener.
          task.getResult();
          return userDoc.collection("files").get();
        })
        .continueWithTask(task -> {
          // Deletes every backup record under files in the same parallel way before the parent
          // document is removed.
          List<Task<Void>> deletes = new ArrayList<>();
          for (QueryDocumentSnapshot document : task.getResult()) {
            deletes.add(document.getReference().delete());
          }
          return Tasks.whenAll(deletes);
        })
        .continueWithTask(task -> {
          task.getResult();
          return userDoc.delete();
        })
        .addOnSuccessListener(new OnSuccessListener<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            Log.d(TAG, "DocumentSnapshot successfully deleted!");

            // Sign-out happens only after both the objects and the records are gone; the dialog is
            // dismissed and the list cleared once it completes.
            AuthUI.getInstance()
                .signOut(FirebaseBackupActivity.this)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                  @Override
                  public void onComplete(@NonNull Task<Void> task) {
                    progressDialogUpload.dismiss();
                    adapter.setFileList(null);
                    adapter.notifyDataSetChanged();
                  }
                });

          }
        })
        .addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(@NonNull Exception e) {
            Log.w(TAG, "Error deleting document", e);

            // On failure the user stays signed in and is told how to request deletion manually.
            progressDialogUpload.dismiss();
            new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.backup)
                .setMessage("Deletion failed. For a secure deletion, please send your deletion request along with a screenshot to support@app-mail.example.")
                .setNegativeButton("OK", null)
                .show();
          }

        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the sign-in request is handled; on RESULT_OK the uid is read from the now current user
    // and the list is loaded, while any other result code is ignored.
    if (requestCode == RC_SIGN_IN) {
      IdpResponse response = IdpResponse.fromResultIntent(data);

      // Successfully signed in
      if (resultCode == RESULT_OK) {
        user = firebaseAuth.getCurrentUser();

        userId = user.getUid();
        loadFirestore();

      }
    }

  }

  /**
   * Forwards straight to the base class; this screen adds no handling of its own.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onClickBackupItem(String fileName) {

    String restore_title = getText(R.string.restore_title) + "\n" + fileName;

    new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.restore)
        .setMessage(restore_title)
        .setPositiveButton(R.string.restore, (dialog, which) -> downloadStorage1(fileName))
        .setNegativeButton(R.string.cancel, null)
        .show();

  }

  /**
   * First restore step: downloads the main object into a temporary file and then moves it onto the
   * live database path, replacing the current file before the "-wal" step starts.
   */
  private void downloadStorage1(String fileName) {
    progressDialogDownload.show();

    StorageReference storageRef = storage.getReference();
    StorageReference ref = storageRef.child(StoragePath)
        .child(userId)
        .child(fileName);

    try {
      // createTempFile can throw IOException, which the catch below turns into a toast and a
      // dismissed dialog.
      File localFile = File.createTempFile(fileName, "");

      ref.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
        @Override
        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
          File root = getDatabasePath(CumoDatabase.Companion.getDB_NAME());
          localFile.renameTo(root);

          downloadStorage2(fileName);
        }
      }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception exception) {
          AlertUtil.showToastCenter(context, "Download Fail ...");
          progressDialogDownload.dismiss();
        }
      });

    } catch (IOException e) {
      e.printStackTrace();
      AlertUtil.showToastCenter(context, "Download Fail ...");
      progressDialogDownload.dismiss();
    }
  }

  /**
   * Second restore step for the "-wal" object; on success it moves the file next to the database
   * and continues with downloadStorage3.
   */
  private void downloadStorage2(String fileName) {
    StorageReference storageRef = storage.getReference();
    StorageReference ref2 = storageRef.child(StoragePath)
        .child(userId)
        .child(fileName + WAL);

    try {
      File localFile = File.createTempFile(fileName, "");

      ref2.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
        @Override
        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
          File root = new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + WAL);
          localFile.renameTo(root);

          downloadStorage3(fileName);
        }
      }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception exception) {
          // Removing the local "-wal" and "-shm" files keeps the main file already restored from
          // being opened alongside journal files left from the database it replaced.
          new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + WAL).delete();
          new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + SHM).delete();
          AlertUtil.showToastCenter(context, "Download Fail ...");
          progressDialogDownload.dismiss();
        }
      });

    } catch (IOException e) {
      e.printStackTrace();
      new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + WAL).delete();
      new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + SHM).delete();
      AlertUtil.showToastCenter(context, "Download Fail ...");
      progressDialogDownload.dismiss();
    }
  }

  /**
   * Third restore step for the "-shm" object; success dismisses the dialog and offers the restart,
   * while a failed download only dismisses the dialog.
   */
  private void downloadStorage3(String fileName) {
    StorageReference storageRef = storage.getReference();
    StorageReference ref3 = storageRef.child(StoragePath)
        .child(userId)
        .child(fileName + SHM);

    try {
      File localFile = File.createTempFile(fileName, "");

      ref3.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
        @Override
        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
          File root = new File(getDatabasePath(CumoDatabase.Companion.getDB_NAME()) + SHM);
          localFile.renameTo(root);

          progressDialogDownload.dismiss();
          restartApp();
        }
      }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception exception) {
          progressDialogDownload.dismiss();
        }
      });

    } catch (IOException e) {
      e.printStackTrace();
      AlertUtil.showToastCenter(context, "Download Fail ...");
      progressDialogDownload.dismiss();
    }
  }

  /**
   * The dialog cannot be cancelled, so Done is the only way on: it starts MainActivity, finishes
   * every activity in the task and ends the process, so the next launch opens the restored
   * database in a fresh process.
   */
  private void restartApp() {
    String message =
        "" + getText(R.string.download_success);

    new MaterialAlertDialogBuilder(context)
        .setTitle(R.string.restore)
        .setMessage(message)
        .setPositiveButton(
            R.string.done,
            (dialog, whichButton) -> {
              Intent i = new Intent(context, MainActivity.class);
              startActivity(i);

              ActivityCompat.finishAffinity((Activity) context);
              System.exit(0);
            })
        .setCancelable(false)
        .show();
  }

  private void requestPm() {
  }

}
