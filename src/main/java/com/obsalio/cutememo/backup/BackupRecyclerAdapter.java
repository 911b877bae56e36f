package com.obsalio.cutememo.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.databinding.CellBackupBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists the user's backups, one cell each: the backup name and the time it was made. Tapping a
 * cell hands the backup name to the listener.
 */
public class BackupRecyclerAdapter extends RecyclerView.Adapter<BackupRecyclerAdapter.ViewHolder> {

  public interface OnClickBackupListner {
    void onClickBackupItem(String fileName);
  }

  private final Context context;
  private final OnClickBackupListner listener;
  private List<BackupObject> fileList = null;

  public static class ViewHolder extends RecyclerView.ViewHolder {
    final CellBackupBinding binding;

    public ViewHolder(CellBackupBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public BackupRecyclerAdapter(Context context, OnClickBackupListner listener) {
    this.context = context;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(CellBackupBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
    BackupObject backup = fileList.get(position);
    vh.binding.textViewCellBackup.setText(backup.getTitle());
    vh.binding.textViewDescCellBackup.setText(DateFormat.getDateTimeInstance().format(new Date(backup.getTs())));
    vh.binding.layoutCellBackup.setOnClickListener(v -> listener.onClickBackupItem(backup.getTitle()));
  }

  @Override
  public int getItemCount() {
    return fileList == null ? 0 : fileList.size();
  }

  /**
   * Replaces the list and redraws every cell. Null is accepted and shows nothing.
   */
  public void setFileList(List<BackupObject> fileList) {
    this.fileList = fileList;
    notifyDataSetChanged();
  }
}
