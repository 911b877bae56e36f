package com.obsalio.cutememo.dday;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.databinding.DdayPagerBinding;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.dday.DdayDao;
import com.obsalio.cutememo.model.dday.DdayRoom;
import com.obsalio.cutememo.model.dday.FolderDdayRoom;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the D-day tab: page 0 holds every d-day, then one page per d-day folder, in the
 * folders' order. Each page lists its d-days in the order kept by PreferenceUtil.getDdaySort.
 */
public class DdayPagerAdapter extends PagerAdapter {
    private final Fragment fragment;
    private final DdayDao ddayDao;
    private List<FolderDdayRoom> folders = new ArrayList<>();
    /** The pages alive in the pager, so that a data change reaches them. */
    private final List<Page> pages = new ArrayList<>();

    public DdayPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.ddayDao = CumoDatabase.Companion.getInstance(fragment.requireContext()).ddayDao();
    }

    public void setFolders(List<FolderDdayRoom> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    /** The folder of the page at position; null for the page of every d-day. */
    public FolderDdayRoom getFolder(int position) {
        return position <= 0 || position > folders.size() ? null : folders.get(position - 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        DdayPagerBinding binding = DdayPagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Page page = new Page(binding, new DdayListAdapter(fragment), getFolder(position));
        binding.recyclerviewDdayPager.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.recyclerviewDdayPager.setAdapter(page.adapter);
        page.load();
        pages.add(page);
        container.addView(binding.getRoot());
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Page page = (Page) object;
        pages.remove(page);
        container.removeView(page.binding.getRoot());
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        FolderDdayRoom folder = getFolder(position);
        return folder == null ? fragment.getString(R.string.dday_folder_all) : folder.getFolderName();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Page) object).binding.getRoot();
    }

    /** Pages are rebuilt on every notifyDataSetChanged, since the folders may have moved. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** Reads every living page's d-days again. */
    public void dataChange() {
        for (Page page : pages) {
            page.load();
        }
    }

    /**
     * Sort codes as picked in the sort dialog: 0 latest modified first, 1 oldest modified first,
     * 2 latest created first, 3 oldest created first.
     */
    private List<DdayRoom> loadDdays(FolderDdayRoom folder) {
        int sort = PreferenceUtil.getDdaySort();
        if (folder == null) {
            switch (sort) {
                case 1: return ddayDao.getAllSyncASC();
                case 2: return ddayDao.getAllSyncCreate();
                case 3: return ddayDao.getAllSyncCreateASC();
                default: return ddayDao.getAllSync();
            }
        }
        int id = folder.getFolderId();
        switch (sort) {
            case 1: return ddayDao.getFolderSyncASC(id);
            case 2: return ddayDao.getFolderSyncCreate(id);
            case 3: return ddayDao.getFolderSyncCreateASC(id);
            default: return ddayDao.getFolderSync(id);
        }
    }

    private class Page {
        final DdayPagerBinding binding;
        final DdayListAdapter adapter;
        final FolderDdayRoom folder;

        Page(DdayPagerBinding binding, DdayListAdapter adapter, FolderDdayRoom folder) {
            this.binding = binding;
            this.adapter = adapter;
            this.folder = folder;
        }

        void load() {
            adapter.setDdayRooms(loadDdays(folder));
        }
    }
}
