package com.obsalio.cutememo.dday;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.FolderActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.DdayFragmentBinding;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.dday.FolderDdayRoom;
import com.obsalio.cutememo.util.PreferenceUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The D-day tab: a page of every d-day and one per d-day folder, each listing its d-days with
 * their day counts, and the buttons for a new d-day, the sort order and the folders. The fields
 * and handlers are those of DdayFragment_ViewBinding.
 */
public class DdayFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;

    private Unbinder unbinder;
    private DdayPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = DdayFragmentBinding.inflate(inflater, container, false).getRoot();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new DdayPagerAdapter(this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folders may have changed in FolderActivity and the d-days in DdayDetail.
        loadFolders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadFolders() {
        int current = viewPager.getCurrentItem();
        adapter.setFolders(CumoDatabase.Companion.getInstance(requireContext()).folderDdayDao().getAllSync());
        viewPager.setCurrentItem(Math.min(current, adapter.getCount() - 1), false);
    }

    /** The folder of the page shown; new d-days go into it. -1 on the page of every d-day. */
    private int currentFolderId() {
        FolderDdayRoom folder = adapter.getFolder(viewPager.getCurrentItem());
        return folder == null ? -1 : folder.getFolderId();
    }

    void newDday() {
        Intent intent = new Intent(getContext(), DdayDetail.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        intent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, -1);
        intent.putExtra(PreferenceUtil.DDAY_MESSAGE_FOLDERID, currentFolderId());
        startActivityForResult(intent, 100);
    }

    void clickSorting() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.main_alert_sort)
                .setItems(R.array.array_main_alert_sort, (dialog, which) -> {
                    // Any index outside 0..3 is stored as 0.
                    PreferenceUtil.setDdaySort(which < 0 || which > 3 ? 0 : which);
                    adapter.dataChange();
                })
                .create()
                .show();
    }

    void goFolder() {
        Intent intent = new Intent(getContext(), FolderActivity.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        intent.putExtra(FolderActivity.FolderExtra, FolderActivity.FOLDER_DDAY);
        startActivityForResult(intent, 100);
    }
}
