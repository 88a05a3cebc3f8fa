/*
 * Maps each layout resource id to its binding class. Every child view is looked up by id under the
 * root v and passed in the order that binding's constructor declares. The first matching branch
 * wins, and an unknown id gives null. Only the single-root overload builds anything; the
 * multi-root overload, the tag lookup and the id-to-name lookup return fixed null or 0.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/** Builds the binding of each bound layout of the app, passing its views in constructor order. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
        if (layoutId == R.layout.activity_collect) {
            // A failed findViewById passes null, so each id must exist in the layout; swapping two
            // arguments of the same view type compiles but binds the wrong view.
            return new ActivityCollectBindingImpl(component, v,
                    v.findViewById(R.id.container),
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivHome),
                    v.findViewById(R.id.tvNoData),
                    v.findViewById(R.id.layEdit),
                    v.findViewById(R.id.layBottom),
                    v.findViewById(R.id.rvCollect),
                    v.findViewById(R.id.tvTitle),
                    v.findViewById(R.id.tvSelectNum),
                    v.findViewById(R.id.tvCancel),
                    v.findViewById(R.id.tvDelete),
                    v.findViewById(R.id.tvShare));
        } else if (layoutId == R.layout.activity_conv_pdf) {
            // The PDF and picture results share one argument shape (container, back, record,
            // share, download) and differ only in the last view: ivImg here, pdfView in the next
            // branch.
            return new ActivityConvPdfBindingImpl(component, v,
                    v.findViewById(R.id.container),
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivRecord),
                    v.findViewById(R.id.ivShare),
                    v.findViewById(R.id.ivDownload),
                    v.findViewById(R.id.ivImg));
        } else if (layoutId == R.layout.activity_conv_picture) {
            return new ActivityConvPictureBindingImpl(component, v,
                    v.findViewById(R.id.container),
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivRecord),
                    v.findViewById(R.id.ivShare),
                    v.findViewById(R.id.ivDownload),
                    v.findViewById(R.id.pdfView));
        } else if (layoutId == R.layout.activity_conv_text) {
            // The text result has no container and uses snake_case ids rl_record, iv_share and
            // tv_download, so the layout must keep those exact spellings.
            return new ActivityConvTextBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.rl_record),
                    v.findViewById(R.id.iv_share),
                    v.findViewById(R.id.tv_download),
                    v.findViewById(R.id.pdfView));
        } else if (layoutId == R.layout.activity_mind_map) {
            // The mind map editor passes back and focus, the tree view, the record entry and the
            // add node, add sub node and layout actions.
            return new ActivityMindMapBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivFocus),
                    v.findViewById(R.id.treeView),
                    v.findViewById(R.id.rl_record),
                    v.findViewById(R.id.llAddNode),
                    v.findViewById(R.id.llAddSubNode),
                    v.findViewById(R.id.llLayout));
        } else if (layoutId == R.layout.activity_conv_record) {
            // The conversion record list passes its container, back, a PDF button and the
            // recycleView list, in that order.
            return new ActivityConvRecordBindingImpl(component, v,
                    v.findViewById(R.id.container),
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivPdf),
                    v.findViewById(R.id.recycleView));
        } else if (layoutId == R.layout.activity_input_text) {
            // Input text passes editText before container, unlike the other screens, matching this
            // binding's own constructor.
            return new ActivityInputTextBindingImpl(component, v,
                    v.findViewById(R.id.editText),
                    v.findViewById(R.id.container),
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.convert));
        } else if (layoutId == R.layout.activity_mind_map_record) {
            // The mind map record list has the same shape as the conversion record list, minus its
            // container.
            return new ActivityMindMapRecordBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivPdf),
                    v.findViewById(R.id.recycleView));
        } else if (layoutId == R.layout.activity_ppt) {
            // The template list uses imgBack rather than ivBack for back, after the ad frame and
            // before the title, refresh layout and list.
            return new ActivityPptBindingImpl(component, v,
                    v.findViewById(R.id.frameAd),
                    v.findViewById(R.id.imgBack),
                    v.findViewById(R.id.tvTitle),
                    v.findViewById(R.id.refreshLayout),
                    v.findViewById(R.id.rvList));
        } else if (layoutId == R.layout.activity_ppt_detail) {
            return new ActivityPptDetailBindingImpl(component, v,
                    v.findViewById(R.id.imgBack),
                    v.findViewById(R.id.webview),
                    v.findViewById(R.id.tvCollect),
                    v.findViewById(R.id.tvDownload));
        } else if (layoutId == R.layout.activity_search) {
            // SearchActivity binds ivBack, searchInput and rvResult from these; the count and
            // empty views follow in constructor order.
            return new ActivitySearchBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.searchInput),
                    v.findViewById(R.id.tvResultCount),
                    v.findViewById(R.id.rvResult),
                    v.findViewById(R.id.llEmpty));
        } else if (layoutId == R.layout.activity_sel_picture) {
            // SelPictureActivity uses ivBack, tvConvert, the pictureList grid and the rvSelected
            // strip; noDataView sits between them.
            return new ActivitySelPictureBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.tvConvert),
                    v.findViewById(R.id.pictureList),
                    v.findViewById(R.id.noDataView),
                    v.findViewById(R.id.rvSelected));
        } else if (layoutId == R.layout.activity_setting) {
            return new ActivitySettingBindingImpl(component, v,
                    v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.tvCollect),
                    v.findViewById(R.id.tvRecord),
                    v.findViewById(R.id.tvVersion));
        } else if (layoutId == R.layout.activity_home) {
            // flContainer is where HomeActivity swaps its tab fragments; the three tab labels
            // follow in tab order.
            return new ActivityHomeBindingImpl(component, v,
                    v.findViewById(R.id.flContainer),
                    v.findViewById(R.id.tvTabHome),
                    v.findViewById(R.id.tvTabTool),
                    v.findViewById(R.id.tvTabMind));
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, v,
                    v.findViewById(R.id.searchInput),
                    v.findViewById(R.id.ivCollect),
                    v.findViewById(R.id.ivSetting),
                    v.findViewById(R.id.banner),
                    v.findViewById(R.id.refreshLayout),
                    v.findViewById(R.id.rvList));
        } else if (layoutId == R.layout.fragment_tool) {
            return new FragmentToolBindingImpl(component, v,
                    v.findViewById(R.id.rvTool),
                    v.findViewById(R.id.tvAllRecord),
                    v.findViewById(R.id.rvRecord),
                    v.findViewById(R.id.tvNoRecord));
        } else if (layoutId == R.layout.fragment_mind_map) {
            // The mind map fragment passes two event frames, settings, the empty notice, the
            // record list and the record button.
            return new FragmentMindMapBindingImpl(component, v,
                    v.findViewById(R.id.flEvent1),
                    v.findViewById(R.id.flEvent5),
                    v.findViewById(R.id.ivSetting),
                    v.findViewById(R.id.tvMindNoData),
                    v.findViewById(R.id.rvMindRecord),
                    v.findViewById(R.id.ivRecord));
        } else if (layoutId == R.layout.dialog_mdm_edit_node) {
            // The node edit dialog passes text and size inputs, cancel, confirm, delete, the two
            // color swatches and the title.
            return new DialogMdmEditNodeBindingImpl(component, v,
                    v.findViewById(R.id.etNodeText),
                    v.findViewById(R.id.etNodeSize),
                    v.findViewById(R.id.tvNodeCancel),
                    v.findViewById(R.id.tvNodeConfirm),
                    v.findViewById(R.id.tvNodeDelete),
                    v.findViewById(R.id.vBgColor),
                    v.findViewById(R.id.vTextColor),
                    v.findViewById(R.id.tvNodeTitle));
        } else if (layoutId == R.layout.dialog_mdm_save) {
            // The save dialog binding is built from the root alone; no child views are looked up.
            return new DialogMdmSaveBindingImpl(component, v);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are never bound here, whatever the id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
