package com.obsalio.cutememo.icons;

/**
 * Which detail screen a BgBottomFragment serves; it picks the bottom bar's layout.
 */
public enum BgBottomType {
    MEMO,
    TODO,
    FOCUS,
    DDAY
}
