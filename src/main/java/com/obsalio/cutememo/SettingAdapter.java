package com.obsalio.cutememo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.obsalio.cutememo.databinding.ArrayAdapterItemSettingBinding;
import com.obsalio.cutememo.model.SettingItem;

import java.util.List;

/**
 * Shows SettingItems: the name, the sub text when there is one, a checkbox for items that have one
 * and an arrow for items that open another page. The checkbox of the first row (auto-save) calls
 * listenerAutoSave, that of the second (passcode lock) listenerPasscode.
 */
public class SettingAdapter extends ArrayAdapter<SettingItem> {

	private final View.OnClickListener listenerAutoSave;
	private final View.OnClickListener listenerPasscode;

	public SettingAdapter(Context context, int resource, List<SettingItem> items,
			View.OnClickListener listenerAutoSave, View.OnClickListener listenerPasscode) {
		super(context, resource, items);
		this.listenerAutoSave = listenerAutoSave;
		this.listenerPasscode = listenerPasscode;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		ArrayAdapterItemSettingBinding binding = convertView == null
				? ArrayAdapterItemSettingBinding.inflate(LayoutInflater.from(getContext()), parent, false)
				: ArrayAdapterItemSettingBinding.bind(convertView);
		SettingItem item = getItem(position);

		binding.settingItemName.setText(item.getName());
		binding.settingItemSubName.setText(item.getSubName());
		binding.settingItemSubName.setVisibility(item.getSubName() == null ? View.GONE : View.VISIBLE);
		binding.settingIconNext.setVisibility(item.isHasNextPage() ? View.VISIBLE : View.GONE);

		// Not focusable, so a tap on the rest of the row still reaches the list's item click.
		binding.settingItemCheck.setFocusable(false);
		binding.settingItemCheck.setVisibility(item.isHasCheck() ? View.VISIBLE : View.GONE);
		binding.settingItemCheck.setChecked(item.isCheck());
		binding.settingItemCheck.setOnClickListener(position == 0 ? listenerAutoSave
				: position == 1 ? listenerPasscode : null);
		return binding.getRoot();
	}
}
