package com.obsalio.cutememo.memo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.databinding.MemoPagerBinding;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.memo.FolderMemoRoom;
import com.obsalio.cutememo.model.memo.MemoDao;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the memo tab: page 0 holds every memo, then one page per memo folder, in the
 * folders' order. Each page lists its memos in the order kept by PreferenceUtil.getMemoSort.
 */
public class MemoPagerAdapter extends PagerAdapter {
    private final Fragment fragment;
    private final MemoDao memoDao;
    private List<FolderMemoRoom> folders = new ArrayList<>();
    /** The pages alive in the pager, so that a data change reaches them. */
    private final List<Page> pages = new ArrayList<>();

    public MemoPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.memoDao = CumoDatabase.Companion.getInstance(fragment.requireContext()).memoDao();
    }

    public void setFolders(List<FolderMemoRoom> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    /** The folder of the page at position; null for the page of every memo. */
    public FolderMemoRoom getFolder(int position) {
        return position <= 0 || position > folders.size() ? null : folders.get(position - 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MemoPagerBinding binding = MemoPagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Page page = new Page(binding, new MemoListAdapter(fragment), getFolder(position));
        binding.recyclerviewMemoPager.setLayoutManager(createLayoutManager(container.getContext()));
        binding.recyclerviewMemoPager.setAdapter(page.adapter);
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
        FolderMemoRoom folder = getFolder(position);
        return folder == null ? fragment.getString(R.string.memo_folder_all) : folder.getFolderName();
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

    /** Reads every living page's memos again. */
    public void dataChange() {
        for (Page page : pages) {
            page.load();
        }
    }

    /** Applies the list layout kept in PreferenceUtil to the living pages. */
    public void updateLayoutMode() {
        for (Page page : pages) {
            RecyclerView recyclerView = page.binding.recyclerviewMemoPager;
            recyclerView.setLayoutManager(createLayoutManager(recyclerView.getContext()));
        }
    }

    /** LIST_TITLE is a one-column list; any other layout a two-column grid. */
    private RecyclerView.LayoutManager createLayoutManager(Context context) {
        if (PreferenceUtil.getMainGridSort(context) == PreferenceUtil.SortMainGrid.LIST_TITLE.getValue()) {
            return new LinearLayoutManager(context);
        }
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Sort codes as picked in the sort dialog: 0 latest modified first, 1 oldest modified first,
     * 2 latest created first, 3 oldest created first. A limit of -1 reads all.
     */
    private List<MemoRoom> loadMemos(FolderMemoRoom folder) {
        int sort = PreferenceUtil.getMemoSort(fragment.requireContext());
        if (folder == null) {
            switch (sort) {
                case 1: return memoDao.getAllSyncASC(-1);
                case 2: return memoDao.getAllSyncCreate(-1);
                case 3: return memoDao.getAllSyncCreateASC(-1);
                default: return memoDao.getAllSync(-1);
            }
        }
        int id = folder.getFolderId();
        switch (sort) {
            case 1: return memoDao.getFolderSyncASC(id, -1);
            case 2: return memoDao.getFolderSyncCreate(id, -1);
            case 3: return memoDao.getFolderSyncCreateASc(id, -1);
            default: return memoDao.getFolderSync(id, -1);
        }
    }

    private class Page {
        final MemoPagerBinding binding;
        final MemoListAdapter adapter;
        final FolderMemoRoom folder;

        Page(MemoPagerBinding binding, MemoListAdapter adapter, FolderMemoRoom folder) {
            this.binding = binding;
            this.adapter = adapter;
            this.folder = folder;
        }

        void load() {
            adapter.setMemoRooms(loadMemos(folder));
        }
    }
}
