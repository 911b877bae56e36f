package com.obsalio.cutememo.memo;

import com.obsalio.cutememo.model.memo.MemoRoom;

import java.util.Comparator;

public class MemoComparator implements Comparator<MemoRoom>{

    /**
     * Treats all memos as equal, so the existing order is kept.
     */
    @Override
    public int compare(MemoRoom a, MemoRoom b) {
        // Stable sorts such as Collections.sort leave the list unchanged with this.
        return 0;
    }
}
