/*
 * Lists saved files in a provider-based adapter. The single item provider shows each file's name
 * and its last-modified time.
 */
package com.valtaza.mindmap.lib.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.mindmap.lib.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class MindSaveFileAdapter extends StkProviderMultiAdapter<File> {

    public MindSaveFileAdapter() {
        super(1);
        // This is the only provider added, so every File item is drawn with item_mdm_save_file.
        addItemProvider(new MyItemProvider());
    }

    public class MyItemProvider extends BaseItemProvider<File> {

        private MyItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mdm_save_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, File t) {
            // Shows the file's name rather than its full path.
            String name = FileUtils.getFileName(t);
            holder.setText(R.id.tvName, name);

            // lastModified returns epoch milliseconds, or 0 if the file is missing or unreadable.
            // The pattern formats it with a two-digit year, month and day, then 24-hour time with
            // seconds.
            long time = t.lastModified();
            String dateStr = TimeUtil.timeByPattern(time, "yy/MM/dd HH:mm:ss");
            holder.setText(R.id.tvTime, dateStr);
        }
    }
}
