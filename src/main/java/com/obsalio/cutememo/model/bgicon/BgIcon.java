package com.obsalio.cutememo.model.bgicon;

/**
 * Base of the background icon sets; each set reads its icons from BgIconRepository by file name.
 */
public abstract class BgIcon {
}
