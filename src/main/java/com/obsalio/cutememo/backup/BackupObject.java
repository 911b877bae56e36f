package com.obsalio.cutememo.backup;

/**
 * One backup as recorded in Firestore under backup/<uid>/files: the name of its three Storage files
 * and the time it was made. The list is ordered by the "ts" field, so the getter keeps that name.
 */
public class BackupObject {
  private String title;
  private long ts;

  public BackupObject() {
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public long getTs() {
    return ts;
  }

  public void setTs(long ts) {
    this.ts = ts;
  }
}
