/*
 * Binds one of seven kinds of list row for a BaseQuickAdapter-style list, chosen by the viewType
 * passed to the constructor. getLayoutId and convert switch on that same value, so each provider
 * instance pairs one layout with one way of binding its item. convert casts the untyped data
 * object to the type its branch expects, so a provider must only receive items of that type or a
 * ClassCastException follows. Images load through Glide, and PDF records load through a
 * BitmapHolder into a PDFView. Selected-picture rows read the static SelPictureActivity.listBottom
 * list.
 */
package adapter;

import app.core.MultiTypeHolder;

import app.tbs.download.BitmapHolder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.barteksc.pdfviewer.PDFView;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyConvRecordBean;
import flc.ast.bean.MyTypeBean;
import flc.ast.bean.SelPicShowBean;

import java.io.File;

import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public final class MultiTypeItemProvider extends BaseItemProvider
{
    /**
     * Values 0 to 5 pick a specific layout and binding; any other value uses the item_my_convert
     * layout and the MyTypeBean binding.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType)
    {
        this.viewType = viewType;
    }

    @Override
    public final int getItemViewType()
    {
        // The switch has only a default branch, so every instance reports item type 1 whatever its
        // viewType.
        switch (viewType)
        {
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId()
    {
        // Each case must agree with the matching case in convert, because the views looked up
        // there by id exist only in that layout.
        switch (viewType)
        {
            case 0:
                return R.layout.item_color;
            case 1:
                return R.layout.item_conv_record;
            case 2:
                return R.layout.item_create;
            case 3:
                return R.layout.item_cover;
            case 4:
                return R.layout.item_sel_pic_show;
            case 5:
                return R.layout.item_sel_pic;
            default:
                return R.layout.item_my_convert;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data)
    {
        switch (viewType)
        {
            default:
                // Sets the name text and an image resource id from the bean in one chained call on
                // the holder.
                MyTypeBean myTypeBean = (MyTypeBean) data;
                helper.setText(R.id.tv_my_type_name, myTypeBean.getName()).setImageResource(R.id.iv_my_type, myTypeBean.getImg());
                break;
            case 0:
                // The string goes to Color.parseColor, which throws IllegalArgumentException on
                // text it cannot parse, such as an empty string.
                String color = (String) data;
                TextView view = helper.getView(R.id.tool_bar);
                view.setBackgroundColor(Color.parseColor(color));
                break;
            case 1:
                MyConvRecordBean myConvRecordBean = (MyConvRecordBean) data;
                helper.setText(R.id.tv_sc_name, myConvRecordBean.getName());
                // Date and size are joined by two spaces; for example, a date of 2024-01-05 and a
                // size of 1.2MB show as "2024-01-05  1.2MB".
                helper.setText(R.id.tv_size, myConvRecordBean.getDate() + "  " + myConvRecordBean.getSize());
                // When ImageUtils.isImage accepts the path, the record is shown as an image; otherwise it is
                // shown as a PDF.
                if (ImageUtils.isImage(myConvRecordBean.getPath()))
                {
                    Glide.with(getContext()).load(myConvRecordBean.getPath()).into((ImageView) helper.getView(R.id.iv_sc));
                    helper.getView(R.id.iv_sc).setVisibility(View.VISIBLE);
                    helper.getView(R.id.pv_sc).setVisibility(View.GONE);
                }
                else
                {
                    // Load the record's file into the PDF preview
                    PDFView pdfView = helper.getView(R.id.pv_sc);
                    // The holder's target is set to the record's file before BitmapHolder is
                    // built, so that the file is in place when load runs.
                    MultiTypeHolder documentSource = new MultiTypeHolder(10, false);
                    documentSource.target = new File(myConvRecordBean.getPath());
                    new BitmapHolder(8, pdfView, documentSource).load();
                    helper.getView(R.id.iv_sc).setVisibility(View.GONE);
                    helper.getView(R.id.pv_sc).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                File file = (File) data;
                helper.setText(R.id.tv_name, FileUtils.getFileName(file));
                // File.lastModified returns 0 for a file that does not exist, so such a file shows
                // the time that 0 formats to instead of failing.
                helper.setText(R.id.tv_time, TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd"));
                Glide.with(getContext()).load(file.getPath()).into((ImageView) helper.getView(R.id.iv_create));
                break;
            case 3:
                StkResBean stkResBean = (StkResBean) data;
                Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_cover_name, stkResBean.getName());
                break;
            case 4:
                SelPicShowBean selPicShowBean = (SelPicShowBean) data;
                // TextUtils.isEmpty is true for both null and "", so a bean without a path shows
                // an empty slot with both the picture and the delete bar hidden.
                if (TextUtils.isEmpty(selPicShowBean.getPath()))
                {
                    helper.getView(R.id.iv_show_pic).setVisibility(View.GONE);
                    helper.getView(R.id.ll_show_del).setVisibility(View.GONE);
                }
                else
                {
                    helper.getView(R.id.iv_show_pic).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_show_del).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(selPicShowBean.getPath()).into((ImageView) helper.getView(R.id.iv_show_pic));
                }
                break;
            case 5:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) data;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.iv_path));
                if (selectMediaEntity.isChecked())
                {
                    helper.getView(R.id.tv_select_num).setVisibility(View.VISIBLE);
                    // The number shown is taken from the bottom list entry with the same path; if
                    // several match, the last one wins, and if none match, the text is not
                    // changed.
                    for (SelPicShowBean bean : SelPictureActivity.listBottom)
                    {
                        if (bean.getPath().equals(selectMediaEntity.getPath()))
                        {
                            helper.setText(R.id.tv_select_num, bean.getNum() + "");
                        }
                    }
                }
                else
                {
                    helper.getView(R.id.tv_select_num).setVisibility(View.GONE);
                }
                break;
        }
    }
}
