/*
 * Shows the feed as a two-column grid and lets the user add a picture. On creation it asks
 * SnsDataManager for the posts, which arrive in onLoadData and go to the adapter. Tapping the add
 * button requests storage read permission; when it is granted, ImageCropActivity opens for a
 * result, and a RESULT_OK return triggers a fresh load so the new post appears.
 */
package com.obsalio.cutememo.sns;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.sns.select.ImageCropActivity;

import java.util.List;

public class SnsFragment extends Fragment implements
    SnsDataManager.OnLoadFirestoreListener {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SnsRecyclerAdapter gridAdapter;

    private Context context;

    /**
     * Filled by ButterKnife.bind, which also routes this button's clicks to newSns.
     */
    @BindView(R.id.add_sns) ImageButton addButton;

    /**
     * Request code for ImageCropActivity, matched again in onActivityResult.
     */
    public final int INTENT_RESULT_CROP = 22;
    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    public final static int PERMISSIONS_READ_Gallery = 1;

    public static SnsFragment newInstance() {
        SnsFragment fragment = new SnsFragment();

        return fragment;
    }

    public SnsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sns, container, false);

        // Kept so the permission callback can build the Intent for ImageCropActivity.
        context = view.getContext();

        // butterknife
        ButterKnife.bind(this, view);

        // set recyclerView
        recyclerView = view.findViewById(R.id.dday_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        gridAdapter = new SnsRecyclerAdapter(getActivity());
        recyclerView.setAdapter(gridAdapter);

        // The load is asynchronous, so the grid stays empty until onLoadData runs.
        SnsDataManager.getInstance().loadFirestore(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLoadData(List<SnsObject> snsObjList) {
        // A failed load passes null, which the adapter counts as zero items.
        gridAdapter.setSnsList(snsObjList);
    }

    @OnClick(R.id.add_sns)
    public void newSns() {
        // The crop screen is opened only from the permission result, so nothing happens until the
        // user answers.
        requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_READ_Gallery);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageCropActivity sets RESULT_OK only after a successful upload, so a cancelled or
        // failed post leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_RESULT_CROP:
                    SnsDataManager.getInstance().loadFirestore(this);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSIONS_READ_Gallery:
                boolean permission = false;
                // An empty grantResults array is treated as a denial, and a denial opens nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permission = true;
                }

                if (permission) {
                    startActivityForResult(new Intent(context, ImageCropActivity.class),INTENT_RESULT_CROP);
                }
            break;
        }
    }
}
