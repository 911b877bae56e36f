/*
 * Shows the creation and last-modified dates of one memo and its saved earlier text, and lets the
 * user share that text through the system chooser. onCreate loads the memo by the row id in the
 * launching intent and keeps the earlier text in before. share() later reads before. back() leaves
 * through finishPasscode from the passcode base class.
 */
package com.obsalio.cutememo.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.ActivityInfoBinding;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.util.DateUtil;

public class InfoActivity extends PasscodeBaseActivity {

    public InfoActivity() {
        super();
    }

    public static final String TYPE_MEMO = "memo_rowid";

    private String before;

    // Fields that InfoActivity_ViewBinding sets; this screen reads its views from binding.
    TextView textViewDate, textViewUpdate, textViewBackup;
    ImageView imageViewShare;

    private ActivityInfoBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so a launch without TYPE_MEMO looks
            // up row 0.
            int rowId = extras.getInt(TYPE_MEMO);

            CumoDatabase db = CumoDatabase.Companion.getInstance(getBaseContext());
            MemoRoom m = db.memoDao().getSync(rowId);
            // When no memo matches, the views keep their layout values and before stays null, so
            // share() then does nothing.
            if(m != null) {
                String creationTime = m.getCreationTime();
                binding.dateInfo.setText(DateUtil.getDateStr(creationTime));
                String modifyTime = m.getModifyTime();
                binding.dateUpdateInfo.setText(DateUtil.getDateStr(modifyTime));
                before = m.getTextBefore();
                if (!TextUtils.isEmpty(before)) {
                    binding.backupInfo.setText(before);
                    binding.shareInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.shareInfo.setVisibility(View.GONE);
                }
            }

        }
        // The listener is set even when no memo was loaded, because share() checks before itself.
        binding.shareInfo.setOnClickListener(e -> {
            share();
        });
        binding.back.setOnClickListener(e -> {
            back();
        });
    }

    void share () {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if(!TextUtils.isEmpty(before)){
            // Text made only of line separators, such as "\n", splits to an empty array, so the
            // subject is left out; any other non-empty text gets it.
            String[] split = before.split(System.getProperty("line.separator"));
            if(split != null && split.length > 0) {
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "saved memos");
            }
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, before);
            startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_to)));
        }
    }

    void back() {
        finishPasscode();
    }
}
